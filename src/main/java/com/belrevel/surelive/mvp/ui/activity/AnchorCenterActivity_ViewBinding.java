/*
 * ButterKnife binder for AnchorCenterActivity. The constructor looks up seven views into the
 * activity's fields and attaches a DebouncedClickListener to five clickable views, each of which
 * forwards to one activity method. The clickable views are kept in fields so that unbind can
 * detach their listeners. unbind then clears every field and can run only once per binder.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;
import com.belrevel.surelive.DebouncedClickListener;

public class AnchorCenterActivity_ViewBinding implements Unbinder {
    private AnchorCenterActivity target;

    private View viewBack;
    private View viewNextLvValue;
    private View viewAnchorIncome;
    private View viewCertification;
    private View viewSigningGuild;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set or the required lookups throw.
     */
    @UiThread
    public AnchorCenterActivity_ViewBinding(AnchorCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnchorCenterActivity_ViewBinding(final AnchorCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when an id is
        // missing or the view has the wrong type, so a layout change fails at bind time rather
        // than later as a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        // The tv_charm_level id is bound as an ImageView, so that layout element must be an
        // ImageView.
        target.ivCharmLevel = Utils.findRequiredViewAsType(source, R.id.tv_charm_level, "field 'ivCharmLevel'", ImageView.class);
        target.tvPaddingNextLvValue = Utils.findRequiredViewAsType(source, R.id.tv_padding_next_lv_value, "field 'tvPaddingNextLvValue'", TextView.class);
        target.tvCurrentLv = Utils.findRequiredViewAsType(source, R.id.tv_current_lv, "field 'tvCurrentLv'", TextView.class);
        target.progressLv = Utils.findRequiredViewAsType(source, R.id.progress_lv, "field 'progressLv'", ProgressBar.class);
        target.tvNextLv = Utils.findRequiredViewAsType(source, R.id.tv_next_lv, "field 'tvNextLv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewBack = view;
        // Each click only calls the matching activity method; the presenter request or navigation
        // happens there.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_padding_next_lv_value, "method 'nextLvValue'");
        viewNextLvValue = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.nextLvValue();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_anchor_income, "method 'masterIncome'");
        viewAnchorIncome = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.masterIncome();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_signing_guild, "method 'signingGuild'");
        viewSigningGuild = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.signingGuild();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_certification, "method 'toCertification'");
        viewCertification = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.toCertification();
            }
        });
    }

    /**
     * A second call throws because target is nulled first. Each anonymous listener holds the
     * activity, so detaching the listeners and clearing the fields drops those references.
     */
    @Override
    @CallSuper
    public void unbind() {
        AnchorCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivAvatar = null;
        target.ivCharmLevel = null;
        target.tvPaddingNextLvValue = null;
        target.tvCurrentLv = null;
        target.progressLv = null;
        target.tvNextLv = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNextLvValue.setOnClickListener(null);
        viewNextLvValue = null;
        viewAnchorIncome.setOnClickListener(null);
        viewAnchorIncome = null;
        viewSigningGuild.setOnClickListener(null);
        viewSigningGuild = null;
        viewCertification.setOnClickListener(null);
        viewCertification = null;
    }
}
