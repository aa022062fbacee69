/*
 * Binds SettingsActivity's view fields from a root view and wires clicks on eight views to the
 * activity's setPassword or onViewClicked. The constructor resolves each id against the view tree,
 * so the layout must already be inflated. The clickable views are also kept here, so unbind can
 * detach their listeners after clearing the activity's fields. Calling unbind a second time
 * throws.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.SwitchButtonView;
import com.belrevel.surelive.DebouncedClickListener;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private SettingsActivity target;

    /**
     * These references exist only so unbind can remove the click listeners; back and black-list
     * are not fields on the activity at all.
     */
    private View viewChangePassword;
    private View viewInvitationCode;
    private View viewAboutSuer;
    private View viewBindPhone;
    private View viewClearCatch;
    private View viewLogout;
    private View viewBack;
    private View viewLookBlackList;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // For an activity the decor view is the root, so every id in the content layout can be
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // This view feeds both a field and a listener, so it is found once and then cast, instead
        // of looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'setPassword'");
        target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
        viewChangePassword = view;
        // The password view calls setPassword instead of onViewClicked, which is why its id is
        // absent from onViewClicked's switch.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPassword();
            }
        });
        // The clicked view is passed through, and its id picks the branch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_invitation_code, "field 'tvInvitationCode' and method 'onViewClicked'");
        target.tvInvitationCode = Utils.castView(view, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
        viewInvitationCode = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_about_suer, "field 'tvAboutSuer' and method 'onViewClicked'");
        target.tvAboutSuer = Utils.castView(view, R.id.tv_about_suer, "field 'tvAboutSuer'", TextView.class);
        viewAboutSuer = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone' and method 'onViewClicked'");
        target.tvBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
        viewBindPhone = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCatchValue = Utils.findRequiredViewAsType(source, R.id.tv_catch_value, "field 'tvCatchValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_clear_catch, "field 'rlClearCatch' and method 'onViewClicked'");
        target.rlClearCatch = Utils.castView(view, R.id.rl_clear_catch, "field 'rlClearCatch'", RelativeLayout.class);
        viewClearCatch = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switches are bound as fields only; their change listeners are attached by the
        // activity in initView, not here.
        target.sbInvisible = Utils.findRequiredViewAsType(source, R.id.sb_invisible, "field 'sbInvisible'", SwitchButtonView.class);
        target.tvInvisible = Utils.findRequiredViewAsType(source, R.id.tv_invisible, "field 'tvInvisible'", TextView.class);
        target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
        target.sbSayHello = Utils.findRequiredViewAsType(source, R.id.sb_say_hello, "field 'sbSayHello'", SwitchButtonView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.sbFollow = Utils.findRequiredViewAsType(source, R.id.sb_follow, "field 'sbFollow'", SwitchButtonView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.sbTvNotice = Utils.findRequiredViewAsType(source, R.id.sb_tv_notice, "field 'sbTvNotice'", SwitchButtonView.class);
        target.tvBroadcastRemind = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_remind, "field 'tvBroadcastRemind'", TextView.class);
        target.sbBroadcastRemind = Utils.findRequiredViewAsType(source, R.id.sb_broadcast_remind, "field 'sbBroadcastRemind'", SwitchButtonView.class);
        target.rlTrafficMonitor = Utils.findRequiredViewAsType(source, R.id.rl_traffic_monitor, "field 'rlTrafficMonitor'", RelativeLayout.class);
        target.sbTrafficMonitor = Utils.findRequiredViewAsType(source, R.id.sb_traffic_monitor, "field 'sbTrafficMonitor'", SwitchButtonView.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.switchMic = Utils.findRequiredViewAsType(source, R.id.switch_mic, "field 'switchMic'", SwitchButtonView.class);
        target.switchNeedAgree = Utils.findRequiredViewAsType(source, R.id.switch_need_agree, "field 'switchNeedAgree'", SwitchButtonView.class);
        // The back button has no field, so its only reference is the one kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like back, the black-list entry is reached only through onViewClicked's switch.
        view = Utils.findRequiredView(source, R.id.tv_look_black_list, "method 'onViewClicked'");
        viewLookBlackList = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Fields are cleared before the listeners are detached. Setting each listener to null drops
     * the anonymous classes that hold the activity, so the views no longer keep it reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // This guard makes a repeated unbind fail at once, before any view reference is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvChangePassword = null;
        target.tvInvitationCode = null;
        target.tvClearCache = null;
        target.tvAboutSuer = null;
        target.tvBindPhone = null;
        target.tvCatchValue = null;
        target.rlClearCatch = null;
        target.sbInvisible = null;
        target.tvInvisible = null;
        target.tvSayHello = null;
        target.sbSayHello = null;
        target.tvFollow = null;
        target.sbFollow = null;
        target.tvNotice = null;
        target.sbTvNotice = null;
        target.tvBroadcastRemind = null;
        target.sbBroadcastRemind = null;
        target.rlTrafficMonitor = null;
        target.sbTrafficMonitor = null;
        target.btnLogout = null;
        target.switchMic = null;
        target.switchNeedAgree = null;

        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
        viewInvitationCode.setOnClickListener(null);
        viewInvitationCode = null;
        viewAboutSuer.setOnClickListener(null);
        viewAboutSuer = null;
        viewBindPhone.setOnClickListener(null);
        viewBindPhone = null;
        viewClearCatch.setOnClickListener(null);
        viewClearCatch = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLookBlackList.setOnClickListener(null);
        viewLookBlackList = null;
    }
}
