/*
 * Binds the profile screen of UserInfoActivity: each view is looked up by layout ID, assigned to
 * the activity's field, and, where needed, given a DebouncedClickListener. Nine clickable views
 * (back, right icon, dynamic, follow, say-hello, user info, dynamic count, gift, gift sort) all
 * call the single onViewClicked(View), so the activity must tell them apart by the clicked view's
 * ID. The level-description area alone calls clickLevel. Each listener-bearing view is also kept
 * in a private field for unbind, which may run only once.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.view.UserGuardView;
import com.belrevel.surelive.mvp.ui.view.UserHonorView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private UserInfoActivity target;

  /**
   * Ten listener views are held from here on, and nothing but unbind reads them again.
   */
  private View backView;

  private View rightView;

  private View dynamicView;

  private View followView;

  private View sayHelloView;

  private View userInfoView;

  private View dynamicNumView;

  private View giftView;

  private View giftSortView;

  private View levelDescView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the decor view, so setContentView must already have run; otherwise every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: findRequiredView gets the plain View for the
    // listener, then castView checks its type for the typed field.
    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Back passes v to the shared onViewClicked rather than to its own method, so onViewClicked
    // must recognise iv_back by its ID.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right icon also goes to onViewClicked, so the activity tells it apart from back only by
    // the view ID.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lineView is bound as a plain View, so any view class at view_line satisfies it.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIsLock = Utils.findRequiredViewAsType(source, R.id.iv_is_lock, "field 'ivIsLock'", ImageView.class);
    target.ivIsLiving = Utils.findRequiredViewAsType(source, R.id.iv_is_living, "field 'ivIsLiving'", ImageView.class);
    target.llIsLiving = Utils.findRequiredViewAsType(source, R.id.ll_is_living, "field 'llIsLiving'", LinearLayout.class);
    target.tvLiving = Utils.findRequiredViewAsType(source, R.id.tv_living, "field 'tvLiving'", TextView.class);
    target.ivIdIcon = Utils.findRequiredViewAsType(source, R.id.iv_id_icon, "field 'ivIdIcon'", ImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvGuardNum = Utils.findRequiredViewAsType(source, R.id.tv_guard_num, "field 'tvGuardNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tvHonor'", TextView.class);
    target.ivRichLevel = Utils.findRequiredViewAsType(source, R.id.iv_rich_level, "field 'ivRichLevel'", ImageView.class);
    target.ivCharmLevel = Utils.findRequiredViewAsType(source, R.id.iv_charm_level, "field 'ivCharmLevel'", ImageView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    // ivDynamic and tvDynamicNum, bound further down, are separate views with separate listener
    // fields, although both reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_dynamic, "field 'ivDynamic' and method 'onViewClicked'");
    target.ivDynamic = Utils.castView(view, R.id.iv_dynamic, "field 'ivDynamic'", ImageView.class);
    dynamicView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    followView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_say_hello, "field 'llSayHello' and method 'onViewClicked'");
    target.llSayHello = Utils.castView(view, R.id.ll_say_hello, "field 'llSayHello'", LinearLayout.class);
    sayHelloView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomFollow = Utils.findRequiredViewAsType(source, R.id.ll_bottom_follow, "field 'llBottomFollow'", LinearLayout.class);
    // The element at scroll_view must be a NestedScrollView or a subclass of it, otherwise the
    // typed lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The ViewStub is looked up at bind time. Android removes an inflated stub from the hierarchy,
    // so binding must happen before inflation or this required lookup throws.
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    // The honor and guard areas must be the app's own UserHonorView and UserGuardView types;
    // another class at these IDs makes binding throw.
    target.userHonorView = Utils.findRequiredViewAsType(source, R.id.user_honor_view, "field 'userHonorView'", UserHonorView.class);
    target.userGuardView = Utils.findRequiredViewAsType(source, R.id.user_guard_view, "field 'userGuardView'", UserGuardView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo' and method 'onViewClicked'");
    target.tvUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_num, "field 'tvDynamicNum' and method 'onViewClicked'");
    target.tvDynamicNum = Utils.castView(view, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
    dynamicNumView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClicked'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    giftView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_sort, "field 'tvGiftSort' and method 'onViewClicked'");
    target.tvGiftSort = Utils.castView(view, R.id.tv_gift_sort, "field 'tvGiftSort'", TextView.class);
    giftSortView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar lookup pairs with a separate background image bound just below, each checked as
    // an ImageView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.iv_avatar_bg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'iv_avatar_bg'", ImageView.class);
    target.tv_banner_num = Utils.findRequiredViewAsType(source, R.id.tv_banner_num, "field 'tv_banner_num'", TextView.class);
    // The RecyclerView is only bound here; no adapter or layout manager is set in this class.
    target.rv_user_banner = Utils.findRequiredViewAsType(source, R.id.rv_user_banner, "field 'rv_user_banner'", RecyclerView.class);
    target.tvCpValue = Utils.findRequiredViewAsType(source, R.id.tv_cp_value, "field 'tvCpValue'", TextView.class);
    target.tvCpText = Utils.findRequiredViewAsType(source, R.id.tv_cp_text, "field 'tvCpText'", TextView.class);
    target.ivCpAvatar = Utils.findRequiredViewAsType(source, R.id.iv_cp_avatar, "field 'ivCpAvatar'", ImageView.class);
    target.llCpValue = Utils.findRequiredViewAsType(source, R.id.ll_cp_value, "field 'llCpValue'", LinearLayout.class);
    // ll_level_description is bound only for its click and has no activity field. It is the one
    // view routed to clickLevel instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_level_description, "method 'clickLevel'");
    levelDescView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLevel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, including those without listeners, so the activity no longer
    // holds its view tree.
    target.llTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.lineView = null;
    target.tvName = null;
    target.ivIsLock = null;
    target.ivIsLiving = null;
    target.llIsLiving = null;
    target.tvLiving = null;
    target.ivIdIcon = null;
    target.tvId = null;
    target.tvAge = null;
    target.tvCity = null;
    target.tvFollowNum = null;
    target.tvGuardNum = null;
    target.tvFansNum = null;
    target.tvSignature = null;
    target.tvHonor = null;
    target.ivRichLevel = null;
    target.ivCharmLevel = null;
    target.ivUserLevel = null;
    target.ivDynamic = null;
    target.llFollow = null;
    target.llSayHello = null;
    target.llBottomFollow = null;
    target.scrollView = null;
    target.viewStub = null;
    target.userHonorView = null;
    target.userGuardView = null;
    target.tvUserInfo = null;
    target.tvDynamicNum = null;
    target.tvGift = null;
    target.tvGiftSort = null;
    target.ivAvatar = null;
    target.iv_avatar_bg = null;
    target.tv_banner_num = null;
    target.rv_user_banner = null;
    target.tvCpValue = null;
    target.tvCpText = null;
    target.ivCpAvatar = null;
    target.llCpValue = null;

    // Listeners are detached through the kept views, not the activity fields, because those were
    // just nulled; levelDescView never had an activity field at all.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    dynamicView.setOnClickListener(null);
    dynamicView = null;
    followView.setOnClickListener(null);
    followView = null;
    sayHelloView.setOnClickListener(null);
    sayHelloView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    dynamicNumView.setOnClickListener(null);
    dynamicNumView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    giftSortView.setOnClickListener(null);
    giftSortView = null;
    levelDescView.setOnClickListener(null);
    levelDescView = null;
  }
}
