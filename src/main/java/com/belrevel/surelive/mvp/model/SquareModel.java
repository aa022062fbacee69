/*
 * Looks up the room belonging to a user by sending a RoomByUserRequest through the inherited
 * request method. It also owns a RoomModel that it releases in onDestroy.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.SquareContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class SquareModel extends BaseModel implements SquareContract.Model {

    private RoomModel roomModel;

    public SquareModel() {
        roomModel = new RoomModel();
    }

    @Override
    public void onDestroy() {
        if (roomModel != null) {
            roomModel.onDestroy();
            roomModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomInfoResult>> getRoomInfo(String username) {
        // username is sent as the user id, and the reply is returned without conversion.
        CenterCmdProto.RoomByUserRequest.Builder builder = CenterCmdProto.RoomByUserRequest.newBuilder();
        builder.setUserId(username);
        return request(builder.build());
    }
}
