/*
 * Groups assorted server calls: each builds a LiveMessages, ApiRequest2 or similar protobuf
 * message and sends it through the inherited generic request, which returns an Observable of the
 * wrapped reply. It has no fields of its own, and other models create and release it. Only
 * getOnlineUsers works on the reply: it converts search items to view objects and, for the first
 * page, stores them in the DataVersionStore singleton.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ApiRequest2;
import com.belrevel.surelive.DataVersionStore;
import com.belrevel.surelive.LiveMessages;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.user.OnLineUserInfoVo;
import com.belrevel.surelive.mvp.model.entity.user.OnlineUserInfo2Vo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class DataModel extends BaseModel {

    public Observable<JsonResultModel<SureliveProto.StringValueMessage>> getConfigList() {
        // Sends an empty message; the reply type comes from this method's return type.
        return request(LiveMessages.EmptyMessage.newBuilder().build());
    }


    public Observable<JsonResultModel<SureliveProto.DataList2>> getCategoryList() {
        return request(LiveMessages.CategoryRequest.newBuilder().build());
    }

    public Observable<JsonResultModel<Object>> resetRelation() {
        // The action value and both user ids are fixed constants; the method takes no arguments.
        LiveMessages.ActionRequest.ActionRequestBuilder build = LiveMessages.ActionRequest.newBuilder();
        build.setAction(0);
        build.setUserId1("10000001");
        build.setUserId2("10000002");
        return request(build.build());
    }

    public Observable<JsonResultModel<Object>> ping() {
        return request(ApiRequest2.HeartBeatRequest.newBuilder().build());
    }

    public Observable<JsonResultModel<Object>> doAction(int act) {
        // Sets only the action code, so the other ActionRequest fields keep their builder
        // defaults.
        return request(LiveMessages.ActionRequest.newBuilder().setAction(act).build());
    }

    public Observable<JsonResultModel<UserProto.SearchResult>> searchUsers(String keyword, int start, int end) {
        LiveMessages.KeywordFilter.Builder build = LiveMessages.KeywordFilter.newBuilder();
        // start and end are passed on as given, with no range check here.
        build.setKeyword(keyword);
        build.setStart(start);
        build.setEnd(end);
        return request(build.build());
    }

    public Observable<JsonResultModel<Object>> blockTarget(String targetId) {
        return request(LiveMessages.TargetMessage.newBuilder().setTargetId(targetId).build());
    }

    public Observable<JsonResultModel<Object>> banTarget(String targetId, boolean forever) {
        // The reason is always sent as 0; only the target and the forever flag vary by caller.
        return request(LiveMessages.BanUser.newBuilder().setTargetId(targetId)
                .setForever(forever).setReason(0).build());
    }

    public Observable<JsonResultModel<Object>> recallMessage(String msgId) {
        // Only the message id is set, so the action type stays at the builder default, whereas
        // setMessageAction sets it to 1.
        LiveMessages.Action2.ActionBuilder builder = LiveMessages.Action2.newBuilder();
        builder.setMsgId(msgId);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> setMessageAction(String msgId, int reason, String token) {
        LiveMessages.Action2.ActionBuilder builder = LiveMessages.Action2.newBuilder();
        // Sets action type 1 and sends token as the action parameter; reason is not placed in the
        // message.
        builder.setMsgId(msgId);
        builder.setActionType(1);
        builder.setActionParam(token);
        return request(builder.build());
    }

    public Observable<List<OnLineUserInfoVo>> getOnlineUsers(int gender, long tmst, String id, int flag) {
        LiveMessages.OnlineUserRequest.Builder builder = LiveMessages.OnlineUserRequest.newBuilder();
        // The page size is fixed at 10 rows; tmst is passed as the login-time cursor and id as the
        // overlooked user id.
        builder.setSex(gender)
                .setLoginTime(tmst)
                .setOverLookUserId(id)
                .setOnlineType(flag)
                .setRows(10);
        return this.<UserProto.SearchResult>request(builder.build()).map(new Function<JsonResultModel<UserProto.SearchResult>, List<OnLineUserInfoVo>>() {
            @Override
            public List<OnLineUserInfoVo> apply(JsonResultModel<UserProto.SearchResult> searchResultJsonResultModel) throws Exception {
                List<OnLineUserInfoVo> result = new ArrayList<>();
                // A reply without data emits an empty list and skips the cache write.
                if(searchResultJsonResultModel.getData() == null) return result;
                int size = searchResultJsonResultModel.getData().getListCount();
                for(int i = 0; i < size; i++){
                    result.add(OnlineUserInfo2Vo.fromSearchItem(searchResultJsonResultModel.getData().getList(i)));
                }
                try{
                    // Cache failures are caught and printed so the list that was just built is
                    // still emitted, and pages with a non-zero tmst never touch the store.
                    if(tmst == 0){
                        // only for the first page
                        DataVersionStore.getInstance().saveOnlineUsers(result);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return result;
            }
        });
    }
}
