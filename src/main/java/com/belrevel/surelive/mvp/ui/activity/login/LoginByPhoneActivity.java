/*
 * Runs the SMS-code phone login. The user types a phone number, asks for a code, checks the
 * agreement box and submits. The actual work goes to a LoginPresenter, which answers through the
 * LoginContract.View2 callbacks. The "intent_is_bind_phone" extra picks one of four modes in
 * initView, which sets the title and button text. Only MODE_LOGIN acts on submit. A broadcast
 * receiver registered in initView passes WeChat auth codes to the presenter until onDestroy
 * unregisters it. A successful login, or a ReloginEvent of type "login_finish", ends the screen.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.rastermill.WebpSequenceDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.ReloginEvent;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.LoginContract;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.presenter.LoginPresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginByPhoneActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener,
        LoginContract.View2 {
    /**
     * Mode values travel through start() as the "intent_is_bind_phone" extra and are read back
     * once in initView.
     */
    public static final int MODE_LOGIN = 0;
    public static final int MODE_BIND = 1;
    public static final int MODE_CHECK = 2;
    public static final int MODE_BIND_NEW = 3;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_input_phone)
    EditText etPhone;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Stays MODE_LOGIN when the activity has no intent or the extra is absent, because getIntExtra
     * falls back to MODE_LOGIN.
     */
    private int bindMode = MODE_LOGIN;
    /**
     * Written by onLoginSuccess and read by navigateToMain, which may force it to false before
     * handing it to MainActivity.
     */
    private boolean needsProfile;



    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Any flag outside the four MODE_ constants matches no branch in initView, so the layout's own
     * title and button text remain.
     */
    public static void start(Context context, int flag) {
        Intent intent = new Intent(context, LoginByPhoneActivity.class);
        intent.putExtra("intent_is_bind_phone", flag);
        context.startActivity(intent);
    }

    /**
     * Set true in initView and false in onDestroy. Because it is static, it reflects whichever
     * instance last ran one of those methods.
     */
    public static boolean isForeground = false;
    @Override
    public void initView(Bundle savedInstanceState) {
        ((LoginPresenter)presenter).setLoginType(2);
        isForeground = true;
        SpannableString spannableString = new SpannableString(getResources().getString(R.string
                .txt_agreement));
        int end = spannableString.length();
        // Colours the agreement text from index 7 to its end. The string resource must therefore
        // have at least 7 characters, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                7, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableString);
        // Starts disabled. Only onTextChanged and onCheckedChanged turn it on, once both fields
        // are filled and the box is checked.
        btnNext.setEnabled(false);
        Intent intent = getIntent();
        if (intent != null) {
            bindMode = intent.getIntExtra("intent_is_bind_phone", MODE_LOGIN);
        }

        IntentFilter intentFilter = new IntentFilter("get_wx_code_handler");
        // Registered before the mode branches, so the receiver is live in every mode and onDestroy
        // can always unregister it.
        registerAppReceiver(wxAuthReceiver, intentFilter);

        if (bindMode == MODE_LOGIN) {
            tvTitle.setText(R.string.txt_register_login);
            btnNext.setText(R.string.txt_login);

            // Pre-fills the last stored login phone. A missing value becomes an empty field.
            String phone = UserSession.getString("user_logon_phone");
            etPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        } else if(bindMode == MODE_BIND) {
            tvTitle.setText(R.string.txt_bind_phone);
            btnNext.setText(R.string.txt_bind_phone);
        }else if(bindMode == MODE_CHECK) {
            tvTitle.setText(R.string.txt_check_phone);
            btnNext.setText(R.string.txt_change_phone);
        }else if(bindMode == MODE_BIND_NEW) {
            tvTitle.setText(R.string.txt_bind_new_phone);
            btnNext.setText(R.string.txt_bind_phone);
        }

        // Listeners are attached after the pre-fill setText, so that text does not run the enable
        // check. The button would stay disabled anyway while the code field is empty.
        etPhone.addTextChangedListener(this);
        etInvitationCode.addTextChangedListener(this);
        cbAgreement.setOnCheckedChangeListener(this);

        etPhone.requestFocus();
    }

    /**
     * Delivered on the main thread. Any event type other than "login_finish" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloginEvent event) {
        if ("login_finish".equals(event.getType())) {
            finish();
        }
    }

    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Receives the "get_wx_code_handler" broadcast that follows a WeChat login. The "wx_auth_code"
     * extra is passed unchanged to fetchWeChatToken, null included.
     */
    private BroadcastReceiver wxAuthReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("wx_auth_code");
            ((LoginPresenter) presenter).fetchWeChatToken(code);
        }
    };

    // Every key is consumed; back opens the login screen.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs the same two statistics events as the iv_back click, then opens LoginActivity
        // without finishing this screen, so it stays on the back stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("key1", 4 + "");
            StatisticsUtil.onEvent("0002", "0002-0002", map);

            Map<String, String> map2 = new HashMap<String, String>();
            map2.put("key2", "2");
            StatisticsUtil.onEvent("0002", "0002-0003", map2);
            startActivity(new Intent(getContext(), LoginActivity.class));

        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.btn_next, R.id.iv_back, R.id.tv_get_code, R.id.tv_agreement, R.id.tv_password_login, R.id.tv_qq_login, R.id.tv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Validates the phone first and then the code. Each failure shows a toast and
                // returns before any statistics event or presenter call.
                if (bindMode == MODE_LOGIN) {
                    String phone = etPhone.getText().toString();
                    if (!StringUtils.isPhoneNumber(phone)) {
                        ToastUtil.show("请输入正确手机号!");
                        return;
                    }
                    String code = etInvitationCode.getText().toString();
                    if (!StringUtils.isVerifyCode(code)) {
                        ToastUtil.show("请输入正确的验证码！");
                        return;
                    }
                    // The submit event is logged only after both checks pass, so invalid attempts
                    // are not counted.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("key1", 1 + "");
                    map.put("key2", 1 + "");
                    StatisticsUtil.onEvent("0002", "0002-0003", map);

                    LogUtils.e("---------------------------------------------------dianjidianji");
                    ((LoginPresenter) presenter).loginBySms(phone, code);
                } else if (bindMode == MODE_BIND) {

                } else if (bindMode == MODE_CHECK) {

                } else if (bindMode == MODE_BIND_NEW) {

                }
                break;
            case R.id.iv_back:
                // Same pair of events and the same LoginActivity launch as the hardware back key
                // in onKeyDown.
                Map<String, String> map = new HashMap<String, String>();
                map.put("key1", 4 + "");
                StatisticsUtil.onEvent("0002", "0002-0002", map);

                Map<String, String> map2 = new HashMap<String, String>();
                map2.put("key2", "2");
                StatisticsUtil.onEvent("0002", "0002-0003", map2);
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.tv_get_code:
                // The code request is sent only for a number that passes isPhoneNumber. The
                // countdown that follows comes back through showCodeCountdown.
                String phone = etPhone.getText().toString();
                if (StringUtils.isPhoneNumber(phone)) {
                    ((LoginPresenter) presenter).sendSmsCode(phone);
                } else {
                    ToastUtil.show("请输入正确手机号!");
                    return;
                }
                break;
            case R.id.tv_agreement:
                // Opens the agreement page in WebViewActivity. ServerUrls builds the URL from the
                // file name "userClause.html".
                WebViewActivity.start(this, new H5Entity(ServerUrls.getAgreementHtmlUrl("userClause" +
                        ".html")));
                break;
            case R.id.tv_wechat_login:
                ((LoginPresenter) presenter).loginWithWeChat();
                break;
            case R.id.tv_qq_login:
                ((LoginPresenter) presenter).loginWithQq(this);
                break;
            case R.id.tv_password_login:
                startActivity(new Intent(getContext(), LoginByPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every activity result is forwarded to the presenter along with the activity, whatever
        // the request code.
        super.onActivityResult(requestCode, resultCode, data);
        ((LoginPresenter) presenter).onActivityResult(requestCode, resultCode, data, getActivity());

    }

    @Override
    public void showCodeCountdown(boolean isFinished, String second) {
        if (tvGetCode == null) {
            return;
        }
        tvGetCode.setEnabled(isFinished);
        if (isFinished) {
            tvGetCode.setText(Html.fromHtml(second));
            tvGetCode.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            tvGetCode.setText(getString(R.string.txt_re_get_code, second));
            tvGetCode.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public void onLoginSuccess(boolean needsInfo) {
        // Stored before navigateToMain, which reads it.
        this.needsProfile = needsInfo;
        hideLoading();
        navigateToMain();
    }

    private void navigateToMain() {
        // When ContentControlManager reports key "7" enabled, MainActivity always receives false,
        // whatever the server said.
        if (ContentControlManager.getInstance().isEnabled("7")) {
            needsProfile = false;
        }
        MainActivity.startWithLogon(this, needsProfile,true);
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        // Finishing after the transition keeps this screen out of the back stack behind
        // MainActivity.
        finish();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showErrorState() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recomputes the submit state on every edit to either field. For example, a filled phone
        // with an empty code leaves the button disabled even when the box is checked.
        String phone = etPhone.getText().toString();
        String yzm = etInvitationCode.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(yzm) && cbAgreement.isChecked()) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
        // This only ever enables the get-code button. Clearing the phone field leaves its current
        // state alone.
        if (!TextUtils.isEmpty(phone)) {
            tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs the same check as onTextChanged, so unchecking the agreement disables submit at
        // once.
        String phone = etPhone.getText().toString();
        String yzm = etInvitationCode.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(yzm) && cbAgreement.isChecked()) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
        if (!TextUtils.isEmpty(phone)) {
            tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        isForeground = false;
        if (etPhone != null) {
            etPhone.addTextChangedListener(null);
        }
        if (etInvitationCode != null) {
            etInvitationCode.addTextChangedListener(null);
        }
        if (cbAgreement != null) {
            cbAgreement.setOnCheckedChangeListener(null);
        }
        // The receiver is nulled after unregistering, so a second pass through this block skips
        // the unregister call.
        if (wxAuthReceiver != null) {
            unregisterReceiver(wxAuthReceiver);
            wxAuthReceiver = null;
        }
        // The presenter is released before super.onDestroy runs.
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void showLogonResult(JsonResultModel<UserProto.LoginResultEntity> result) {

    }

    @Override
    public void showStickerFrames(List<WebpSequenceDrawable> frames) {

    }
}
