/*
 * Connects DynamicDetailActivity's annotated fields to views in its layout and attaches click
 * listeners that forward to the activity. Each lookup is required, so a missing id fails at
 * binding time rather than later. Five clickable views call onViewClicked, the video card calls
 * onVideoLayout and the share row calls onShare, and each clickable view is also kept in a private
 * field here. unbind may run once; it nulls the activity's fields first and then detaches every
 * listener.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.view.EmojiView;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * One handle per clickable view. unbind uses these to remove listeners, including for iv_back
   * and ll_share, which have no field on the activity.
   */
  private View viewIvFace;

  private View viewIvRight;

  private View viewTvSendComment;

  private View viewRlVideoLayout;

  private View viewIvInput;

  private View viewIvBack;

  private View viewLlShare;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast to its field
    // type; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // Every onViewClicked listener passes the tapped view, so the activity tells the five views
    // apart by id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'etInputComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
    viewIvFace = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment' and method 'onViewClicked'");
    target.tvSendComment = Utils.castView(view, R.id.tv_send_comment, "field 'tvSendComment'", TextView.class);
    viewTvSendComment = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'emoticonPickerView'", EmojiView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_input, "field 'ivInput' and method 'onViewClicked'");
    target.ivInput = Utils.castView(view, R.id.iv_input, "field 'ivInput'", ImageView.class);
    viewIvInput = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llIsLiving = Utils.findRequiredViewAsType(source, R.id.ll_is_living, "field 'llIsLiving'", LinearLayout.class);
    target.tvLiving = Utils.findRequiredViewAsType(source, R.id.tv_living, "field 'tvLiving'", TextView.class);
    target.tvDynamicLabel = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_label, "field 'tvDynamicLabel'", TextView.class);
    // The video card's listener calls onVideoLayout with no argument, unlike the onViewClicked
    // views.
    view = Utils.findRequiredView(source, R.id.rl_video_layout, "field 'rlVideoLayout' and method 'onVideoLayout'");
    target.rlVideoLayout = Utils.castView(view, R.id.rl_video_layout, "field 'rlVideoLayout'", CardView.class);
    viewRlVideoLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoLayout();
      }
    });
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    // For click-only views, only the listener and the private handle are kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onShare'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled handles
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its view references; the listener removal below
    // relies on the handles still being set at this point.
    target.tvTitle = null;
    target.ivRight = null;
    target.recyclerView = null;
    target.etInputComment = null;
    target.ivFace = null;
    target.tvSendComment = null;
    target.emoticonPickerView = null;
    target.rlTitle = null;
    target.swipeRefreshLayout = null;
    target.ivInput = null;
    target.llIsLiving = null;
    target.tvLiving = null;
    target.tvDynamicLabel = null;
    target.rlVideoLayout = null;
    target.ivVideoPic = null;
    target.tvShareCount = null;

    // Detaching each listener stops a late tap from calling into the activity after unbinding.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvFace.setOnClickListener(null);
    viewIvFace = null;
    viewTvSendComment.setOnClickListener(null);
    viewTvSendComment = null;
    viewIvInput.setOnClickListener(null);
    viewIvInput = null;
    viewRlVideoLayout.setOnClickListener(null);
    viewRlVideoLayout = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
  }
}
