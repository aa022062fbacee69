/*
 * Loads the hourly room ranking list. Each load fetches the ranked rooms and, in parallel, whether
 * the ranking type is in the filter list, stores that flag as hasMore, and hands both to the view.
 * The presenter owns a CenterModel for the ranking requests and releases it on destroy.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RankRoomContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.CenterModel;
import com.belrevel.surelive.mvp.model.entity.room.RankRoomInfoEntity;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

/***
 * 房间小时榜
 */
public class RoomHourRankListPresenter extends BasePresenter<RankRoomContract.RankRoomModel, RankRoomContract.RankRoomView> {
    private CenterModel centerModel = new CenterModel();

    public RoomHourRankListPresenter(RankRoomContract.RankRoomView view) {
        super(view);
    }

    /**
     * Set from the filter-list check of the latest load and read when that load's result is shown.
     */
    private boolean hasMore = false;

    public void loadRankList(String type, boolean isRefresh) {
        Observable.zip(centerModel.getRankRooms(type, isRefresh),
                StaticConfigRepository.isInRankFilterList(type),
                new BiFunction<List<RankRoomInfoEntity>, Boolean, List<RankRoomInfoEntity>>() {
                    @Override
                    public List<RankRoomInfoEntity> apply(List<RankRoomInfoEntity> rankRoomInfoEntities, Boolean inRankFilterList) throws Exception {
                        // Written inside the zip combiner, so it is already set when onResult
                        // passes it to the view.
                        hasMore = inRankFilterList;
                        return rankRoomInfoEntities;
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<RankRoomInfoEntity>>() {
                    @Override
                    public void onResult(List<RankRoomInfoEntity> originData) {
                        view.showRankRooms(originData, hasMore);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the owned model before the base class cleanup; the null check keeps a second
        // call from touching it again.
        if (centerModel != null) {
            centerModel.onDestroy();
            centerModel = null;
        }
        super.onDestroy();
    }
}
