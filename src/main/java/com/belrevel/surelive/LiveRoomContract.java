package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Holds only the Model and View2 interfaces; it declares no members of its own.
 */
public class LiveRoomContract {

    public interface Model extends IModel{
        Observable<JsonResultModel<Object>> requestRoomInfo(String id, int audienceFlag, boolean b);

        Observable<JsonResultModel<Object>> requestJoin(String id, String text);

        /**
         * All three parameters are Strings, so a swapped argument order still compiles.
         */
        Observable<JsonResultModel<Object>> requestKick(String id, String id1, String id11);

        Observable<JsonResultModel<Object>> requestReport(String id, String id1, String id11, String content);

        Observable<JsonResultModel<Object>> requestMute(boolean b, String liveRoom, String value);

        Observable<JsonResultModel<Object>> requestLeave(String liveRoomId, String value);

        Observable<JsonResultModel<Object>> requestRemoveAdmin(String liveRoomId, String value, String texts);
    }

    public interface View2 extends IView{

        void showLoading();

        void hideLoading();

        void showStatus(boolean b, String s);

        void finishView();

        /**
         * Takes Object, so an implementation must check the runtime type before casting.
         */
        void showResult(Object texts);

        void showResultMessage(Object messageBundle, String item);
    }

}
