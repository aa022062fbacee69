/*
 * Wires OneKeyLoginActivity's title, right-hand text and phone field onto its fields, and sends
 * clicks on the right text, back icon and login button to onViewClicked. Each click goes through a
 * DebouncedClickListener. The clicked views are kept so that unbind can detach their listeners and
 * clear the fields, and unbind may run only once.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.ClearEditText;

public class OneKeyLoginActivity_ViewBinding implements Unbinder {
  private OneKeyLoginActivity target;

  private View rightClickListener;
  private View backClickListener;
  private View loginClickListener;

  @UiThread
  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyLoginActivity_ViewBinding(final OneKeyLoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing, and the quoted field name goes into that
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Kept only so unbind can remove this listener later.
    rightClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    // The back icon has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickListener = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginClickListener = view;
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
    OneKeyLoginActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etPhone = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // click lambdas.
    rightClickListener.setOnClickListener(null);
    rightClickListener = null;
    backClickListener.setOnClickListener(null);
    backClickListener = null;
    loginClickListener.setOnClickListener(null);
    loginClickListener = null;
  }
}
