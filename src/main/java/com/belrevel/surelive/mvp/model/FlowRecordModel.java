/*
 * Serves the gift-list contract by reusing the inherited record-list call for a time window and
 * then applying the shared schedulers transformer.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.GiftListContract;
import com.belrevel.surelive.RxSchedulers;

import io.reactivex.Observable;

/** The signed-in user's gift flow between two times; the server knows the user from the session. */
public class FlowRecordModel extends LiveRoomModel implements GiftListContract.Model {

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.FlowRecordList>> requestGiftList(String uid, String startTime, String endTime) {
        // The third argument is always an empty string, and both time bounds pass through as
        // given.
        return getRecordList(startTime, endTime, "").compose(RxSchedulers.applySchedulers());
    }
}
