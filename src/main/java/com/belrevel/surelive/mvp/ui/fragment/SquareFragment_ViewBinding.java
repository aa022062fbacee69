/*
 * Binds SquareFragment's view fields and click handlers to the inflated layout, and undoes both in
 * unbind. The constructor looks up each id inside the source view, and ButterKnife throws if a
 * required view is missing or has the wrong type. Each click target gets a DebouncedClickListener
 * whose doClick calls the matching fragment method. The clickable views are also kept in separate
 * fields, so unbind can still detach their listeners after it has cleared the fragment's fields.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.DebouncedClickListener;

public class SquareFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this first. A null target marks the binding as already released.
     */
    private SquareFragment target;

    /**
     * Kept separate from the target's fields for two reasons. rl_video_retry and rl_video_close
     * have no field on the fragment, and unbind nulls the target's fields before it removes these
     * listeners.
     */
    private View viewRlMessage;
    private View viewIvFilter;
    private View viewIvDynamic;
    private View viewRlVideoRetry;
    private View viewRlVideoClose;

    @UiThread
    public SquareFragment_ViewBinding(final SquareFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception message thrown when the view is
        // missing or has the wrong type.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
        // A view that has both a field and a click method is found once with findRequiredView and
        // cast afterwards, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onFilter'");
        target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        viewIvFilter = view;
        // Clicks go through DebouncedClickListener, whose doClick forwards each one to the
        // fragment's @OnClick method.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilter();
            }
        });
        target.ivNotify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_dynamic, "field 'ivDynamic' and method 'onDynamic'");
        target.ivDynamic = Utils.castView(view, R.id.iv_dynamic, "field 'ivDynamic'", ImageView.class);
        viewIvDynamic = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onDynamic();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onMessage'");
        // rlMessage is declared as a plain View on the fragment, so no cast is needed.
        target.rlMessage = view;
        viewRlMessage = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onMessage();
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.rlVideoLayout = Utils.findRequiredViewAsType(source, R.id.rl_dynamic, "field 'rlVideoLayout'", RelativeLayout.class);
        target.rlVideoLayoutNormal = Utils.findRequiredViewAsType(source, R.id.rl_video_layout_normal, "field 'rlVideoLayoutNormal'", RelativeLayout.class);
        target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
        target.progressBarUpload = Utils.findRequiredViewAsType(source, R.id.progress_upload, "field 'progressBarUpload'", ProgressBar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // Retry and close are bound only for their clicks. The fragment keeps no field for either
        // view.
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
        SquareFragment target = this.target;
        // A second unbind call fails immediately instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means any later call trips the guard above.
        this.target = null;

        // After this, the fragment's view fields are null. This is why its delayed runnables check
        // swipeRefreshLayout and tvStatus before using them.
        target.swipeRefreshLayout = null;
        target.appBarLayout = null;
        target.ivMessage = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.ivFilter = null;
        target.ivNotify = null;
        target.ivDynamic = null;
        target.rlMessage = null;
        target.ivAvatar = null;
        target.rlVideoLayout = null;
        target.rlVideoLayoutNormal = null;
        target.llErrorLayout = null;
        target.progressBarUpload = null;
        target.tvStatus = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views stop
        // referring to the fragment.
        viewIvFilter.setOnClickListener(null);
        viewIvFilter = null;
        viewIvDynamic.setOnClickListener(null);
        viewIvDynamic = null;
        viewRlMessage.setOnClickListener(null);
        viewRlMessage = null;
        viewRlVideoRetry.setOnClickListener(null);
        viewRlVideoRetry = null;
        viewRlVideoClose.setOnClickListener(null);
        viewRlVideoClose = null;
    }

}
