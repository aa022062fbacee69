/*
 * Loads an anchor's flow records for a time range and the static gift list, and passes each one
 * straight to the view.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GiftListContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.FlowRecordModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import java.util.List;

public class FlowRecordPresenter extends BasePresenter<GiftListContract.Model, GiftListContract.View2> {

    public FlowRecordPresenter(GiftListContract.View2 view) {
        super(new FlowRecordModel(), view);
    }

    public void loadRecords(String uid, String startTime, String endTime) {
        // No scheduler is applied here, so results arrive on whatever thread requestGiftList
        // delivers them on, and the data reaches the view without a success check.
        model.requestGiftList(uid, startTime, endTime) // 流水记录
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.FlowRecordList>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.FlowRecordList> model) {
                        view.showGiftDetail(model.getData());
                    }
                });
    }

    public void loadGiftList() {
        // The gift list is read from the shared static configuration, not from this presenter's
        // model.
        StaticConfigRepository.getGiftListEntities()
                .subscribe(new BaseObserver2<List<GiftListEntity>>() {
                    @Override
                    public void onResult(List<GiftListEntity> giftListEntities) {
                        view.showGifts(giftListEntities);
                    }
                });
    }
}
