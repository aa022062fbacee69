/*
 * Wires LoginActivity's ButterKnife fields and click handlers: the constructor finds each view
 * under the given root, casts it into the matching field and installs a DebouncedClickListener
 * that forwards to onViewClicked. Each clickable view is kept in a field so unbind can later clear
 * its listener. unbind may run only once; it nulls the activity's view fields and removes every
 * listener.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Holds the view rather than the listener, so unbind can call setOnClickListener(null) on it.
   */
  private View btnLoginClickListener;
  private View wechatLoginClickListener;
  private View qqLoginClickListener;
  private View passwordLoginClickListener;
  private View visitorLoginClickListener;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the activity's decor view, so every id is looked up in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so the layout must
    // contain btn_login.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickListener = view;
    // Every listener forwards to the same onViewClicked, which dispatches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "field 'tvWechatLogin' and method 'onViewClicked'");
    target.tvWechatLogin = Utils.castView(view, R.id.tv_wechat_login, "field 'tvWechatLogin'", TextView.class);
    wechatLoginClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "field 'tvQqLogin' and method 'onViewClicked'");
    target.tvQqLogin = Utils.castView(view, R.id.tv_qq_login, "field 'tvQqLogin'", TextView.class);
    qqLoginClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    // These four views are bound to fields only and get no click handler.
    target.llLoginWay = Utils.findRequiredViewAsType(source, R.id.ll_login_way, "field 'llLoginWay'", LinearLayout.class);
    target.tvLoginWay = Utils.findRequiredViewAsType(source, R.id.tv_login_tag, "field 'tvLoginWay'", TextView.class);
    target.vVisitorLogin = Utils.findRequiredViewAsType(source, R.id.v_visitor_login, "field 'vVisitorLogin'", RelativeLayout.class);
    target.bgLogin = Utils.findRequiredViewAsType(source, R.id.bg_login, "field 'bgLogin'", ImageView.class);
    // tv_password_login and btn_visitor_login get click handlers but no fields.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onViewClicked'");
    passwordLoginClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visitor_login, "method 'onViewClicked'");
    visitorLoginClickListener = view;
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
    LoginActivity target = this.target;
    // Reads and clears target first, so a repeated call throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.tvWechatLogin = null;
    target.tvQqLogin = null;
    target.llLoginWay = null;
    target.tvLoginWay = null;
    target.vVisitorLogin = null;
    target.bgLogin = null;

    // The five stored views are non-null here because the constructor set all of them, so each
    // listener can be cleared without checks.
    btnLoginClickListener.setOnClickListener(null);
    btnLoginClickListener = null;
    wechatLoginClickListener.setOnClickListener(null);
    wechatLoginClickListener = null;
    qqLoginClickListener.setOnClickListener(null);
    qqLoginClickListener = null;
    passwordLoginClickListener.setOnClickListener(null);
    passwordLoginClickListener = null;
    visitorLoginClickListener.setOnClickListener(null);
    visitorLoginClickListener = null;
  }
}
