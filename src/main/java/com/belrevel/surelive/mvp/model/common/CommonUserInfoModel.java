/*
 * Builds user lookup requests from ids and sends them through the connectivity-checked request of
 * BaseModel. Single-id and list variants share one proto request type and differ only in
 * addUserIds versus addAllUserIds. The user info and prohibition fetches move subscription onto
 * the io scheduler; fetchUserInfoRequest and the stranger fetches add no scheduler and leave that
 * to the caller.
 */
package com.belrevel.surelive.mvp.model.common;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommonUserInfoModel extends BaseModel {

    /**
     * 获取用户信息
     *
     * @param userId 用户ID
     * @param type   数据类型
     */
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfo(String userId, long type) {
        ActionProto.UserInfoListRequest.Builder builder = ActionProto.UserInfoListRequest.newBuilder();
        // Protobuf builders throw NullPointerException on a null element, so a null userId fails
        // right here, before any Observable exists.
        builder.addUserIds(userId).setType(type);
        // The explicit type witness fixes request's generic T, because Java can't infer it through
        // the chained subscribeOn call.
        return this.<UserProto.UserInfoResponse>request(builder.build())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户信息
     *
     * @param userIds 用户ID列表
     * @param type    数据类型
     */
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfoList(List<String> userIds, long type) {
        ActionProto.UserInfoListRequest.Builder builder = ActionProto.UserInfoListRequest.newBuilder();
        // An empty list still sends a request, just with no ids in it.
        builder.addAllUserIds(userIds).setType(type);
        return this.<UserProto.UserInfoResponse>request(builder.build())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户信息默认方法 type为默认
     *
     * @param userId 用户ID
     */
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchDefaultUserInfo(String userId) {
        ActionProto.UserInfoListRequest.Builder builder = ActionProto.UserInfoListRequest.newBuilder();
        builder.addUserIds(userId)
                .setType(4895L);
        return this.<UserProto.UserInfoResponse>request(builder.build())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Same request type as fetchUserProfile but for many ids; the result is a
     * ProhibitionListResult, not a UserInfoResponse.
     */
    public Observable<JsonResultModel<UserProto.ProhibitionListResult>> fetchUserProfiles(List<String> userId) {
        ActionProto.ProhibitionListRequest.Builder builder = ActionProto.ProhibitionListRequest.newBuilder();
        builder.addAllUserIds(userId);
        return this.<UserProto.ProhibitionListResult>request(builder.build())
                .subscribeOn(Schedulers.io());
    }

    public Observable<JsonResultModel<UserProto.ProhibitionListResult>> fetchUserProfile(String userId) {
        ActionProto.ProhibitionListRequest.Builder builder = ActionProto.ProhibitionListRequest.newBuilder();
        builder.addUserIds(userId);
        return this.<UserProto.ProhibitionListResult>request(builder.build())
                .subscribeOn(Schedulers.io());
    }


    /**
     * 请求用户信息
     */
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfoRequest(ActionProto.UserInfoListRequest request) {
        // Sends a caller-built request unchanged; T is inferred from the return type here, and no
        // io scheduler is applied.
        return request(request);
    }


    public Observable<JsonResultModel<UserProto.UserBaseListResult>> fetchStrangers(List<String> strangerId) {
        ActionProto.StrangerRequest.Builder builder = ActionProto.StrangerRequest.newBuilder();
        builder.addAllStrangerId(strangerId);
        // No subscribeOn, unlike the fetchers above, so the subscribing thread decides where the
        // call starts.
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.UserBaseListResult>> fetchStranger(String strangerId) {
        ActionProto.StrangerRequest.Builder builder = ActionProto.StrangerRequest.newBuilder();
        builder.addStrangerId(strangerId);
        return request(builder.build());
    }

}
