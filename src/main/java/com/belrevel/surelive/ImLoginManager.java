/*
 * Logs the current user into the Tencent IM SDK. login reads the id and signature from UserSession
 * and builds a TIMUserConfig with the shared status and connection listeners plus the settings
 * from ImSdkConfigurator, GroupInfoManager and MessageListenerManager. It installs that config,
 * calls TIMManager.login and relays the outcome to an optional callback. An expired signature
 * triggers a fresh login, a forced logout posts a ReloginEvent, and clearListeners detaches
 * listeners from the installed config.
 */
package com.belrevel.surelive;

import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

public class ImLoginManager {
    private ImLoginManager() {
    }

    /**
     * A single instance is registered on every login call.
     */
    private static final TIMUserStatusListener userStatusListener = new TIMUserStatusListener() {
        @Override
        public void onForceOffline() {
            // Shows a toast, posts ReloginEvent("relogin") through EventBus2, then logs.
            ToastUtil.show("你已在另外一台设备登录!");
            EventBus2.post(new ReloginEvent("relogin"));
            LogUtils.log("onForceOffline---->IM 用户被踢下线");
        }

        @Override
        public void onUserSigExpired() {
            // 登录票据失效，需要重新登录
            LogUtils.log("onUserSigExpired----->IM 需要重新登录");
            // Retries with a null callback, so the result is only logged; login re-reads
            // UserSession and returns without logging in if either value is empty.
            ImLoginManager.login(null);
        }
    };
    private static final TIMConnListener connectionListener = new TIMConnListener() {
        @Override
        public void onConnected() {
            // 网络连接成功
            LogUtils.log("onConnected--->Im链接上");
        }

        @Override
        public void onDisconnected(int i, String s) {
            LogUtils.log("onDisconnected---->Im断开了---code-->" + i + "--desc-->" + s);
        }

        @Override
        public void onWifiNeedAuth(String s) {
            LogUtils.log(" onWifiNeedAuth------>" + s);
        }
    };

    public static void login(final TIMCallBack callBack) {

        String userId = UserSession.getUserId();
        String userSig = UserSession.getUserSig(userId);

        // Missing credentials end the call early, without touching the SDK or invoking callBack.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            return;
        }

        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(userStatusListener)
                .setConnectionListener(connectionListener);
        //设置SDK配置
        ImSdkConfigurator.getInstance().configure(userConfig);
        // MessageListenerManager.configure returns a new TIMUserConfigMsgExt that wraps the
        // config, so these reassignments matter: the object passed to setUserConfig must be the
        // last one returned.
        userConfig = GroupInfoManager.getInstance().configure(userConfig);
        userConfig = MessageListenerManager.getInstance().configure(userConfig);
        // The config is installed before doLogin, so the listeners set above are in place when the
        // login starts.
        TIMManager.getInstance().setUserConfig(userConfig);

        doLogin(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.log("登录IM失败 -->" + code + "---desc-->" + desc);
                if (callBack != null)
                    callBack.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                LogUtils.log("onSuccess  登录IM成功--->" + TIMManager.getInstance().getLoginUser());
                if (callBack != null)
                    callBack.onSuccess();
            }
        });
    }

    private static void doLogin(String userId, String userSig, TIMCallBack callBack) {
        if (userId == null || userSig == null) {
            return;
        }

        TIMManager.getInstance().login(userId, userSig, callBack);
    }

    public static void clearListeners() {
        TIMUserConfig userConfig = TIMManager.getInstance().getUserConfig();
        // There is nothing to detach when no config has been installed yet.
        if (userConfig == null) {
            return;
        }

        userConfig.setUserStatusListener(null);
        userConfig.setConnectionListener(null);
        userConfig.setGroupEventListener(null);
    }

    public static void logout(final TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }
}
