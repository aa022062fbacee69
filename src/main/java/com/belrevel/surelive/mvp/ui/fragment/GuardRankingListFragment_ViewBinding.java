/*
 * Binds the recycler view, loading layout and divider line to the fragment's fields, and makes a
 * tap on the upgrade text call target.clickUpgrade through a DebouncedClickListener. The clickable
 * view is kept in its own field so unbind can detach the listener. unbind nulls the target first,
 * so a second call throws, then clears each field and the listener.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/** Binds the layout views to their fields and wires the clickable ones; unbind undoes it once. */
public class GuardRankingListFragment_ViewBinding implements Unbinder {
  private GuardRankingListFragment target;

  /**
   * Kept so unbind can remove the click listener; the listener holds the target, so leaving it set
   * would keep the fragment reachable from the view.
   */
  private View viewtv_guard_ranking_list_upgrade;

  @UiThread
  public GuardRankingListFragment_ViewBinding(final GuardRankingListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingFrameLayout'", LoadingFrameLayout.class);
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    viewtv_guard_ranking_list_upgrade = Utils.findRequiredView(source, R.id.tv_guard_ranking_list_upgrade, "method 'clickUpgrade'");
    // The click reaches the fragment through doClick rather than onClick.
    viewtv_guard_ranking_list_upgrade.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpgrade();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardRankingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingFrameLayout = null;
    target.vLine = null;
    // Detaching the listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment.
    viewtv_guard_ranking_list_upgrade.setOnClickListener(null);
    viewtv_guard_ranking_list_upgrade = null;
  }
}
