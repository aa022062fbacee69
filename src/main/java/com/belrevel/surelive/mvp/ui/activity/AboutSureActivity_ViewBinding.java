/*
 * Wires the about screen's views to AboutSureActivity. It looks up each required view by id in a
 * root view, stores the text views in the activity's fields, and sends five clicks to the single
 * onViewClicked method through DebouncedClickListener. The clickable views are also kept in this
 * object so unbind can detach their listeners after clearing every field it set. The constructors
 * need the activity's layout in place, and unbind may run only once.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/**
 * View bindings for {@link AboutSureActivity}.
 */
public class AboutSureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AboutSureActivity target;

  /**
   * Kept only so unbind can remove the listener, since iv_back has no field in the activity.
   */
  private View viewIvBack;
  private View viewTvToScore;
  private View viewTvUserTerms;
  private View viewTvPrivacyPolicy;
  private View viewTvCheckVersion;

  @UiThread
  public AboutSureActivity_ViewBinding(AboutSureActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutSureActivity_ViewBinding(final AboutSureActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing from the layout; the string names the field in
    // that failure.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSureName = Utils.findRequiredViewAsType(source, R.id.tv_sure_name, "field 'tvSureName'", TextView.class);
    target.tvSureVersion = Utils.findRequiredViewAsType(source, R.id.tv_sure_version, "field 'tvSureVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the same method, which has to tell the views apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_score, "field 'tvToScore' and method 'onViewClicked'");
    target.tvToScore = Utils.castView(view, R.id.tv_to_score, "field 'tvToScore'", TextView.class);
    viewTvToScore = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_terms, "field 'tvUserTerms' and method 'onViewClicked'");
    target.tvUserTerms = Utils.castView(view, R.id.tv_user_terms, "field 'tvUserTerms'", TextView.class);
    viewTvUserTerms = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewTvPrivacyPolicy = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_version, "field 'tvCheckVersion' and method 'onViewClicked'");
    target.tvCheckVersion = Utils.castView(view, R.id.tv_check_version, "field 'tvCheckVersion'", TextView.class);
    viewTvCheckVersion = view;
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
    AboutSureActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrivacyPolicy = null;
    target.tvUserTerms = null;
    target.tvToScore = null;
    target.tvCheckVersion = null;
    target.tvSureName = null;
    target.tvSureVersion = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer references it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewTvToScore.setOnClickListener(null);
    viewTvToScore = null;

    viewTvUserTerms.setOnClickListener(null);
    viewTvUserTerms = null;

    viewTvPrivacyPolicy.setOnClickListener(null);
    viewTvPrivacyPolicy = null;

    viewTvCheckVersion.setOnClickListener(null);
    viewTvCheckVersion = null;
  }
}
