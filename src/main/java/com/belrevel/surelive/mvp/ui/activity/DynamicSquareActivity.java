/*
 * Hosts the newest-feed list in a fragment and shows a banner that tracks a video upload, driven
 * by UploadVideoStatus events from the event bus. useEventBus opts the screen into event delivery.
 * uploadVideo moves the banner between sending, progress, success and failure states. The close
 * button hides the banner, and the back button finishes the screen.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.FeedType;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.mvp.model.entity.UploadVideoStatus;
import com.belrevel.surelive.mvp.ui.fragment.DynamicFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * 动态广场
 */
public class DynamicSquareActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_dynamic)
    RelativeLayout rlVideoLayout;
    @BindView(R.id.progress_upload)
    ProgressBar progressBarUpload;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_video_layout_normal)
    RelativeLayout rlVideoLayoutNormal;
    @BindView(R.id.ll_error_layout)
    LinearLayout llErrorLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_square;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("动态广场");
        // A fresh newest-feed fragment is added into fl_content unless one is restored from saved
        // state. This screen has no presenter.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, DynamicFragment.newInstance(FeedType.newest, null)).commit();
        }
    }


    @OnClick(R.id.iv_back)
    protected void onBack() {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick(R.id.iv_video_close)
    protected void onVideoClose() {
        // Only the banner is hidden; a later start event makes it visible again.
        rlVideoLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_videoRetry)
    protected void onVideoRetry() {

    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread, so these view updates
     * need each status to be posted from the main thread.
     */
    @Subscribe
    public void uploadVideo(UploadVideoStatus status) {
        Logger.e("收到视频通知" + status.getStatus());
        // Status codes as handled here: 1 start, 2 progress, 3 success, 4 failure; any other value
        // is ignored.
        switch (status.getStatus()) {
            case 1:
                //开始
                GlideManager.loader(getActivity(), ivAvatar, UserPrefs.getAvatarUrl());
                // The flag is set true while an upload is in progress and cleared on success or
                // failure.
                AppConstants.isFirstLaunch = true;
                rlVideoLayout.setVisibility(View.VISIBLE);
                rlVideoLayoutNormal.setVisibility(View.VISIBLE);
                llErrorLayout.setVisibility(View.GONE);
                // Resets the progress bar and restores the normal layout in case an earlier
                // attempt left the error layout showing.
                progressBarUpload.setProgress(0);
                tvStatus.setText("视频发送中...");
                break;
            case 2:
                // Progress is passed through unchanged, so it is expected on the same scale as the
                // 100 that success sets.
                progressBarUpload.setProgress(status.getProgress());
                break;
            case 3:
                //成功
                progressBarUpload.setProgress(100);
                tvStatus.setText("发送成功");
                // The banner stays for two seconds so the success text can be read; the null check
                // skips the hide if the view fields have been cleared by then.
                tvStatus.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvStatus != null)
                            rlVideoLayout.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
                AppConstants.isFirstLaunch = false;
                break;
            case 4:
                AppConstants.isFirstLaunch = false;
                // On failure the error layout replaces the normal content, but the banner itself
                // stays visible.
                llErrorLayout.setVisibility(View.VISIBLE);
                rlVideoLayoutNormal.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
