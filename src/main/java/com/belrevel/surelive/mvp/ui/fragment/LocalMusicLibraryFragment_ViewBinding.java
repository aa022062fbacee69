/*
 * Looks up the four views of the local music layout, assigns them to LocalMusicLibraryFragment's
 * fields, and clears them again in unbind. Each lookup fails with an error naming the field if the
 * view is absent or of another type. No click handlers are attached, so unbind only nulls fields.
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
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;

public class LocalMusicLibraryFragment_ViewBinding implements Unbinder {
  private LocalMusicLibraryFragment target;

  @UiThread
  public LocalMusicLibraryFragment_ViewBinding(LocalMusicLibraryFragment target, View source) {
    this.target = target;

    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingFrameLayout'", LoadingFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMusicLibraryFragment target = this.target;
    // unbind may run once per binding; the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSearch = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.loadingFrameLayout = null;
  }
}
