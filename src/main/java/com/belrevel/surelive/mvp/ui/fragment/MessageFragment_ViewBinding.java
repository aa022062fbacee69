/*
 * Binds MessageFragment's swipe layout, right-hand icon, pager and tab strip from the source view,
 * and sends clicks on the icon to the fragment's onRight through DebouncedClickListener. The icon
 * view is also kept in rightView, so unbind can detach its listener after clearing the fragment's
 * fields. unbind throws if it is called a second time.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View rightView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    View view;
    // The icon is looked up once and then cast, because it serves both as a field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onRight'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // The first unbind nulls target, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.ivRight = null;
    target.viewPage = null;
    target.magicIndicator = null;

    // Removing the listener drops the anonymous listener's hold on the fragment, which it captured
    // as the final target.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
