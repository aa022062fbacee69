/*
 * Binds RoomFragment's header and pager views from the inflated layout and wires three clickable
 * entries through debounced listeners. The enter-room image and the enter-room button both reach
 * enterLiveRoom with the clicked view, and the search layer reaches onSearch. Each clickable view
 * is kept in a field of this class so unbind() can detach its listener after nulling the
 * fragment's fields. unbind() may be called once.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.RankingBannerView;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * View bindings for {@link RoomFragment}: the header (app bar, banner, ranking banner, tab strip),
 * the room-type pager, the search entry and the two enter-room entries.
 */
public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  /**
   * These three fields exist only for unbind. The search layer has no fragment field at all, so
   * this is the one reference to it.
   */
  private View enterLiveRoomView;
  private View searchRoomView;
  private View enterLiveRoomButtonView;

  @UiThread
  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.rankingBanner = Utils.findRequiredViewAsType(source, R.id.ranking_banner, "field 'rankingBanner'", RankingBannerView.class);
    // The description names both a field and a method, so an error for a missing
    // iv_enter_live_room names both uses.
    view = Utils.findRequiredView(source, R.id.iv_enter_live_room, "field 'ivEnterLiveRoom' and method 'enterLiveRoom'");
    target.ivEnterLiveRoom = Utils.castView(view, R.id.iv_enter_live_room, "field 'ivEnterLiveRoom'", ImageView.class);
    enterLiveRoomView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLiveRoom(p0);
      }
    });
    // Here only the view is looked up and no cast is done, since nothing in the fragment stores
    // the search layer.
    view = Utils.findRequiredView(source, R.id.layer_search_room, "method 'onSearch'");
    searchRoomView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    // The button and the image share enterLiveRoom, and the fragment can tell which one was tapped
    // from the view passed in.
    view = Utils.findRequiredView(source, R.id.bt_enter_live_room, "method 'enterLiveRoom'");
    enterLiveRoomButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLiveRoom(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFragment target = this.target;
    // Nulling target first makes a repeated unbind throw before any listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.swipeRefreshLayout = null;
    target.banner = null;
    target.magicIndicator = null;
    target.viewPage = null;
    target.rankingBanner = null;
    target.ivEnterLiveRoom = null;

    enterLiveRoomView.setOnClickListener(null);
    enterLiveRoomView = null;
    searchRoomView.setOnClickListener(null);
    searchRoomView = null;
    enterLiveRoomButtonView.setOnClickListener(null);
    enterLiveRoomButtonView = null;
  }
}
