/*
 * Copies the ranking page's views out of an inflated layout into LiveRoomRankingFragment's fields,
 * and routes clicks on the three podium avatars and the send-gift text to that fragment. The
 * constructor does all the binding at once and keeps the clickable views in fields of its own.
 * unbind() then nulls every fragment field, detaches the four listeners and drops the views. The
 * order is fixed: construct once after inflation, then call unbind at most once.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/** Binds the layout views to their fields and wires the clickable ones; unbind undoes it once. */
public class LiveRoomRankingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; once it is null, the bindings count as cleared and a
   * second unbind fails.
   */
  private LiveRoomRankingFragment target;

  /**
   * The clickable views are kept here, not only in the fragment, so unbind can still detach their
   * listeners after it has nulled the fragment's fields.
   */
  private View viewiv_first_user;
  private View viewiv_second_user;
  private View viewiv_third_user;
  private View viewtv_to_send_gift;

  @UiThread
  public LiveRoomRankingFragment_ViewBinding(final LiveRoomRankingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type. The quoted field description goes into that message, so the
    // layout and the field types must match or binding fails at once.
    target.ivMyIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_icon, "field 'ivMyIcon'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tvMyRank'", TextView.class);
    // Clickable views take two steps. The raw View is found first and kept for the listener, and
    // only the cast result goes into the fragment field.
    view = Utils.findRequiredView(source, R.id.tv_to_send_gift, "field 'tvToSendGift'");
    target.tvToSendGift = Utils.castView(view, R.id.tv_to_send_gift, "field 'tvToSendGift'", TextView.class);
    viewtv_to_send_gift = view;
    target.tvTotalRank = Utils.findRequiredViewAsType(source, R.id.tv_total_rank, "field 'tvTotalRank'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llFirstUser = Utils.findRequiredViewAsType(source, R.id.ll_first_user, "field 'llFirstUser'", LinearLayout.class);
    target.ivFirstTip = Utils.findRequiredViewAsType(source, R.id.iv_first_tip, "field 'ivFirstTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_first_user, "field 'ivFirstUser'");
    target.ivFirstUser = Utils.castView(view, R.id.iv_first_user, "field 'ivFirstUser'", ImageView.class);
    viewiv_first_user = view;
    // The living badges are bound as plain View, so any view class in the layout satisfies them.
    target.ivFirstLiving = Utils.findRequiredViewAsType(source, R.id.iv_first_living, "field 'ivFirstLiving'", View.class);
    target.ivRichLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_rich_level_1, "field 'ivRichLevel1'", ImageView.class);
    target.tvFirstUser = Utils.findRequiredViewAsType(source, R.id.tv_first_user, "field 'tvFirstUser'", TextView.class);
    target.tvFirstValue = Utils.findRequiredViewAsType(source, R.id.tv_first_value, "field 'tvFirstValue'", TextView.class);
    target.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rl_top_content, "field 'rlTopContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_second_user, "field 'ivSecondUser'");
    target.ivSecondUser = Utils.castView(view, R.id.iv_second_user, "field 'ivSecondUser'", ImageView.class);
    viewiv_second_user = view;
    target.ivSecondLiving = Utils.findRequiredViewAsType(source, R.id.iv_second_living, "field 'ivSecondLiving'", View.class);
    target.tvSecondUser = Utils.findRequiredViewAsType(source, R.id.tv_second_user, "field 'tvSecondUser'", TextView.class);
    target.tvSecondValue = Utils.findRequiredViewAsType(source, R.id.tv_second_value, "field 'tvSecondValue'", TextView.class);
    target.rlSecondUser = Utils.findRequiredViewAsType(source, R.id.rl_second_user, "field 'rlSecondUser'", LinearLayout.class);
    target.rlSecondRanking = Utils.findRequiredViewAsType(source, R.id.rl_second_ranking, "field 'rlSecondRanking'", RelativeLayout.class);
    target.ivRichLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_rich_level_2, "field 'ivRichLevel2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_third_user, "field 'ivThirdUser'");
    target.ivThirdUser = Utils.castView(view, R.id.iv_third_user, "field 'ivThirdUser'", ImageView.class);
    viewiv_third_user = view;
    target.ivThirdLiving = Utils.findRequiredViewAsType(source, R.id.iv_third_living, "field 'ivThirdLiving'", View.class);
    target.tvThirdUser = Utils.findRequiredViewAsType(source, R.id.tv_third_user, "field 'tvThirdUser'", TextView.class);
    target.tvThirdValue = Utils.findRequiredViewAsType(source, R.id.tv_third_value, "field 'tvThirdValue'", TextView.class);
    target.rlThirdUser = Utils.findRequiredViewAsType(source, R.id.rl_third_user, "field 'rlThirdUser'", LinearLayout.class);
    target.rlThirdRanking = Utils.findRequiredViewAsType(source, R.id.rl_third_ranking, "field 'rlThirdRanking'", RelativeLayout.class);
    target.ivRichLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_rich_level_3, "field 'ivRichLevel3'", ImageView.class);
    target.ivMyLevel = Utils.findRequiredViewAsType(source, R.id.iv_my_level, "field 'ivMyLevel'", ImageView.class);
    // All four listeners call the same onViewClicked with the clicked view, so the fragment has to
    // tell them apart by that view, for example by its id. A new clickable view needs its own
    // field here, a listener and a matching clear in unbind.
    viewiv_first_user.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewiv_second_user.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewiv_third_user.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewtv_to_send_gift.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomRankingFragment target = this.target;
    // Reading target into a local and nulling the field before any clearing makes a repeated
    // unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound fragment field is null, so fragment code that runs after
    // unbind must not touch these views.
    target.ivMyIcon = null;
    target.tvMyName = null;
    target.tvMyRank = null;
    target.tvToSendGift = null;
    target.tvTotalRank = null;
    target.recyclerView = null;
    target.llFirstUser = null;
    target.ivFirstTip = null;
    target.ivFirstUser = null;
    target.ivFirstLiving = null;
    target.ivRichLevel1 = null;
    target.tvFirstUser = null;
    target.tvFirstValue = null;
    target.rlTopContent = null;
    target.ivSecondUser = null;
    target.ivSecondLiving = null;
    target.tvSecondUser = null;
    target.tvSecondValue = null;
    target.rlSecondUser = null;
    target.rlSecondRanking = null;
    target.ivRichLevel2 = null;
    target.ivThirdUser = null;
    target.ivThirdLiving = null;
    target.tvThirdUser = null;
    target.tvThirdValue = null;
    target.rlThirdUser = null;
    target.rlThirdRanking = null;
    target.ivRichLevel3 = null;
    target.ivMyLevel = null;
    // Detaching each listener stops the views from calling back into the fragment through the
    // anonymous listeners, which capture target.
    viewiv_first_user.setOnClickListener(null);
    viewiv_first_user = null;
    viewiv_second_user.setOnClickListener(null);
    viewiv_second_user = null;
    viewiv_third_user.setOnClickListener(null);
    viewiv_third_user = null;
    viewtv_to_send_gift.setOnClickListener(null);
    viewtv_to_send_gift = null;
  }
}
