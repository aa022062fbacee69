/*
 * Wires PerfectUserInfoActivity's avatar, nickname field, gender buttons and group, and time text
 * onto its fields. Clicks on the avatar, random icon, random nickname, finish button and time row
 * all go to the single onViewClicked through DebouncedClickListener. Every clicked view is kept in
 * a field so that unbind can detach its listener. unbind clears the fields and may run only once.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.ClearEditText;

public class PerfectUserInfoActivity_ViewBinding implements Unbinder {
  private PerfectUserInfoActivity target;

  private View avatarClickListener;
  private View randomIconClickListener;
  private View randomNicknameClickListener;
  private View finishClickListener;
  private View selectTimeClickListener;

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(PerfectUserInfoActivity target) {
    // Uses the decor view as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(final PerfectUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so the view is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    // These views are only assigned, not clicked, and each required lookup throws if its id is
    // missing.
    target.etInputNickname = Utils.findRequiredViewAsType(source, R.id.et_input_nickname, "field 'etInputNickname'", ClearEditText.class);
    target.rbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'rbtnMan'", RadioButton.class);
    target.rbtnWeman = Utils.findRequiredViewAsType(source, R.id.rbtn_weman, "field 'rbtnWeman'", RadioButton.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The random icon, random nickname, finish button and time row are bound for clicks only, and
    // all of them reach the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_random_icon, "method 'onViewClicked'");
    randomIconClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_random_nickname, "method 'onViewClicked'");
    randomNicknameClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    finishClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    // The time row ll_select_time takes the click, while tv_select_time above is only a field.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onViewClicked'");
    selectTimeClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectUserInfoActivity target = this.target;
    // The target is read and then nulled, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.ivAvatar = null;
    target.etInputNickname = null;
    target.rbtnMan = null;
    target.rbtnWeman = null;
    target.tvSelectTime = null;
    target.radioGroup = null;

    // Each kept view loses its listener, so no click can reach the unbound activity.
    avatarClickListener.setOnClickListener(null);
    avatarClickListener = null;
    randomIconClickListener.setOnClickListener(null);
    randomIconClickListener = null;
    randomNicknameClickListener.setOnClickListener(null);
    randomNicknameClickListener = null;
    finishClickListener.setOnClickListener(null);
    finishClickListener = null;
    selectTimeClickListener.setOnClickListener(null);
    selectTimeClickListener = null;
  }
}
