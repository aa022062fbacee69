/*
 * Puts FeedbackActivity's title, list, word counter and two text inputs into its fields, and sends
 * clicks on both the back icon and the commit view to the same onViewClicked. The activity has to
 * tell the two clicks apart by the view it receives. Each clicked view is kept in its own field so
 * that unbind can remove its listener. unbind also nulls the activity's fields, and it refuses to
 * run a second time.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/**
 * View bindings for {@link FeedbackActivity}.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The two clickable views, held only so that unbind can detach their listeners.
   */
  private View viewIvBack;
  private View viewTvCommit;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at this point, with the quoted field name in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etCall = Utils.findRequiredViewAsType(source, R.id.et_call, "field 'etCall'", EditText.class);
    // The local view is reused for every clickable lookup, so each result is copied into its field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    // Forwards the same way as the back icon: both listeners call one method and pass the view
    // that was tapped.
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
    FeedbackActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvWordCount = null;
    target.etContent = null;
    target.etCall = null;

    // Listeners are removed before the references are dropped, so the views keep no path to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
