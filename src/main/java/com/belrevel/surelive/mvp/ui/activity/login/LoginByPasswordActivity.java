/*
 * Username and password login screen: the login button is enabled only while both fields hold
 * text, and a tap checks them again, requires the agreement box and then calls
 * LoginPresenter.loginByPassword. The presenter reports success through onLoginSuccess, which
 * opens MainActivity with a zoom transition and finishes. Other taps go back, open
 * LoginByPhoneActivity for a forgotten password, or show the user agreement in WebViewActivity. A
 * ReloginEvent with reason "login_finish" closes the screen.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.rastermill.WebpSequenceDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ReloginEvent;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.LoginContract;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.presenter.LoginPresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 用户名密码登录界面
 */

public class LoginByPasswordActivity extends BaseActivity implements TextWatcher, LoginContract.View2 {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_forget_password)
	TextView tvForgetPassword;
	@BindView(R.id.et_username)
	EditText etUsername;
	@BindView(R.id.et_password)
	EditText etPassword;
	@BindView(R.id.tv_agreement)
	TextView tvAgreement;
	@BindView(R.id.btn_login)
	Button btnLogin;
	@BindView(R.id.cb_agreement)
	CheckBox cbAgreement;
	/**
	 * Recorded by onLoginSuccess and read by toMainActivity.
	 */
	private boolean isFromVisitor;
	private String deviceId = "";


	@Override
	public BasePresenter createPresenter() {
		return createLoginPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login_by_password;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		deviceId = VersionUtil.getDeviceId();
		tvTitle.setText(R.string.txt_login_by_pwd);

		// Wrapping the resource text in u tags and parsing it with Html.fromHtml underlines the
		// forgot-password link.
		tvForgetPassword.setText(Html.fromHtml("<u>" + getString(R.string.txt_forget_password) + "</u>"));

		SpannableString spannableString = new SpannableString(getResources().getString(R.string.txt_agreement));
		int length = spannableString.length();
		// Colors the agreement text from index 7 to its end; with a 20-character string,
		// characters 7 through 19 take main_color. The resource text must be at least 7 characters
		// long, as setSpan rejects a start past the end.
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color))
				, 7, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvAgreement.setText(spannableString);

		// 登录按钮可用状态触发关联
		etUsername.addTextChangedListener(this);
		// Both fields use this activity as their TextWatcher, and the listeners are added before
		// the saved username is restored, so that setText already runs onTextChanged; for example,
		// a saved name with an empty password leaves the button disabled.
		etPassword.addTextChangedListener(this);

		// 读取保存的用户名
		String username = UserSession.getString("user_logon_userName");
		// A missing saved name becomes an empty string before setText.
		etUsername.setText(TextUtils.isEmpty(username) ? "" : username);
		// Focus goes to the username field even when a saved name was filled in.
		etUsername.requestFocus();
	}

	@Override
	public void showStickerFrames(List<WebpSequenceDrawable> stickerFrames) {

	}

	@Override
	public void showCodeCountdown(boolean isDownloading, String progress) {

	}

	@Override
	public void showLogonResult(JsonResultModel<UserProto.LoginResultEntity> response) {

	}

	@Override
	public void showEmptyState() {

	}

	/**
	 * ====================================================================================================================================================================================================
	 * ||                                                                                                                                                                                            事件监听
	 * ====================================================================================================================================================================================================
	 */

	@Override
	public void onRestore(Bundle savedInstanceState) {

	}

	protected LoginPresenter createLoginPresenter() {
		return new LoginPresenter(this);
	}

	@Override
	public void onLoginSuccess(boolean isFromVisitor) {
		this.isFromVisitor = isFromVisitor;
		dismissProgress();
		toMainActivity();
	}

	private void toMainActivity() {
		// Passes the flag from onLoginSuccess; overridePendingTransition comes right after the
		// start call so the zoom animations apply to it.
		MainActivity.startWithLogon(this, isFromVisitor, true);
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		finish();
	}

	@Override
	public void hideLoading() {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ReloginEvent event) {
		// Only the "login_finish" reason closes this screen; other reasons are ignored.
		if ("login_finish".equals(event.getReason())) {
			finish();
		}
	}

	@OnClick({R.id.iv_back, R.id.btn_login, R.id.tv_forget_password, R.id.tv_agreement, R.id.tv_wechat_login, R.id.tv_qq_login})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.btn_login:
				// The button is normally disabled while either field is empty, but both values are
				// checked again here so a tap never sends an empty account or password.
				String userName = etUsername.getText().toString();
				if (StringUtils.isEmpty(userName)) {
					ToastUtil.show("账号不能为空");
					return;
				}
				String userPwd = etPassword.getText().toString();
				if (StringUtils.isEmpty(userPwd)) {
					ToastUtil.show("密码不能为空");
					return;
				}
				// The agreement box is checked last, so an unchecked box only shows
				// R.string.tip_agree_protocol after both fields pass.
				if (cbAgreement.isChecked()) {
					((LoginPresenter) presenter).loginByPassword(userName, userPwd);
				} else {
					ToastUtil.show(R.string.tip_agree_protocol);
				}
				break;
			case R.id.tv_forget_password:
				// A forgotten password is handled by the phone login screen, which this screen
				// opens without finishing itself.
				Intent intent = new Intent(this, LoginByPhoneActivity.class);
				startActivity(intent);
				break;
			case R.id.tv_agreement:
				// The page URL is built by ServerUrls.getAgreementHtmlUrl from the file name
				// "userClause.html".
				H5Entity h5Entity = new H5Entity(ServerUrls.getAgreementHtmlUrl("userClause.html"));
				WebViewActivity.start(this, h5Entity);
				break;
			default:
				break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Both fields are read rather than s, since s is only the field that changed; typing into
		// the password while the username is empty keeps the button disabled.
		String username = etUsername.getText().toString();
		String password = etPassword.getText().toString();
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			btnLogin.setEnabled(false);
		} else {
			btnLogin.setEnabled(true);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
