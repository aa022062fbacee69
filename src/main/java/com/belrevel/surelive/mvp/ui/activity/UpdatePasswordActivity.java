/*
 * A screen for setting or changing the password, guarded by a verification code. Clicks on the
 * code view and the confirm button hand the raw field text to an UpdatePasswordPresenter. The
 * presenter calls back through the View2 methods to drive the code-button countdown and to report
 * success, after which the screen closes. One TextWatcher, shared by both password fields, keeps
 * the confirm button enabled only while both fields hold text.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UpdatePasswordContract;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.widget.CanClearEditText;
import com.belrevel.surelive.mvp.presenter.UpdatePasswordPresenter;

public class UpdatePasswordActivity extends BaseActivity implements UpdatePasswordContract.View2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password_1)
    CanClearEditText etPassword1;
    @BindView(R.id.et_password_2)
    CanClearEditText etPassword2;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    public void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("更改密码");
        // The phone number shown comes from UserSession, not from the intent.
        tvPhoneNumber.setText(UserSession.getPhone());

        // textWatcher is assigned by a field initializer, so it already exists when initData runs
        // even though it is declared further down.
        etPassword1.addTextChangedListener(textWatcher);
        etPassword2.addTextChangedListener(textWatcher);
    }

    @Override
    public BasePresenter createPresenter() {
        // Goes through createPasswordPresenter so a subclass can supply its own presenter. That
        // presenter must still be an UpdatePasswordPresenter, because the click handlers cast to
        // that type.
        return createPasswordPresenter();
    }

    protected UpdatePasswordPresenter createPasswordPresenter() {
        return new UpdatePasswordPresenter(this);
    }

    @OnClick(R.id.iv_back)
    protected void onBack() {
        finish();
    }

    @OnClick(R.id.tv_get_code)
    protected void onGetCode() {
        ((UpdatePasswordPresenter) presenter).sendVerifyCode();
    }

    /**
     * The text is passed on unchecked; verifying the code and matching the two passwords is left
     * to submitPasswordForm.
     */
    @OnClick(R.id.btn_sure)
    protected void onSure() {
        ((UpdatePasswordPresenter) presenter).submitPasswordForm(etCode.getText().toString(), etPassword1.getText().toString(), etPassword2.getText().toString());
    }

    @Override
    public void onSubmitSuccess(boolean type) {
        // true means an existing password was changed. false means a first password was set, so
        // is_set_pwd is stored to record that the account now has one.
        if (type) {
            ToastUtil.show(R.string.tip_change_password_suc);
        } else {
            ToastUtil.show(R.string.tip_set_password_suc);
            UserSession.putBoolean("is_set_pwd", true);
        }
        finish();
    }

    @Override
    public void onCodeCountdown(boolean isFinish, Integer time) {
        // While counting down, the view is greyed and disabled and shows, for example, "59s后可重试"
        // for time 59. When finished, it is re-enabled with the main colour.
        if (isFinish) {
            tvGetCode.setText("获取验证码");
            tvGetCode.setTextColor(getResources().getColor(R.color.main_color_1));
            tvGetCode.setEnabled(true);
        } else {
            tvGetCode.setText(time + "s后可重试");
            tvGetCode.setTextColor(getResources().getColor(R.color.color_999999));
            tvGetCode.setEnabled(false);
        }
    }

    @Override
    public void onPasswordSet(boolean isChangePwd) {
        // Shows the same two outcomes as onSubmitSuccess, but this path writes no is_set_pwd flag.
        ToastUtil.show(isChangePwd ? "修改密码成功" : "设置密码成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are read, not just s, because one watcher serves both. With "" and
            // "abc", the button stays disabled until the empty field gets text.
            if (!etPassword1.getText().toString().equals("") && !etPassword2.getText().toString().equals("")) {
                btnSure.setEnabled(true);
            } else {
                btnSure.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

        }

    };

}
