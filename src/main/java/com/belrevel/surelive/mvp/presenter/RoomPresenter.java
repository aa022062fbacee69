/*
 * Drives the room list screen: each public method starts one request through RoomModel or a shared
 * store, moves the reply to the main thread and passes it to one show method on the view. The
 * presenter holds no state besides its model and view, so repeated calls simply issue new
 * requests. Room loading branches on the room type id, with -1 selecting the recommended list
 * instead of a paged query. Some callbacks check for a detached view before using it and others
 * call it directly.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.DataVersionStore;
import com.belrevel.surelive.RoomListContract;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.RoomModel;
import com.belrevel.surelive.mvp.model.entity.room.LiveRankInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoomPresenter extends BasePresenter<RoomListContract.Model, RoomListContract.View2> {

    public RoomPresenter(RoomListContract.View2 view) {
        super(new RoomModel(), view);
    }

    /**
     * The room-type tabs and the banners, loaded again.
     */
    public void refreshData() {
        // The two loads start back to back and report separately through showRoomTypes and
        // showRoomBanners; neither waits for the other, so either reply may arrive first.
        loadRoomTypes();
        loadBanners();
    }

    /**
     * Only forwards to the view; no request is made.
     */
    public void expandAppBar() {
        mView.expandAppBar();
    }

    /**
     * 获取榜单前三
     */
    public void loadTopRank() {
        // Rank data arrives as a list of lists and is passed through unchanged.
        mModel.fetchRankTop()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<List<LiveRankInfoEntity>>>() {
                    @Override
                    public void onResult(List<List<LiveRankInfoEntity>> rankInfoList) {
                        mView.showRankList(rankInfoList);
                    }
                });
    }

    /**
     * 获取最新榜单
     */
    public void loadNewRank() {
        // Same flow as loadTopRank but from fetchRankList; both feed the same showRankList target,
        // so the view is not told which call produced the data.
        mModel.fetchRankList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<List<LiveRankInfoEntity>>>() {
                    @Override
                    public void onResult(List<List<LiveRankInfoEntity>> rankInfoList) {
                        mView.showRankList(rankInfoList);
                    }
                });
    }

    /**
     * 获取房间列表信息
     */
    public void loadRoomList(String keyword, int roomTypeId, int pageNo) {
        Logger.e("获取房间列表" + pageNo);
        // -1 means no type is selected: keyword and pageNo are ignored and the recommended rooms
        // load instead, e.g. loadRoomList("a", -1, 3) fetches the same list as loadRoomList("",
        // -1, 1).
        if (roomTypeId == -1) {
            loadDefaultRooms();
        } else {
            mModel.fetchRoomList(keyword, roomTypeId, pageNo)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<List<RoomInfoEntity>>() {
                        @Override
                        public void onResult(List<RoomInfoEntity> roomInfoList) {
                            if (mView == null) {
                                return;
                            }
                            mView.showRoomList(roomInfoList);
                        }

                        @Override
                        public void handleErrorCode(int code, String msg) {
                            // The observer's default error handling runs first, then the list is
                            // cleared so old rooms do not stay on screen after a failed page.
                            super.handleErrorCode(code, msg);
                            if (mView == null) {
                                return;
                            }
                            mView.clearRooms();
                        }
                    });
        }
    }

    /**
     * 加载推荐房间
     */
    private void loadDefaultRooms() {
        // Only observeOn is applied, so the request runs on whatever thread fetchRecommendRooms
        // itself uses.
        mModel.fetchRecommendRooms()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<RoomInfoEntity>>() {
                    @Override
                    public void onResult(List<RoomInfoEntity> roomInfoList) {
                        if (mView == null) {
                            return;
                        }
                        mView.showRoomList(roomInfoList);
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // Unlike loadRoomList, the default handling is not called here; an error
                        // only clears the list.
                        if (mView == null) {
                            return;
                        }
                        mView.clearRooms();
                    }
                });
    }

    /**
     * 获取推荐房间
     */
    public void loadHotRooms() {
        // Hot rooms come from the DataVersionStore singleton rather than this presenter's model,
        // and no scheduler is applied in this method.
        DataVersionStore.getInstance().getHotRooms().subscribe(new BaseObserver2<List<RoomInfoEntity>>() {
            @Override
            public void onResult(List<RoomInfoEntity> rooms) {
                if (mView == null) {
                    return;
                }
                mView.showRecommendRooms(rooms);
            }
        });
    }

    /**
     * 获取关注用户的开播状态
     */
    public void loadUserInfos() {
        // Two chained requests: the followed user ids are fetched on the io thread, then flatMap
        // uses them to request their user infos with a fixed long argument; only the second reply
        // reaches the view.
        mModel.fetchFollowUserIds()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<JsonResultModel<RoomProto.FollowUserIdsResult>, ObservableSource<JsonResultModel<UserProto.UserInfoResponse>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<UserProto.UserInfoResponse>> apply(JsonResultModel<RoomProto.FollowUserIdsResult> state) throws Exception {
                        RoomProto.FollowUserIdsResult result = state.getData();
                        List<String> userIds = result.getUserIdsList();
                        return mModel.fetchUserInfoList(userIds, 134217751L);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> data) {
                        mView.showRoomDetail(data.getData());
                    }
                });
    }

    /**
     * 获取房间类型
     */
    public void loadRoomTypes() {
        // Room types and banners switch to the main thread only, without
        // RxSchedulers.applySchedulers as used by the rank and room calls.
        mModel.fetchRoomTypes().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<RoomType>>() {
                    @Override
                    public void onResult(List<RoomType> roomTypes) {
                        mView.showRoomTypes(roomTypes);
                    }
                });
    }

    /**
     * 获取运营位
     */
    public void loadBanners() {
        mModel.fetchRoomBanners().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<RoomBanner>>() {
                    @Override
                    public void onResult(List<RoomBanner> data) {
                        mView.showRoomBanners(data);
                    }
                });
    }

    /**
     * The reply is discarded, and SimpleObserver is used here instead of BaseObserver2.
     */
    public void reportEnter(int enterType) {
        mModel.fetchLiveRoomStatus(enterType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> data) {

            }
        });
    }
}
