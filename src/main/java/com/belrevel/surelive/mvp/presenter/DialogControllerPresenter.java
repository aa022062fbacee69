/*
 * Passes only the view to the base presenter and uses Object as the model type, so no model is
 * available.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.IView;

/** The one-off dialogs screen does its own requests; the presenter only holds the view. */
public class DialogControllerPresenter extends BasePresenter<Object, IView> {

    public DialogControllerPresenter(IView view) {
        super(view);
    }
}
