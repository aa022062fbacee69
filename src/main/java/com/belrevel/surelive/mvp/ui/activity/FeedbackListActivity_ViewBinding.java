/*
 * Binds FeedbackListActivity's five view fields and routes taps on tv_right and iv_back to its
 * single onViewClicked(View), which switches on the view id. tv_right is both a field and a click
 * target, so it is found once as a plain View and then cast to TextView. Both clickable views are
 * kept so unbind can detach their DebouncedClickListener instances. unbind clears everything and
 * throws if it is called a second time.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;

public class FeedbackListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null means the bindings have already been released.
     */
    private FeedbackListActivity target;

    private View viewIvBack;

    private View viewTvRight;

    @UiThread
    public FeedbackListActivity_ViewBinding(FeedbackListActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackListActivity_ViewBinding(final FeedbackListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Found as an untyped View first because the same view also gets the click listener.
        // castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view on, since onViewClicked tells back and right apart by
                // view.getId().
                target.onViewClicked(v);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(
            source,
            R.id.swipe_refresh_layout,
            "field 'swipeRefreshLayout'",
            VpSwipeRefreshLayout.class
        );
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingFrameLayout = Utils.findRequiredViewAsType(
            source,
            R.id.loading_frame_layout,
            "field 'loadingFrameLayout'",
            LoadingFrameLayout.class
        );
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackListActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.loadingFrameLayout = null;

        // Listeners are removed so these views no longer call into the released activity.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
