package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Holds only the Model and View2 interfaces.
 */
public class ChatSettingContract {

    public interface Model extends IModel{
        Observable<JsonResultModel<Object>> requestRoomOpen(String roomId);

        /**
         * Has the same parameter list as requestRoomList; type and pageNumber are adjacent ints,
         * so swapping them still compiles.
         */
        Observable<JsonResultModel<Object>> requestRoomPage(String roomId, int type, int pageNumber);

        Observable<JsonResultModel<Object>> requestRoomSetting(String roomId, boolean b);

        Observable<JsonResultModel<Object>> requestRoomClose(String roomId);

        Observable<JsonResultModel<Object>> requestRoomList(String roomId, int type, int pageNumber);
    }

    public interface View2 extends IView{

        void showRoomLoading();

        void showRoomError(String msg);

        void showRoomState(boolean flag);
    }

}
