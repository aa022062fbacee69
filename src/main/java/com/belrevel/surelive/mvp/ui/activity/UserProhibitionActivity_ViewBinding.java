/*
 * Binds UserProhibitionActivity's one list view from the source view and clears it on unbind; no
 * click handlers are involved.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;

/**
 * View bindings for {@link UserProhibitionActivity}.
 */
public class UserProhibitionActivity_ViewBinding implements Unbinder {
  private UserProhibitionActivity target;

  @UiThread
  public UserProhibitionActivity_ViewBinding(UserProhibitionActivity target) {
    // When no source is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProhibitionActivity_ViewBinding(final UserProhibitionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProhibitionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
