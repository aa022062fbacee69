/*
 * Binds the activity's layout to its fields and click handlers: the constructor looks up each view
 * by id, assigns it to the matching AnchorIncomeActivity field and attaches a
 * DebouncedClickListener that forwards to the right handler method. Views that carry a listener
 * are also kept in private fields so unbind can detach them after the activity's fields are
 * cleared. The layout must already be set when the binding is created, and unbind may run only
 * once.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

public class AnchorIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses a null value to detect a second call.
   */
  private AnchorIncomeActivity target;

  /**
   * Listener-bearing views are kept here because only some of them are also activity fields, and
   * unbind needs each one to remove its listener.
   */
  private View ivRightView;

  private View llCanCashView;

  private View btnConvertView;

  private View btnGetCashView;

  private View btnGuildConvertView;

  private View ivBackView;

  private View tvHistoryRecordView;

  private View tvSignGuildView;

  private View tvIssueView;

  @UiThread
  public AnchorIncomeActivity_ViewBinding(AnchorIncomeActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorIncomeActivity_ViewBinding(final AnchorIncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that both fill a field and take clicks are looked up once as plain views, then cast,
    // so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // Taps go through DebouncedClickListener before reaching the activity, so onViewClicked sees
    // only the taps that listener lets through.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTodayIncome = Utils.findRequiredViewAsType(source, R.id.ll_today_income, "field 'llTodayIncome'", LinearLayout.class);
    target.llTodayFortyIncome = Utils.findRequiredViewAsType(source, R.id.ll_today_forty_income, "field 'llTodayFortyIncome'", LinearLayout.class);
    target.tvTodayFortyIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_forty_income, "field 'tvTodayFortyIncome'", TextView.class);
    target.llTodayThirtyIncome = Utils.findRequiredViewAsType(source, R.id.ll_today_thirty_income, "field 'llTodayThirtyIncome'", LinearLayout.class);
    target.tvTodayThirtyIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_thirty_income, "field 'tvTodayThirtyIncome'", TextView.class);
    target.tvTodayWater = Utils.findRequiredViewAsType(source, R.id.tv_today_water, "field 'tvTodayWater'", TextView.class);
    target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
    target.tvAllIncome = Utils.findRequiredViewAsType(source, R.id.tv_all_income, "field 'tvAllIncome'", TextView.class);
    target.tvWeekIncome = Utils.findRequiredViewAsType(source, R.id.tv_week_income, "field 'tvWeekIncome'", TextView.class);
    target.llAllIncome = Utils.findRequiredViewAsType(source, R.id.ll_all_income, "field 'llAllIncome'", LinearLayout.class);
    target.tvCanCash = Utils.findRequiredViewAsType(source, R.id.tv_can_cash, "field 'tvCanCash'", TextView.class);
    // Bound to onViewClicked, which has no case for this id, so a tap reaches the activity but
    // changes nothing.
    view = Utils.findRequiredView(source, R.id.ll_can_cash, "field 'llCanCash' and method 'onViewClicked'");
    target.llCanCash = Utils.castView(view, R.id.ll_can_cash, "field 'llCanCash'", LinearLayout.class);
    llCanCashView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_convert, "field 'btnConvert', method 'onViewClicked', and method 'onConvert'");
    target.btnConvert = Utils.castView(view, R.id.btn_convert, "field 'btnConvert'", Button.class);
    btnConvertView = view;
    // Each tap calls onViewClicked first and then onConvert; onViewClicked has no case for this
    // id, so only onConvert acts.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
        target.onConvert(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_cash, "field 'btnGetCash' and method 'onViewClicked'");
    target.btnGetCash = Utils.castView(view, R.id.btn_get_cash, "field 'btnGetCash'", Button.class);
    btnGetCashView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWithdrawRule = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_rule, "field 'tvWithdrawRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_guild_convert, "field 'btnGuildConvert', method 'onViewClicked', and method 'onConvert'");
    target.btnGuildConvert = Utils.castView(view, R.id.btn_guild_convert, "field 'btnGuildConvert'", Button.class);
    btnGuildConvertView = view;
    // Same two-handler order as btn_convert, so both convert buttons run identical logic in
    // onConvert.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
        target.onConvert(v);
      }
    });
    target.tvGuildIncome = Utils.findRequiredViewAsType(source, R.id.tv_guild_income, "field 'tvGuildIncome'", TextView.class);
    // Back, history, sign-guild and issue views have no activity field; the binding holds them
    // only to attach and later remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_record, "method 'onHistoryRecord'");
    tvHistoryRecordView = view;
    // Calls handlers that take no view, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onHistoryRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_guild, "method 'signGuild'");
    tvSignGuildView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.signGuild();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue, "method 'issue'");
    tvIssueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.issue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so a repeated call fails the check
    // below instead of touching views again.
    AnchorIncomeActivity target = this.target;
    // A second unbind throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound activity field; activity code touching them after this gets null.
    target.tvTitle = null;
    target.ivRight = null;
    target.llTodayIncome = null;
    target.llTodayFortyIncome = null;
    target.tvTodayFortyIncome = null;
    target.llTodayThirtyIncome = null;
    target.tvTodayThirtyIncome = null;
    target.tvTodayWater = null;
    target.tvTodayIncome = null;
    target.tvAllIncome = null;
    target.tvWeekIncome = null;
    target.llAllIncome = null;
    target.tvCanCash = null;
    target.llCanCash = null;
    target.btnConvert = null;
    target.btnGetCash = null;
    target.tvWithdrawRule = null;
    target.btnGuildConvert = null;
    target.tvGuildIncome = null;

    // Detaches listeners before dropping each view reference, so taps arriving after unbind no
    // longer reach the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llCanCashView.setOnClickListener(null);
    llCanCashView = null;
    btnConvertView.setOnClickListener(null);
    btnConvertView = null;
    btnGetCashView.setOnClickListener(null);
    btnGetCashView = null;
    btnGuildConvertView.setOnClickListener(null);
    btnGuildConvertView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHistoryRecordView.setOnClickListener(null);
    tvHistoryRecordView = null;
    tvSignGuildView.setOnClickListener(null);
    tvSignGuildView = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
  }
}
