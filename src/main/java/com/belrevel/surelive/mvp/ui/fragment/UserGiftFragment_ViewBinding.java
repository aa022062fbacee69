/*
 * Connects UserGiftFragment's recyclerView and emptyView fields to views found in the given root
 * view, and clears them on unbind. Both views are required with the given types. unbind drops the
 * fragment reference after reading it and then nulls the fields, so a second unbind throws
 * IllegalStateException.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.R;

public class UserGiftFragment_ViewBinding implements Unbinder {
    private UserGiftFragment target;

    @UiThread
    public UserGiftFragment_ViewBinding(UserGiftFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the error if the view is missing or has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LoadingFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserGiftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
    }
}
