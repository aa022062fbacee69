/*
 * Gathers the network calls behind a user's profile page: moments, likes, reports, gifts, bans,
 * targets, friend flags and CP info. Most methods build or receive a protobuf request and send it
 * through BaseModel.request. User info, status and target calls go to an owned CommonUserInfoModel
 * or MyModel, both released in onDestroy, and rich levels come from StaticConfigRepository.
 * buildCurrentUser is static and needs no instance.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.CommentCmdProto;
import com.belrevel.surelive.GiftContract;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.LiveMessages;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.CommentResultProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserInfoContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentConvert;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserInfoModel extends BaseModel implements GiftContract.Model, UserInfoContract.Model {

    /**
     * Handles fetchUserInfo; onDestroy nulls it, so that call must not follow teardown.
     */
    private CommonUserInfoModel commonUserInfoModel = new CommonUserInfoModel();
    /**
     * Backs the status, target, friend flag and setTarget calls; onDestroy also nulls it.
     */
    private MyModel myModel = new MyModel();

    @Override
    public void onDestroy() {
        if (null != commonUserInfoModel) {
            commonUserInfoModel.onDestroy();
            commonUserInfoModel = null;
        }
        if (null != myModel) {
            myModel.onDestroy();
            myModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<List<SquareMomentEntity>> fetchUserMoments(String userId, String lastId) {
        // Pages a user's moments ten at a time, with lastId as the cursor of the previous page.
        MomentProto.UserMomentsRequest.Builder builder = MomentProto.UserMomentsRequest.newBuilder();
        builder.setUserId(userId);
        builder.setLastId(lastId);
        builder.setSize(10);
        // subscribeOn(Schedulers.io()) sets where the request and the conversion run; callers
        // still choose their own observer thread.
        return toSquareMoments(request(builder.build()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<JsonResultModel<Object>> likeMoment(MomentProto.MomentIdRequest momentIdRequest) {
        // likeMoment, unlikeMoment, publishMoment, reportIllegal and fetchMomentDetail pass the
        // caller's prepared request straight to BaseModel.request without changes.
        return request(momentIdRequest);
    }

    @Override
    public Observable<JsonResultModel<Object>> unlikeMoment(MomentProto.AddCommentRequest commentRequest) {
        return request(commentRequest);
    }

    @Override
    public Observable<JsonResultModel<CommentResultProto.CommentList>> publishMoment(CommentCmdProto.PublishMomentRequest momentRequest) {
        return request(momentRequest);
    }

    @Override
    public Observable<JsonResultModel<Object>> reportIllegal(ActionProto.IllegalReportRequest reportRequest) {
        return request(reportRequest);
    }

    @Override
    public Observable<JsonResultModel<MomentResultProto.MomentDetailResult>> fetchMomentDetail(MomentProto.MomentDetailRequest momentDetailRequest) {
        return request(momentDetailRequest);
    }

    @Override
    public Observable<JsonResultModel<BagProto.GiftListResponse>> fetchGiftList(int banner, String roomId) {
        // The banner argument becomes the request's type, and roomId becomes its userId field.
        return request(GiftProto.GiftListRequest.newBuilder().setType(banner).setUserId(roomId).build());
    }

    /**
     * Converts a moment list response into entities, pairing moment i with change entry i by
     * position.
     */
    private Observable<List<SquareMomentEntity>> toSquareMoments(Observable<JsonResultModel<MomentResultProto.MomentListResult>> resultModelObservable) {
        return resultModelObservable.map(new Function<JsonResultModel<MomentResultProto.MomentListResult>, List<SquareMomentEntity>>() {
            @Override
            public List<SquareMomentEntity> apply(JsonResultModel<MomentResultProto.MomentListResult> dynamicResultJsonResultModel) throws Exception {
                List<SquareMomentEntity> entities = new ArrayList<>();
                // A missing body or an empty moment list returns an empty list, never null.
                if (dynamicResultJsonResultModel.getData() == null
                        || dynamicResultJsonResultModel.getData().getMomentsList() == null
                        || dynamicResultJsonResultModel.getData().getMomentsList().size() == 0) {
                    return entities;
                }
                List<MomentResultProto.MomentInfo> momentsList = new ArrayList<>();
                momentsList = dynamicResultJsonResultModel.getData().getMomentsList();
                List<MomentResultProto.RoomChanges> changesList = dynamicResultJsonResultModel.getData().getChangesList();
                for (int i = 0; i < momentsList.size(); i++) {
                    // Each moment becomes its own entity, so the output length always equals the
                    // number of moments and their order is kept.
                    SquareMomentEntity entity = new SquareMomentEntity();
                    entity.setMomentVO(SquareMomentConvert.momentVO2MomentEntity(momentsList.get(i)));
                    // Changes may be shorter than moments: with three moments and two change
                    // entries, the third entity gets no changes set.
                    if (i < changesList.size()) {
                        entity.setChanges(SquareMomentConvert.changeData2ChangeDataEntity(changesList.get(i)));
                    }

                    entities.add(entity);
                }

                return entities;
            }
        });
    }

    @Override
    public Observable<JsonResultModel<Object>> banUser(String targetUserId, boolean isForEver) {
        // The ban always carries reason 0; only the target id and the forever flag come from the
        // caller.
        return request(LiveMessages.BanUser.newBuilder().setTargetId(targetUserId).setForever(isForEver).setReason(0).build());
    }

    @Override
    public Observable<JsonResultModel<Object>> sendTargetRequest(String targetUserId) {
        return request(LiveMessages.TargetMessage.newBuilder().setTargetId(targetUserId).build());
    }

    @Override
    public Observable<RichLv> getRichLv(int level) {
        // Served by StaticConfigRepository rather than BaseModel.request.
        return StaticConfigRepository.getRichLvByLevel(level);
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfo(String roomId, long time) {
        return commonUserInfoModel.fetchUserInfo(roomId, time);
    }

    /**
     * queryUserStatus, setTargetAction, queryTarget, setFriendFlag and setTarget forward their
     * arguments unchanged to MyModel and return its Observable as is, so threading and errors are
     * MyModel's.
     */
    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse2>> queryUserStatus(String userId) {
        return myModel.queryUserStatus(userId);
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> setTargetAction(String userId, boolean cancel) {
        return myModel.setTargetAction(userId, cancel);
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> queryTarget(String targetId) {
        return myModel.queryTarget(targetId);
    }

    @Override
    public Observable<JsonResultModel<Object>> setFriendFlag(String userId, boolean add) {
        return myModel.setFriendFlag(userId, add);
    }

    /**
     * Assembles a fresh UserBaseVo on each call from the session user id and values cached in
     * UserPrefs, with no network call, so it reflects whatever was last saved there.
     */
    public static UserBaseVo buildCurrentUser() {
        UserBaseVo userBaseVo = new UserBaseVo();
        userBaseVo.setUserId(UserSession.getUserId());
        userBaseVo.setAge(UserPrefs.getAge());
        userBaseVo.setThirdIconurl(UserPrefs.getThirdIconUrl());
        userBaseVo.setNickName(UserPrefs.getNickName());
        userBaseVo.setContributeLv(UserPrefs.getContributeLv());
        userBaseVo.setSex(UserPrefs.getSex());
        userBaseVo.setHeadFrameId(UserPrefs.getHeadFrameId());
        userBaseVo.setPosition(UserPrefs.getPosition());
        userBaseVo.setLogoTime(UserPrefs.getLogoTime());
        userBaseVo.setVipLv(UserPrefs.getVipLv());
        return userBaseVo;
    }

    @Override
    public Observable<JsonResultModel<UserProto.CpResult>> fetchCpInfo(String cpId) {
        // The CP id is sent in the request's userId field.
        ActionProto.CpInfoRequest.Builder builder = ActionProto.CpInfoRequest.newBuilder();
        builder.setUserId(cpId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> setTarget(String targetId) {
        return myModel.setTarget(targetId);
    }
}
