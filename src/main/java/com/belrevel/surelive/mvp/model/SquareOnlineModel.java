/*
 * Supplies the online member list and count through a RoomModel it owns and releases in onDestroy.
 * Members come from getRoomPage and are converted to MemberInfoVo with the current user removed,
 * and the count call forwards to getRoomStatus.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.SquareOnlineContract;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SquareOnlineModel extends BaseModel implements SquareOnlineContract.Model {

    private RoomModel roomModel;

    public SquareOnlineModel() {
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
    public Observable<List<MemberInfoVo>> getOnlineMembers(int count, int type) {
        // count and type become the range start and end of RoomModel's range request.
        return roomModel.getRoomPage(count, type)
                .map(new Function<JsonResultModel<RoomProto.RoomTop3Response>, List<MemberInfoVo>>() {
                    @Override
                    public List<MemberInfoVo> apply(JsonResultModel<RoomProto.RoomTop3Response> response) throws Exception {
                        // The current user is left out of the list
                        List<MemberInfoVo> list = new ArrayList<>();
                        // Null data yields an empty list rather than null.
                        if (response.getData() != null) {
                            for (int i = 0; i < response.getData().getListCount(); i++) {
                                RoomProto.RoomUserEntry entry = response.getData().getList(i);
                                // Each entry's user id is compared with the current session id,
                                // keeping the reply order. For example, three entries where one is
                                // the viewer give two members.
                                if (!entry.getBase().getUserId().equals(UserSession.getCurrentUserId())) {
                                    list.add(UserConvert.memberInfo2Vo(entry));
                                }
                            }
                        }
                        return list;
                    }
                });
    }

    @Override
    public Observable<JsonResultModel<Object>> getOnlineCount() {
        // Returns the raw room list reply, and no count is extracted here.
        return roomModel.getRoomStatus();
    }
}
