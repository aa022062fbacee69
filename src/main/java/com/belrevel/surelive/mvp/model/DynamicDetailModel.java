/*
 * Serves the moment detail screen: most methods take a protobuf request built by the caller and
 * send it unchanged through the inherited generic request, with each reply type fixed by the
 * method's declared return type. A few methods build their own message, and the rest forward to
 * the MyModel or TopicModel that this model creates and releases. requestTopicListener is the
 * exception: it delivers its result through a TopicCallback instead of an Observable.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.CommentCmdProto;
import com.belrevel.surelive.CommentResultProto;
import com.belrevel.surelive.LiveMessages;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.DynamicDetailContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class DynamicDetailModel extends BaseModel implements DynamicDetailContract.Model {

    private MyModel myModel;
    private TopicModel topicModel;

    public DynamicDetailModel() {
        myModel = new MyModel();
        topicModel = new TopicModel();
    }

    /**
     * Releases and nulls the two owned sub-models; the forwarding methods would then hit null
     * fields, so release must be the last call.
     */
    @Override
    public void release() {
        if (myModel != null) {
            myModel.release();
            myModel = null;
        }
        if (topicModel != null) {
            topicModel.release();
            topicModel = null;
        }
        super.release();
    }

    @Override
    public Observable<Boolean> requestTopicEnabled() {
        // Uses the same source as ConversationModel.requestUnreadFlag, the static
        // OfficialModel.isOfficialAndPatrol stream.
        return OfficialModel.isOfficialAndPatrol();
    }

    @Override
    public Observable<JsonResultModel<MomentResultProto.MomentDetail>> requestTopicInfo(MomentProto.MomentDetailRequest request) {
        // The reply is emitted as the server wrapper with no conversion; any mapping is left to
        // the caller.
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicFollow(MomentProto.MomentIdRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestAddComment(MomentProto.AddCommentRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestDeleteComment(MomentProto.DeleteCommentRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicVote(MomentProto.ReportMomentRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicHide(MomentProto.DeleteMomentRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<CommentResultProto.CommentList>> requestTopicDetail(CommentCmdProto.PublishMomentRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<CommentResultProto.CommentPageResult>> requestTopicComment(CommentCmdProto.TopicCommentsRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicLike(CommentCmdProto.FollowTopicRequest request) {
        return request(request);
    }

    /**
     * Overloaded with requestTopicAction(ActionProto.ActionRequest); Java picks the version by the
     * static type of the request, so the two must keep distinct parameter types.
     */
    @Override
    public Observable<JsonResultModel<Object>> requestTopicAction(CommentCmdProto.AddTopicCommentRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicJoin(CommentCmdProto.DeleteTopicRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> requestTopicUser(ActionProto.UserInfoListRequest request) {
        // Logs a marker at error level before each user info list request; the request itself is
        // unchanged.
        Logger.e("getUserInfoList-9");
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicAction(ActionProto.ActionRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicFlag(String type, boolean aBoolean) {
        // Builds the same BanUser message as DataModel.banTarget, with the reason fixed at 0 and
        // type used as the target id.
        return request(LiveMessages.BanUser.newBuilder().setTargetId(type)
                .setForever(aBoolean).setReason(0).build());
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicPair(String content, String extra) {
        // content becomes the target id and extra becomes the moment id.
        return request(LiveMessages.MomentTarget.newBuilder().setTargetId(content)
                .setMomentId(extra).build());
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> requestTopicByName(String name) {
        return myModel.queryTarget(name);
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> requestTopicSearch(String id, boolean save) {
        // save is passed to myModel.setTargetAction as its flag.
        return myModel.setTargetAction(id, save);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestTopicRemove(String id) {
        return myModel.setTarget(id);
    }

    @Override
    public void requestTopicListener(String id, TopicModel.TopicCallback topicCallback) {
        // Returns nothing; the outcome arrives through topicCallback when topicModel.loadTopic
        // invokes it.
        topicModel.loadTopic(id, topicCallback);
    }
}
