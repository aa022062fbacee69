/*
 * Puts FeedbackResponseActivity's title, list and LoadingFrameLayout into its fields, and forwards
 * clicks on the back icon to onViewClicked together with the tapped view. Lookups start from the
 * window's decor view unless a root is passed in. unbind nulls the three fields, detaches the
 * listener and throws if it is called twice.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/**
 * View bindings for {@link FeedbackResponseActivity}.
 */
public class FeedbackResponseActivity_ViewBinding implements Unbinder {
  private FeedbackResponseActivity target;

  /**
   * Kept only so that unbind can clear the back icon's listener.
   */
  private View viewIvBack;

  @UiThread
  public FeedbackResponseActivity_ViewBinding(FeedbackResponseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackResponseActivity_ViewBinding(final FeedbackResponseActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view has another type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'loadingFrameLayout'", LoadingFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The DebouncedClickListener's doClick hands the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackResponseActivity target = this.target;
    // Because the target is nulled right after this check, a second call fails instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.loadingFrameLayout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
