/*
 * Looks up the fragment's indicator and pager by id in the inflated view and stores them in its
 * fields, then clears those fields again on unbind. Utils.findRequiredViewAsType throws if an id
 * is missing or the view has the wrong class, and names the field in the message. unbind clears
 * target before anything else, so a second call throws IllegalStateException and leaves the
 * fragment alone.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.CustomScrollViewPager;

public class LiveRoomRankFragment_ViewBinding implements Unbinder {
  private LiveRoomRankFragment target;

  @UiThread
  public LiveRoomRankFragment_ViewBinding(LiveRoomRankFragment target, View source) {
    this.target = target;

    target.rankMagicIndicator = Utils.findRequiredViewAsType(source, R.id.rank_magic_indicator, "field 'rankMagicIndicator'", MagicIndicator.class);
    target.rankViewPager = Utils.findRequiredViewAsType(source, R.id.rank_view_pager, "field 'rankViewPager'", CustomScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankMagicIndicator = null;
    target.rankViewPager = null;
  }
}
