/*
 * Binds the views of a history record layout onto a HistoryRecordFragment's fields and wires two
 * click targets to its onLiveId and onTime handlers. The constructor does every lookup from the
 * given root view and keeps both clickable views, so that unbind can later detach their listeners.
 * unbind then clears each field it set, and it may run only once per binding.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.DebouncedClickListener;

public class HistoryRecordFragment_ViewBinding implements Unbinder {
    private HistoryRecordFragment target;
    /**
     * Held apart from target.llLiveId because unbind nulls that field before it clears this view's
     * listener.
     */
    private View viewLiveId;
    /**
     * The rl_time view has no matching field on the fragment, so this reference is unbind's only
     * handle for clearing its listener.
     */
    private View viewTime;

    @UiThread
    public HistoryRecordFragment_ViewBinding(final HistoryRecordFragment target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        // One lookup serves both the llLiveId field and the onLiveId handler, and the description
        // string names both so that an error for a missing view points at each use.
        View view = Utils.findRequiredView(source, R.id.ll_live_id, "field 'llLiveId' and method 'onLiveId'");
        target.llLiveId = Utils.castView(view, R.id.ll_live_id, "field 'llLiveId'", LinearLayout.class);
        this.viewLiveId = view;
        // The anonymous DebouncedClickListener forwards doClick to the fragment handler and
        // ignores the clicked view argument.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLiveId();
            }
        });
        target.tvLiveId = Utils.findRequiredViewAsType(source, R.id.tv_live_id, "field 'tvLiveId'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingFrameLayout'", LoadingFrameLayout.class);
        // This view is bound only for its click handler and never stored on the fragment.
        View view2 = Utils.findRequiredView(source, R.id.rl_time, "method 'onTime'");
        this.viewTime = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTime();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryRecordFragment target = this.target;
        // A second unbind on the same binding fails here, since the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.swipeRefreshLayout = null;
        target.llLiveId = null;
        target.tvLiveId = null;
        target.tvTime = null;
        target.tvSum = null;
        target.recyclerView = null;
        target.loadingFrameLayout = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // back into a fragment whose fields are already null.
        this.viewLiveId.setOnClickListener(null);
        this.viewLiveId = null;
        this.viewTime.setOnClickListener(null);
        this.viewTime = null;
    }
}
