/*
 * Declares, without implementing them, the server calls of a phone-verification flow and the
 * screen callbacks that report their results. Every model call returns an RxJava Observable
 * emitting a JsonResultModel with an untyped payload. A presenter subscribes to these calls and
 * turns each outcome into View2 calls.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Holds only the Model and View2 interfaces; it declares no members of its own.
 */
public class BindPhoneContract {

    public interface Model extends IModel{
        /**
         * Nothing here limits codeType or noCheck; each implementation decides what they mean.
         */
        Observable<JsonResultModel<Object>> sendCode(String phone, int codeType, boolean noCheck);

        Observable<JsonResultModel<Object>> submitPhone(String phone, String msgCode);

        /**
         * All three parameters are Strings, so a swapped argument order still compiles.
         */
        Observable<JsonResultModel<Object>> changePhone(String oldMsgCode, String newPhone, String newMsgCode);

        Observable<JsonResultModel<Object>> submitRecharge(String targetId, String rechargeId, String msgCode, String phone);

        Observable<JsonResultModel<Object>> setPrivacy(boolean open, String password, String msgCode);

        Observable<JsonResultModel<Object>> verifyCode(String phone, String msgCode);

        Observable<JsonResultModel<Object>> confirmRecharge(String rechargeId, String msgCode, String phone);
    }

    public interface View2 extends IView{

        void onCodeVerified();

        void onYouthModeClosed();

        /**
         * The body is empty by default, so a view that ignores this event need not override it.
         */
        default void onCodeSent() {
        }

        void showCodeCountdown(boolean finished, String text);

        void finishView();

        /**
         * Takes Object, so an implementation must check the runtime type before casting.
         */
        void onPhoneChanged(Object result);

        void onPhoneBound(Object result, String phone);
    }

}
