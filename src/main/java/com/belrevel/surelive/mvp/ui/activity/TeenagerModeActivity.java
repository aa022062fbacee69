/*
 * Turns teenager mode on or off with a four-digit password. Whether the session currently has the
 * mode on decides both the labels shown and which presenter call the confirm button makes. After
 * either call succeeds, the labels are read again from the session and the password field is
 * cleared. Errors are shown as a toast and also clear the field.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.widget.PasswordView;
import com.belrevel.surelive.R;
import com.belrevel.surelive.TeenagerContract;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.presenter.TeenagerPresenter;

/**
 * Teenager mode: a 4-digit password turns it on; the same password turns it off again.
 */
public class TeenagerModeActivity extends BaseActivity<TeenagerPresenter> implements TeenagerContract.View2 {
    private TextView statusView;
    private PasswordView passwordView;
    private Button confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_mode;
    }

    @Override
    protected TeenagerPresenter createPresenter() {
        return new TeenagerPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("青少年模式");
        statusView = findViewById(R.id.tv_teen_status);
        passwordView = findViewById(R.id.pv_teen_password);
        confirmButton = findViewById(R.id.btn_teen_confirm);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        confirmButton.setOnClickListener(v -> submit());
        showState();
    }

    private void showState() {
        // Read on every call, so the labels match whatever the session holds at that moment.
        boolean on = UserSession.isStateOpened();
        statusView.setText(on ? "青少年模式已开启，输入密码关闭" : "设置4位数字密码，开启青少年模式");
        confirmButton.setText(on ? "关闭青少年模式" : "开启青少年模式");
        passwordView.clear();
    }

    private void submit() {
        String password = passwordView.getPassText();
        // Requires exactly four digits: 1234 passes, while 123 and 12a4 are rejected before any
        // request is sent.
        if (!password.matches("\\d{4}")) {
            ToastUtil.show("请输入4位数字密码");
            return;
        }
        // The state is checked again at submit time rather than cached, so the action matches the
        // session's current state.
        if (UserSession.isStateOpened()) {
            presenter.disableTeenMode(password);
        } else {
            presenter.enableTeenMode(password);
        }
    }

    @Override
    public void onEnableSuccess() {
        ToastUtil.show("青少年模式已开启");
        showState();
    }

    @Override
    public void onDisableSuccess() {
        ToastUtil.show("青少年模式已关闭");
        showState();
    }

    @Override
    public void showError(String msg) {
        // A null or empty message falls back to a generic wrong-password text.
        ToastUtil.show(msg == null || msg.isEmpty() ? "密码错误" : msg);
        passwordView.clear();
    }
}
