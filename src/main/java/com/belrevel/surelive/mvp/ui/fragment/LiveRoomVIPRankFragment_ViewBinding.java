/*
 * Binds the views of the VIP rank layout into LiveRoomVIPRankFragment's fields, wires two of them
 * to its onViewClicked method, and undoes both in unbind. The constructor looks up each required
 * view in the source view and fails with an error naming the field if a view is absent or of the
 * wrong type. The two clickable views are also kept here, so that unbind can detach their
 * listeners after the fragment's fields are nulled.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

public class LiveRoomVIPRankFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private LiveRoomVIPRankFragment target;

  /**
   * Kept only so unbind can remove the rank view's click listener.
   */
  private View myRankView;

  private View sendGiftView;

  @UiThread
  public LiveRoomVIPRankFragment_ViewBinding(final LiveRoomVIPRankFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivMyIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_icon, "field 'ivMyIcon'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_my_rank, "field 'tvMyRank' and method 'onViewClicked'");
    target.tvMyRank = Utils.castView(view, R.id.tv_my_rank, "field 'tvMyRank'", TextView.class);
    myRankView = view;
    // Both clickable views call the same onViewClicked, which gets the clicked view as its
    // argument to tell them apart.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyContribute = Utils.findRequiredViewAsType(source, R.id.tv_my_contribute, "field 'tvMyContribute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_send_gift, "field 'tvToSendGift' and method 'onViewClicked'");
    target.tvToSendGift = Utils.castView(view, R.id.tv_to_send_gift, "field 'tvToSendGift'", TextView.class);
    sendGiftView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomMyInfo = Utils.findRequiredViewAsType(source, R.id.rl_bottom_my_info, "field 'rlBottomMyInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomVIPRankFragment target = this.target;
    // unbind may run once per binding; the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivMyIcon = null;
    target.tvMyName = null;
    target.tvMyRank = null;
    target.tvMyContribute = null;
    target.tvToSendGift = null;
    target.rlBottomMyInfo = null;

    // Clearing the listener drops the anonymous listener's hold on the fragment, which it captured
    // as the final target.
    myRankView.setOnClickListener(null);
    myRankView = null;
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
  }
}
