/*
 * Builds one protobuf request per user-related action and hands it to the inherited request,
 * returning that Observable of the wrapped result to the caller. The actions are friend and list
 * flags, paging, privacy switches, password and phone changes, and reports. The methods share no
 * state and none calls another, so they can be used in any order. Only reportIllegal does extra
 * work, a ReportUtil call made before its request is built.
 */
package com.belrevel.surelive.mvp.model;

import android.text.TextUtils;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.Md5Utils;
import com.belrevel.surelive.ReportUtil;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MyModel extends BaseModel {

    /**
     * A single id goes into the repeated user id field, so the prohibition list covers only that
     * one user.
     */
    public Observable<JsonResultModel<UserProto.ProhibitionListResult>> queryUserInfo(String userId) {
        ActionProto.ProhibitionListRequest.Builder builder = ActionProto.ProhibitionListRequest.newBuilder();
        builder.addUserIds(userId);
        return request(builder.build());
    }

    /**
     * This uses the same request type as addUserToList and addUserWithType, with the type given as
     * an int.
     */
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> queryUsersWithType(String userId, int type) {
        ActionProto.UserInfoListRequest.Builder builder = ActionProto.UserInfoListRequest.newBuilder();
        builder.addUserIds(userId);
        builder.setType(type);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.UserInfoResponse2>> queryUserStatus(String userId) {
        ActionProto.UserInfoRequest.Builder builder = ActionProto.UserInfoRequest.newBuilder();
        builder.setUserId(userId);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> setFriendFlag(String userId, boolean flag) {
        ActionProto.ActionRequest.Builder builder = ActionProto.ActionRequest.newBuilder();
        builder.setFriendId(userId);
        builder.setFlag(flag);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.UserIdsData>> queryListByType(int type) {
        ActionProto.ListByTypeRequest.Builder builder = ActionProto.ListByTypeRequest.newBuilder();
        builder.setType(type);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.BadgeResult>> queryRange(int start, int end) {
        ActionProto.RangeRequest.Builder builder = ActionProto.RangeRequest.newBuilder();
        builder.setStart(start);
        builder.setEnd(end);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.ConversationPageResult>> queryAll() {
        return request(ActionProto.ConversationPageRequest.newBuilder().build());
    }

    public Observable<JsonResultModel<Object>> deleteUser(String userId) {
        ActionProto.DeleteUserRequest.Builder builder = ActionProto.DeleteUserRequest.newBuilder();
        // A null or empty id is sent as an empty string, because generated protobuf setters throw
        // on null.
        builder.setDelUserId(TextUtils.isEmpty(userId) ? "" : userId);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.UserInfoResponse>> addUserToList(String userId) {
        ActionProto.UserInfoListRequest.Builder builder = ActionProto.UserInfoListRequest.newBuilder();
        // This is addUserWithType with the type fixed to 1.
        builder.addUserIds(userId).setType(1);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.UserInfoResponse>> addUserWithType(String userId, long type) {
        ActionProto.UserInfoListRequest.Builder builder = ActionProto.UserInfoListRequest.newBuilder();
        // The type parameter is a long here, while queryUsersWithType takes an int for the same
        // request field.
        builder.addUserIds(userId).setType(type);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.UserInfoResponse>> addUsersWithType(List<String> userId, long type) {
        ActionProto.UserInfoListRequest.Builder builder = ActionProto.UserInfoListRequest.newBuilder();
        // All ids go into one request and share the single type; an empty list sends a request
        // with no user ids.
        builder.addAllUserIds(userId).setType(type);
        return request(builder.build());
    }

    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> setTargetAction(String targetId, boolean action) {
        return request(ActionProto.TargetActionRequest.newBuilder().setTargetId(targetId).setAction(action).build());
    }

    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> queryTarget(String targetId) {
        return request(ActionProto.TargetRequest.newBuilder().setTargetId(targetId).build());
    }

    public Observable<JsonResultModel<UserProto.PageResult>> queryPage(int type, String lastId, int size) {
        // The builder is chained in one expression; a null lastId or typeless call is not handled
        // here, and a null string makes the protobuf setter throw.
        return request(ActionProto.PageRequest.newBuilder().setType(type).setLastId(lastId).setSize(size).build());
    }

    public Observable<JsonResultModel<Object>> setTarget(String targetId) {
        ActionProto.SetTargetRequest.Builder builder = ActionProto.SetTargetRequest.newBuilder();
        builder.setTargetId(targetId);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> resetPassword(String smsCode, String password) {
        ActionProto.ResetPasswordRequest.Builder builder = ActionProto.ResetPasswordRequest.newBuilder();
        // Only the MD5 digest from Md5Utils is sent in place of the password; the SMS code goes as
        // given.
        builder.setPassword(Md5Utils.md5(password));
        builder.setSmsCode(smsCode);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.CpResult>> getUserDetail(String userId) {
        ActionProto.CpQueryRequest.Builder builder = ActionProto.CpQueryRequest.newBuilder();
        builder.setUserId(userId);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> setPrivacy(boolean open, String password, String msgCode) {
        ActionProto.PrivacyRequest.Builder builder = ActionProto.PrivacyRequest.newBuilder();
        builder.setOpen(open);
        // Password and message code are optional. A null or empty value leaves its field unset, so
        // with neither given the request carries only the open flag. Unlike resetPassword, the
        // password is sent without hashing.
        if(!TextUtils.isEmpty(password)) {
            builder.setPassword(password);
        }
        if (!TextUtils.isEmpty(msgCode)) {
            builder.setMsgCode(msgCode);
        }
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> setTypeFlag(boolean type) {
        ActionProto.TypeFlagRequest.Builder builder = ActionProto.TypeFlagRequest.newBuilder();
        builder.setType(type);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> setOtherType(boolean type) {
        ActionProto.OtherTypeRequest.Builder builder = ActionProto.OtherTypeRequest.newBuilder();
        builder.setType(type);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> setInvisible(boolean invisible) {
        ActionProto.InvisibleRequest.Builder builder = ActionProto.InvisibleRequest.newBuilder();
        builder.setInvisible(invisible);
        return request(builder.build());
    }

    public Observable<JsonResultModel<UserProto.MyRecordResult>> queryStranger(String strangerId, int type) {
        ActionProto.StrangerRequest.Builder builder = ActionProto.StrangerRequest.newBuilder();
        builder.addStrangerId(strangerId);
        builder.setType(type);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> reportIllegal(String illegalId, int entrance, int reason) {
        // ReportUtil is called at call time with a fixed "3" and the reason as a string, before
        // the request is built and independent of whether the returned Observable is subscribed.
        ReportUtil.report("3", String.valueOf(reason));
        ActionProto.IllegalReportRequest.Builder builder = ActionProto.IllegalReportRequest.newBuilder();
        builder.setIllegalId(illegalId);
        builder.setEntrance(entrance);
        builder.setReason(reason);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> changePhone(String msgCode, String newPhoneNum, String newMsgCode) {
        // All three values go into one request, so the server receives the current code and the
        // new number with its code together.
        ActionProto.ChangePhoneRequest.Builder builder = ActionProto.ChangePhoneRequest.newBuilder();
        builder.setMsgCode(msgCode);
        builder.setNewPhoneNum(newPhoneNum);
        builder.setNewMsgCode(newMsgCode);
        return request(builder.build());

    }

    public Observable<JsonResultModel<Object>> bindMobile(String mobile, String msgCode) {
        // The mobile number and its message code are sent unchanged in one request.
        ActionProto.BindMobileRequest.Builder builder = ActionProto.BindMobileRequest.newBuilder();
        builder.setMobile(mobile);
        builder.setMsgCode(msgCode);
        return request(builder.build());
    }
}
