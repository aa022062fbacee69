/*
 * Runs the moment detail page. Each public method builds a request, sends it through the model,
 * and passes the response to one view method, or to none for likes, bans and kicks. Most calls go
 * through the private run helper. enterRoom and loadTopic handle their results themselves, because
 * they need custom error codes or a callback. The calls are independent of one another.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.CommentCmdProto;
import com.belrevel.surelive.CommentResultProto;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.DynamicDetailContract;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.DynamicDetailModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

/** One moment's page: the moment, its comments, likes, deletion, reports, blacklist and admin actions. */
public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.Model, DynamicDetailContract.View2> {

    /**
     * The presenter builds its own DynamicDetailModel, and the cast in addShareCount relies on
     * that.
     */
    public DynamicDetailPresenter(DynamicDetailContract.View2 view) {
        super(new DynamicDetailModel(), view);
    }

    /** Subscribes on io, delivers on the main thread, and only while a view is attached. */
    private <T> void run(Observable<T> source, Consumer<T> onResult) {
        source.compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<T>() {
            @Override
            public void onResult(T result) {
                if (mView != null) {
                    // Consumer.accept may throw a checked exception, so it is routed to the
                    // observer's onError instead of escaping the callback.
                    try {
                        onResult.accept(result);
                    } catch (Exception e) {
                        onError(e);
                    }
                }
            }
        });
    }

    public void loadMomentDetail(String momentId) {
        // The response data goes to showTopicInfo unchanged, even when it is null.
        run(mModel.requestTopicInfo(MomentProto.MomentDetailRequest.newBuilder().setMomentId(momentId).build()),
                r -> mView.showTopicInfo(r.getData()));
    }

    /** A page of comments after lastCommentId (empty for the first page). */
    public void loadComments(String momentId, String lastCommentId, int page, int size) {
        // Paging is keyed by the last comment id, so passing the id of the last shown comment
        // fetches the next page.
        run(mModel.requestTopicComment(CommentCmdProto.TopicCommentsRequest.newBuilder()
                        .setMomentId(momentId).setLastId(lastCommentId).build()),
                r -> mView.showTopicDetail(r.getData()));
    }

    /** A comment on the moment (type 1) or a reply to a comment (type 2); a phone must be bound first. */
    public void sendComment(String targetId, int type, String word, String pic, int voiceLength, String voice) {
        // Without a bound phone, no request is sent. The view is told through showTopicDone, and
        // the method returns.
        if (!UserSession.isPhoneBound()) {
            mView.showTopicDone();
            return;
        }
        run(mModel.requestTopicDetail(CommentCmdProto.PublishMomentRequest.newBuilder()
                        .setTargetId(targetId).setType(type).setWord(word).build()),
                (JsonResultModel<CommentResultProto.CommentList> r) -> mView.showTopicResult(r.getData()));
    }

    public void deleteComment(String commentId) {
        // On success, the view gets the deleted comment's id, taken from the argument rather than
        // read from the response.
        run(mModel.requestTopicJoin(CommentCmdProto.DeleteTopicRequest.newBuilder().setCommentId(commentId).build()),
                r -> mView.showTopicNotice(commentId));
    }

    public void likeComment(String commentId) {
        // The result is ignored, and errors take BaseObserver2's own path.
        run(mModel.requestTopicLike(CommentCmdProto.FollowTopicRequest.newBuilder().setCommentId(commentId).build()), r -> {
        });
    }

    public void unlikeComment(String commentId) {
        // Like likeComment, no view update follows.
        run(mModel.requestTopicAction(CommentCmdProto.AddTopicCommentRequest.newBuilder().setCommentId(commentId).build()), r -> {
        });
    }

    public void likeMoment(MomentResultProto.MomentInfo moment) {
        // The view is called with the moment's id, taken from the argument, so it can find the
        // item to update.
        run(mModel.requestTopicFollow(MomentProto.MomentIdRequest.newBuilder().setMomentId(moment.getId()).build()),
                r -> mView.showTopicError(moment.getId()));
    }

    public void unlikeMoment(MomentResultProto.MomentInfo moment) {
        // Mirrors likeMoment with the opposite request and reports the same id through
        // showTopicWarning.
        run(mModel.requestAddComment(MomentProto.AddCommentRequest.newBuilder().setMomentId(moment.getId()).build()),
                r -> mView.showTopicWarning(moment.getId()));
    }

    public void deleteMoment(String momentId) {
        // The view is only told that deletion finished, and no id is passed.
        run(mModel.requestDeleteComment(MomentProto.DeleteCommentRequest.newBuilder().setMomentId(momentId).build()),
                r -> mView.showTopicLoading());
    }

    /** Hides the moment from this user's feeds. */
    public void blockMoment(String momentId) {
        // Blocking a moment and the admin take-down both end in showTopicClose.
        run(mModel.requestTopicHide(MomentProto.DeleteMomentRequest.newBuilder().setMomentId(momentId).build()),
                r -> mView.showTopicClose());
    }

    public void reportMoment(String userId, String momentId, int reason) {
        // The reason code is sent to the server without any check.
        run(mModel.requestTopicVote(MomentProto.ReportMomentRequest.newBuilder().setMomentId(momentId).setReason(reason).build()),
                r -> mView.showTopicFinish());
    }

    /** Admin: takes the moment down. */
    public void banMoment(String userId, String momentId) {
        // The model receives raw ids here, not a built request.
        run(mModel.requestTopicPair(userId, momentId), r -> mView.showTopicClose());
    }

    /** Admin: bans the user, for good or for a while. */
    public void banUser(String userId, boolean forever) {
        // forever goes straight to the model, and no view update follows.
        run(mModel.requestTopicFlag(userId, forever), r -> {
        });
    }

    public void kickUser(String userId) {
        run(mModel.requestTopicRemove(userId), r -> {
        });
    }

    public void setBlacklist(String userId, boolean add) {
        // add chooses between adding (true) and removing (false). The view gets showTopicRetry in
        // both cases.
        run(mModel.requestTopicSearch(userId, add), r -> mView.showTopicRetry());
    }

    public void loadBlacklistStatus(String userId) {
        // A missing data body counts as 0. For example, null data gives 0, and data holding 1
        // gives 1.
        run(mModel.requestTopicByName(userId),
                (JsonResultModel<SureliveProto.IntDataMessage> r) -> mView.showTopicIndex(r.getData() == null ? 0 : r.getData().getData()));
    }

    public void loadUserInfo(List<String> userIds) {
        // All ids go in one request, and an empty list still sends a request.
        run(mModel.requestTopicUser(ActionProto.UserInfoListRequest.newBuilder().addAllUserIds(userIds).build()),
                (JsonResultModel<UserProto.UserInfoResponse> r) -> mView.showTopicStatus(r.getData()));
    }

    public void loadAdminStatus() {
        // The model result is passed straight to the view as the admin state.
        run(mModel.requestTopicEnabled(), admin -> mView.showTopicToggle(admin));
    }

    /** Visitors may read but not comment. */
    public void loadCommentSettings() {
        // This runs synchronously: it reads the visitor flag from UserPrefs without sending any
        // request.
        mView.showTopicFlag(UserPrefs.isVisitor());
    }

    public void loadTopic(String topicId) {
        // The model answers through a callback rather than an Observable, so the view check is
        // done here instead of in run.
        mModel.requestTopicListener(topicId, topic -> {
            if (mView != null) {
                mView.showTopicConfig(topic);
            }
        });
    }

    /** A locked room (result 15 or -15) asks for its password. */
    public void enterRoom(String roomId, String password) {
        // Room entry goes through EnterRoomModel.getInstance() rather than this page's model, and
        // it needs its own observer to catch the password codes.
        EnterRoomModel.getInstance().enterRoom(roomId, password)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> result) {
                        if (mView != null) {
                            mView.showTopicUser(result.getData());
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // Only 15 and -15 are handled here. For example, code 16 goes to
                        // BaseObserver2's default handling.
                        if (code == 15 || code == -15) {
                            if (mView != null) {
                                // The view receives the room id, which a password retry needs.
                                mView.showTopicHint(roomId);
                            }
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }

    public void addShareCount(String momentId) {
        // The cast reaches request on DynamicDetailModel, and it works because the constructor
        // passes that model to the base. The result is ignored.
        run(((DynamicDetailModel) mModel).request(MomentProto.ShareMomentRequest.newBuilder().setMomentId(momentId).build()), r -> {
        });
    }
}
