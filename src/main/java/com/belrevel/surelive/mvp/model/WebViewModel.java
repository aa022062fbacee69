/*
 * Gives the web view screen a way to enter a room by forwarding to an EnterRoomModel that it owns,
 * creates with itself and releases in onDestroy.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.WebViewContract;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;

import io.reactivex.Observable;

public class WebViewModel extends BaseModel implements WebViewContract.Model {
    /**
     * Its own instance rather than the one cached by EnterRoomModel.getInstance, so onDestroy here
     * tears down only this one.
     */
    private EnterRoomModel enterRoomModel = new EnterRoomModel();
    @Override
    public void onDestroy() {
        if (enterRoomModel != null) {
            enterRoomModel.onDestroy();
            enterRoomModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> enterRoom(String roomId, String password) {
        // Usable only before onDestroy, which nulls enterRoomModel.
        return enterRoomModel.enterRoom(roomId, password);
    }
}
