/*
 * Finds the fragment's five views by id in the given root view and stores them in its fields, and
 * unbind sets every one back to null. Utils.findRequiredViewAsType throws when an id is absent or
 * its view is not of the given class, and it puts the field-name text into that message. unbind
 * clears target before anything else, so a second call throws IllegalStateException instead of
 * touching the fragment again.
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

public class LiveRoomRankOldFragment_ViewBinding implements Unbinder {
  private LiveRoomRankOldFragment target;

  @UiThread
  public LiveRoomRankOldFragment_ViewBinding(LiveRoomRankOldFragment target, View source) {
    this.target = target;

    target.charmViewPager = Utils.findRequiredViewAsType(source, R.id.charm_view_pager, "field 'charmViewPager'", CustomScrollViewPager.class);
    target.richViewPager = Utils.findRequiredViewAsType(source, R.id.rich_view_pager, "field 'richViewPager'", CustomScrollViewPager.class);
    target.rankMagicIndicator = Utils.findRequiredViewAsType(source, R.id.rank_magic_indicator, "field 'rankMagicIndicator'", MagicIndicator.class);
    target.charmMagicIndicator = Utils.findRequiredViewAsType(source, R.id.charm_magic_indicator, "field 'charmMagicIndicator'", MagicIndicator.class);
    target.richMagicIndicator = Utils.findRequiredViewAsType(source, R.id.rich_magic_indicator, "field 'richMagicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomRankOldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.charmViewPager = null;
    target.richViewPager = null;
    target.rankMagicIndicator = null;
    target.charmMagicIndicator = null;
    target.richMagicIndicator = null;
  }
}
