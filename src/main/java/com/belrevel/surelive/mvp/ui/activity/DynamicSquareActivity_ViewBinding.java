/*
 * Wires DynamicSquareActivity's seven view fields and three click handlers to views found under a
 * layout root, and undoes that wiring in unbind. The constructor looks up each view by id through
 * Utils, which fails if the id is absent or the view has the wrong class. It then attaches
 * DebouncedClickListener instances that forward to onBack, onVideoRetry and onVideoClose. The
 * three clickable views are kept in fields so unbind can detach their listeners. unbind may run
 * only once, because a second call finds target null and throws.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/**
 * 动态广场
 */
public class DynamicSquareActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private DynamicSquareActivity target;

    /**
     * The clickable views are stored only so unbind can clear their listeners later.
     */
    private View viewIvBack;

    private View viewRlVideoRetry;

    private View viewRlVideoClose;

    @UiThread
    public DynamicSquareActivity_ViewBinding(DynamicSquareActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicSquareActivity_ViewBinding(final DynamicSquareActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        // rlVideoLayout is bound to R.id.rl_dynamic, not to an id matching the field name.
        target.rlVideoLayout = Utils.findRequiredViewAsType(source, R.id.rl_dynamic, "field 'rlVideoLayout'", RelativeLayout.class);
        target.rlVideoLayoutNormal = Utils.findRequiredViewAsType(
            source,
            R.id.rl_video_layout_normal,
            "field 'rlVideoLayoutNormal'",
            RelativeLayout.class
        );
        target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
        target.progressBarUpload = Utils.findRequiredViewAsType(
            source,
            R.id.progress_upload,
            "field 'progressBarUpload'",
            ProgressBar.class
        );
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // The local view is reused for every clickable lookup, so its value is copied into a field
        // before the next reuse.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        viewIvBack = view;
        // Taps go through DebouncedClickListener before doClick runs the activity's handler.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_video_retry, "method 'onVideoRetry'");
        viewRlVideoRetry = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoRetry();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_video_close, "method 'onVideoClose'");
        viewRlVideoClose = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicSquareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the view fields so the activity no longer refers to these views after unbind.
        target.tvTitle = null;
        target.ivAvatar = null;
        target.rlVideoLayout = null;
        target.rlVideoLayoutNormal = null;
        target.llErrorLayout = null;
        target.progressBarUpload = null;
        target.tvStatus = null;

        // Listeners are removed before the fields are cleared, because these fields are the only
        // handle on the clickable views here.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlVideoRetry.setOnClickListener(null);
        viewRlVideoRetry = null;
        viewRlVideoClose.setOnClickListener(null);
        viewRlVideoClose = null;
    }
}
