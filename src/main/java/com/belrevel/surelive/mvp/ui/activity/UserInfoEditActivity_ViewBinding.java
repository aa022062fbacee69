/*
 * Binds the edit-profile screen's views into fields of a UserInfoEditActivity and routes every
 * clickable row or button to the activity's single onViewClicked handler. The constructor looks up
 * each view by id under a root view and casts it to the field's type. For each clickable view it
 * installs a DebouncedClickListener subclass and keeps its own reference to that view. unbind
 * later uses those references to detach the listeners, then nulls every activity field it set. The
 * target reference is the shared state: unbind clears it, and that makes a second call fail.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.DragSortGridView;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released.
   */
  private UserInfoEditActivity target;

  /**
   * One reference per view that received a click listener, including rows the activity has no
   * field for, so unbind can detach every listener.
   */
  private View cancelView;
  private View rightView;
  private View nickNameView;
  private View sexView;
  private View regionView;
  private View livingWithParentsView;
  private View locationView;
  private View friendsLocationView;
  private View heightView;
  private View friendsAgeView;
  private View cohabitationView;
  private View educationView;
  private View friendsHeightView;
  private View friendsEducationView;
  private View friendsIncomeView;
  private View jobView;
  private View birthDateView;
  private View personalSignatureView;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window; the content view must already be inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    // Stored so unbind can reach the activity's fields after construction.
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description on a
    // mismatch, so a layout change of widget type surfaces here rather than later.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // Every click listener captures the final target and forwards the clicked view, so the
    // activity's handler must tell sources apart by view id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener, so they need no
    // extra reference for unbind.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tLocation'", TextView.class);
    target.tvFriendsLocation = Utils.findRequiredViewAsType(source, R.id.tv_friends_location, "field 'tvFriendsLocation'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    target.tvPersonalSignature = Utils.findRequiredViewAsType(source, R.id.tv_rl_personal_signature, "field 'tvPersonalSignature'", TextView.class);
    target.dragSortGridView = Utils.findRequiredViewAsType(source, R.id.drag_grid_view, "field 'dragSortGridView'", DragSortGridView.class);
    // The sex row is both stored on the activity as a RelativeLayout and made clickable, unlike
    // the other rl_ rows.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvLivingWithParents = Utils.findRequiredViewAsType(source, R.id.tv_living_with_parents, "field 'tvLivingWithParents'", TextView.class);
    target.tvCohabitation = Utils.findRequiredViewAsType(source, R.id.tv_cohabitation, "field 'tvCohabitation'", TextView.class);
    target.tvFriendsAge = Utils.findRequiredViewAsType(source, R.id.tv_friends_age, "field 'tvFriendsAge'", TextView.class);
    target.tvFriendsHeight = Utils.findRequiredViewAsType(source, R.id.tv_friends_height, "field 'tvFriendsHeight'", TextView.class);
    target.tvFriendsEducation = Utils.findRequiredViewAsType(source, R.id.tv_friends_education, "field 'tvFriendsEducation'", TextView.class);
    target.tvFriendsIncome = Utils.findRequiredViewAsType(source, R.id.tv_friends_income, "field 'tvFriendsIncome'", TextView.class);
    // From here on, rows are bound only for clicks; the activity holds no field for them, so the
    // binding's own reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onViewClicked'");
    nickNameView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_region, "method 'onViewClicked'");
    regionView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_living_with_parents, "method 'onViewClicked'");
    livingWithParentsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_location, "method 'onViewClicked'");
    friendsLocationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_height, "method 'onViewClicked'");
    heightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_age, "method 'onViewClicked'");
    friendsAgeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cohabitation, "method 'onViewClicked'");
    cohabitationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "method 'onViewClicked'");
    educationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_height, "method 'onViewClicked'");
    friendsHeightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_education, "method 'onViewClicked'");
    friendsEducationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_income, "method 'onViewClicked'");
    friendsIncomeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job, "method 'onViewClicked'");
    jobView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth_date, "method 'onViewClicked'");
    birthDateView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_signature, "method 'onViewClicked'");
    personalSignatureView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the guard and the clearing below work on one consistent value.
    UserInfoEditActivity target = this.target;
    // A second unbind, or one after a failed clear, throws instead of silently touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the guard above already holds if anything below
    // throws.
    this.target = null;

    // Drops the activity's view references so the activity no longer holds the bound hierarchy
    // once unbound.
    target.tvCancel = null;
    target.tvRight = null;
    target.tvNickName = null;
    target.tvId = null;
    target.tvGender = null;
    target.tvRegion = null;
    target.tLocation = null;
    target.tvFriendsLocation = null;
    target.tvBirthDate = null;
    target.tvPersonalSignature = null;
    target.dragSortGridView = null;
    target.rlSex = null;
    target.tvPicCount = null;
    target.tvHeight = null;
    target.tvEducation = null;
    target.tvJob = null;
    target.tvLivingWithParents = null;
    target.tvCohabitation = null;
    target.tvFriendsAge = null;
    target.tvFriendsHeight = null;
    target.tvFriendsEducation = null;
    target.tvFriendsIncome = null;

    // Removing each listener breaks the view-to-listener-to-activity chain that the captured
    // target creates; the field is nulled after so this binding holds no view either.
    cancelView.setOnClickListener(null);
    cancelView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    regionView.setOnClickListener(null);
    regionView = null;
    livingWithParentsView.setOnClickListener(null);
    livingWithParentsView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    friendsLocationView.setOnClickListener(null);
    friendsLocationView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    friendsAgeView.setOnClickListener(null);
    friendsAgeView = null;
    cohabitationView.setOnClickListener(null);
    cohabitationView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    friendsHeightView.setOnClickListener(null);
    friendsHeightView = null;
    friendsEducationView.setOnClickListener(null);
    friendsEducationView = null;
    friendsIncomeView.setOnClickListener(null);
    friendsIncomeView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    personalSignatureView.setOnClickListener(null);
    personalSignatureView = null;
  }
}
