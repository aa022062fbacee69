/*
 * Declares a gift-sending contract with single and batch send requests, both emitting an untyped
 * JsonResultModel, and a view with a loading state and a result carrying a flag and message.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class GiftSendContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<Object>> requestGiftSend( String id, int count, boolean b);

        Observable<JsonResultModel<Object>> requestGiftSendBatch(String id, String id1,String comboId,  int count);
    }

    public interface View2 extends IView{

        void showGiftLoading();

        void showGiftResult(boolean b, String msg);
    }

}
