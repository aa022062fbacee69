/*
 * Declares the user profile contract. View2 also extends PayContract.PayView, so one view takes
 * both profile and payment callbacks. Most Model calls take a protobuf request or ids and emit
 * JsonResultModel, while getRichLv and fetchUserMoments emit bare values.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import io.reactivex.Observable;

import java.util.List;

public class UserInfoContract {

    public interface View2 extends IView, PayContract.PayView {

        void onTopicsLoaded(List<TopicConfig> data);

        void onRichLvLoaded(RichLv richLevel);

        void showCuteNumber(CuteNumberEntity data);

        void showUserInfo(UserProto.UserInfoResponse2 data1);

        void onFollowChanged();

        void onMomentsLoaded(List<SquareMomentEntity> moments);

        void sendNoticeMessage(String momentId, int likeCount);

        void openNewDynamic(Boolean succ);

        void sendNoticeMessageAlt(String momentId, int likeCount);

        /**
         * Takes the same UserInfoResponse type that fetchUserInfo emits, not the UserInfoResponse2
         * that showUserInfo takes.
         */
        void saveFamilyId(UserProto.UserInfoResponse data);

        /**
         * Takes a single CpInfo, while fetchCpInfo emits a CpResult.
         */
        void showCpInfo(UserProto.CpInfo cpInfo);

        void showMoreMenu(int num);

        void showLiveStatus(boolean status);

        /**
         * Takes the CommentList type that publishMoment emits.
         */
        void onStateChanged(CommentResultProto.CommentList result);

        void enterRoom(RoomProto.RoomEnterResponse data2);

        void onGiftsLoaded(List<GiftListEntity> data1);

        void setAdmin(boolean flag);

        void showReportDialog(String msg);

        void onReportSuccess(Object response);

        void showBindPhone();

    }

    public interface Model extends IModel {

        Observable<RichLv> getRichLv(int tag);

        Observable<JsonResultModel<BagProto.GiftListResponse>> fetchGiftList(int mem, String message);

        /**
         * Emits CommentResultProto.CommentList, the type onStateChanged takes.
         */
        Observable<JsonResultModel<CommentResultProto.CommentList>> publishMoment(CommentCmdProto.PublishMomentRequest request);

        /**
         * Takes an AddCommentRequest, the same request type addComment uses, whereas likeMoment
         * takes a MomentIdRequest.
         */
        Observable<JsonResultModel<Object>> unlikeMoment(MomentProto.AddCommentRequest request);

        Observable<JsonResultModel<MomentResultProto.MomentDetailResult>> fetchMomentDetail(MomentProto.MomentDetailRequest request);

        Observable<JsonResultModel<Object>> likeMoment(MomentProto.MomentIdRequest request);

        Observable<JsonResultModel<Object>> reportIllegal(ActionProto.IllegalReportRequest request);

        Observable<JsonResultModel<UserProto.CpResult>> fetchCpInfo(String userId);

        Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfo(String userId, long isFollow);

        Observable<List<SquareMomentEntity>> fetchUserMoments(String type, String key);

        Observable<JsonResultModel<Object>> setFriendFlag(String userId, boolean flag);

        Observable<JsonResultModel<Object>> sendTargetRequest(String data);

        /**
         * Both this and queryTarget emit an IntDataMessage, the same type the heartbeat reply is
         * read as.
         */
        Observable<JsonResultModel<SureliveProto.IntDataMessage>> setTargetAction(String userId, boolean flag);

        /**
         * Emits UserInfoResponse2, the type showUserInfo takes.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse2>> queryUserStatus(String id);

        Observable<JsonResultModel<Object>> banUser(String userId, boolean flag);

        Observable<JsonResultModel<SureliveProto.IntDataMessage>> queryTarget(String type);

        Observable<JsonResultModel<Object>> setTarget(String roomId);
    }
}
