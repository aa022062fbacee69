/*
 * Builds the two requests of the make-friend record screen, a paged latest-conversation list and a
 * sign-in, and sends each through BaseModel.request.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.MakeFriendRecordContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class MakeFriendRecordModel extends BaseModel implements MakeFriendRecordContract.Model {

    /**
     * olderId is sent as the request's lastId and page as its row field, alongside the user id.
     */
    @Override
    public Observable<JsonResultModel<UserProto.LatestConversationResult>> fetchLatestConversations(String userId, String olderId, int page) {

        ActionProto.LatestConversationRequest.Builder builder = ActionProto.LatestConversationRequest.newBuilder();
        builder.setUserId(userId);
        builder.setLastId(olderId);
        builder.setRow(page);
        return request(builder.build());
    }

    /**
     * The single argument is sent as the request's userId.
     */
    @Override
    public Observable<JsonResultModel<Object>> submitSignIn(String olderId) {
        ActionProto.SignInRequest.Builder builder = ActionProto.SignInRequest.newBuilder();
        builder.setUserId(olderId);
        return request(builder.build());
    }

}
