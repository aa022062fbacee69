/*
 * Routes settings toggles to owned sub-models: the room flag to RoomModel, three switches to
 * MyModel and the group flag to GroupModel. Each setter forwards its boolean unchanged and returns
 * the reply stream.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.SettingsContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class SettingsModel extends BaseModel implements SettingsContract.Model {

    private RoomModel roomModel;
    private MyModel myModel;
    private GroupModel groupModel;

    public SettingsModel() {
        roomModel = new RoomModel();
        myModel = new MyModel();
        groupModel = new GroupModel();
    }

    @Override
    public void onDestroy() {
        // Destroying roomModel also releases the five sub-models that RoomModel owns.
        if (roomModel != null) {
            roomModel.onDestroy();
            roomModel = null;
        }
        if (myModel != null) {
            myModel.onDestroy();
            myModel = null;
        }
        if (groupModel != null) {
            groupModel.onDestroy();
            groupModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<Object>> setRoomFlag(boolean flag) {
        // RoomModel.setRoomFlag sends a RoomFlagRequest that carries this flag.
        return roomModel.setRoomFlag(flag);
    }

    /**
     * The notify, vibrate and sound switches map to three different MyModel calls: setTypeFlag, setOtherType and
     * setInvisible.
     */
    @Override
    public Observable<JsonResultModel<Object>> setNotifySwitch(boolean flag) {
        return myModel.setTypeFlag(flag);
    }

    @Override
    public Observable<JsonResultModel<Object>> setVibrateSwitch(boolean flag) {
        return myModel.setOtherType(flag);
    }

    @Override
    public Observable<JsonResultModel<Object>> setSoundSwitch(boolean flag) {
        return myModel.setInvisible(flag);
    }

    @Override
    public Observable<JsonResultModel<Object>> setGroupFlag(boolean flag) {
        // The flag goes unchanged to GroupModel.setGroupFlag.
        return groupModel.setGroupFlag(flag);
    }
}
