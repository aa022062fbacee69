/*
 * Connects ConvertActivity's annotated fields to their views and routes back-button taps to
 * onViewClicked. The one-argument constructor searches the activity's decor view. unbind may run
 * only once; it nulls the fields and detaches the listener so the views no longer reach the
 * activity.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

public class ConvertActivity_ViewBinding implements Unbinder {
  private ConvertActivity target;

  private View viewIvBack;

  @UiThread
  public ConvertActivity_ViewBinding(ConvertActivity target) {
    // Views are looked up from the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertActivity_ViewBinding(final ConvertActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_convert_type_des, "field 'tvTypeDes'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvConvert = Utils.findRequiredViewAsType(source, R.id.tv_convert, "field 'tvConvert'", TextView.class);
    // iv_back has no field on the activity; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ConvertActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTypeDes = null;
    target.recyclerView = null;
    target.tvConvert = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
