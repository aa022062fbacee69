/*
 * Runs the settings screen. It restores each switch from stored preferences, writes changes back,
 * and passes several of them to the presenter. initView seeds every switch before it attaches any
 * listener, so seeding cannot reach the save paths. onResume refreshes the phone and password
 * labels each time the screen returns. Clicks arrive through setPassword and onViewClicked. Logout
 * clears session, IM and room state and then returns to the login screen.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.download.SPDownloadUtil;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.rxbus2.RxBus;
import com.belrevel.surelive.App;
import com.belrevel.surelive.R;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.LogoutEvent;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.app.widget.SwitchButtonView;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ImLoginManager;
import com.belrevel.surelive.LoginStateManager;
import com.belrevel.surelive.CacheUtil;
import com.belrevel.surelive.ReportUtil;
import com.belrevel.surelive.ActivityStack;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.SettingsContract;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.MessageDialog;
import com.belrevel.surelive.mvp.presenter.SettingsPresenter;
import com.belrevel.surelive.mvp.ui.activity.login.LoginActivity;

import java.lang.ref.WeakReference;

/**
 * Of the SettingsContract.View2 callbacks, only onLogoutSuccess does any work; the others are
 * empty.
 */
public class SettingsActivity extends BaseActivity implements SettingsContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_about_suer)
    TextView tvAboutSuer;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.tv_catch_value)
    TextView tvCatchValue;
    @BindView(R.id.rl_clear_catch)
    RelativeLayout rlClearCatch;
    @BindView(R.id.sb_invisible)
    SwitchButtonView sbInvisible;
    @BindView(R.id.tv_invisible)
    TextView tvInvisible;
    @BindView(R.id.tv_say_hello)
    TextView tvSayHello;
    @BindView(R.id.sb_say_hello)
    SwitchButtonView sbSayHello;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.sb_follow)
    SwitchButtonView sbFollow;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.sb_tv_notice)
    SwitchButtonView sbTvNotice;
    @BindView(R.id.tv_broadcast_remind)
    TextView tvBroadcastRemind;
    @BindView(R.id.sb_broadcast_remind)
    SwitchButtonView sbBroadcastRemind;
    @BindView(R.id.rl_traffic_monitor)
    RelativeLayout rlTrafficMonitor;
    @BindView(R.id.sb_traffic_monitor)
    SwitchButtonView sbTrafficMonitor;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.switch_mic)
    SwitchButtonView switchMic;
    @BindView(R.id.switch_need_agree)
    SwitchButtonView switchNeedAgree;

    /**
     * The dialog is held weakly, so it can be collected once nothing else refers to it;
     * setPassword then builds a new one instead of reusing it.
     */
    private WeakReference<MessageDialog> bindPhoneDialogRef = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new SettingsPresenter through createPresenter. The switch listeners
        // cast the inherited presenter field to SettingsPresenter, so that field must hold an
        // object of this type or the cast throws.
        return createPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("设置");

        // A missing key falls back to the default given here: invisible and traffic monitor start
        // off, and say-hello, follow, live notice and broadcast remind start on.
        sbInvisible.setChecked(SPDownloadUtil.getInstance().get("invisible", false));
        sbSayHello.setChecked(SPDownloadUtil.getInstance().get("say_hello", true));
        sbFollow.setChecked(SPDownloadUtil.getInstance().get("follow", true));
        sbTvNotice.setChecked(SPDownloadUtil.getInstance().get("live_notice", true));
        sbBroadcastRemind.setChecked(SPDownloadUtil.getInstance().get("broadcast_remind", true));
        sbTrafficMonitor.setChecked(SPDownloadUtil.getInstance().get("traffic_monitor", false));
        switchMic.setChecked(UserPrefs.isMicSwitchOn());
        switchNeedAgree.setChecked(UserPrefs.isNeedAgreeOn());
        // Only the row's visibility depends on the session; the switch inside it is seeded even
        // when the row is hidden.
        rlTrafficMonitor.setVisibility(UserSession.isTrafficMonitorVisible() ? View.VISIBLE : View.GONE);

        // If reading the cache size throws, the label keeps its layout text and the trace is
        // printed.
        try {
            String cacheSize = CacheUtil.getCacheSize(this);
            tvCatchValue.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sbInvisible.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonView switchView, boolean isChecked) {
                // Both branches pass the new state to setSoundEnabled and store it under
                // "invisible", so the preference and the presenter always get the same value.
                if (isChecked) {
                    ((SettingsPresenter) SettingsActivity.this.presenter).setSoundEnabled(true);
                    SPDownloadUtil.getInstance().save("invisible", true);
                } else {
                    ((SettingsPresenter) SettingsActivity.this.presenter).setSoundEnabled(false);
                    SPDownloadUtil.getInstance().save("invisible", false);
                }
            }
        });

        sbSayHello.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonView switchView, boolean isChecked) {
                // Only the preference changes; this switch does not involve the presenter.
                if (isChecked) {
                    SPDownloadUtil.getInstance().save("say_hello", true);
                } else {
                    SPDownloadUtil.getInstance().save("say_hello", false);
                }
            }
        });

        sbFollow.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonView switchView, boolean isChecked) {
                // Both branches pass the new state to setNotifyEnabled and store it under
                // "follow".
                if (isChecked) {
                    ((SettingsPresenter) SettingsActivity.this.presenter).setNotifyEnabled(true);
                    SPDownloadUtil.getInstance().save("follow", true);
                } else {
                    ((SettingsPresenter) SettingsActivity.this.presenter).setNotifyEnabled(false);
                    SPDownloadUtil.getInstance().save("follow", false);
                }
            }
        });

        sbTvNotice.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonView switchView, boolean isChecked) {
                // Only the preference is written here, under "live_notice", the key that initView
                // reads back.
                if (isChecked) {
                    SPDownloadUtil.getInstance().save("live_notice", true);
                } else {
                    SPDownloadUtil.getInstance().save("live_notice", false);
                }
            }
        });

        sbBroadcastRemind.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonView switchView, boolean isChecked) {
                // Both branches pass the new state to setVibrateEnabled and store it under
                // "broadcast_remind".
                if (isChecked) {
                    ((SettingsPresenter) SettingsActivity.this.presenter).setVibrateEnabled(true);
                    SPDownloadUtil.getInstance().save("broadcast_remind", true);
                } else {
                    ((SettingsPresenter) SettingsActivity.this.presenter).setVibrateEnabled(false);
                    SPDownloadUtil.getInstance().save("broadcast_remind", false);
                }
            }
        });

        // 保存流量监控开关状态并通过 RxBus 发送事件
        sbTrafficMonitor.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonView switchView, boolean isChecked) {
                SPDownloadUtil.getInstance().save("traffic_monitor", isChecked);
                // The bus carries an integer code, not the boolean: 1013 when the switch turns on,
                // 1014 when it turns off.
                RxBus.getDefault().send(isChecked ? 1013 : 1014);
            }
        });

        switchMic.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonView switchView, boolean isChecked) {
                // The presenter's privacy setting and UserPrefs mic flag move together, and the
                // report always follows them with "1" for on and "2" for off.
                if (isChecked) {
                    ((SettingsPresenter) SettingsActivity.this.presenter).setPrivacyEnabled(true);
                    UserPrefs.setMicSwitchOn(true);
                } else {
                    ((SettingsPresenter) SettingsActivity.this.presenter).setPrivacyEnabled(false);
                    UserPrefs.setMicSwitchOn(false);
                }
                ReportUtil.reportMicSwitch(isChecked ? "1" : "2");
            }
        });

        // Nothing is stored here; the value shown on the next initView comes from
        // UserPrefs.isNeedAgreeOn.
        switchNeedAgree.setOnCheckedChangeListener(new SwitchButtonView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonView switchView, boolean isChecked) {
                ((SettingsPresenter) SettingsActivity.this.presenter).setAutoLock(isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because this runs on every resume, returning from BindPhoneActivity with a phone now
        // stored switches the label from the bind text to the rebind text.
        if (StringUtils.isEmpty(UserSession.getPhone())) {
            tvBindPhone.setText("绑定手机号");
        } else {
            tvBindPhone.setText("换绑手机号");
        }

        // 根据是否已设置密码展示文案
        if (UserSession.getBoolean("is_set_pwd")) {
            tvChangePassword.setText("更改密码");
        } else {
            tvChangePassword.setText("设置密码");
        }
    }

    /**
     * Subclasses may override this to supply a different presenter; getPresenter always goes
     * through it.
     */
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }

    @OnClick({R.id.tv_change_password})
    protected void setPassword() {
        // 未绑定手机号则弹窗提示先去绑定
        if (TextUtils.isEmpty(UserSession.getPhone())) {
            // The dialog is reused while the weak reference still holds it; otherwise a new one is
            // built and cached before it is shown.
            MessageDialog dialog = bindPhoneDialogRef == null ? null : bindPhoneDialogRef.get();
            if (dialog == null) {
                dialog = new MessageDialog(this);
                dialog.setMessage("设置密码需先绑定手机号");
                // The cancel button gets a null callback, so it only closes the dialog.
                dialog.setCancelButton("我知道了", null);
                dialog.setSureButton("去绑定", new MessageDialog.MessageSureCallback() {
                    @Override
                    public void onSure() {
                        // Confirming sends the user to bind a phone in the password-update mode.
                        BindPhoneActivity.startWithPasswordUpdate(SettingsActivity.this);
                    }
                });
                bindPhoneDialogRef = new WeakReference<>(dialog);
            }
            dialog.show();
        } else {
            // With a phone already bound, the user goes straight to the password screen.
            openActivity(UpdatePasswordActivity.class);
        }
    }

    /**
     * These contract callbacks are intentionally empty; the switches already show the state the
     * user picked.
     */
    @Override
    public void onSoundChanged(boolean sound) {

    }

    @Override
    public void onNotifyChanged(boolean notify) {

    }

    @Override
    public void onVibrateChanged(boolean flags) {

    }

    @Override
    public void showOfficialStatus(Boolean flags) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    /**
     * Every id listed in the annotation needs a matching case below; an id with no case falls to
     * default and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.rl_clear_catch, R.id.tv_about_suer, R.id.tv_bind_phone, R.id.btn_logout, R.id.tv_look_black_list, R.id.tv_invitation_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_clear_catch:
                // The app cache is cleared first, then Glide's disk cache. The label is set to
                // "0k" straight away without re-measuring, even though the Glide clear may still
                // be running on its own thread.
                CacheUtil.clearCache(this);
                clearGlideCache();
                tvCatchValue.setText("0k");
                ToastUtil.show("清除缓存成功");
                break;
            case R.id.tv_about_suer:
                startActivity(new Intent(this, AboutSureActivity.class));
                break;
            case R.id.tv_bind_phone:
                BindPhoneActivity.startDefault(this);
                break;
            case R.id.btn_logout:
                // Logout tears down local state in a fixed order: login flag, login state, IM
                // session (no callback), room state, a LogoutEvent, then the draft keys. Only then
                // is LoginActivity started and the tracked activities finished.
                UserPrefs.setLoggedIn(false);
                LoginStateManager.clear();
                ImLoginManager.logout(null);
                RoomManager.reset();
                EventBus2.post(new LogoutEvent());
                clearDraftSelections();
                startActivity(new Intent(getContext(), LoginActivity.class));
                ActivityStack.getInstance().finishAll();
                break;
            case R.id.tv_look_black_list:
                BlackListActivity.start(getContext());
                break;
            case R.id.tv_invitation_code:
                startActivity(new Intent(this, InviteCodeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Glide's clearDiskCache must not run on the main thread, so on the main looper it moves to a
     * new thread; on any other thread it runs inline. The true result means the work was started,
     * not finished, and a failure inside the new thread does not reach this catch.
     */
    public boolean clearGlideCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(App.getContext()).clearDiskCache();
                    }
                }).start();

            } else {
                Glide.get(App.getContext()).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Logs, posts a LogoutEvent and opens the login screen; it does not clear stored state or
     * finish activities the way the logout button does.
     */
    @Override
    public void onLogoutSuccess(boolean sound) {
        Logger.e("logout im onSuccess");
        EventBus2.post(new LogoutEvent());
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    /**
     * The five draft keys are overwritten with empty strings rather than removed.
     */
    private void clearDraftSelections() {
        UserSession.putString("selected_topic_id", "");
        UserSession.putString("selected_topic", "");
        UserSession.putString("word", "");
        UserSession.putString("voice_path", "");
        UserSession.putString("picture_path", "");
    }


}
