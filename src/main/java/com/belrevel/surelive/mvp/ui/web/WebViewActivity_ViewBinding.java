/*
 * Binds WebViewActivity's views in the ButterKnife style. The constructor looks up required views
 * in the given root and writes them into the activity's package-visible fields. It routes clicks
 * on tv_right and iv_back to onViewClicked through DebouncedClickListener. unbind nulls those
 * fields, detaches both listeners and may run only once.
 */
package com.belrevel.surelive.mvp.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;
import com.belrevel.surelive.DebouncedClickListener;

public class WebViewActivity_ViewBinding implements Unbinder {

    private WebViewActivity target;

    private View viewIvBack;

    private View viewTvRight;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // The decor view is used as the root so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        // A required lookup throws if the id is missing; this one also serves the click binding.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The view is kept so unbind can remove its listener.
        viewTvRight = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
                ProgressBar.class);
        target.flRootView = Utils.findRequiredViewAsType(source, R.id.fl_rootView, "field 'flRootView'",
                FrameLayout.class);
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
        WebViewActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.progressBar = null;
        target.flRootView = null;

        // The listeners are removed so the views no longer call back into the activity.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
