/*
 * Wires LoginByPasswordActivity's ButterKnife fields and click handlers: the constructor finds
 * each view under the given root, casts field views into the activity and gives every clickable
 * view a DebouncedClickListener that forwards to onViewClicked. Each clickable view is kept in a
 * field so unbind can clear its listener. unbind may run only once; it nulls the seven view fields
 * and removes all six listeners.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

public class LoginByPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LoginByPasswordActivity target;

  /**
   * Holds the view rather than the listener, so unbind can call setOnClickListener(null) on it.
   */
  private View forgetPasswordClickListener;
  private View agreementClickListener;
  private View loginClickListener;
  private View backClickListener;
  private View wechatClickListener;
  private View qqClickListener;

  @UiThread
  public LoginByPasswordActivity_ViewBinding(LoginByPasswordActivity target) {
    // The one-argument form searches the activity's decor view, so every id is looked up in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPasswordActivity_ViewBinding(final LoginByPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, so
    // binding fails early on a mismatched layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordClickListener = view;
    // All six listeners forward to the same onViewClicked, which dispatches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    // The two input fields and, below, the checkbox are bound to fields only and get no click
    // handler.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // iv_back, tv_wechat_login and tv_qq_login get click handlers but no fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClicked'");
    wechatClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    qqClickListener = view;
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
    LoginByPasswordActivity target = this.target;
    // Reads and clears target first, so a repeated call throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvForgetPassword = null;
    target.etUsername = null;
    target.etPassword = null;
    target.tvAgreement = null;
    target.btnLogin = null;
    target.cbAgreement = null;

    // The six stored views are non-null here because the constructor set all of them, so each
    // listener can be cleared without checks.
    forgetPasswordClickListener.setOnClickListener(null);
    forgetPasswordClickListener = null;
    agreementClickListener.setOnClickListener(null);
    agreementClickListener = null;
    loginClickListener.setOnClickListener(null);
    loginClickListener = null;
    backClickListener.setOnClickListener(null);
    backClickListener = null;
    wechatClickListener.setOnClickListener(null);
    wechatClickListener = null;
    qqClickListener.setOnClickListener(null);
    qqClickListener = null;
  }
}
