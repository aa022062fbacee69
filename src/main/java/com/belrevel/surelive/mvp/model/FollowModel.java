/*
 * Sends one friend-list request type with different type values, and reads the answer as either
 * followed-user ids or a general id list. A second request turns those ids into profiles, so
 * callers fetch ids first and then call fetchUserInfoList.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.FollowContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/** Follow lists: the ids of the users one follows (type 1) or of one's fans (type 2), then their profiles. */
public class FollowModel extends BaseModel implements FollowContract.Model {

    /** The ids of the followed users. */
    @Override
    public Observable<JsonResultModel<RoomProto.FollowUserIdsResult>> fetchFollowIds() {
        // Fixed to type 1, so this always asks for the followed users.
        return request(ActionProto.FriendListRequest.newBuilder().setType(1).build());
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserIdsData>> fetchFriendIds(int type) {
        // Same request as above with the caller's type; going by the class comment, 1 gives
        // follows and 2 gives fans.
        return request(ActionProto.FriendListRequest.newBuilder().setType(type).build());
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfoList(List<String> userIds, long type) {
        // All ids travel in one request, and type is sent unchanged.
        return request(ActionProto.UserInfoListRequest.newBuilder().addAllUserIds(userIds).setType(type).build());
    }
}
