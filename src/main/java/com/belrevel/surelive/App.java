/*
 * Application that sets up shared state at start: the config loads in every process, while the
 * channel, the avatar host, the IWXAPI registration and the static caches are set up only in the
 * main process. Static getters, including the short aliases a() and d(), expose the instance and
 * the IWXAPI.
 */
package com.belrevel.surelive;

import android.app.Application;
import android.content.Context;

import com.belrevel.common.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class App extends BaseApplication {

    private static App instance;
    private static IWXAPI wxApi;

    /** 个人主页回到前台时是否刷新 */
    public static boolean needRefresh;
    public static boolean userInfoChanged;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Application.getProcessName equals the package name only in the default process.
        boolean isMainProcess = getPackageName().equals(Application.getProcessName());
        ConfigLoader.loadConfiguration(isMainProcess);
        if (!isMainProcess) {
            // Other processes stop here, so getWxApi returns null in them.
            return;
        }
        ChannelManager.init(this);
        AvatarUtils.setHost(ServerUrls.getVoiceHostUrl());
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.WX_APP_ID);
        wxApi.registerApp(WxConfig.WX_APP_ID);
        StaticConfigRepository.preloadCaches();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context a() {
        return instance;
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    public static IWXAPI d() {
        return wxApi;
    }
}
