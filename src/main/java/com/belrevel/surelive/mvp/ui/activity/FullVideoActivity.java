/*
 * Builds its layout in code: a black FrameLayout holding a centred VideoView, where a tap anywhere
 * on the frame closes the screen. The "video" extra goes through ImageUrlUtils.getImageUrl, is
 * parsed as a URI and is played with a MediaController. The screen also closes when playback
 * completes.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belrevel.surelive.ImageUrlUtils;

/** Plays a moment's video (extra "video": a stored name or a full address) full screen; a tap on it closes. */
public class FullVideoActivity extends AppCompatActivity {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // The view is created before the extra is checked, so onPause and onDestroy always find a
        // VideoView, even after the early finish.
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        root.setOnClickListener(v -> finish());
        String video = getIntent().getStringExtra("video");
        // A null or empty extra closes the screen at once and skips all playback setup.
        if (video == null || video.isEmpty()) {
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(ImageUrlUtils.getImageUrl(video)));
        videoView.setOnCompletionListener(mp -> finish());
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whenever the screen leaves the foreground. It is not resumed automatically on
        // return.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the activity's own teardown.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
