/*
 * Binds the five required views of the music library fragment's layout onto its fields by resource
 * id, and clears them again on unbind. The constructor must run on an inflated layout: each lookup
 * is required, so a missing view or one of the wrong type throws instead of leaving a field null.
 * unbind nulls the same five fields.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.ClearEditText;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;

public class MusicLibraryFragment_ViewBinding implements Unbinder {
  private MusicLibraryFragment target;

  @UiThread
  public MusicLibraryFragment_ViewBinding(MusicLibraryFragment target, View source) {
    this.target = target;

    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingFrameLayout'", LoadingFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicLibraryFragment target = this.target;
    // A second unbind throws here because the first call already nulled target, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment after this call.
    this.target = null;

    target.flSearch = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.swipeRefreshLayout = null;
    target.loadingFrameLayout = null;
  }
}
