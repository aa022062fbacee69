/*
 * Presenter with no requests of its own; it passes only the view to the base class.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BlankContract;

public class GuardPresenter extends BasePresenter<BlankContract.Model, BlankContract.View2> {
    public GuardPresenter(BlankContract.View2 view) {
        super(view);
    }
}
