/*
 * Fills the fragment's two bound view fields from the inflated source view, and clears them again
 * on unbind. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;

public class ChildBannerFragment_ViewBinding implements Unbinder {
  private ChildBannerFragment target;

  @UiThread
  public ChildBannerFragment_ViewBinding(ChildBannerFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildBannerFragment target = this.target;
    // Because target is nulled on the first unbind, a second call fails here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.recyclerView = null;
  }
}
