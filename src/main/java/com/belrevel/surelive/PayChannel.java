/*
 * Declares how an order is paid: pay starts the payment from an activity, and onActivityResult
 * lets a channel receive that activity's result.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Intent;

import com.belrevel.surelive.mvp.presenter.common.PayPresenter;

/** One way to pay a created order; the result arrives later as a PayResultEvent. */
public interface PayChannel {

    /** order is the channel's own order data: Alipay's order string or WeChat's params builder. */
    void pay(Activity activity, PayPresenter presenter, Object order);

    /**
     * Empty by default, for channels that start no activity for result.
     */
    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
