package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Holds only the Model and View2 interfaces; it declares no members of its own.
 */
public class BindPhoneContract {

    public interface Model extends IModel{
        Observable<JsonResultModel<Object>> sendCode(String phone, int codeType, boolean noCheck);

        Observable<JsonResultModel<Object>> submitPhone(String phone, String msgCode);

        /**
         * All three parameters are Strings, so a swapped argument order still compiles.
         */
        Observable<JsonResultModel<Object>> verifyCode(String oldMsgCode, String newPhone, String newMsgCode);

        Observable<JsonResultModel<Object>> changePhone(String targetId, String rechargeId, String msgCode, String phone);

        Observable<JsonResultModel<Object>> requestVoiceCode(boolean open, String password, String msgCode);

        Observable<JsonResultModel<Object>> setPassword(String phone, String msgCode);

        Observable<JsonResultModel<Object>> bindPhone(String rechargeId, String msgCode, String phone);
    }

    public interface View2 extends IView{

        void onPasswordSet();

        void onVoiceCodeRequested();

        default void onCodeSent() {
        }

        void showStatus(boolean b, String s);

        void finishView();

        /**
         * Takes Object, so an implementation must check the runtime type before casting.
         */
        void showResult(Object texts);

        void showResultMessage(Object messageBundle, String item);
    }

}
