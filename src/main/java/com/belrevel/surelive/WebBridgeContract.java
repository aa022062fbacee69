/*
 * Declares a view that also handles payment callbacks and is told when a room is entered. The
 * model enters a room with an id and a password and returns the reply wrapped in JsonResultModel.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Declared as an interface, so the nested interfaces are implicitly public and static.
 */
public interface WebBridgeContract {

    interface View2 extends IView, PayContract.PayView {
        void onRoomEntered(RoomProto.RoomEnterResponse response);
    }

    interface Model extends IModel {

        Observable<JsonResultModel<RoomProto.RoomEnterResponse>>        enterRoom(String roomId, String password) ;
    }


}
