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
 * Presenter for a room's manager list. Manager actions go
 * through setRoomJob and fetchManagers of RoomManagerModel.
 */
public class RoomManagerPresenter extends BasePresenter<RoomManagerContract.Model, RoomManagerContract.View2> {
    public RoomManagerPresenter(RoomManagerContract.View2 managerView) {
        super(new RoomManagerModel(), managerView);
    }

    /**
     * The third argument is always -1. On success the view gets onManagerUpdated; otherwise only
     * the observer's default handling runs.
     */
    public void updateManager(String roomId, String userId) {
        mModel.setRoomJob(roomId, userId, -1).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> data) {
                if (data.isSuccess() && mView != null) {
                    mView.onManagerUpdated();
                }
            }
        });
    }

    public void loadManagers(String roomId) {
        mModel.fetchManagers(roomId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<RoomProto.ManagerListResponse>>() {
            @Override
            public void onResult(JsonResultModel<RoomProto.ManagerListResponse> data) {
                if (data.isSuccess() && mView != null) {
                    RoomProto.ManagerListResponse reponse = data.getData();
                    // A successful reply with no data still passes an empty list, so showManagerList
                    // is never given null from here.
                    if (reponse == null) {
                        mView.showManagerList(new ArrayList<>());
                        return;
                    }
                    mView.showManagerList(reponse.getListList());
                }
            }
        });
    }
}
