/*
 * Runs several phone flows on one screen, chosen by the integer "type" extra: binding a first
 * phone, changing a bound phone, binding the new phone (type 1), closing youth mode after
 * verification, and exchanging coins with or without binding first. initView reads the extras and
 * the phone stored in UserSession, then sets the title, hints and button labels. The click handler
 * checks the input and the agreement box, then calls the matching BindPhonePresenter method. The
 * presenter answers through the View2 callbacks, which update UserSession, post EventBus2
 * messages, start follow-up screens and finish. The static start methods build the launching
 * intents, and the coin flows are started for a result.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.app.widget.ClearEditText;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.BindPhoneContract;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.presenter.BindPhonePresenter;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

/**
 * description ：绑定手机号页面
 */
public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.View2{

    /**
     * finishView sets this result, which goes back to the activity that used startCoinConvert or
     * startBindConvert with REQUEST_CODE_CONVERT.
     */
    public static final int RESULT_CONVERT_SUCCESS = 10002;
    private static final int REQUEST_CODE_CONVERT = 10001;

    public static final int RESULT_CODE_OTHER = 10003;
    // 默认类型
    public static final int TYPE_PHONE_FOCUS = 0;
    // 兑换金币
    public static final int TYPE_COIN_CONVERT = 2;
    // 验证手机
    public static final int TYPE_CLOSE_VERIFY = 3;
    // 绑定手机号并兑换
    public static final int TYPE_BIND_CONVERT = 5;

    // 是否需要更新密码
    public static boolean needPasswordUpdate = false;
    /**
     * Comes from the "type" extra and defaults to TYPE_PHONE_FOCUS; the literal 1 marks the
     * new-phone step that onCodeVerified launches.
     */
    private int type;
    /**
     * Read only for the default type; when true, the back icon is hidden and onKeyDown swallows
     * the back key.
     */
    private boolean phoneFocus;
    private boolean pending = false;

    @BindView(R.id.et_input_phone)
    ClearEditText etInputPhone;          //手机号码
    @BindView(R.id.et_invitation_code)
    ClearEditText etInvitationCode;     //验证码
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_wechat_login)
    TextView tvWechatLogin;
    @BindView(R.id.tv_qq_login)
    TextView tvQqLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read once in initView; empty means no phone is bound, and both click paths use that to
     * choose binding over changing.
     */
    private String currentPhone;   // 当前绑定的手机号
    private String rechargeId;
    /**
     * The code verified on the previous screen, sent to bindNewPhone with the new phone and its
     * own code.
     */
    private String msgCode;
    /**
     * Chooses the exchange call: 0 calls convert and 2 calls convertForTarget. It is also passed
     * to bindAndConvert and goes into the CONVERT_SUCCESS payload.
     */
    private int convertType;
    private String targetId;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    /**
     * 手机号输入变化监听器
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit checks the whole text again, so deleting one digit from a valid number
            // disables both get-code and next.
            if (StringUtils.isPhoneNumber(s.toString())) {
                btnGetCode.setClickable(true);
                btnGetCode.setTextColor(getResources().getColor(R.color.main_color));
                btnNext.setEnabled(true);
            } else {
                btnGetCode.setClickable(false);
                btnGetCode.setTextColor(getResources().getColor(R.color.color_A0A3A4));
                btnNext.setEnabled(false);
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        tvWechatLogin.setVisibility(View.GONE);
        tvQqLogin.setVisibility(View.GONE);
        tvPasswordLogin.setVisibility(View.GONE);
        // Next starts disabled; only the watcher or the explicit enables in the coin-convert and
        // close-verify branches turn it on.
        btnNext.setEnabled(false);
        // Type 0 reads phone_focus, type 1 reads msg_code, and types 2 and 5 read the exchange
        // extras; type 3 reads nothing more.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", TYPE_PHONE_FOCUS);
            if(type == TYPE_PHONE_FOCUS){
                phoneFocus = getIntent().getBooleanExtra("phone_focus", false);
            }else if(1 == type){
                msgCode = getIntent().getStringExtra("msg_code");
            }else if(type == TYPE_COIN_CONVERT || type == TYPE_BIND_CONVERT){
                rechargeId = getIntent().getStringExtra("recharge_id");
                convertType = getIntent().getIntExtra("convert_type", 0);
                targetId = getIntent().getStringExtra("target_id");
            }
        }

        if(phoneFocus){
            ivBack.setVisibility(View.GONE);
        }

        //由于该页面分绑定号码，和关闭验证，所以要重新定义文案
        currentPhone = UserSession.getPhone();
        // Base labels depend on whether a phone is bound; the type-specific block below then
        // overrides them.
        if(StringUtils.isEmpty(currentPhone)){
            tvTitle.setText("绑定手机号");
            btnNext.setText("绑定");
            etInputPhone.setHint("输入手机号");
            etInvitationCode.setHint("验证码");
        }else{
            tvTitle.setText("原手机号验证");
            btnNext.setText("更换手机号");
            etInputPhone.setHint("输入手机号");
            etInvitationCode.setHint("验证码");
        }

        if(1 == type){
            tvTitle.setText("绑定新手机号");
            etInputPhone.setHint("输入新手机号");
            btnNext.setText("确定");
        }else if(TYPE_COIN_CONVERT == type){
            tvTitle.setText("兑换金币");
            etInputPhone.setHint("输入手机号");
            // Prefills the stored phone; the coin-convert click path sends only the code, not this
            // field's text.
            etInputPhone.setText(UserSession.getPhone());
            btnNext.setText("兑换金币");
            // Enabled directly because the watcher is registered later and does not see this
            // setText.
            btnNext.setEnabled(true);
        }else if(TYPE_CLOSE_VERIFY == type){
            // 如果没有电话号码，则进行绑定
            if (StringUtils.isEmpty(currentPhone)) {
                tvTitle.setText("绑定手机号");
                btnNext.setText("绑定");
                etInputPhone.setHint("输入手机号");
                etInvitationCode.setHint("验证码");

            } else {
                tvTitle.setText("手机号验证");
                etInputPhone.setHint("输入手机号");
                btnNext.setText("关闭");
                // With a phone already bound, next is usable at once instead of waiting for the
                // watcher.
                btnNext.setEnabled(true);
            }
        }else if(TYPE_BIND_CONVERT == type){
            tvTitle.setText("绑定手机号");
            btnNext.setText("绑定");
            etInputPhone.setHint("输入手机号");
            etInvitationCode.setHint("验证码");
        }

        //注册监听器
        etInputPhone.addTextChangedListener(phoneWatcher);

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.txt_agreement));
        int length = spannableString.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
        // The colour runs from index 7 to the end, so the agreement string must be at least 7
        // characters long or setSpan throws.
        spannableString.setSpan(colorSpan, 7, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableString);
    }

    @Override
    public void onInitComplete(Bundle savedInstanceState) {

    }

    protected BindPhonePresenter newPresenter() {
        return new BindPhonePresenter(this);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_next, R.id.iv_back, R.id.tv_agreement, 2131296504})
    public void onViewClicked(View view) {
        // Ids without a case, including the raw numeric one bound above, fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_next:
                // The checks run in order: empty phone, empty code, then the agreement box; each
                // failure shows a toast and sends no request.
                if (StringUtils.isEmpty(etInputPhone.getText().toString())) {
                    ToastUtil.show("手机号不能为空");
                    return;
                }
                String inviteCode = etInvitationCode.getText().toString();
                if (StringUtils.isEmpty(inviteCode)) {
                    ToastUtil.show("验证码不能为空");
                    return;
                }

                // Type checks come before the currentPhone checks. For example, a type 5 launch
                // with a bound phone still calls bindAndConvert, not changePhone.
                if (cbAgreement.isChecked()) {
                    String phone = etInputPhone.getText().toString().trim();
                    String inviteCodeInput = etInvitationCode.getText().toString().trim();
                    // 已绑定手机号时验证后关闭青少年模式
                    if (type == TYPE_CLOSE_VERIFY && StringUtils.isNotEmpty(currentPhone)) {
                        ((BindPhonePresenter) presenter).closeYouthMode(inviteCodeInput);
                    }else if(1 == type){
                        ((BindPhonePresenter) presenter).bindNewPhone(msgCode, phone, inviteCodeInput);

                    }else if(type == TYPE_COIN_CONVERT){
                        // Any convertType other than 0 or 2 sends no request.
                        if(convertType == 0){
                            ((BindPhonePresenter) presenter).convert(rechargeId, inviteCode, null);
                        }else if(convertType == 2){
                            ((BindPhonePresenter) presenter).convertForTarget(targetId, rechargeId, inviteCode, null);
                        }

                    }else if(type == TYPE_BIND_CONVERT){
                        ((BindPhonePresenter) presenter).bindAndConvert(phone, inviteCodeInput, convertType, targetId, rechargeId);
                    }else if (StringUtils.isNotEmpty(currentPhone)) {
                        // 换绑流程
                        ((BindPhonePresenter) presenter).changePhone(phone, inviteCodeInput);
                    }else {
                        // 绑定流程
                        ((BindPhonePresenter) presenter).bindPhone(phone, inviteCodeInput);
                    }
                } else {
                    ToastUtil.show(R.string.tip_agree_protocol);
                }


                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_code:
                // Types 3, 2 and 5 request a code with 12. Otherwise 8 is used when no phone is
                // bound or the type is 1, and 2 is used for a bound phone in the default flow.
                if (etInputPhone.getText() != null) {
                    String phoneNumber = etInputPhone.getText().toString();
                    if (StringUtils.isPhoneNumber(phoneNumber)) {
                        if(type == TYPE_CLOSE_VERIFY || type == TYPE_COIN_CONVERT || type == TYPE_BIND_CONVERT){
                            ((BindPhonePresenter) presenter).getVerifyCode(phoneNumber, 12);
                        } else if (StringUtils.isEmpty(currentPhone) || type == 1) {
                            ((BindPhonePresenter) presenter).getVerifyCode(phoneNumber, 8);
                        }else{
                            ((BindPhonePresenter) presenter).getVerifyCode(phoneNumber, 2);
                        }
                    } else {
                        ToastUtil.show("请输入正确手机号!");
                    }
                }

                break;
            case R.id.tv_agreement:
                // Opens the user agreement page through ServerUrls in a WebViewActivity.
                WebViewActivity.start(this, new H5Entity(ServerUrls.getAgreementHtmlUrl("userClause.html")));
                break;
            default:
                break;
        }
    }

    @Override
    public void onYouthModeClosed() {
        ToastUtil.show("青少年模式关闭成功");
        // Posts "dismiss_dialog" on EventBus2, then clears the stored youth-mode flag before
        // closing.
        EventBus2.post(new EventMessage("dismiss_dialog"));
        // 重置青少年模式
        UserSession.setYouthMode(false);
        finish();
    }

    @Override
    public void showCodeCountdown(boolean enable, String content) {
        // When enable is true the content is parsed as HTML in the main colour; otherwise it is
        // formatted into txt_re_get_code and shown in grey.
        btnGetCode.setEnabled(enable);
        if (enable) {
            btnGetCode.setText(Html.fromHtml(content));
            btnGetCode.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            btnGetCode.setText(getString(R.string.txt_re_get_code, content));
            btnGetCode.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public void onPhoneChanged(Object o) {
        ToastUtil.show("换绑成功");
        // Saves the trimmed field text, not anything from o.
        UserSession.setPhone(etInputPhone.getText().toString().trim());
        finish();
    }

    @Override
    public void finishView() {
        // The payload joins convertType and rechargeId with '&'. For example, 2 and "r9" give
        // "2&r9", and a missing recharge_id gives "0&null" for type 0.
        EventBus2.post(new EventMessage("CONVERT_SUCCESS", convertType+"&"+rechargeId));
        setResult(RESULT_CONVERT_SUCCESS);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Consuming the key while phoneFocus is set keeps the user on this screen, matching
            // the hidden back icon.
            if(phoneFocus){
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPhoneBound(Object o, String message) {
        // 绑定成功返回
        ToastUtil.show("绑定成功");
        // The presenter passes the bound phone as message, and it is saved as the session phone.
        UserSession.setPhone(message);
        // 跳转到绑定手机号页面
        if(type == TYPE_CLOSE_VERIFY){
            Intent intent = new Intent(getContext(), BindPhoneActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }if (needPasswordUpdate) {//更换手机号后要刷新密码
            // The static flag survives across instances, so it is cleared here once
            // UpdatePasswordActivity has been launched.
            launchActivity(UpdatePasswordActivity.class);
            needPasswordUpdate = false;
        }
        finish();
    }

    @Override
    public void onCodeVerified() {
        // 进入绑定新手机号
        Intent intent = new Intent(this, BindPhoneActivity.class);
        // The code typed here becomes msg_code for the type 1 screen, which sends it to
        // bindNewPhone.
        String inviteCode = etInvitationCode.getText().toString().trim();
        intent.putExtra("type", 1)
                .putExtra("msg_code", inviteCode);
        startActivity(intent);
        finish();
    }

    /**
     * 绑定手机号后要刷新密码
     */
    public static void startWithPasswordUpdate(Context context) {
        // Set before starting so the new instance sees it in onPhoneBound.
        needPasswordUpdate = true;
        // Launches the default type without focus; only the static flag differs from startDefault.
        startWithPhoneFocus(context, false);
    }

    /**
     * 启动绑定手机号界面
     */
    public static void startDefault(Context context) {
        startWithPhoneFocus(context, false);
    }

    /**
     * 启动关闭青少年模式
     *
     * @param context
     */
    public static void startCloseVerify(Context context,int from) {
        // Starts type 3: without a bound phone the screen binds first, and with one it verifies
        // and closes youth mode.
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("type", TYPE_CLOSE_VERIFY);
        context.startActivity(intent);
    }

    /**
     * 启动绑定手机号界面
     *
     * @param context
     * @param focus   为true时屏蔽返回键
     */
    public static void startWithPhoneFocus(Context context, boolean focus) {
        // No "type" extra is put, so initView falls back to TYPE_PHONE_FOCUS and reads
        // phone_focus.
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("phone_focus", focus);
        context.startActivity(intent);
    }

    /**
     * 绑定手机号并兑换
     */
    public static void startBindConvert(Activity activity, String rechargeId, int convertType, String targetId){
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("type", TYPE_BIND_CONVERT);
        intent.putExtra("convert_type", convertType);
        intent.putExtra("recharge_id", rechargeId);
        intent.putExtra("target_id", targetId);
        // Started for a result; finishView returns RESULT_CONVERT_SUCCESS. This differs from
        // startCoinConvert only in the type extra.
        activity.startActivityForResult(intent, REQUEST_CODE_CONVERT);
    }

    /**
     * 金币兑换界面
     */
    public static void startCoinConvert(Activity activity, String rechargeId, int convertType, String targetId){
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("type", TYPE_COIN_CONVERT);
        intent.putExtra("convert_type", convertType);
        intent.putExtra("recharge_id", rechargeId);
        intent.putExtra("target_id", targetId);
        activity.startActivityForResult(intent, REQUEST_CODE_CONVERT);
    }
}
