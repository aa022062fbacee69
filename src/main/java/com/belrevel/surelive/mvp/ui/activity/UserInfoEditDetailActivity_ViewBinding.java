/*
 * Looks up the edit-detail screen's nickname, age, personal sign and group name views under one
 * source view and stores them in the activity's fields. Binding fails right away if any id is
 * missing or has the wrong type. The back icon, the right-hand text and the birth date row all
 * send clicks to the activity's single onViewClicked, each wrapped in a DebouncedClickListener.
 * Those three views are also kept here so unbind can detach their listeners after it has nulled
 * the activity's fields; a second unbind throws.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.CanClearEditText;

/**
 * Binds UserInfoEditDetailActivity's views and click handlers, and unbind() reverses it.
 */
public class UserInfoEditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  private UserInfoEditDetailActivity target;
  /**
   * Kept separately from the target's field so the listener can still be removed after that field
   * is null.
   */
  private View ivBackView;
  private View tvRightView;
  private View llBirthDateView;

  @UiThread
  public UserInfoEditDetailActivity_ViewBinding(UserInfoEditDetailActivity target) {
    // Binding an activity looks up views under its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditDetailActivity_ViewBinding(final UserInfoEditDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every id below must be present in the bound layout, or binding fails at this point.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", CanClearEditText.class);
    target.llEditNickname = Utils.findRequiredViewAsType(source, R.id.ll_edit_nickname, "field 'llEditNickname'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.etPersonalSign = Utils.findRequiredViewAsType(source, R.id.et_personal_sign, "field 'etPersonalSign'", EditText.class);
    target.tvTxtCount = Utils.findRequiredViewAsType(source, R.id.tv_txt_count, "field 'tvTxtCount'", TextView.class);
    target.llPersonalSign = Utils.findRequiredViewAsType(source, R.id.ll_personal_sign, "field 'llPersonalSign'", LinearLayout.class);
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.rlGroupName = Utils.findRequiredViewAsType(source, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // onViewClicked receives the clicked view and must branch on its id to tell the three click
    // sources apart.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth_date, "field 'llBirthDate' and method 'onViewClicked'");
    target.llBirthDate = Utils.castView(view, R.id.ll_birth_date, "field 'llBirthDate'", LinearLayout.class);
    llBirthDateView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditDetailActivity target = this.target;
    // Repeat calls throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etNickname = null;
    target.llEditNickname = null;
    target.tvAge = null;
    target.llBirthDate = null;
    target.etPersonalSign = null;
    target.tvTxtCount = null;
    target.llPersonalSign = null;
    target.ivBack = null;
    target.etGroupName = null;
    target.rlGroupName = null;
    target.tvTextCount = null;
    // Listeners are removed last, through the views held here, because the target's fields were
    // cleared above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llBirthDateView.setOnClickListener(null);
    llBirthDateView = null;
  }
}
