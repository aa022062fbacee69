/*
 * Binds LoginByPhoneActivity's views and clicks. The constructor finds each view under source,
 * assigns the activity's @BindView fields, and routes seven clickable views to onViewClicked
 * through DebouncedClickListener. The clickable views are also kept in private fields so that
 * unbind can detach their listeners and null every reference it set. Construction must come after
 * the content view exists, because the required lookups fail on a missing id. unbind may run only
 * once per binding.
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

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: unbind nulls it, and a second call then throws.
   */
  private LoginByPhoneActivity target;

  /**
   * Clickable views are held here only so unbind can clear their listeners. Views that need no
   * field, such as back and the login options, exist only in these references.
   */
  private View viewBack;

  private View viewGetCode;

  private View viewPasswordLogin;

  private View viewNext;

  private View viewAgreement;

  private View viewWechatLogin;

  private View viewQqLogin;

  @UiThread
  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names the field and method in the error raised if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // Every click goes through DebouncedClickListener.doClick, so onViewClicked sees only the
    // clicks that class passes on.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etPhone'", EditText.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, WeChat, QQ and password login are bound for clicks only and set no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClicked'");
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    viewQqLogin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onViewClicked'");
    viewPasswordLogin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByPhoneActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null. That is why
    // LoginByPhoneActivity.showCodeCountdown checks tvGetCode before using it.
    target.tvTitle = null;
    target.tvGetCode = null;
    target.etPhone = null;
    target.etInvitationCode = null;
    target.btnNext = null;
    target.cbAgreement = null;
    target.tvAgreement = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewPasswordLogin.setOnClickListener(null);
    viewPasswordLogin = null;
  }
}
