/*
 * Declares the room list contract. The model fetches banners, rank lists, recommended rooms, room
 * types, paged room lists, live status and user info. The view has a matching show method for each
 * result, plus clearRooms and an optional expandAppBar.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.room.LiveRankInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;

import io.reactivex.Observable;

import java.util.List;

public class RoomListContract {
    public interface View2 extends BaseView {

        void showRoomBanners(List<RoomBanner> list);

        /**
         * The rank data is a list of lists, the same shape that both fetchRankList and
         * fetchRankTop emit, so either result can be passed here.
         */
        void showRankList(List<List<LiveRankInfoEntity>> roomInfoEntities);

        void showRecommendRooms(List<RoomInfoEntity> roomInfoEntities);

        void showRoomList(List<RoomInfoEntity> roomInfoEntities);

        void showRoomDetail(UserProto.UserInfoResponse userInfoResponse);

        void clearRooms();

        void showRoomResult(RoomProto.RoomResult result);

        void showRoomTypes(List<RoomType> roomTypes);

        /**
         * The body is empty by default, so implementations that don't override this method ignore
         * the call.
         */
        default void expandAppBar() {
        }
    }

    public interface Model extends BaseModel {
        /**
         * The only calls here wrapped in JsonResultModel are fetchFollowUserIds, fetchLiveRoomStatus
         * and fetchUserInfoList. The others emit bare values.
         */
        Observable<JsonResultModel<RoomProto.FollowUserIdsResult>> fetchFollowUserIds();

        Observable<List<RoomBanner>> fetchRoomBanners();

        Observable<List<List<LiveRankInfoEntity>>> fetchRankList();

        Observable<List<List<LiveRankInfoEntity>>> fetchRankTop();

        Observable<List<RoomInfoEntity>> fetchRecommendRooms();

        Observable<List<RoomType>> fetchRoomTypes();

        /**
         * type and index are both ints, so swapping them compiles.
         */
        Observable<List<RoomInfoEntity>> fetchRoomList(String userId, int type, int index);

        Observable<JsonResultModel<Object>> fetchLiveRoomStatus(int status);

        /**
         * The type argument here is a long, while fetchRoomList takes its type as an int.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfoList(List<String> userIds, long type);
    }
}
