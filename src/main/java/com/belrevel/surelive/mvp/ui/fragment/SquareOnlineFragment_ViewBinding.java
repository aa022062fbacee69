/*
 * Fills a SquareOnlineFragment's view fields from its inflated layout and sends clicks on the
 * invite text to oneKeyInvite. unbind later nulls those fields and detaches the listener, and it
 * may run only once.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/** Binds the layout views to their fields and wires the clickable ones; unbind undoes it once. */
public class SquareOnlineFragment_ViewBinding implements Unbinder {
  private SquareOnlineFragment target;

  /**
   * The invite view is kept here as well as in the fragment's field, so unbind can still remove
   * its listener after target.tvOneKeyInvite has been nulled.
   */
  private View viewtv_oneKey_invite;

  @UiThread
  public SquareOnlineFragment_ViewBinding(final SquareOnlineFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view has another type,
    // so a layout change fails at bind time rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_oneKey_invite, "field 'tvOneKeyInvite'");
    target.tvOneKeyInvite = Utils.castView(view, R.id.tv_oneKey_invite, "field 'tvOneKeyInvite'", TextView.class);
    viewtv_oneKey_invite = view;
    target.rlOneKeyInvite = Utils.findRequiredViewAsType(source, R.id.rl_oneKey_invite, "field 'rlOneKeyInvite'", RelativeLayout.class);
    viewtv_oneKey_invite.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneKeyInvite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareOnlineFragment target = this.target;
    // A second unbind throws here, because the first one sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvOneKeyInvite = null;
    target.rlOneKeyInvite = null;
    viewtv_oneKey_invite.setOnClickListener(null);
    viewtv_oneKey_invite = null;
  }
}
