/*
 * Builds one protobuf request per feedback action and passes it to the inherited request, which
 * returns the server's answer as an observable JSON result. Listing and reading replies carry only
 * a feedback id and paging values. Submitting packs the text, the contact and every picture into a
 * single message. No state is kept between calls, so the methods can be called in any order.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AdviseCmdProto;
import com.belrevel.surelive.FeedbackContract;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.google.protobuf.ByteString;

import io.reactivex.Observable;

import java.util.List;

/** The user's feedback: send one (text, pictures, contact), page through them, read the replies. */
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {

    @Override
    public Observable<JsonResultModel<PostProto.PostList>> fetchFeedbackList(int start, int size) {
        // start and size go into the message unchanged, and nothing here checks their range.
        return request(AdviseCmdProto.AdviseListRequest.newBuilder().setStart(start).setSize(size).build());
    }

    /** Marks the replies to this feedback as read. */
    @Override
    public Observable<JsonResultModel<Object>> markRepliesRead(String reqId) {
        return request(AdviseCmdProto.ReadAdviseReplyRequest.newBuilder().setReqId(reqId).build());
    }

    @Override
    public Observable<JsonResultModel<PostProto.ReplyList>> fetchFeedbackReplies(String reqId, int start, int size) {
        // The reply list is keyed by the same reqId that markRepliesRead takes, so one id serves
        // both calls.
        return request(AdviseCmdProto.AdviseReplyListRequest.newBuilder().setReqId(reqId).setStart(start).setSize(size).build());
    }

    @Override
    public Observable<JsonResultModel<PostProto.Post>> submitFeedback(String content, List<byte[]> images, String contact, int type) {
        // Generated protobuf setters throw NullPointerException on null, so content and contact
        // must not be null; the contact is stored in the tel field.
        AdviseCmdProto.TaskTypeRequest.Builder builder = AdviseCmdProto.TaskTypeRequest.newBuilder()
                .setContent(content).setTel(contact).setType(type);
        // An empty list adds no pictures, and a null list throws here before any request is built.
        for (byte[] image : images) {
            // ByteString.copyFrom copies each array, so later changes to the caller's bytes do not
            // alter the request.
            builder.addImgs(ByteString.copyFrom(image));
        }
        return request(builder.build());
    }
}
