package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class FeedbackContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<PostProto.PostList>> requestRecordPage(int pageNumber, int c);

        Observable<JsonResultModel<Object>> requestRecordDelete(String record);

        Observable<JsonResultModel<PostProto.ReplyList>> requestRecordList(String result, int page, int c);

        /**
         * Each element of frames is a separate byte array; result and record are both Strings, so
         * the compiler does not check their order.
         */
        Observable<JsonResultModel<PostProto.Post>> requestRecordUpload(String result, List<byte[]> frames,String record, int duration);
    }

    public interface View2 extends IView{
        void showRecordLoading();


        void showRecordItem(PostProto.ReplyList reply);

        void showRecordPage(int page, PostProto.PostList result);
    }

}
