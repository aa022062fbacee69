/*
 * MVP contract for teenager mode: one model call turns it on or off with a password and an SMS
 * code, and the view hears enable, disable or an error message.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class TeenagerContract {

    public interface View2 extends IView {
        void onEnableSuccess();

        void onDisableSuccess();

        void showError(String msg);
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<Object>> setTeenMode(boolean open, String password, String msgCode);
    }


}
