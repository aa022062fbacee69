/*
 * Collects a feedback text, an optional contact entry and up to three gallery images, then hands
 * them to FeedbackPresenter for upload. mediaList is shared by this activity, the grid adapter and
 * the picker. It holds the chosen items and, while there is room, a trailing placeholder that
 * shows the add icon. Tapping that placeholder asks for storage permission and opens the picker
 * with the current non-video items preselected, and the picker's result replaces the list.
 * onFeedbackSubmitted, the View2 callback for a finished upload, posts an event, sets
 * RESULT_CODE_SUBMITTED and closes the screen.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.PictureSelector;
import com.belrevel.common.pictureselector.config.PictureMimeType;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.common.pictureselector.permissions.RxPermissions;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.FeedbackContract;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.WordCountWatcher;
import com.belrevel.surelive.mvp.presenter.FeedbackPresenter;
import com.belrevel.surelive.mvp.ui.adapter.FeedbackAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈建议
 */
public class FeedbackActivity extends BaseActivity implements FeedbackContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_call)
    EditText etCall;

    private FeedbackAdapter adapter;
    /**
     * Filled by resetMediaList and by the picker result; the same list object is handed to the
     * adapter on every update.
     */
    private ArrayList<LocalMedia> mediaList;

    /**
     * REQUEST_CODE is what startFeedbackForResult uses, and RESULT_CODE_SUBMITTED is the result
     * set after a successful upload, so a caller can match both.
     */
    public static final int REQUEST_CODE = 10001;
    public static final int RESULT_CODE_SUBMITTED = 10002;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Overridable factory. initPresenter returns its result as the base presenter, which
     * onViewClicked later casts back to FeedbackPresenter.
     */
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tvTitle.setText(getResources().getString(R.string.txt_feedback));
        tvTitle.setTextColor(getResources().getColor(R.color.black));

        // Three columns, matching the three-image limit set in openPictureSelector.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FeedbackAdapter(FeedbackActivity.this);
        recyclerView.setAdapter(adapter);
        adapter.setOnMediaActionListener(mediaListener);

        // The watcher is given 500 as its limit, and the label is seeded with 0/500 because the
        // field starts empty.
        etContent.addTextChangedListener(new WordCountWatcher(tvWordCount, 500));
        tvWordCount.setText(MessageFormat.format("{0}/500", 0));
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        // resetMediaList calls adapter.setNewData, so initView must already have created the
        // adapter when this runs.
        resetMediaList();
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_commit://提交
                // The feedback body is taken from etContent and trimmed, so text made only of
                // spaces counts as empty and shows a toast instead of uploading.
                String contact = etContent.getText().toString().trim();
                if (StringUtils.isEmpty(contact)) {
                    ToastUtil.show("反馈不能为空");
                    return;
                }
                // The contact value is not checked and may be empty when it is passed to the
                // presenter with the body and mediaList.
                String callPhone = etCall.getText().toString().trim();
                ((FeedbackPresenter) presenter).uploadFeedback(contact, mediaList,callPhone);
                break;
        }
    }

    /**
     * Asks for storage permission on every add tap. A denial shows a toast, and a grant opens the
     * gallery.
     */
    public void requestPermissionThenPick() {
        RxPermissions rxPermission = new RxPermissions(FeedbackActivity.this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object granted) {
                        handlePermissionResult((Boolean) granted);
                    }

                    public void handlePermissionResult(Boolean granted) {
                        if (!granted) {
                            ToastUtil.show(R.string.picture_camera);
                        } else {
                            openPictureSelector();
                        }
                    }
                });
    }

    private FeedbackAdapter.OnMediaActionListener mediaListener = new FeedbackAdapter.OnMediaActionListener() {
        @Override
        public void onAddClick() {
            requestPermissionThenPick();
        }

        @Override
        public void onMediaRemoved() {
            // Counts what is left after a removal: each picType 0 item adds to imgCount, and any
            // picType 1 item sets videoCount to 1.
            int imgCount = 0;
            int videoCount = 0;
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i).getPicType() == 0) {
                    imgCount++;
                }
                if (mediaList.get(i).getPicType() == 1) {
                    videoCount = 1;
                }
            }
            // re-add the "add" placeholder while fewer than 3 images and no video
            if (imgCount < 3 && videoCount == 0) {
                // Example: with two images left and no video, imgCount is 2, so a placeholder is
                // appended and the list is handed back to the adapter.
                LocalMedia empty = new LocalMedia();
                empty.setResource(R.mipmap.icon_add);
                mediaList.add(empty);
                adapter.setNewData(mediaList);
            }
        }
    };

    /**
     * 打开图片选择器
     */
    private void openPictureSelector() {
        // Items with picType 1 are left out of the preselection, and every other entry in
        // mediaList is passed to the picker.
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).getPicType() != 1) {
                list.add(mediaList.get(i));
            }
        }

        // Images only, at most 3, with GIFs, preview and camera allowed and cropping off. 188 is
        // the request code that onActivityResult checks for.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .previewImage(true)
                .isGif(true)
                .selectionMedia(list)
                .isCamera(true)
                .enableCrop(false)
                .forResult(188);
    }

    private void resetMediaList() {
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        // Clears and refills the same list object, so mediaList stays the instance last given to
        // the adapter.
        mediaList.clear();
        LocalMedia empty = new LocalMedia();
        empty.setResource(R.mipmap.icon_add);
        mediaList.add(empty);
        adapter.setNewData(mediaList);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored, leaving mediaList as it was.
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // The picker result replaces the whole list, since the previous selection went to the
            // picker as preselected. A placeholder is added only when fewer than 3 items return: 2
            // picked gives 3 entries, while 3 picked gives 3 entries and no add tile.
            mediaList.clear();
            mediaList.addAll(result);
            if (mediaList.size() < 3) {
                LocalMedia empty = new LocalMedia();
                empty.setResource(R.mipmap.icon_add);
                mediaList.add(empty);
            }
            adapter.setNewData(mediaList);
        }
    }

    public static void startFeedback(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Started with REQUEST_CODE so FeedbackListActivity can reload its list when
     * RESULT_CODE_SUBMITTED comes back.
     */
    public static void startFeedbackForResult(Activity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onFeedbackSubmitted() {
        // Posts UPDATE_FEEDBACK_READ_POINT on EventBus2, then returns RESULT_CODE_SUBMITTED to any
        // caller that started this screen for a result.
        ToastUtil.show(getString(R.string.txt_feedback_commit_success));
        EventBus2.post(new EventMessage("UPDATE_FEEDBACK_READ_POINT"));
        setResult(RESULT_CODE_SUBMITTED);
        finish();
    }

    /**
     * The page and reply callbacks of View2 have no use on this screen and are left empty.
     */
    @Override
    public void showFeedbackPage(int pageNo, PostProto.PostList response) {

    }

    @Override
    public void showFeedbackReplies(PostProto.ReplyList response) {

    }
}
