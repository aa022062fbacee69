/*
 * An MVP contract whose Model fetches followed ids, friend ids by type and user info for a list of
 * ids, each wrapped in an Observable of JsonResultModel, and whose View2 receives the entered
 * room, a user list and room-enter failures.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class FollowContract {

    public interface Model extends IModel{
        Observable<JsonResultModel<RoomProto.FollowUserIdsResult>> fetchFollowIds();

        Observable<JsonResultModel<UserProto.UserIdsData>> fetchFriendIds(int type);

        /**
         * Takes the user id list plus a long; an int argument widens to long without complaint.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfoList(List<String> userIds, long type);
    }

    public interface View2 extends IView{

        void onRoomEntered(RoomProto.RoomEnterResponse room);

        void showUserInfoList(UserProto.UserInfoResponse users);

        void onEnterRoomFailed(String userId);
    }

}
