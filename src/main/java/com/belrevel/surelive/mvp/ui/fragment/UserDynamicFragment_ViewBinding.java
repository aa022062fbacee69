/*
 * Connects UserDynamicFragment's recyclerView and emptyView fields to views found in the given
 * root view, and clears them again on unbind. The constructor fills both fields at once and fails
 * if either view is missing or has the wrong type. unbind nulls both fields and its own reference
 * to the fragment, so a second unbind throws IllegalStateException.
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

public class UserDynamicFragment_ViewBinding implements Unbinder {
    private UserDynamicFragment target;

    @UiThread
    public UserDynamicFragment_ViewBinding(UserDynamicFragment target, View source) {
        this.target = target;

        // Each id must exist under source with the given type; the quoted field name is used in
        // the failure message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LoadingFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDynamicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind fails at the
        // check above.
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
    }
}
