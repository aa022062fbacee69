/*
 * Decides, from a ChannelInfo passed as a JSON intent extra and from values cached in UserSession,
 * whether to show an update dialog. The activity finishes itself on every path that shows no
 * dialog. Cached session values win over the channel data for the version, the download URL and
 * the force flag, but the description always comes from the channel data. There is no presenter:
 * all work happens in initData, and the activity closes as soon as the dialog is confirmed or
 * dismissed.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.UpdateDialogHelper;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.entity.staticentity.ChannelInfo;

public class UpdateActivity extends BaseActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Any exception from parsing or from dereferencing channelInfo below lands in the
            // catch block, which closes the activity rather than leaving an empty screen.
            ChannelInfo channelInfo = JsonUtil.fromJson(getIntent().getStringExtra("channelInfo"), ChannelInfo.class);
            String version = UserSession.getString(AppConstants.VERSION_KEY);
            // The session value takes priority; only an empty or missing one falls back to the
            // channel's version.
            if (StringUtils.isEmpty(version)) {
                version = channelInfo.getVersion();
            }
            // A dialog is considered only when VersionUtil.isNewerVersion returns true for the
            // chosen version; otherwise the activity simply finishes.
            boolean isNewer = VersionUtil.isNewerVersion(version);
            if (isNewer) {
                String downloadUrl = UserSession.getString(AppConstants.DOWNLOAD_URL_KEY);
                if (StringUtils.isEmpty(downloadUrl)) {
                    downloadUrl = channelInfo.getDownloadurl();
                }
                // -1 marks that no flag is stored, so only then is the channel's force flag used;
                // a stored 0 or any other value is kept as it is.
                int forceUpdate = UserSession.getInt("force_update", -1);
                if (forceUpdate == -1) {
                    forceUpdate = channelInfo.getForceupdate();
                }
                final String desc = channelInfo.getDesc();
                // 1 shows the forced dialog and 2 the optional one; any other value, for example
                // 0, shows nothing and just finishes.
                if (forceUpdate == 1) {
                    //强制升级
                    new UpdateDialogHelper(this).showForceUpdateDialog(downloadUrl, version, desc, new UpdateDialogHelper.UpdateListener() {
                        // Both callbacks finish, so the activity lives only as long as its dialog.
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else if (forceUpdate == 2) {
                    //不强制升级
                    new UpdateDialogHelper(this).showUpdateDialog(downloadUrl, version, desc, new UpdateDialogHelper.UpdateListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }

    }

    @Override
    public void loadData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
