/*
 * Connects the views of the live-room layout to fields of BaseLiveRoomActivity and sends clicks on
 * eight of them to its onViewClicked method, following the ButterKnife binder pattern. The
 * constructor looks up each id under the source view, casts the view to the declared type and
 * stores it on the target. Views that take clicks are also kept in this class's own fields. unbind
 * later uses those fields to detach the listeners and clears every target field, and it can
 * succeed only once per binding.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.view.BottomUpView;
import com.belrevel.surelive.app.view.livemsgbubble.MsgBubbleView;
import com.youth.banner.Banner;

public class BaseLiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private BaseLiveRoomActivity target;

  /**
   * These eight views have click listeners, so they are kept here for unbind to detach; the last
   * two have no matching field on the target.
   */
  private View tvLikeView;
  private View llRightView;
  private View tvOnlineNumView;
  private View tvJumpBottomView;
  private View ivCloseMessageView;
  private View livingBannerView;
  private View shareRoomLeftView;
  private View gameView;

  @UiThread
  public BaseLiveRoomActivity_ViewBinding(BaseLiveRoomActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLiveRoomActivity_ViewBinding(final BaseLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted description only feeds that error message.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.googleSequenceImage = Utils.findRequiredViewAsType(source, R.id.google_sequence_image, "field 'googleSequenceImage'", ImageView.class);
    // tv_password_room is bound and cast as an ImageView, so code on the target must use it as an
    // image view.
    target.tvPasswordRoom = Utils.findRequiredViewAsType(source, R.id.tv_password_room, "field 'tvPasswordRoom'", ImageView.class);
    target.tvHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_name, "field 'tvHouseOwnerName'", TextView.class);
    // Clickable views are found first and cast separately, so the same View can both fill the
    // target field and be stored locally for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", ImageView.class);
    tvLikeView = view;
    // Every listener forwards to the single target.onViewClicked, which has to tell the views
    // apart by id; the anonymous class captures target, so the view keeps the activity reachable
    // until unbind clears it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoomInfo = Utils.findRequiredViewAsType(source, R.id.ll_room_info, "field 'llRoomInfo'", LinearLayout.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.roomOwnerId = Utils.findRequiredViewAsType(source, R.id.room_owner_id, "field 'roomOwnerId'", TextView.class);
    target.roomOwnerIdIcon = Utils.findRequiredViewAsType(source, R.id.room_owner_id_icon, "field 'roomOwnerIdIcon'", ImageView.class);
    target.roomOwnerIdLl = Utils.findRequiredViewAsType(source, R.id.room_owner_id_ll, "field 'roomOwnerIdLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_num, "field 'tvOnlineNum' and method 'onViewClicked'");
    target.tvOnlineNum = Utils.castView(view, R.id.tv_online_num, "field 'tvOnlineNum'", TextView.class);
    tvOnlineNumView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flMic = Utils.findRequiredViewAsType(source, R.id.fl_mic, "field 'flMic'", FrameLayout.class);
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", RecyclerView.class);
    target.llMessageTips = Utils.findRequiredViewAsType(source, R.id.ll_message_tips, "field 'llMessageTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jump_bottom, "field 'tvJumpBottom' and method 'onViewClicked'");
    target.tvJumpBottom = Utils.castView(view, R.id.tv_jump_bottom, "field 'tvJumpBottom'", TextView.class);
    tvJumpBottomView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_message, "field 'ivCloseMessage' and method 'onViewClicked'");
    target.ivCloseMessage = Utils.castView(view, R.id.iv_close_message, "field 'ivCloseMessage'", ImageView.class);
    ivCloseMessageView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The click listener sits on the whole banner view, not on its individual pages.
    view = Utils.findRequiredView(source, R.id.living_banner, "field 'livingBanner' and method 'onViewClicked'");
    target.livingBanner = Utils.castView(view, R.id.living_banner, "field 'livingBanner'", Banner.class);
    livingBannerView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPublic = Utils.findRequiredViewAsType(source, R.id.rl_public, "field 'rlPublic'", RelativeLayout.class);
    target.llRoomBottom = Utils.findRequiredViewAsType(source, R.id.ll_room_bottom, "field 'llRoomBottom'", FrameLayout.class);
    target.llGiftParent = Utils.findRequiredViewAsType(source, R.id.ll_gift_parent, "field 'llGiftParent'", LinearLayout.class);
    target.llEnterShow = Utils.findRequiredViewAsType(source, R.id.ll_enter_show, "field 'llEnterShow'", LinearLayout.class);
    // The view with id mbv_add_view fills the msgBubbleView field; the id and the field name
    // differ, so search by id when editing the layout.
    target.msgBubbleView = Utils.findRequiredViewAsType(source, R.id.mbv_add_view, "field 'msgBubbleView'", MsgBubbleView.class);
    target.buvMsgList = Utils.findRequiredViewAsType(source, R.id.buv_msg_list, "field 'buvMsgList'", BottomUpView.class);
    target.buvMsgDetail = Utils.findRequiredViewAsType(source, R.id.buv_msg_detail, "field 'buvMsgDetail'", BottomUpView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.living_room_root_view, "field 'rootView'", FrameLayout.class);
    target.leftSlide = Utils.findRequiredViewAsType(source, R.id.left_slide, "field 'leftSlide'", FrameLayout.class);
    target.drawerLeftView = Utils.findRequiredViewAsType(source, R.id.drawer_left_view, "field 'drawerLeftView'", LinearLayout.class);
    target.rightSlide = Utils.findRequiredViewAsType(source, R.id.right_slide, "field 'rightSlide'", FrameLayout.class);
    target.drawerRightView = Utils.findRequiredViewAsType(source, R.id.drawer_right_view, "field 'drawerRightView'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvApplyUpMic = Utils.findRequiredViewAsType(source, R.id.tv_apply_up_mic, "field 'tvApplyUpMic'", TextView.class);
    target.tvDesMan = Utils.findRequiredViewAsType(source, R.id.tv_des_man, "field 'tvDesMan'", TextView.class);
    target.llVideoMakeFriends = Utils.findRequiredViewAsType(source, R.id.ll_video_make_friends, "field 'llVideoMakeFriends'", LinearLayout.class);
    target.tvSignalMs = Utils.findRequiredViewAsType(source, R.id.tv_signal_ms, "field 'tvSignalMs'", TextView.class);
    // This view is bound only for its click; the target gets no field for it, so this local
    // reference is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_share_room_left, "method 'onViewClicked'");
    shareRoomLeftView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Likewise bound only to route clicks from view_game to onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_game, "method 'onViewClicked'");
    gameView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that the field can be nulled before cleanup; a
    // second call then finds null and throws instead of clearing views twice.
    BaseLiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops the activity's references to the layout; any later
    // use of these fields on the activity gets null.
    target.ivBackground = null;
    target.googleSequenceImage = null;
    target.tvPasswordRoom = null;
    target.tvHouseOwnerName = null;
    target.tvLike = null;
    target.llRoomInfo = null;
    target.tvRoomType = null;
    target.roomOwnerId = null;
    target.roomOwnerIdIcon = null;
    target.roomOwnerIdLl = null;
    target.llRight = null;
    target.tvOnlineNum = null;
    target.rlTitle = null;
    target.flMic = null;
    target.lvMessage = null;
    target.llMessageTips = null;
    target.tvJumpBottom = null;
    target.ivCloseMessage = null;
    target.livingBanner = null;
    target.rlPublic = null;
    target.llRoomBottom = null;
    target.llGiftParent = null;
    target.llEnterShow = null;
    target.msgBubbleView = null;
    target.buvMsgList = null;
    target.buvMsgDetail = null;
    target.rootView = null;
    target.leftSlide = null;
    target.drawerLeftView = null;
    target.rightSlide = null;
    target.drawerRightView = null;
    target.drawerLayout = null;
    target.tvApplyUpMic = null;
    target.tvDesMan = null;
    target.llVideoMakeFriends = null;
    target.tvSignalMs = null;

    // Listeners are removed before the local references are dropped, because each listener holds
    // the target and would otherwise tie the activity to the views.
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvOnlineNumView.setOnClickListener(null);
    tvOnlineNumView = null;
    tvJumpBottomView.setOnClickListener(null);
    tvJumpBottomView = null;
    ivCloseMessageView.setOnClickListener(null);
    ivCloseMessageView = null;
    livingBannerView.setOnClickListener(null);
    livingBannerView = null;
    shareRoomLeftView.setOnClickListener(null);
    shareRoomLeftView = null;
    gameView.setOnClickListener(null);
    gameView = null;
  }
}
