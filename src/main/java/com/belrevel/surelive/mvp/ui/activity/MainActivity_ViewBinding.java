/*
 * Binds MainActivity's bottom bar: four tab containers, each stored in a field and given a
 * listener that forwards to onViewClicked, plus the tab icons, two unread badges, the
 * StatusBarView and startLive1. All four tabs call the same method, so MainActivity has to tell
 * them apart by the view it receives. bindTab attaches the forwarding listener and returns the
 * same view, so the constructor can keep it for unbind. unbind nulls every bound field, detaches
 * the four listeners and throws on a second call.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.view.StatusBarView;

/**
 * View bindings for {@link MainActivity}: the four tabs (all clicks go to onViewClicked), their
 * icons, the unread badges, the status bar strip and the start-live entry.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * One per tab, held only so that unbind can clear that tab's listener.
   */
  private View tabHomeView;
  private View tabSquareView;
  private View tabMessageView;
  private View tabMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // This must be set before the first bindTab call, because the listeners read this field when a
    // click arrives.
    this.target = target;

    View view;
    // Each tab container is looked up as a plain View, stored in the activity, bound, and then
    // followed by the lookup of its typed icon.
    view = Utils.findRequiredView(source, R.id.ll_tab_home, "field 'llTabHome' and method 'onViewClicked'");
    target.llTabHome = view;
    tabHomeView = bindTab(view);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_square, "field 'llTabSquare' and method 'onViewClicked'");
    target.llTabSquare = view;
    tabSquareView = bindTab(view);
    target.ivTabSquare = Utils.findRequiredViewAsType(source, R.id.iv_tab_square, "field 'ivTabSquare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_message, "field 'llTabMessage' and method 'onViewClicked'");
    target.llTabMessage = view;
    tabMessageView = bindTab(view);
    target.ivTabMessage = Utils.findRequiredViewAsType(source, R.id.iv_tab_message, "field 'ivTabMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_mine, "field 'llTabMine' and method 'onViewClicked'");
    target.llTabMine = view;
    tabMineView = bindTab(view);
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.unreadMessage = Utils.findRequiredViewAsType(source, R.id.unread_message, "field 'unreadMessage'", TextView.class);
    target.unreadDynamic = Utils.findRequiredViewAsType(source, R.id.unread_dynamic, "field 'unreadDynamic'", TextView.class);
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarView'", StatusBarView.class);
    // startLive1 is bound as a plain View and gets no listener here.
    target.startLive1 = Utils.findRequiredView(source, R.id.start_live1, "field 'startLive1'");
  }

  /**
   * doClick reads the binding's target field when the click happens rather than using a captured
   * parameter; unbind removes these listeners in the same call that nulls that field.
   */
  private View bindTab(View view) {
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared right after this check, so unbinding twice fails here instead of
    // working on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabHome = null;
    target.ivTabHome = null;
    target.llTabSquare = null;
    target.ivTabSquare = null;
    target.llTabMessage = null;
    target.ivTabMessage = null;
    target.llTabMine = null;
    target.ivTabMine = null;
    target.unreadMessage = null;
    target.unreadDynamic = null;
    target.statusBarView = null;
    target.startLive1 = null;

    // Each listener is removed before its reference is dropped, so the tab views no longer reach
    // the activity through the binding.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabSquareView.setOnClickListener(null);
    tabSquareView = null;
    tabMessageView.setOnClickListener(null);
    tabMessageView = null;
    tabMineView.setOnClickListener(null);
    tabMineView = null;
  }
}
