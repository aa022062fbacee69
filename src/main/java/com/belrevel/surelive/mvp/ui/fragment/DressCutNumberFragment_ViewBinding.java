/*
 * Ties DressCutNumberFragment's loadingFrameLayout field to the no_data view under the given root,
 * and fails if that view is missing or of another type. unbind clears both the field and the
 * binding's target; a second call throws IllegalStateException.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.R;

public class DressCutNumberFragment_ViewBinding implements Unbinder {
  private DressCutNumberFragment target;

  @UiThread
  public DressCutNumberFragment_ViewBinding(DressCutNumberFragment target, View source) {
    this.target = target;

    target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'loadingFrameLayout'", LoadingFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DressCutNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingFrameLayout = null;
  }
}
