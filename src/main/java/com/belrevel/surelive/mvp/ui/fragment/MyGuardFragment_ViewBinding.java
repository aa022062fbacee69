/*
 * Looks up MyGuardFragment's list and its default image in the inflated layout and stores them in
 * the fragment. unbind() nulls both fields again and may run only once.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;

/**
 * Binds MyGuardFragment's views, and unbind() reverses it.
 */
public class MyGuardFragment_ViewBinding implements Unbinder {
  private MyGuardFragment target;

  @UiThread
  public MyGuardFragment_ViewBinding(MyGuardFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGuardFragment target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivDefault = null;
  }
}
