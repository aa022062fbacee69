/*
 * Shows a one-key login screen: a bold 18sp title, a visible right-hand link to other login
 * methods, and a phone field whose watcher callbacks are empty. Back finishes the screen. The
 * right link opens LoginByPhoneActivity in MODE_LOGIN. The login button does nothing when clicked.
 * createPresenter returns null, so initPresenter hands BaseActivity a null presenter.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.rastermill.WebpSequenceDrawable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.widget.ClearEditText;
import com.belrevel.surelive.LoginContract;
import com.belrevel.surelive.mvp.presenter.LoginPresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import java.util.List;

public class OneKeyLoginActivity extends BaseActivity implements LoginContract.View2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setText(R.string.txt_register_login);
        // Sized in sp units, so the title scales with the user's font-size setting.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvRight.setText(R.string.txt_login_other);
        tvRight.setVisibility(View.VISIBLE);
        // All three watcher callbacks are empty, so typing has no effect on this screen.
        etPhone.setClearTextWatcher(new ClearEditText.ClearTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

			}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_onekey;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    protected LoginPresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Opens phone login without finishing this screen, so going back from there
                // returns here.
                LoginByPhoneActivity.start(this, LoginByPhoneActivity.MODE_LOGIN);
                break;
            case R.id.btn_login:
                break;
        }
    }

    @Override
    public void showCodeCountdown(boolean isFinished, String second) {

    }

    @Override
    public void onLoginSuccess(boolean isCompleteUserInfo) {
        hideLoading();
        MainActivity.startWithLogon(this, isCompleteUserInfo, true);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showErrorState() {

    }

    @Override
    public void showLogonResult(JsonResultModel<UserProto.LoginResultEntity> result) {

    }

    @Override
    public void showStickerFrames(List<WebpSequenceDrawable> frames) {

    }
}
