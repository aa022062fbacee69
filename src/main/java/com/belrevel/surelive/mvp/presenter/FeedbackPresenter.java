/*
 * Submits feedback with attached images and loads earlier feedback and its replies page by page.
 * uploadFeedback reads each image file into a byte array, then gives the text, bytes and contact
 * to the model and reports back to the view, while the uploading flag keeps two submits from
 * overlapping. loadFeedbackPage stores the requested position in offset and moves it on by the
 * page size only when the response succeeds, so loadNextPage continues from where the last good
 * page ended. markAsRead posts an event once the server accepts the read mark.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.FeedbackContract;
import com.belrevel.surelive.StreamUtils;
import com.belrevel.surelive.mvp.model.FeedbackModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View2> {

    /**
     * Blocks a second uploadFeedback while one is in flight. The upload request's result or
     * error-code callback, or the image reading's error-code callback, clears it.
     */
    private boolean uploading = false;
    /**
     * Position used by loadNextPage. It is set to the requested position when a page request
     * starts and moved on by the page size when that request succeeds, so a failed request leaves
     * it at the requested position.
     */
    private int offset;

    public FeedbackPresenter(FeedbackContract.View2 view) {
        super(new FeedbackModel(), view);
    }

    /**
     * 上传意见反馈
     *
     * @param content 内容
     * @param medias  图片
     * @param contact 联系方式
     */
    public void uploadFeedback(final String content, final List<LocalMedia> medias, final String contact) {
        // A call made while an upload is running returns at once, without showing loading a second
        // time.
        if (uploading) {
            return;
        }
        uploading = true;
        view.showLoading();
        // Reading the files happens inside map, ahead of ioToMain, so the disk reads are part of
        // the scheduled chain and the observer below gets the finished byte list.
        Observable.just(medias)
                .map(new Function<List<LocalMedia>, List<byte[]>>() {
                    @Override
                    public List<byte[]> apply(List<LocalMedia> medias) throws Exception {
                        List<byte[]> byteList = new ArrayList<>();
                        // A null or empty list gives an empty byte list, and the feedback is still
                        // submitted without images.
                        if (medias != null && medias.size() > 0) {
                            for (int index = 0, count = medias.size(); index < count; index++) {
                                LocalMedia media = medias.get(index);
                                // A null entry or an empty path ends the loop, so later entries
                                // are not read: with three medias where the second has no path,
                                // only the first image is sent.
                                if (media == null) {
                                    break;
                                }
                                String path = media.getPath();
                                if (StringUtils.isEmpty(path)) {
                                    break;
                                }
                                // Each file is read whole into memory, and an exception thrown
                                // here ends the stream with an error instead of a result.
                                byteList.add(
                                        StreamUtils.toByteArray(new FileInputStream(path))
                                );
                            }
                        }
                        return byteList;
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<List<byte[]>>() {
                    @Override
                    public void onResult(List<byte[]> images) {
                        // The submit starts from the first observer's result, so it begins only
                        // after every image has been read.
                        model.submitFeedback(content, images, contact, 0)
                                .compose(RxSchedulers.ioToMain())
                                .subscribe(new SimpleObserver<JsonResultModel<PostProto.Post>>() {
                                    @Override
                                    public void onResult(JsonResultModel<PostProto.Post> model) {
                                        // The flag is cleared whenever a result arrives,
                                        // successful or not, but only a successful result notifies
                                        // the view.
                                        uploading = false;
                                        if (model.isSuccess()) {
                                            view.onFeedbackSubmitted();
                                        }
                                    }

                                    @Override
                                    public void handleErrorCode(int code, String e) {
                                        onUploadFailed();
                                    }
                                });
                    }

                    @Override
                    public void handleErrorCode(int code, String e) {
                        onUploadFailed();
                    }
                });
    }

    /** Reading an image or the upload failed: the next submit may start again. */
    private void onUploadFailed() {
        uploading = false;
        if (view != null) {
            view.hideLoading();
        }
        ToastUtil.show("上传图片失败");
    }

    public void loadFeedbackPage(int position, int pageSize) {
        offset = position;
        model.fetchFeedbackList(position, pageSize)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<JsonResultModel<PostProto.PostList>>() {
                    @Override
                    public void onResult(JsonResultModel<PostProto.PostList> model) {
                        if (model.isSuccess()) {
                            // Example: loadFeedbackPage(0, 20) sets offset to 0, and a successful
                            // reply makes it 20, while the view is still given position 0 to place
                            // the page.
                            offset += pageSize;
                            PostProto.PostList data = model.getData();
                            view.showFeedbackPage(position, data);
                        }
                    }
                });
    }

    public void loadNextPage(int position) {
        // The stored offset is used as the position and the argument as the page size, so
        // loadNextPage(20) after the example above asks for 20 entries from position 20.
        loadFeedbackPage(offset, position);
    }

    public void loadFeedbackDetail(String reqid, int position, int pageSize) {
        model.fetchFeedbackReplies(reqid, position, pageSize)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<JsonResultModel<PostProto.ReplyList>>() {
                    @Override
                    public void onResult(JsonResultModel<PostProto.ReplyList> model) {
                        if (model.isSuccess()) {
                            view.showFeedbackReplies(model.getData());
                        }
                    }
                });
    }

    public void markAsRead(String reqid) {
        model.markRepliesRead(reqid)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        if (model.isSuccess()) {
                            // The read mark is announced through this event only after the server
                            // reports success.
                            EventBus2.post(new EventMessage("UPDATE_FEEDBACK_READ_POINT"));
                        }
                    }
                });
    }
}
