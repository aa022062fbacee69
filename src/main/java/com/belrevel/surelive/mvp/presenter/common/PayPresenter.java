/*
 * Creates a payment order on the server and passes the returned channel data to a PayChannel
 * chosen by pay type. Call pay before onActivityResult, because pay stores the channel that later
 * receives activity results, and each pay call replaces it. A failed order request is reported
 * only as a PayResultEvent on EventBus2.
 */
package com.belrevel.surelive.mvp.presenter.common;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.PayResultEvent;
import com.belrevel.surelive.PayObserver;
import com.belrevel.surelive.PayContract;
import com.belrevel.surelive.PayChannel;
import com.belrevel.surelive.PayChannelFactory;
import com.belrevel.surelive.WechatPayParams;
import com.belrevel.surelive.mvp.model.common.PayModel;
import com.belrevel.surelive.mvp.model.entity.AbstractApiEntity;
import com.belrevel.surelive.mvp.model.entity.PayOrderEntity;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 支付处理
 */

public class PayPresenter extends BasePresenter<PayContract.PayModel2, PayContract.PayView> {
    /**
     * Set again on every pay call by the factory, so activity results go to the channel of the
     * most recent payment.
     */
    private PayChannel payStrategy;

    public PayPresenter(PayContract.PayView view) {
        super(new PayModel(), view);
    }

    public void pay(final Activity activity, final PayOrderParam param) {
        payStrategy = PayChannelFactory.create(param.getPayType());
        mModel.createPayOrder(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayObserver() {
                    @Override
                    public void onNext(AbstractApiEntity entity) {
                        handlePayOrder((PayOrderEntity) entity);
                    }

                    public void handlePayOrder(PayOrderEntity entity) {
                        // For type 1, the order string in the channel data goes straight to the
                        // channel. For type 2, six fields of the payInfo object are copied into
                        // WechatPayParams. Any other type creates the order but starts no payment.
                        if (param.getPayType() == 1) {
                            String orderString = entity.getPayChannelData().get("orderString").getAsString();
                            StringUtils.log(orderString);
                            payStrategy.pay(activity, PayPresenter.this, orderString);
                        } else if (param.getPayType() == 2) {
                            //微信支付
                            JsonObject wechatPayInfo = entity.getPayChannelData().getAsJsonObject("payInfo");
                            WechatPayParams.Builder builder = new WechatPayParams.Builder();
                            builder.setNonceStr(wechatPayInfo.get("noncestr").getAsString());
                            builder.setPartnerId(wechatPayInfo.get("partnerid").getAsString());
                            builder.setPrepayId(wechatPayInfo.get("prepayid").getAsString());
                            builder.setSign(wechatPayInfo.get("sign").getAsString());
                            builder.setTimestamp(wechatPayInfo.get("timestamp").getAsString());
                            builder.setAppId(wechatPayInfo.get("appid").getAsString());
                            payStrategy.pay(activity, PayPresenter.this, builder);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of the order request is posted as PayResultEvent(2) and does
                        // not reach the view.
                        EventBus2.post(new PayResultEvent(2));
                    }
                });
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any pay call there is no channel, so results are ignored.
        if (payStrategy != null) {
            payStrategy.onActivityResult(requestCode, resultCode, data);
        }
    }
}
