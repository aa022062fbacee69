/*
 * Lets the web bridge enter a room by forwarding the room id and password to an owned
 * EnterRoomModel and returning its response Observable unchanged. onDestroy releases that model,
 * so enterRoom must be called before teardown.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.WebBridgeContract;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;

import io.reactivex.Observable;

public class WebBridgeModel extends BaseModel implements WebBridgeContract.Model {

    private EnterRoomModel enterRoomModel = new EnterRoomModel();



    @Override
    public void onDestroy() {
        if (null != enterRoomModel) {
            enterRoomModel.onDestroy();
            enterRoomModel = null;
        }

        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> enterRoom(String roomId, String psw) {
        return enterRoomModel.enterRoom(roomId, psw);
    }

}
