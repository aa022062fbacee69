/*
 * Supplies the conversation list with data: raw protobuf requests for conversation pages and the
 * latest message, plus lookups that turn batches of user or group ids into maps keyed by id. Two
 * lookups go through CommonUserInfoModel, and one sends a GroupIdsRequest through the base request
 * method. Each mapping step copies the repeated protobuf entries into a fresh HashMap. Map lookups
 * given a null or empty id list return an empty map without any request, and release nulls the
 * owned sub-models, so calls must come before it.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.ContactProto;
import com.belrevel.surelive.ConversationContract;
import com.belrevel.surelive.GroupCmdProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.user.ConversationVo;
import com.belrevel.surelive.mvp.model.entity.user.StrangerBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationModel extends BaseModel implements ConversationContract.Model {

    private CommonUserInfoModel userInfoModel;
    private DataModel dataModel;

    public ConversationModel() {
        userInfoModel = new CommonUserInfoModel();
        dataModel = new DataModel();
    }

    @Override
    public void release() {
        if (userInfoModel != null) {
            userInfoModel.release();
            userInfoModel = null;
        }
        if (dataModel != null) {
            dataModel.release();
            dataModel = null;
        }
        super.release();
    }

    @Override
    public Observable<Boolean> requestUnreadFlag() {
        return OfficialModel.isOfficialAndPatrol();
    }

    @Override
    public Observable<JsonResultModel<UserProto.ConversationPageResult>> requestConversationAction(ActionProto.ConversationPageRequest request) {
        // The caller builds the page request; the generic base request takes its reply type from
        // this method's return type.
        return request(request);
    }

    @Override
    public Observable<Map<String, ConversationVo>> requestConversationMap(List<String> strings) {
        // A null or empty list emits one empty map at once, so the sub-model is never asked for
        // zero ids.
        if(strings == null || strings.size() == 0) return Observable.just(new HashMap<>());
        return userInfoModel.fetchStrangers(strings)
                .map(new Function<JsonResultModel<UserProto.UserBaseListResult>, Map<String, ConversationVo>>() {
                    @Override
                    public Map<String, ConversationVo> apply(JsonResultModel<UserProto.UserBaseListResult> userBaseListResultJsonResultModel) throws Exception {
                        Map<String, ConversationVo> result = new HashMap<>();
                        // Both the data object and its base list are checked, so a reply without
                        // data yields an empty map instead of failing the stream.
                        if(userBaseListResultJsonResultModel.getData() != null && userBaseListResultJsonResultModel.getData().getBaseList() != null){
                            for(int i = 0; i < userBaseListResultJsonResultModel.getData().getBaseCount(); i++){
                                StrangerBaseVo baseVo = UserConvert.userBase2UserBaseVo(userBaseListResultJsonResultModel.getData().getBase(i));
                                // Keyed by user id; if the reply repeats an id, the later entry
                                // replaces the earlier one, so two entries for id 42 leave a
                                // single map value.
                                result.put(baseVo.getUserId(), baseVo);
                            }
                        }
                        return result;
                    }
                });
    }

    @Override
    public Observable<Map<String, UserBaseVo>> requestUserMap(List<String> strings) {
        if(strings == null || strings.size() == 0) return Observable.just(new HashMap<>());
        return userInfoModel.fetchUserProfiles(strings)
            .map(new Function<JsonResultModel<UserProto.ProhibitionListResult>, Map<String, UserBaseVo>>() {
                        @Override
                        public Map<String, UserBaseVo> apply(JsonResultModel<UserProto.ProhibitionListResult> prohibitionListResultJsonResultModel) throws Exception {
                            Map<String, UserBaseVo> result = new HashMap<>();
                            // Entries are converted with UserConvert.userBase2UserBaseVo and keyed
                            // by their user id, and a later duplicate overwrites an earlier one.
                            if(prohibitionListResultJsonResultModel.getData().getListList() != null){
                                for(int i = 0; i < prohibitionListResultJsonResultModel.getData().getListCount(); i++){
                                    result.put(prohibitionListResultJsonResultModel.getData().getList(i).getUserId(), UserConvert.userBase2UserBaseVo(prohibitionListResultJsonResultModel.getData().getList(i)));
                                }
                            }
                            return result;
                        }
            });

    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> requestConversationPage(List<String> userIds, long loginTime) {
        // Passes loginTime through to fetchUserInfoList together with the ids.
        return userInfoModel.fetchUserInfoList(userIds, loginTime);
    }

    @Override
    public Observable<JsonResultModel<UserProto.ProhibitionListResult>> requestConversationUsers(List<String> userIds) {
        return userInfoModel.fetchUserProfiles(userIds);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestConversationRemove(String userId) {
        // Removal is carried out by dataModel.recallMessage, with the user id as its argument.
        return dataModel.recallMessage(userId);
    }

    @Override
    public Observable<Map<String, ConversationVo>> requestConversationList(List<String> strings) {
        if(strings == null || strings.size() == 0) return Observable.just(new HashMap<>());
        // All group ids go into one GroupIdsRequest, so a list of n ids costs a single request.
        GroupCmdProto.GroupIdsRequest.Builder builder = GroupCmdProto.GroupIdsRequest.newBuilder();
        builder.addAllGroupIds(strings);
        // The explicit type argument is needed because the result of request is chained into map,
        // where Java cannot infer the generic reply type from an assignment target.
        return this.<ContactProto.GroupInfoListResult>request(builder.build()).map(new Function<JsonResultModel<ContactProto.GroupInfoListResult>, Map<String, ConversationVo>>() {
            @Override
            public Map<String, ConversationVo> apply(JsonResultModel<ContactProto.GroupInfoListResult> groupInfoListResultJsonResultModel) throws Exception {
                Map<String, ConversationVo> result = new HashMap<>();
                if(groupInfoListResultJsonResultModel.getData() != null && groupInfoListResultJsonResultModel.getData().getInfosList() != null){
                    for(int i = 0; i < groupInfoListResultJsonResultModel.getData().getInfosCount(); i++){
                        // Each GroupInfo is converted by UserConvert.groupInfo2GroupVo and keyed
                        // by its group id, so a repeated id keeps only the last entry.
                        result.put(groupInfoListResultJsonResultModel.getData().getInfos(i).getGroupId(), UserConvert.groupInfo2GroupVo(groupInfoListResultJsonResultModel.getData().getInfos(i)));
                    }
                }
                return result;
            }
        });
    }

    @Override
    public Observable<JsonResultModel<UserProto.LatestConversationResult>> requestConversationInfo(String userId) {
        // Asks for the given user's latest conversation with an empty lastId and a row count of 1,
        // so one row at most is requested.
        ActionProto.LatestConversationRequest.Builder builder = ActionProto.LatestConversationRequest.newBuilder();
        builder.setUserId(userId);
        builder.setLastId("");
        builder.setRow(1);
        return request(builder.build());
    }
}
