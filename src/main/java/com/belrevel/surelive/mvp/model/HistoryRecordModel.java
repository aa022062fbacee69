/*
 * Serves history-record data by forwarding to two child models it owns: monthly records go to a
 * LiveRoomModel and room configuration goes to a RoomModel. onDestroy destroys both children
 * before the base teardown and then sets both fields to null. The fetch methods must not be called
 * after onDestroy.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.HistoryRecordContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class HistoryRecordModel extends BaseModel implements HistoryRecordContract.Model {
    private LiveRoomModel liveRoomModel = new LiveRoomModel();
    private RoomModel roomModel = new RoomModel();

    @Override
    public void onDestroy() {
        if (liveRoomModel != null) {
            liveRoomModel.onDestroy();
            liveRoomModel = null;
        }
        if (roomModel != null) {
            roomModel.onDestroy();
            roomModel = null;
        }
        super.onDestroy();
    }

    /**
     * The forwarded request pages 20 rows and leaves the room id unset when roomId is null or
     * zero-length, as LiveRoomModel.getMonthlyRecords builds it.
     */
    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.MonthlyRecordResult>> fetchMonthlyRecords(String month, int type, String roomId, String lastId) {
        return liveRoomModel.getMonthlyRecords(month, type, roomId, lastId);
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomDetailInfo>> fetchRoomConfig() {
        return roomModel.getRoomConfig();
    }

}
