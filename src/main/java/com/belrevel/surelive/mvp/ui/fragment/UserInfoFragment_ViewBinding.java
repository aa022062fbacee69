/*
 * Connects UserInfoFragment's annotated fields to views found by id in the inflated layout, and
 * routes clicks on four views to onViewClicked through SafeClickListener. The constructor fails
 * through Utils when a required view is missing or has the wrong type. unbind drops those
 * references and listeners and may only be called once.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;
import com.belrevel.surelive.SafeClickListener;

public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; setting it to null marks the binding as
     * cleared.
     */
    private UserInfoFragment target;
    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View viewDynamicNum;
    private View viewGift;
    private View viewGiftSort;
    private View viewUserInfo;

    @UiThread
    public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
        this.target = target;
        // Each clickable view is looked up once, cast into its field, remembered and given a
        // listener that forwards the clicked view to the shared handler.
        View view = Utils.findRequiredView(source, R.id.tv_dynamic_num, "field 'tvDynamicNum' and method 'onViewClicked'");
        target.tvDynamicNum = Utils.castView(view, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
        this.viewDynamicNum = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClicked'");
        target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
        this.viewGift = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gift_sort, "field 'tvGiftSort' and method 'onViewClicked'");
        target.tvGiftSort = Utils.castView(view, R.id.tv_gift_sort, "field 'tvGiftSort'", TextView.class);
        this.viewGiftSort = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Non-clickable views are found and type-checked in a single call.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewGift = Utils.findRequiredViewAsType(source, R.id.recycler_view_gift, "field 'recyclerViewGift'", RecyclerView.class);
        target.rlHeartValue = Utils.findRequiredViewAsType(source, R.id.rl_heart_value, "field 'rlHeartValue'", RelativeLayout.class);
        target.tvCpValue = Utils.findRequiredViewAsType(source, R.id.tv_cp_value, "field 'tvCpValue'", TextView.class);
        target.ivCpAvatar = Utils.findRequiredViewAsType(source, R.id.iv_cp_avatar, "field 'ivCpAvatar'", ImageView.class);
        // tv_user_info has no field on the fragment; it is looked up only for its click.
        View userInfoView = Utils.findRequiredView(source, R.id.tv_user_info, "method 'onViewClicked'");
        this.viewUserInfo = userInfoView;
        userInfoView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserInfoFragment target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvDynamicNum = null;
            target.tvGift = null;
            target.tvGiftSort = null;
            target.recyclerView = null;
            target.recyclerViewGift = null;
            target.rlHeartValue = null;
            target.tvCpValue = null;
            target.ivCpAvatar = null;
            // Listeners are detached so the views no longer hold the fragment.
            this.viewDynamicNum.setOnClickListener(null);
            this.viewDynamicNum = null;
            this.viewGift.setOnClickListener(null);
            this.viewGift = null;
            this.viewGiftSort.setOnClickListener(null);
            this.viewGiftSort = null;
            this.viewUserInfo.setOnClickListener(null);
            this.viewUserInfo = null;
        }
    }
}
