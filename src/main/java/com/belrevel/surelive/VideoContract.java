/*
 * Declares the view callbacks and model calls for a screen that shows a room list, banners and a
 * single room's details. Each Model call returns an RxJava Observable that emits the data later,
 * and the presenter that subscribes hands each result to the View2 method of the same kind. The
 * room list is fetched by position, so its replies can either replace the shown list or be added
 * to it.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.SquareBanner;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;

import io.reactivex.Observable;

import java.util.List;

public class VideoContract {

    public interface View2 extends IView {
        void onRefreshStart();

        void showRoomInfo(boolean isNeedEnterOrExst, RoomProto.RoomInfoResult roomInfo);

        void showRooms(List<RoomInfoEntity> list);

        void appendRooms(List<RoomInfoEntity> list);

        void showBanners(List<SquareBanner> bannerEntities);
    }

    /**
     * getRooms and getBanners emit plain lists; only getRoomInfo wraps its result in
     * JsonResultModel.
     */
    public interface Model extends IModel {

        Observable<JsonResultModel<RoomProto.RoomInfoResult>> getRoomInfo(String roomId);

        /**
         * The first argument is a string; lastPos and view are ints passed with it.
         */
        Observable<List<RoomInfoEntity>> getRooms(String canLimitRefresh, int lastPos, int view);

        Observable<List<SquareBanner>> getBanners();
    }


}
