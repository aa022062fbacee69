/*
 * Drives the main login screen: initView asks the LoginPresenter for its setup data, shows or
 * hides the visitor row and places a tip over the login method stored under "tips_login_way". Taps
 * in onViewClicked either call a LoginPresenter login method or open the phone, one-key or
 * password screen. WeChat auth codes arrive as a "get_wx_code_handler" broadcast to
 * WxCodeReceiver, which hands them to the same presenter. Success returns through onLoginSuccess
 * or showLogonResult, both of which start MainActivity and finish this screen; onDestroy releases
 * the receiver, the permission request and the background image.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.rastermill.WebpSequenceDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qq.gdt.action.GDTAction;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActivityHelper;
import com.belrevel.surelive.AppConfig;
import com.belrevel.surelive.ChannelManager;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.PermissionRequest;
import com.belrevel.surelive.ImageRecycler;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ReloginEvent;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.LoginContract;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.presenter.LoginPresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter field is cast to LoginPresenter throughout, so createLoginPresenter must keep
 * returning one.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View2 {
	@BindView(R.id.btn_login)
	Button btnLogin;
	@BindView(R.id.tv_wechat_login)
	TextView tvWechatLogin;
	@BindView(R.id.tv_qq_login)
	TextView tvQqLogin;
	@BindView(R.id.ll_login_way)
	LinearLayout llLoginWay;
	@BindView(R.id.tv_login_tag)
	TextView tvLoginWay;
	@BindView(R.id.v_visitor_login)
	RelativeLayout vVisitorLogin;
	@BindView(R.id.bg_login)
	ImageView bgLogin;
	/**
	 * Created on the first onResume and reused on later ones; onDestroy stops it and sets it to
	 * null.
	 */
	PermissionRequest permissionRequest;
	private LoginActivity.WxCodeReceiver wxCodeReceiver;
	/**
	 * Set by onLoginSuccess just before toMainActivity reads it, so it holds the value from the
	 * latest success callback.
	 */
	private boolean isFromVisitor;
	/**
	 * While true, every branch of onViewClicked shows a toast and returns before any login starts.
	 */
	private boolean isSystemUpgrading = false;

	@Override
	public BasePresenter createPresenter() {
		return createLoginPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		LogUtils.e("-------------------------------------------------------------LoginActivity initView");

		ActivityHelper.setup(this);

		GlideManager.loader(getContext(), bgLogin, R.mipmap.bg_login);

		((LoginPresenter) presenter).setLoginType(1);
		((LoginPresenter) presenter).loadStatusList();

		// GONE also removes the visitor row's space from the layout, unlike INVISIBLE.
		if (UserPrefs.isVisitorEnabled()) {
			vVisitorLogin.setVisibility(View.VISIBLE);
		} else {
			vVisitorLogin.setVisibility(View.GONE);
		}

		//注册微信回调广播
		IntentFilter filter = new IntentFilter("get_wx_code_handler");
		// The receiver is registered here in initView, before any button can be tapped, so a
		// WeChat login started from this screen already has a listener for its code broadcast.
		wxCodeReceiver = new LoginActivity.WxCodeReceiver();
		registerAppReceiver(wxCodeReceiver, filter);

		// tips
		String loginWay = UserSession.getString("tips_login_way");
		// The tip is moved by adding rules to its existing RelativeLayout params; a null or
		// unrecognised stored value leaves it as the layout defines it.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llLoginWay.getLayoutParams();
		if ("login_by_wechat".equals(loginWay)) {
			setLoginWayPosition(layoutParams, R.id.tv_wechat_login);
		} else if ("login_by_qq".equals(loginWay)) {
			setLoginWayPosition(layoutParams, R.id.tv_qq_login);
		} else if ("login_by_pwd".equals(loginWay)) {
			setLoginWayPosition(layoutParams, R.id.tv_password_login);
		} else if ("login_by_visitor_model".equals(loginWay)) {
			// Visitor mode has no button to align with, so the text tag is shown and the aligned
			// tip is hidden.
			tvLoginWay.setVisibility(View.VISIBLE);
			llLoginWay.setVisibility(View.GONE);
		}

		((LoginPresenter) presenter).showPendingMessage();

	}

	/**
	 * Aligning both the left and right edges to the given view gives the tip the same horizontal
	 * span as that button; setLayoutParams makes the new rules take effect.
	 */
	private void setLoginWayPosition(RelativeLayout.LayoutParams layoutParams, @IdRes int id) {
		layoutParams.addRule(RelativeLayout.ALIGN_LEFT, id);
		layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, id);
		llLoginWay.setVisibility(View.VISIBLE);
		llLoginWay.setLayoutParams(layoutParams);
	}

	@Override
	public void showStickerFrames(List<WebpSequenceDrawable> stickerFrames) {

	}

	@Override
	public void showCodeCountdown(boolean isDownloading, String progress) {

	}

	@Override
	public void showLogonResult(JsonResultModel<UserProto.LoginResultEntity> response) {
		// Opens MainActivity with "isLogon" set to true and finishes, so Back from MainActivity
		// does not return to this screen.
		Intent intent = new Intent();
		intent.putExtra("isLogon", true);
		intent.setClass(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void showEmptyState() {

	}

	private void toMainActivity() {
		MainActivity.startWithLogon(this, isFromVisitor, true);
		finish();
	}

	/*******************************************************************************************************************
	 **                                                      全局事件处理 
	 ******************************************************************************************************************/

	@Override
	public void onResume() {
		super.onResume();

		// The GDTAction "START_APP" event is logged only below Android M and only when
		// ChannelManager.isGuangdiantong is true.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && ChannelManager.isGuangdiantong()) {
			//广点通
			Logger.e("---------------------isGuangDianTong");
			GDTAction.logAction("START_APP");
		}
		//处理服务器选择
		if (permissionRequest == null) {
			permissionRequest = new PermissionRequest(this);
		}
		// Runs on every resume; on grant the current ServerUrls.baseUrl is saved under
		// "app_sure_debug_config_api_server", and on denial nothing is stored.
		permissionRequest.start(AppConfig.STORAGE_PERMISSIONS, new PermissionRequest.PermissionCallback() {
			@Override
			public void onGranted() {
				UserSession.putString("app_sure_debug_config_api_server", ServerUrls.baseUrl);
			}

			@Override
			public void onDenied() {

			}
		});
	}

	@Override
	public void onRestore(Bundle savedInstanceState) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ReloginEvent event) {
		// Only the "login_finish" reason closes this screen; other reasons are ignored.
		if ("login_finish".equals(event.getReason())) {
			finish();
		}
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

	@Override
	public void hideLoading() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sends the whole task to the background instead of finishing this activity, and
		// returning false skips the default handling, so Back never destroys the login screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			moveTaskToBack(true);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		// The null checks make cleanup safe when onResume never created the request, and the
		// resets make a repeated call a no-op.
		if (wxCodeReceiver != null) {
			unregisterReceiver(wxCodeReceiver);
			wxCodeReceiver = null;
		}
		if (permissionRequest != null) {
			permissionRequest.stop();
			permissionRequest = null;
		}
		ImageRecycler.recycle(bgLogin);
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		((LoginPresenter) presenter).onActivityResult(requestCode, resultCode, data, getActivity());
	}

	@OnClick({R.id.tv_wechat_login, R.id.tv_qq_login, R.id.btn_login, R.id.tv_password_login, R.id.btn_visitor_login})
	public void onViewClicked(View view) {
		// All five ids share this handler; each branch checks isSystemUpgrading first so no login
		// screen or request starts during an upgrade.
		switch (view.getId()) {
			case R.id.tv_wechat_login:
				if (isSystemUpgrading) {
					ToastUtil.show("系统正在升级，请稍后再试");
					return;
				}
				((LoginPresenter) presenter).loginWithWeChat();
				break;
			case R.id.tv_qq_login:
				if (isSystemUpgrading) {
					ToastUtil.show("系统正在升级，请稍后再试");
					return;
				}
				((LoginPresenter) presenter).loginWithQq(this);
				break;
			case R.id.btn_login:
				if (isSystemUpgrading) {
					ToastUtil.show("系统正在升级，请稍后再试");
					return;
				}

				// An empty local phone number opens LoginByPhoneActivity with 0 so the user can
				// enter one; otherwise OneKeyLoginActivity is opened.
				if (StringUtils.isEmpty(VersionUtil.getLocalPhoneNumber(this))) {
					// 没有获取到手机号码，则跳输入手机号码界面
					LoginByPhoneActivity.start(this, 0);
				} else {
					// 一键登录
					Intent intent = new Intent(this, OneKeyLoginActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.btn_visitor_login:
				if (isSystemUpgrading) {
					ToastUtil.show("系统正在升级，请稍后再试");
					return;
				}
				((LoginPresenter) presenter).loginAsVisitor();
				break;
			case R.id.tv_password_login:
				if (isSystemUpgrading) {
					ToastUtil.show("系统正在升级，请稍后再试");
					return;
				}
				Intent intent = new Intent(getActivity(), LoginByPasswordActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	@Override
	public void onWechatEvent(EventMessage eventMessage) {
		switch (eventMessage.getMessage()) {
			// "WECHAT_CANCLE" only closes the progress dialog; the emitted value is ignored and
			// merely carries dismissProgress through RxSchedulers.ioToMain. Any other message is
			// dropped.
			case "WECHAT_CANCLE":
				Observable.just("")
						.compose(RxSchedulers.ioToMain())
						.subscribe(new SimpleObserver<String>() {
							@Override
							public void onResult(String value) {
								dismissProgress();
							}
						});
				break;
			default:
		}
	}

	/*******************************************************************************************************************
	 **                                                                                                                                                                                                    回调相关
	 ******************************************************************************************************************/
	class WxCodeReceiver extends BroadcastReceiver {

		private WxCodeReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.e("微信登陆 ----- 2");
			// 手机号登录界面在前台时不处理
			boolean isForeground = LoginByPhoneActivity.isForeground;
			// While LoginByPhoneActivity.isForeground is true the broadcast is dropped here, so
			// this screen does not start a token fetch for that code.
			if (isForeground) {
				return;
			}
			// The "wx_auth_code" extra is passed to fetchWeChatToken unchecked, so a missing extra
			// reaches the presenter as null.
			String code = intent.getStringExtra("wx_auth_code");
			((LoginPresenter) presenter).fetchWeChatToken(code);
		}
	}
}
