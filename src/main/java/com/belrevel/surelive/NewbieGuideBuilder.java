/*
 * Collects guide settings through chained setters that each return the same builder. build() or
 * showNow() then hands the whole builder to a GuideController. The fragment constructors read the
 * host Activity at construction time, so a fragment that is not yet attached leaves activity null.
 * Both finishing methods run validate() first, which requires a non-empty label and, when built
 * from a fragment, a host Activity.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 **
 **高亮新手引导层.
 **/

public class NewbieGuideBuilder {

    Activity activity;

    Fragment fragment;

    android.support.v4.app.Fragment supportFragment;

    View anchorView;

    /**
     * Stays 1 unless setOverlayStyle is called.
     */
    int overlayStyle = 1;

    boolean alwaysShow;

    /**
     * Pages keep the order of the addPage calls, and adding the same page twice keeps both
     * entries.
     */
    List<GuidePage> pageItems = new ArrayList<>();

    OnGuideListener listener;

    OnPageChangedListener pageListener;

    /**
     * 用于判断是否显示以及保存状态
     */
    String label;


    public NewbieGuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public NewbieGuideBuilder(Fragment fragment) {
        this.fragment = fragment;
        // The Activity is read only once, here. If the fragment is not attached, this is null and
        // validate() throws later.
        this.activity = fragment.getActivity();

    }

    public NewbieGuideBuilder(android.support.v4.app.Fragment fragment) {
        this.supportFragment = fragment;
        this.activity = fragment.getActivity();
    }

    public NewbieGuideBuilder setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public NewbieGuideBuilder setOverlayStyle(int overlayStyle) {
        this.overlayStyle = overlayStyle;
        return this;
    }

    public NewbieGuideBuilder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public NewbieGuideBuilder addPage(GuidePage pageItem) {
        pageItems.add(pageItem);
        return this;
    }

    public NewbieGuideBuilder setListener(OnGuideListener listener) {
        this.listener = listener;
        return this;
    }

    public NewbieGuideBuilder setPageListener(OnPageChangedListener pageListener) {
        this.pageListener = pageListener;
        return this;
    }

    /**
     * 这个label用于保存新手引导显示状态(通过sharePreference保存)
     *
     * @param label label
     * @return NewbieGuideBuilder
     */
    public NewbieGuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideController build() {
        validate();
        return new GuideController(this);
    }

    /**
     * 立即显示GuideView
     */
    public GuideController showNow() {
        validate();
        // Same as build() followed by show(), so the returned controller is already showing.
        GuideController guideView = new GuideController(this);
        guideView.show();
        return guideView;
    }

    private void validate() {
        if (TextUtils.isEmpty(label)) {
            // Null and empty labels both fail, because the label is the key for the saved
            // shown-state.
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        // Only the fragment paths are checked: a builder made from an Activity passes this check
        // even when that Activity is null.
        if (activity == null && (fragment != null || supportFragment != null)) {
            throw new IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide");
        }
    }
}
