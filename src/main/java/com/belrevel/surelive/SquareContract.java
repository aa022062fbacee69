package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import io.reactivex.Observable;

import java.util.List;

public class SquareContract {

    /**
     * Also extends PayContract.PayView, so implementations must handle the payment callbacks too.
     */
    public interface View2 extends IView, PayContract.PayView {

        void showTopics(List<TopicConfig> data);

        void showRichLevel(RichLv richLevel);

        void showCuteNumber(CuteNumberEntity data);

        void showUserDetail(UserProto.UserInfoResponse2 data1);

        void onRefreshed();

        void showMoments(List<SquareMomentEntity> moments);

        void onLiked(String momentId, int likeCount);

        void onSuccess(Boolean succ);

        void onUnliked(String momentId, int likeCount);

        /**
         * Takes UserInfoResponse, while showUserDetail takes UserInfoResponse2; the two types are
         * different.
         */
        void showUserInfo(UserProto.UserInfoResponse data);

        void showCpInfo(UserProto.CpInfo cpInfo);

        void onCountChanged(int num);

        void onStatusChanged(boolean status);

        void showCommentList(CommentResultProto.CommentList result);

        void showRoomEnter(RoomProto.RoomEnterResponse data2);

        void showGiftList(List<GiftListEntity> data1);

        void onFollowChanged(boolean flag);

        void showError(String msg);

        /**
         * Takes a plain Object, so implementations must check its type before use.
         */
        void onResponse(Object response);

        void hideLoading();

    }

    public interface Model extends IModel {

        /**
         * Emits RichLv directly, without a JsonResultModel wrapper.
         */
        Observable<RichLv> getRichLevel(int tag);

        Observable<JsonResultModel<BagProto.GiftListResponse>> getGiftList(int mem, String message);

        Observable<JsonResultModel<CommentResultProto.CommentList>> publishMoment(CommentCmdProto.PublishMomentRequest request);

        Observable<JsonResultModel<Object>> addComment(MomentProto.AddCommentRequest request);

        Observable<JsonResultModel<MomentResultProto.MomentDetailResult>> getMomentDetail(MomentProto.MomentDetailRequest request);

        Observable<JsonResultModel<Object>> deleteMoment(MomentProto.MomentIdRequest request);

        Observable<JsonResultModel<Object>> reportIllegal(ActionProto.IllegalReportRequest request);

        Observable<JsonResultModel<UserProto.CpResult>> getCpResult(String userId);

        /**
         * isFollow is a long, not a boolean.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> getUserInfo(String userId, long isFollow);

        /**
         * Both type and key are strings; moments are emitted as a plain list rather than a wrapped
         * result.
         */
        Observable<List<SquareMomentEntity>> getMoments(String type, String key);

        Observable<JsonResultModel<Object>> setFollow(String userId, boolean flag);

        Observable<JsonResultModel<Object>> removeTopic(String data);

        /**
         * The result is an IntDataMessage; the caller reads the int inside it.
         */
        Observable<JsonResultModel<SureliveProto.IntDataMessage>> checkStatus(String userId, boolean flag);

        Observable<JsonResultModel<UserProto.UserInfoResponse2>> getUserDetail(String id);

        Observable<JsonResultModel<Object>> setLike(String userId, boolean flag);

        Observable<JsonResultModel<SureliveProto.IntDataMessage>> getUnreadCount(String type);

        Observable<JsonResultModel<Object>> dismissMoment(String roomId);
    }
}
