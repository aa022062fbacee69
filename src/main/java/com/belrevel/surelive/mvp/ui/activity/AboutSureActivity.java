/*
 * Shows the app's name and version and handles its clicks: rating in an app store, user terms and
 * privacy policy in an in-app web view, and a version check. On data setup it asks the presenter
 * for package info and fills the version label at once. showUpdateResult takes a list of channel
 * entries. It looks for an entry that matches this install's channel and carries a newer version,
 * then shows a forced or optional update dialog or a toast.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.ChannelManager;
import com.belrevel.surelive.AppInfoUtil;
import com.belrevel.surelive.UpdateDialogHelper;
import com.belrevel.surelive.AboutContract;
import com.belrevel.surelive.mvp.model.entity.ApkBean;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.model.entity.staticentity.ChannelInfo;
import com.belrevel.surelive.mvp.presenter.AboutSurePresenter;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import java.util.List;

public class AboutSureActivity extends BaseActivity implements AboutContract.AboutSureView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_user_terms)
    TextView tvUserTerms;
    @BindView(R.id.tv_to_score)
    TextView tvToScore;
    @BindView(R.id.tv_check_version)
    TextView tvCheckVersion;
    @BindView(R.id.tv_sure_name)
    TextView tvSureName;
    @BindView(R.id.tv_sure_version)
    TextView tvSureVersion;

    /**
     * Delegates to createPresenter, so a subclass can change the presenter by overriding that one
     * method.
     */
    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.about_sure));
    }

    /**
     * Starts the package-info request, keyed by package name and platform type, then fills the
     * version label right away without waiting for that request.
     */
    @Override
    public void initData(Bundle bundle) {
        ((AboutSurePresenter) presenter).loadApkInfo(AppInfoUtil.getPackageName(this), AppInfoUtil.getPlatformType());
        // Joins the version name and the build number with a dot and a leading V, e.g. name 2.3.1
        // and build 45 give V2.3.1.45.
        tvSureVersion.setText("V" + AppInfoUtil.getVersionName() + "." + (AppInfoUtil.getBuildNumber()));
    }

    /**
     * Passes this activity to the presenter as its view.
     */
    protected AboutSurePresenter createPresenter() {
        return new AboutSurePresenter(this);
    }

    /**
     * One handler serves all five clickable views and switches on the view id; any other id falls
     * to default and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_to_score, R.id.tv_user_terms, R.id.tv_privacy_policy, R.id.tv_check_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_score:
                //跳转至应用市场
                try {
                    // The market scheme is resolved by whichever store app is installed. With
                    // none, startActivity throws ActivityNotFoundException, and the catch turns
                    // that into a toast instead of a crash.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.show("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            // Both agreement pages are HTML file names resolved through ServerUrls and opened in
            // WebViewActivity.
            case R.id.tv_user_terms:
                //用户协议
                WebViewActivity.start(this, new H5Entity(ServerUrls.getAgreementHtmlUrl("userClause.html")));
                break;
            case R.id.tv_privacy_policy:
                //隐私政策
                WebViewActivity.start(this, new H5Entity(ServerUrls.getAgreementHtmlUrl("privacyClause.html")));
                break;
            // Only starts the channel-list load; nothing is shown from this click itself.
            case R.id.tv_check_version:
                //检测更新
                ((AboutSurePresenter) presenter).loadChannelList();
                break;
            default:
                break;
        }
    }

    @Override
    public void showApkInfo(ApkBean apkInfo) {
        if (apkInfo == null) {
            return;
        }
        apkInfo.getDownloadUrl();
    }

    /**
     * A null list counts as up to date. Every entry whose channel id equals this install's channel
     * and whose version is newer gets its own dialog or toast. getChannelid must not return null,
     * or equals throws.
     */
    @Override
    public void showUpdateResult(List<ChannelInfo> resultList) {
        if (resultList == null) {
            ToastUtil.show("当前已是最新版本");
            return;
        }
        boolean isNewVersion = false;
        for (int i = 0; i < resultList.size(); i++) {
            ChannelInfo resultBean = resultList.get(i);
            if (resultBean.getChannelid().equals(ChannelManager.getChannel()) && AppInfoUtil.isNewerVersion(resultBean.getVersion())) {
                // Set for any matching entry, even when forceupdate is neither 1 nor 2, so the
                // final up-to-date toast never follows the no-update toast.
                isNewVersion = true;
                String downLoad = resultBean.getDownloadurl();
                int isforceupdate = resultBean.getForceupdate();
                String desc = resultBean.getDesc();
                // forceupdate 1 selects showForceUpdateDialog, 2 selects showUpdateDialog, and any
                // other value (e.g. 0) only shows a toast. Both listeners are empty, so confirm
                // and dismiss trigger nothing here.
                if (isforceupdate == 1) {
                    new UpdateDialogHelper(AboutSureActivity.this).showForceUpdateDialog(downLoad, resultBean.getVersion(), desc, new UpdateDialogHelper.UpdateListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                } else if (isforceupdate == 2) {
                    new UpdateDialogHelper(AboutSureActivity.this).showUpdateDialog(downLoad, resultBean.getVersion(), desc, new UpdateDialogHelper.UpdateListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                } else {
                    ToastUtil.show("当前不需要更新");
                }
            }
        }
        // Reached when no entry matched, including an empty list.
        if (!isNewVersion) {
            ToastUtil.show("当前已是最新版本");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_sure;
    }
}
