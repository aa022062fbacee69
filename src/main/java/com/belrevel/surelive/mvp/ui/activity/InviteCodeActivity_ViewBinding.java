/*
 * Puts InviteCodeActivity's background image, title and code input into its fields. The back icon
 * is bound both as the ivBack field and as a click target for onBack, and the submit view is bound
 * only for clicks, which call onSubmit. Both clicked views are kept so that unbind can detach
 * their listeners after nulling the fields; a second unbind throws.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/**
 * View bindings for {@link InviteCodeActivity}.
 */
public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  /**
   * The two click targets, held only so that unbind can remove their listeners.
   */
  private View viewIvBack;
  private View viewTvSubmit;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    // castView checks that the view already found is an ImageView, so one lookup serves both as
    // the field and as the click target.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The local view now points at tv_submit; the back icon stays reachable through viewIvBack.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    // Because the target is nulled right after this, calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etInviteCode = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
