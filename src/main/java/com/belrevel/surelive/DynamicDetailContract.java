/*
 * MVP contract for the detail screen. Model lists the backend calls, each taking a protobuf
 * request or plain ids and returning an Observable of a JsonResultModel; View2 lists the callbacks
 * a presenter uses to show results and states. The request type, not the method name, tells which
 * operation a Model method sends; for example, requestTopicJoin takes a DeleteTopicRequest.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.TopicModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import io.reactivex.Observable;

/**
 * Holds only the Model and View2 interfaces; it declares no members of its own.
 */
public class DynamicDetailContract {

    public interface Model extends IModel{

        /**
         * Overloaded with the ActionRequest version below; a bare null argument is ambiguous and
         * does not compile.
         */
        Observable<JsonResultModel<Object>> requestTopicAction(CommentCmdProto.AddTopicCommentRequest topicCommentReq);

        /**
         * Takes a CommentCmdProto.DeleteTopicRequest; the reply's payload is untyped Object.
         */
        Observable<JsonResultModel<Object>> requestTopicJoin(CommentCmdProto.DeleteTopicRequest request);

        /**
         * Takes a PublishMomentRequest and replies with a CommentList, the type showTopicResult
         * takes.
         */
        Observable<JsonResultModel<CommentResultProto.CommentList>> requestTopicDetail(CommentCmdProto.PublishMomentRequest request);

        Observable<JsonResultModel<Object>> requestTopicLike(CommentCmdProto.FollowTopicRequest topicDetailReq);

        /**
         * Replies with a CommentPageResult, the type showTopicDetail takes.
         */
        Observable<JsonResultModel<CommentResultProto.CommentPageResult>> requestTopicComment(CommentCmdProto.TopicCommentsRequest request);

        Observable<JsonResultModel<Object>> requestAddComment(MomentProto.AddCommentRequest request);

        Observable<JsonResultModel<Object>> requestTopicHide(MomentProto.DeleteMomentRequest request);

        /**
         * Replies with the MomentDetail that showTopicInfo takes.
         */
        Observable<JsonResultModel<MomentResultProto.MomentDetail>> requestTopicInfo(MomentProto.MomentDetailRequest request);

        Observable<JsonResultModel<Object>> requestDeleteComment(MomentProto.DeleteCommentRequest request);

        Observable<JsonResultModel<Object>> requestTopicFollow(MomentProto.MomentIdRequest request);

        Observable<JsonResultModel<Object>> requestTopicVote(MomentProto.ReportMomentRequest request);

        /**
         * Replies with a UserInfoResponse, the type showTopicStatus takes.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> requestTopicUser(ActionProto.UserInfoListRequest request);

        /**
         * Returns a different payload type than the other overload; the argument type alone
         * decides which one is called.
         */
        Observable<JsonResultModel<Object>> requestTopicAction(ActionProto.ActionRequest request);

        /**
         * Takes a bare user id string instead of a request message; the payload is an
         * IntDataMessage.
         */
        Observable<JsonResultModel<SureliveProto.IntDataMessage>> requestTopicByName(String userId);

        /**
         * Both parameters are Strings, so swapping conversationId and userId still compiles.
         */
        Observable<JsonResultModel<Object>> requestTopicPair(String conversationId, String userId);

        /**
         * The second parameter is a boolean, not a String id.
         */
        Observable<JsonResultModel<Object>> requestTopicFlag(String conversationId, boolean userId);

        /**
         * Returns void, so no Observable carries its result; the caller passes a TopicCallback
         * instead.
         */
        void requestTopicListener(String conversationId, TopicModel.TopicCallback topicCallback);

        Observable<JsonResultModel<Object>> requestTopicRemove(String conversationId);

        /**
         * Gives the same IntDataMessage payload type as requestTopicByName, but keyed by a
         * conversation id plus a flag.
         */
        Observable<JsonResultModel<SureliveProto.IntDataMessage>> requestTopicSearch(String conversationId, boolean aBoolean);

        /**
         * RxJava 2 cannot emit null, so this only ever emits true or false.
         */
        Observable<Boolean> requestTopicEnabled();
    }

    public interface View2 extends IView{

        /**
         * Takes a RoomProto.RoomEnterResponse, unlike showTopicStatus, which takes a
         * UserInfoResponse.
         */
        void showTopicUser(RoomProto.RoomEnterResponse status);

        void showTopicResult(CommentResultProto.CommentList commentList);

        void showTopicInfo(MomentResultProto.MomentDetail info);

        /**
         * Takes a boxed Boolean; unboxing a null argument throws NullPointerException.
         */
        void showTopicFlag(Boolean aBoolean);

        void showTopicStatus(UserProto.UserInfoResponse info);

        /**
         * Takes a primitive boolean, unlike showTopicFlag, so null cannot be passed here.
         */
        void showTopicToggle(boolean isSelected);

        void showTopicIndex(int i);

        void showTopicConfig(TopicConfig config);

        void showTopicLoading();

        void showTopicFinish();

        void showTopicDone();

        void showTopicNotice(String msg);

        void showTopicEmpty();

        void showTopicWarning(String msg);

        void showTopicRetry();

        void showTopicReset();

        /**
         * showTopicError, showTopicNotice, showTopicWarning and showTopicHint all take only a
         * message string; they differ only in which method is called.
         */
        void showTopicError(String msg);

        void showTopicHint(String msg);


        void showTopicDetail(CommentResultProto.CommentPageResult result);

        void showTopicClose();
    }

}
