package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RoomManagerContract;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.mvp.model.RoomManagerModel;

import java.util.ArrayList;

/**
 * Presenter for a room's manager list, built on the friend-request contract, so manager actions go
 * through respondRequest and fetchRequests of RoomManagerModel.
 */
public class RoomManagerPresenter extends BasePresenter<RoomManagerContract.Model, RoomManagerContract.View2> {
    public RoomManagerPresenter(RoomManagerContract.View2 friendRequestView) {
        super(new RoomManagerModel(), friendRequestView);
    }

    /**
     * The third argument is always -1. On success the view gets showRequestEmpty; otherwise only
     * the observer's default handling runs.
     */
    public void updateManager(String roomId, String userId) {
        mModel.respondRequest(roomId, userId, -1).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> data) {
                if (data.isSuccess() && mView != null) {
                    mView.showRequestEmpty();
                }
            }
        });
    }

    public void loadManagers(String roomId) {
        mModel.fetchRequests(roomId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<RoomProto.ManagerListResponse>>() {
            @Override
            public void onResult(JsonResultModel<RoomProto.ManagerListResponse> data) {
                if (data.isSuccess() && mView != null) {
                    RoomProto.ManagerListResponse reponse = data.getData();
                    // A successful reply with no data still passes an empty list, so showRequests
                    // is never given null from here.
                    if (reponse == null) {
                        mView.showRequests(new ArrayList<>());
                        return;
                    }
                    mView.showRequests(reponse.getListList());
                }
            }
        });
    }
}
