/*
 * Connects SearchActivity's layout views to its fields and routes clicks on the cancel text and
 * the delete-history icon to its onViewClicked method. The constructor looks up every view under
 * the source view and assigns it, so binding fails right away if an id is missing or has the wrong
 * type. unbind clears all of this once. The two clickable views are also kept here so their
 * listeners can be removed after the target's fields have been nulled.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.AutoNextLineLinearLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchActivity target;

  private View viewDeleteHistory;

  private View viewTvCancel;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binding an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // Both clickable views call the same target.onViewClicked, which must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_history, "field 'deleteHistory' and method 'onViewClicked'");
    target.deleteHistory = Utils.castView(view, R.id.delete_history, "field 'deleteHistory'", ImageView.class);
    viewDeleteHistory = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.autoNextLlHistory = Utils.findRequiredViewAsType(source, R.id.auto_next_ll_history, "field 'autoNextLlHistory'", AutoNextLineLinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.autoNextLlHot = Utils.findRequiredViewAsType(source, R.id.auto_next_ll_hot, "field 'autoNextLlHot'", AutoNextLineLinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llSearchData = Utils.findRequiredViewAsType(source, R.id.ll_search_data, "field 'llSearchData'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.deleteHistory = null;
    target.autoNextLlHistory = null;
    target.llHistory = null;
    target.autoNextLlHot = null;
    target.recyclerView = null;
    target.llSearchData = null;
    target.emptyView = null;

    // Listeners are removed through the views kept in this class, because the target's own fields
    // are already null at this point.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewDeleteHistory.setOnClickListener(null);
    viewDeleteHistory = null;
  }
}
