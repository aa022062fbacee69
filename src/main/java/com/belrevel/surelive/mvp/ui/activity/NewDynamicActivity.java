/*
 * Gathers the text, the location, the topic and either up to nine pictures or one video, then
 * publishes a new moment. PictureSelector does the picking; onActivityResult tells the two request
 * codes apart and records the picture paths or the video path. On publish the text is required; a
 * chosen video skips the normal request and is passed on by event, while pictures are uploaded
 * first and the request, built with their file ids, is sent once every upload reports done. The
 * publish button stays disabled while an upload or request is in flight and is enabled again when
 * either fails.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.pictureselector.PictureSelector;
import com.belrevel.common.pictureselector.config.PictureMimeType;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.CryptoUtil;
import com.belrevel.surelive.FileUploader;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.MomentEvent;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.SelectedTopicContract;
import com.belrevel.surelive.UploadCallback;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.NewDynamicModel;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.UploadVideoEvent;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;
import com.belrevel.surelive.mvp.presenter.SelectedTopicPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts a moment: its text, pictures (uploaded first), an optional place and topic; the feeds reload
 * after. A user on the video whitelist may pick a video instead: the main screen then uploads and
 * publishes it (UploadVideoEvent) while the square shows the progress.
 */
public class NewDynamicActivity extends BaseActivity<SelectedTopicPresenter> implements SelectedTopicContract.View2 {
    private EditText etContent;
    private EditText etLocation;
    private TextView tvTopic;
    private LinearLayout llTopics;
    /**
     * Starts from the intent's topic extra, is replaced by selectTopic, and is sent only when it
     * is not null.
     */
    private String topicId;
    /**
     * Each picture pick replaces the whole list; nothing is ever appended.
     */
    private final List<String> picturePaths = new ArrayList<>();
    /**
     * Request codes that tell the picture result from the video result in onActivityResult.
     */
    private static final int PICK_PICTURES = 188;
    private static final int PICK_VIDEO = 189;
    private final NewDynamicModel videoModel = new NewDynamicModel();
    /**
     * Once set, publish takes the video path and ignores any pictures.
     */
    private String videoPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_dynamic;
    }

    @Override
    protected SelectedTopicPresenter createPresenter() {
        return new SelectedTopicPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etContent = findViewById(R.id.et_content);
        etLocation = findViewById(R.id.et_location);
        tvTopic = findViewById(R.id.tv_topic);
        llTopics = findViewById(R.id.ll_topics);
        topicId = getIntent().getStringExtra("topic");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_publish).setOnClickListener(v -> publish());
        findViewById(R.id.tv_add_picture).setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()).maxSelectNum(9).forResult(PICK_PICTURES));
        TextView addVideo = findViewById(R.id.tv_add_video);
        addVideo.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo()).maxSelectNum(1).forResult(PICK_VIDEO));
        // The video button's visibility follows the server's flag.
        videoModel.fetchTopicEnabled().subscribe(new BaseObserver2<Boolean>() {
            @Override
            public void onResult(Boolean allowed) {
                addVideo.setVisibility(allowed ? View.VISIBLE : View.GONE);
            }
        });
        presenter.loadTopics();
    }

    @Override
    public void showTopics(List<TopicConfig> list) {
        // The row is rebuilt each time the list arrives, so repeated loads never duplicate the
        // topic chips.
        llTopics.removeAllViews();
        for (TopicConfig topic : list) {
            TextView item = new TextView(this);
            item.setText("#" + topic.getContent() + "#");
            item.setPadding(16, 8, 16, 8);
            item.setOnClickListener(v -> selectTopic(topic));
            llTopics.addView(item);
            // Preselects the topic passed in by the intent when it appears in the list; equals is
            // called on the list topic's id, so topicId may be null here.
            if (topic.getTopicid().equals(topicId)) {
                selectTopic(topic);
            }
        }
    }

    private void selectTopic(TopicConfig topic) {
        topicId = topic.getTopicid();
        tvTopic.setText("#" + topic.getContent() + "#");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PICTURES && resultCode == RESULT_OK && data != null) {
            // A new picture pick drops the previous selection, and the button text shows the new
            // count.
            picturePaths.clear();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                picturePaths.add(media.getPath());
            }
            ((TextView) findViewById(R.id.tv_add_picture)).setText(getString(R.string.txt_dynamic_pictures, picturePaths.size()));
        }
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // An empty result keeps any video chosen earlier.
            if (!picked.isEmpty()) {
                videoPath = picked.get(0).getPath();
                ((TextView) findViewById(R.id.tv_add_video)).setText(R.string.txt_dynamic_video);
            }
        }
    }

    private void publish() {
        String word = etContent.getText().toString().trim();
        // Text is required for pictures and video alike.
        if (word.isEmpty()) {
            ToastUtil.show(R.string.txt_dynamic_empty);
            return;
        }
        if (videoPath != null) {
            postVideo(word);
            return;
        }
        MomentProto.IssueMomentRequest.Builder builder = MomentProto.IssueMomentRequest.newBuilder()
                .setWord(word).setLocation(etLocation.getText().toString().trim());
        if (topicId != null) {
            builder.setTopic(topicId);
        }
        // Disabled before any network work, so a second tap does nothing until the outcome is
        // known; each failure path below enables it again.
        findViewById(R.id.tv_publish).setEnabled(false);
        if (picturePaths.isEmpty()) {
            send(builder);
            return;
        }
        // Each picture is stored as <userId>/<file name>; the moment is sent once all are uploaded.
        List<UploadEntity> uploads = new ArrayList<>();
        for (String path : picturePaths) {
            // For example, user 42 and a file named a.jpg give the file id 42/a.jpg.
            String fileId = UserSession.getUserId() + "/" + VersionUtil.getFileName(path);
            String params = "fileId=" + fileId + "&logoType=sureimg&userId=" + UserSession.getUserId();
            // Each file's signature is the digest of its query-style parameter string with the app
            // key appended.
            uploads.add(new UploadEntity("sureimg", fileId, CryptoUtil.digest(params + ConfigLoader.getAppKey()), path));
            // File ids go into the request before the uploads start, in picture order.
            builder.addPics(fileId);
        }
        new FileUploader().uploadFiles(uploads, new UploadCallback() {
            @Override
            public void onProgress(Integer done, long total) {
                // Sends only once the done count reaches the total; done is an Integer compared
                // with a long, so it is unboxed and compared as a number.
                if (done == total) {
                    send(builder);
                }
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtil.show(e.getMessage());
                // A failed upload leaves the moment unsent and lets the user try again.
                findViewById(R.id.tv_publish).setEnabled(true);
            }
        });
    }

    /** Hands the video with its cover frame, text, topic and place (the last located position) to the main screen. */
    private void postVideo(String word) {
        // A place is attached only when location text was typed; that text is not sent, only the
        // stored coordinates with an empty name.
        UploadVideoEvent.PoiInfo place = etLocation.getText().toString().trim().isEmpty() ? null
                : new UploadVideoEvent.PoiInfo(AppConstants.latitude, AppConstants.longitude, "");
        EventBus2.post(new UploadVideoEvent(videoPath, firstFrame(videoPath), word, topicId, place));
        // Closes right away; the main screen carries on with the upload.
        finish();
    }

    /** The video's first frame saved as a JPEG in the cache, or "" when none can be read. */
    private String firstFrame(String video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video);
            // Time 0 in microseconds, which is the first frame.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return "";
            }
            // Named after the video's file name plus .jpg, so picking the same video again
            // overwrites the same cover file.
            File cover = new File(getCacheDir(), VersionUtil.getFileName(video) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return cover.getPath();
        } catch (IOException | RuntimeException e) {
            return "";
        } finally {
            try {
                // release is attempted on every path, early return included, and its failures are
                // swallowed so they never replace the result.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing more to free
            }
        }
    }

    private void send(MomentProto.IssueMomentRequest.Builder builder) {
        // Sends the built request; the expected response holds a MomentDetail.
        new BaseModel().<MomentResultProto.MomentDetail>request(builder.build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<MomentResultProto.MomentDetail>>() {
                    @Override
                    public void onResult(JsonResultModel<MomentResultProto.MomentDetail> result) {
                        ToastUtil.show(R.string.txt_dynamic_published);
                        MomentEvent event = new MomentEvent();
                        // A refresh MomentEvent tells the listening feeds to reload before this
                        // screen closes.
                        event.setRefresh(true);
                        EventBus2.post(event);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the button is enabled for another try.
                        super.onError(e);
                        View publish = findViewById(R.id.tv_publish);
                        publish.setEnabled(true);
                    }
                });
    }
}
