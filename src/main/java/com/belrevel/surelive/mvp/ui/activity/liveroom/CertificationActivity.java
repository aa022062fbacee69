/*
 * Collects a real name and an ID number, checks them locally, and then either passes them to a
 * manual-review screen or asks CertificationPresenter to start an online verification. The
 * presenter answers in two places. showIdentifyMode decides which of the two buttons appear.
 * showRealNameResult receives a URL, takes a certify_id from its biz_content parameter and opens
 * an external app through an alipays deep link. When the activity restarts after the user returns,
 * the stored certifyId goes back to the presenter, and onCertificationConfirmed closes the screen.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.CertificationContract;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.presenter.CertificationPresenter;
import com.belrevel.surelive.mvp.ui.activity.HumanAuditingActivity;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * 实名认证
 */

public class CertificationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, CertificationContract.View2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input_name)
    EditText etInputName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.cb_agreement)
    CheckBox checkBox;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_human_auditing)
    Button btnHumanAuditing;
    @BindView(R.id.btn_authentication)
    Button btnAuthentication;

    /**
     * Cached Editable references to the two inputs, read by inputWatcher and onViewClicked; they
     * stay null on the state-2 path and are nulled in onDestroy.
     */
    private Editable nameText;
    private Editable cardIdText;
    /**
     * Holds the certify_id taken from a verification URL; while it is empty, onRestart sends
     * nothing and showRealNameResult reports failure.
     */
    private String certifyId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.txt_certification_title);

        if (getIntent() != null) {
            // The state comes from start, defaulting to 0 when absent. State 2 shows the
            // already-verified panel and returns before the watcher, the checkbox listener or the
            // identify-mode request are set up.
            int state = getIntent().getIntExtra("state", 0);
            if(state == 2){
                findViewById(R.id.rl_already_real_name).setVisibility(View.VISIBLE);
                return;
            }
        }

        etInputName.addTextChangedListener(inputWatcher);
        etIdCard.addTextChangedListener(inputWatcher);

        nameText = etInputName.getText();
        cardIdText = etIdCard.getText();
        // After the checkbox is wired, the presenter is asked for the identify mode, whose answer
        // lands in showIdentifyMode.
        checkBox.setOnCheckedChangeListener(this);

        ((CertificationPresenter)presenter).loadIdentifyMode();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Each listener is removed while its field is still set, and only then is the field nulled;
     * nulling inputWatcher first would leave the real watcher attached to the views.
     */
    @Override
    public void onDestroy() {

        if (etInputName != null) {
            etInputName.removeTextChangedListener(inputWatcher);
            etInputName = null;
        }

        if (etIdCard != null) {
            etIdCard.removeTextChangedListener(inputWatcher);
            etIdCard = null;
        }

        inputWatcher = null;

        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(null);
            checkBox = null;
        }

        nameText = null;
        cardIdText = null;
        super.onDestroy();
    }

    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_human_auditing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_human_auditing:
                String realName = "";
                if (nameText != null) {
                    realName = nameText.toString();
                }
                String idCard = "";
                if (cardIdText != null) {
                    idCard = cardIdText.toString();
                }

                if (StringUtils.isBlank(realName)) {
                    ToastUtil.showToast(R.string.tip_notnull_name);

                    return;
                }


                if (StringUtils.isBlank(idCard)) {
                    ToastUtil.showToast(R.string.tip_notnull_cardId);
                    return;
                }


                if (!StringUtils.isIdCard(idCard)) {
                    ToastUtil.showToast(R.string.tip_error_cardId);

                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("idCard", etIdCard.getText().toString());
                bundle.putString("realName", etInputName.getText().toString());
                launchActivity(HumanAuditingActivity.class, bundle);
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_authentication)
    protected void authentication() {
        String realName = etInputName.getText().toString();

        String cartId = etIdCard.getText().toString();

        if (StringUtils.isBlank(realName)) {

            ToastUtil.showToast(R.string.tip_notnull_name);
            return;
        }
        if (StringUtils.isBlank(cartId)) {
            ToastUtil.showToast(R.string.tip_notnull_cardId);
            return;
        }
        if (!StringUtils.isIdCard(cartId)) {
            ToastUtil.showToast(R.string.tip_error_cardId);
            return;
        }

        ((CertificationPresenter)presenter).submitCertification(realName, cartId);
    }

    @OnClick(R.id.tv_agreement)
    protected void onAgreement() {
        H5Entity h5Entity = new H5Entity(ServerUrls.getBiboTermsUrl("platformClause.html"));
        WebViewActivity.start(this, h5Entity);
    }

    @Override
    public void showRealNameResult(SureliveProto.StringListMessage result) {
        if(result == null || ListUtils.isEmpty(result.getDatasList())){
            ToastUtil.showToast(R.string.txt_certification_failed);
            return;
        }

        String s = StringUtils.normalizeUrl(result.getDatasList().get(0));
        Uri uri = VersionUtil.parseUri(s);

        if (uri != null && !uri.isOpaque()) {
            String biz_content = uri.getQueryParameter("biz_content");
            if(TextUtils.isEmpty(biz_content)){
                ToastUtil.showToast(R.string.txt_certification_failed);
                return;
            }
            // biz_content is read as a JSON object of strings; for example
            // biz_content={"certify_id":"c1"} sets certifyId to "c1", while a map without the key
            // leaves the earlier value in place.
            Map<String, String> params = (Map<String, String>) JsonUtil.fromJson(biz_content, new TypeToken<Map<String, String>>() {
            }.getType());
            if(params == null || params.isEmpty()){
                ToastUtil.showToast(R.string.txt_certification_failed);
                return;
            }

            if(params.containsKey("certify_id") && params.get("certify_id") != null){
                certifyId = String.valueOf(params.get("certify_id"));
            }

            if(TextUtils.isEmpty(certifyId)){
                ToastUtil.showToast(R.string.txt_certification_failed);
                return;
            }

            // The raw first entry, not the normalized form, is what gets wrapped in the deep link.
            openAlipay(result.getDatasList().get(0));
        }else{
            ToastUtil.showToast(R.string.txt_certification_failed);
        }
    }

    /**
     * Puts the URL-encoded URL into the url parameter of an alipays deep link and starts it. If
     * startActivity throws, as it does when no app handles the scheme, a dialog offers a download
     * page instead. Declining that dialog also finishes this activity.
     */
    private void openAlipay(String url){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(url)));
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            new AlertDialog.Builder(this).setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://m.alipay.com"));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("算了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        etInputName.setText("");
        etIdCard.setText("");
        if(!TextUtils.isEmpty(certifyId)){
            ((CertificationPresenter)presenter).sendCertificationCode(certifyId);
        }

    }

    /**
     * True when at least one activity resolves the alipays startApp URI; a null or empty query
     * result gives false.
     */
    private boolean isAlipayInstalled() {
        PackageManager pm = getPackageManager();
        Intent loServiceIntent = new Intent(Intent.ACTION_VIEW);
        loServiceIntent.setData(Uri.parse("alipays://platformapi/startApp"));
        List<ResolveInfo> lst = pm.queryIntentActivities(loServiceIntent, PackageManager.GET_SIGNATURES);
        if (lst == null || lst.size() <= 0)
            return false;
        else
            return true;
    }

    @Override
    public void onCertificationConfirmed() {
        ToastUtil.showToast("认证成功");
        finish();
    }

    /**
     * The mode string is read as flags. If it contains "0", the verification button is shown; if
     * it contains "1", the manual-review button is shown. Either, both or neither may remain.
     */
    @Override
    public void showIdentifyMode(String mode) {
        // Because contains matches substrings, a mode such as "01" shows both buttons and "2"
        // shows neither.
        btnAuthentication.setVisibility(mode.contains("0") ? View.VISIBLE : View.GONE);
        btnHumanAuditing.setVisibility(mode.contains("1") ? View.VISIBLE : View.GONE);
    }

    /**
     * The state extra is read in initView, where 2 selects the already-verified panel.
     */
    public static void start(Activity a, int state) {
        Intent intent = new Intent(a, CertificationActivity.class);
        intent.putExtra("state", state);
        a.startActivity(intent);
    }

    /**
     * An instance field initializer, so it exists before initView attaches it. Both buttons are
     * enabled only when both trimmed inputs are non-empty and the agreement box is checked.
     * Otherwise they are disabled and drawn at 0.4 alpha.
     */
    private TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isEnable = false;
            if (nameText != null && StringUtils.isNotEmpty(nameText.toString().trim())) {
                if (cardIdText != null && StringUtils.isNotEmpty(cardIdText.toString().trim())) {
                   if(checkBox.isChecked()){
                       isEnable = true;
                   }
                }
            }
            btnAuthentication.setEnabled(isEnable);
            btnHumanAuditing.setEnabled(isEnable);

            if (isEnable) {
                btnHumanAuditing.setAlpha(1.0f);
                btnAuthentication.setAlpha(1.0f);
            } else {
                btnHumanAuditing.setAlpha(0.4f);
                btnAuthentication.setAlpha(0.4f);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        btnAuthentication.setEnabled(isChecked);
        btnHumanAuditing.setEnabled(isChecked);

        if (isChecked) {
            btnHumanAuditing.setAlpha(1.0f);
            btnAuthentication.setAlpha(1.0f);
        } else {
            btnHumanAuditing.setAlpha(0.4f);
            btnAuthentication.setAlpha(0.4f);
        }
    }
}
