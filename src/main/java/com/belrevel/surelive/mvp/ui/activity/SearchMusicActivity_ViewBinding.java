/*
 * Fills SearchMusicActivity's search field, right-hand text and list fields from the given source
 * view. No click handlers are attached here, so unbind only has to null those three fields.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.CanClearEditText;

/** Binds the layout views to their fields and wires the clickable ones; unbind undoes it once. */
public class SearchMusicActivity_ViewBinding implements Unbinder {
  private SearchMusicActivity target;


  @UiThread
  public SearchMusicActivity_ViewBinding(final SearchMusicActivity target, View source) {
    // The target is stored so unbind can clear its fields later and detect a repeat call.
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CanClearEditText.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMusicActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvRight = null;
    target.recyclerView = null;
  }
}
