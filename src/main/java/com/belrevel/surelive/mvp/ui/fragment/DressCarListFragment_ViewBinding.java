/*
 * Looks up the recycler view and the no-data LoadingFrameLayout in the source view and stores them
 * in the target fragment's fields. Butter Knife's findRequiredViewAsType throws if an id is
 * missing or of another type. unbind() clears both fields once.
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

/**
 * Binds DressCarListFragment's views, and unbind() reverses it.
 */
public class DressCarListFragment_ViewBinding implements Unbinder {
  private DressCarListFragment target;

  @UiThread
  public DressCarListFragment_ViewBinding(DressCarListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LoadingFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DressCarListFragment target = this.target;
    // The target is nulled below, so a second unbind finds null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noData = null;
  }
}
