/*
 * MVP contract for password screens: the model updates or changes a password or sends an SMS code,
 * and the view hears submit, code countdown and password-set results.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class UpdatePasswordContract {

    public interface View2 extends IView {
        void onSubmitSuccess(boolean flag);

        /**
         * err is a boxed Integer and may be null, so check it before unboxing.
         */
        void onCodeCountdown(boolean succ, Integer err);

        void onPasswordSet(boolean flag);
    }

    public interface Model extends IModel {
        /**
         * Overloaded with the two-argument form below, which also takes the old password.
         */
        Observable<JsonResultModel<Object>> updatePassword(String newPassword);

        /**
         * pos and follow are sent together with the user id in one request.
         */
        Observable<JsonResultModel<Object>> sendSmsCode(String phone, int codeType, boolean noCheck);

        Observable<JsonResultModel<Object>> updatePassword(String oldPassword, String newPassword);

        Observable<JsonResultModel<Object>> changePassword(String authCode, String password, String confirmPassword);
    }


}
