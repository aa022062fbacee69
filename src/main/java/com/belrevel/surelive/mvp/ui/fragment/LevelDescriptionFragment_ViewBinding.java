/*
 * Binds the level description layout's avatar, nickname, level icon, progress bar and text views
 * onto a LevelDescriptionFragment's fields, and clears them again on unbind. No listeners are set,
 * so unbind only nulls those fields and its own target reference.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;

public class LevelDescriptionFragment_ViewBinding implements Unbinder {
    private LevelDescriptionFragment target;

    @UiThread
    public LevelDescriptionFragment_ViewBinding(LevelDescriptionFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has another type, so a layout missing
        // any of these views fails at bind time rather than later in initView or showUserConfig.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        // The tv_charm_level view is bound as an ImageView, which matches the setImageResource
        // calls in showUserConfig.
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_charm_level, "field 'tvLevel'", ImageView.class);
        target.tvPaddingNextLvValue = Utils.findRequiredViewAsType(source, R.id.tv_padding_next_lv_value, "field 'tvPaddingNextLvValue'", TextView.class);
        target.tvCurrentLv = Utils.findRequiredViewAsType(source, R.id.tv_current_lv, "field 'tvCurrentLv'", TextView.class);
        target.progressLv = Utils.findRequiredViewAsType(source, R.id.progress_lv, "field 'progressLv'", ProgressBar.class);
        target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tvDes1'", TextView.class);
        target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelDescriptionFragment target = this.target;
        // The first unbind nulls target, so any second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivAvatar = null;
        target.tvNickName = null;
        target.tvLevel = null;
        target.tvPaddingNextLvValue = null;
        target.tvCurrentLv = null;
        target.progressLv = null;
        target.tvDes1 = null;
        target.tvDes2 = null;
    }
}
