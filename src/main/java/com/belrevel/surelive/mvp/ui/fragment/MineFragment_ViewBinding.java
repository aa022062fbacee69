/*
 * Wires MineFragment to its inflated layout. The constructor finds each required view by id,
 * stores it in the fragment's bound fields and attaches click listeners that forward to the
 * fragment's handler methods. Each clickable view is also kept in a field of this binder, because
 * unbind needs it to remove the listener after the fragment's fields are nulled. The binder holds
 * the fragment from construction until unbind, and unbind may run only once.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.HeaderImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MineFragment target;

  /**
   * One field per clickable view, held only so unbind can detach its listener. Click-only views
   * such as iv_mine_edit and v_fans_count have no fragment field and are referenced only here.
   */
  private View photoView;

  private View editView;

  private View anchorView;

  private View dressView;

  private View cardBagView;

  private View medalView;

  private View issueView;

  private View fansCountView;

  private View guardCountView;

  private View walletView;

  private View focusCountView;

  private View settingView;

  private View teenagerModeView;

  /**
   * Must run on the UI thread with source as the inflated root. Each findRequiredView call throws
   * if the id is absent and uses the description string in its message, so a layout missing any of
   * these views fails here rather than later.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, then cast with castView, which
    // throws if it is not of the expected class.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", HeaderImageView.class);
    photoView = view;
    // Each listener subclasses DebouncedClickListener, and its onDebouncedClick calls the
    // fragment's method through the captured final parameter, not through the field that unbind
    // clears.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onPhoto();
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.ivUserIDIcon = Utils.findRequiredViewAsType(source, R.id.iv_userIDIcon, "field 'ivUserIDIcon'", ImageView.class);
    target.tvUserID = Utils.findRequiredViewAsType(source, R.id.tv_userID, "field 'tvUserID'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvGuardCount = Utils.findRequiredViewAsType(source, R.id.tv_guard_count, "field 'tvGuardCount'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'tvDiamonds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_anchor, "field 'llMineAnchor' and method 'onAnchor'");
    target.llMineAnchor = Utils.castView(view, R.id.ll_anchor, "field 'llMineAnchor'", LinearLayout.class);
    anchorView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onAnchor();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personality_dress, "field 'llDress' and method 'onDress'");
    target.llDress = Utils.castView(view, R.id.ll_personality_dress, "field 'llDress'", LinearLayout.class);
    dressView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onDress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue, "field 'llMineIssue' and method 'onIssue'");
    target.llMineIssue = Utils.castView(view, R.id.ll_issue, "field 'llMineIssue'", LinearLayout.class);
    issueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onIssue();
      }
    });
    // Red-dot views are kept as plain View, since only their visibility is changed.
    target.issueRedPoint = Utils.findRequiredView(source, R.id.issue_red_point, "field 'issueRedPoint'");
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llMineSetting' and method 'onSetting'");
    target.llMineSetting = Utils.castView(view, R.id.ll_setting, "field 'llMineSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onSetting();
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlvMedal = Utils.findRequiredViewAsType(source, R.id.rlv_medal, "field 'rlvMedal'", RecyclerView.class);
    target.newMedalRedPoint = Utils.findRequiredView(source, R.id.new_medal_red_point, "field 'newMedalRedPoint'");
    // The remaining views have a handler but no fragment field, so only the binder keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.iv_mine_edit, "method 'onEdit'");
    editView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_fans_count, "method 'onFans'");
    fansCountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_guard_count, "method 'clickGuardCount'");
    guardCountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.clickGuardCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_focus_count, "method 'onFocus'");
    focusCountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onFocus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onWallet'");
    walletView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_bag, "method 'onCardBag'");
    cardBagView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCardBag();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_medal, "method 'onMedal'");
    medalView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teenager_mode, "method 'onTennager'");
    teenagerModeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onTennager();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any repeat call fails the check above.
    this.target = null;

    target.ivPhoto = null;
    target.tvNickName = null;
    target.ivUserIDIcon = null;
    target.tvUserID = null;
    target.tvFans = null;
    target.tvGuardCount = null;
    target.tvFocus = null;
    target.tvDiamonds = null;
    target.llMineAnchor = null;
    target.llDress = null;
    target.llMineIssue = null;
    target.issueRedPoint = null;
    target.llMineSetting = null;
    target.tvState = null;
    target.rlvMedal = null;
    target.newMedalRedPoint = null;

    // Detaching the listeners stops these views from holding anonymous classes that reference the
    // fragment.
    photoView.setOnClickListener(null);
    photoView = null;
    anchorView.setOnClickListener(null);
    anchorView = null;
    dressView.setOnClickListener(null);
    dressView = null;
    issueView.setOnClickListener(null);
    issueView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    editView.setOnClickListener(null);
    editView = null;
    fansCountView.setOnClickListener(null);
    fansCountView = null;
    guardCountView.setOnClickListener(null);
    guardCountView = null;
    focusCountView.setOnClickListener(null);
    focusCountView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    cardBagView.setOnClickListener(null);
    cardBagView = null;
    medalView.setOnClickListener(null);
    medalView = null;
    teenagerModeView.setOnClickListener(null);
    teenagerModeView = null;
  }
}
