/*
 * Declares a web-page view that handles payments and gift replies, together with a model that
 * enters a room. The View2 methods with default bodies do nothing, so an implementation overrides
 * them only when it needs them.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class WebViewContract {

    /**
     * Also extends PayContract.PayView, so implementations handle the payment callbacks as well.
     */
    public interface View2 extends IView, PayContract.PayView {
        default void showError(String msg) {
        }

        /**
         * This is the only new View2 method without a default body, so every implementation must
         * handle it.
         */
        void onGiftSent(int requestId, com.google.protobuf.MessageLite data1);

        default void notifyWeChatUnionid(String unionid) {
        }
    }

    public interface Model extends IModel {
        /**
         * Both arguments are passed as strings.
         */
        Observable<JsonResultModel<RoomProto.RoomEnterResponse>> enterRoom(String roomId, String password);
    }


}
