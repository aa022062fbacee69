/*
 * Turns teen mode on or off on the server with a code, then mirrors the new state into UserSession
 * and tells the view. Both calls use the same model method with only the flag changed. Only the
 * observing side is moved to the Android main thread, and the subscribing thread is left to the
 * model.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.TeenagerContract;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.TeenagerModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TeenagerPresenter extends BasePresenter<TeenagerContract.Model, TeenagerContract.View2> {
    public TeenagerPresenter(TeenagerContract.View2 view) {
        super(new TeenagerModel(), view);
    }

    public void enableTeenMode(String code) {
        // The session flag is set only after the server accepts, so a failed request leaves local
        // state unchanged.
        model.setTeenMode(true, code, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        UserSession.setTeenModeEnabled(true);
                        view.onEnableSuccess();
                    }
                });
    }

    public void disableTeenMode(String code) {
        model.setTeenMode(false, code, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        // Disabling also posts a dismiss_dialog event before it updates the
                        // session and the view.
                        EventBus2.post(new EventMessage("dismiss_dialog"));
                        UserSession.setTeenModeEnabled(false);
                        view.onDisableSuccess();
                    }

                    @Override
                    public void handleErrorCode(int errCode, String errMsg) {
                        if (view != null) {
                            view.showError(errMsg);
                        }
                    }
                });
    }


}
