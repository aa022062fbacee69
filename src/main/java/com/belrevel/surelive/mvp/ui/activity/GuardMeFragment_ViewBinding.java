/*
 * Binds the fragment's list, placeholder image and refresh layout from its root view, and nulls
 * them again on unbind. Each lookup fails at bind time if the view is missing or has another type,
 * and the description string names the field in that error.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;

public class GuardMeFragment_ViewBinding implements Unbinder {
    private GuardMeFragment target;

    @UiThread
    public GuardMeFragment_ViewBinding(GuardMeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuardMeFragment target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields are cleared.
        this.target = null;

        target.recyclerView = null;
        target.ivDefault = null;
        target.swipeRefreshLayout = null;
    }
}
