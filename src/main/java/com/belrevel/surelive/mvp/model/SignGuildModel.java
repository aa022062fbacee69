/*
 * Maps the sign-guild contract onto LiveRoomModel calls with different names. Guild info comes
 * from getCharmRank, the record page from getListByStart, and signing from updateUserStatus.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.SignGuildContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class SignGuildModel extends BaseModel implements SignGuildContract.Model {

    private LiveRoomModel liveRoomModel;

    public SignGuildModel() {
        liveRoomModel = new LiveRoomModel();
    }

    @Override
    public void onDestroy() {
        if (liveRoomModel != null) {
            liveRoomModel.onDestroy();
            liveRoomModel = null;
        }
        super.onDestroy();
    }


    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> getSignGuildInfo() {
        return liveRoomModel.getCharmRank();
    }

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.AnchorListResult>> getSignGuildRecords(int size) {
        // size is passed as the start of the record list.
        return liveRoomModel.getListByStart(size);
    }

    @Override
    public Observable<JsonResultModel<Object>> signGuild(String guildId, int status) {
        // guildId and status are forwarded in that order.
        return liveRoomModel.updateUserStatus(guildId, status);
    }
}
