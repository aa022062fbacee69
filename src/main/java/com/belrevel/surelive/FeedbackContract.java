/*
 * MVP contract for feedback. Model fetches pages of PostProto posts and reply lists, marks replies
 * read by reqId, and submits new feedback with images and a contact. View2 receives the submit
 * confirmation, a reply list, and a page of posts together with its page number.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class FeedbackContract {

    public interface Model extends IModel{

        /**
         * Paged by start and size; showFeedbackPage later receives a page number alongside the
         * PostList.
         */
        Observable<JsonResultModel<PostProto.PostList>> fetchFeedbackList(int start, int size);

        Observable<JsonResultModel<Object>> markRepliesRead(String reqId);

        /**
         * Replies for one reqId, paged the same way as the post list.
         */
        Observable<JsonResultModel<PostProto.ReplyList>> fetchFeedbackReplies(String reqId, int start, int size);

        /**
         * Each element of images is a separate byte array; content and contact are both Strings, so
         * the compiler does not check their order.
         */
        Observable<JsonResultModel<PostProto.Post>> submitFeedback(String content, List<byte[]> images,String contact, int type);
    }

    public interface View2 extends IView{
        void onFeedbackSubmitted();


        void showFeedbackReplies(PostProto.ReplyList replies);

        void showFeedbackPage(int page, PostProto.PostList result);
    }

}
