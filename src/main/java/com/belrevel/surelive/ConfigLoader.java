/*
 * Decides which server URL and app IDs the app uses at startup. loadConfiguration first applies
 * the production values from resources, then overlays any keys found in a JSON launcher file on
 * external storage. In the main process it also sets up logging and wipes stored user and config
 * data when the server URL differs from the one recorded last time. The values sit in static
 * fields read through the getters, and switchEnvironment can later swap the app IDs.
 */
package com.belrevel.surelive;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import org.json.JSONObject;

public class ConfigLoader {

    private static final String LOG_TAG = "Configuration";

    private static String apiServer = "http://api.example";
    private static String imAppId;
    private static String appKey;
    private static String agoraAppId;

    private static int environment = 1;  // 1：正式环境  2：外测环境 3：内测环境

    public static void loadConfiguration(boolean isMainProcess) {
        ServerUrls.baseUrl = apiServer;
        applyEnvironment(1, false);


        boolean success = loadLauncherConfigFile(isMainProcess);
        if (!success) {
            enableDefaultLog(isMainProcess);
        }

        if (isMainProcess) {
            checkServerConfigChange(success);
        }

        // imAppId must be a decimal integer by this point, or Integer.parseInt throws; the
        // resource default or the IM_APPID key supplies it.
        ImConfig.sdkAppId = Integer.parseInt(imAppId);

        Logger.e("读取配置 appid:" + imAppId);

        logConfiguration();
    }

    private static void enableDefaultLog(boolean isMainProcess) {
        if (!isMainProcess) {
            return;
        }

        LogUtils.init(true, false, LogUtils.getDefaultLogFolder(), null);
    }

    private static boolean loadLauncherConfigFile(boolean isMainProcess) {
        try {
            File f = new File(Environment.getExternalStorageDirectory(), "yftd_launcher_conf.txt");
            if (!f.exists() || !f.isFile()) {
                return false;
            }

            JSONObject obj = FileUtil.readJson(f);

            if (obj == null) {
                return false;
            }

            // NAME only sets the environment number; app IDs keep their production values unless
            // their own keys are present. Example: NAME 外测 with no IM_APPID gives environment 2
            // but keeps the production IM app ID.
            if (obj.has("NAME")) {
                String name = obj.getString("NAME");

                switch (name) {
                    case "外测":
                        environment = 2;
                        break;
                    case "内测":
                        environment = 3;
                        break;
                    default:
                        environment = 1;
                        break;
                }
            }

            if (obj.has("API_SERVER")) {
                ServerUrls.baseUrl = obj.getString("API_SERVER");
            }

            if (obj.has("APP_KEY")) {
                appKey = obj.getString("APP_KEY");
            }

            if (obj.has("IM_APPID")) {
                imAppId = obj.getString("IM_APPID");
            }

            if (obj.has("AGORA_APPID")) {
                agoraAppId = obj.getString("AGORA_APPID");
            }

            // getBoolean and getString throw when a key is missing, so a main-process file without
            // the log keys returns false after the other fields were already applied.
            if (isMainProcess) {
                LogUtils.init(obj.getBoolean("IS_LOG"),
                        obj.getBoolean("IS_CONSOLE"),
                        obj.getString("LOG_FOLDER"),
                        obj.getString("LOG_WEB_SOCKET"));
            }

            return true;

        } catch (Exception e) {
            Logger.e("read launch config file failed");
        }

        return false;
    }

    /**
     * Runs only when a launcher file was read. When the URL differs from the stored one, including
     * a first run with nothing stored, the session and cached stores are cleared and the new URL
     * is recorded, so the wipe happens once per change.
     */
    private static void checkServerConfigChange(boolean success) {
        if (!success) {
            LogUtils.e("------------------------->没有启动器配置");
            return;
        }

        String key = UserSession.getString("app_sure_debug_config_api_server");
        LogUtils.e("------------------------->app_sure_debug_config_api_server--->" + key);
        if (TextUtils.equals(ServerUrls.baseUrl, key)) {
            return;
        }

        Logger.e(LOG_TAG,"===== server config change ======", ServerUrls.baseUrl, key);

        UserSession.clear();

        DataVersionStore.clear();
        UserDataStore.clear();
        ServerConfigStore.clear();

        UserSession.putString("app_sure_debug_config_api_server", ServerUrls.baseUrl);
    }

    public static void switchEnvironment(int env) {
        applyEnvironment(env, true);
    }

    /**
     * Environments 2 and 3 share the test app key and the external engine ID; any other value
     * falls back to production. The base URL is never changed here.
     */
    private static void applyEnvironment(int env, boolean isLogConf) {
        switch (env) {
            case 2:
                imAppId = App.getContext().getString(R.string.im_app_id_external_measurement);
                appKey = App.getContext().getString(R.string.test_app_key);
                agoraAppId = App.getContext().getString(R.string.agora_external_app_id);
                environment = 2;
                break;
            case 3:
                imAppId = App.getContext().getString(R.string.im_app_id_Internal_measurement);
                appKey = App.getContext().getString(R.string.test_app_key);
                agoraAppId = App.getContext().getString(R.string.agora_external_app_id);
                environment = 3;
                break;
            default:
                imAppId = App.getContext().getString(R.string.im_app_id);
                appKey = App.getContext().getString(R.string.formal_app_key);
                agoraAppId = App.getContext().getString(R.string.agora_app_id);
                environment = 1;
                break;
        }

        if (isLogConf) {
            logConfiguration();
        }
    }

    private static void logConfiguration() {
        String api = "api url:" + ServerUrls.baseUrl;
        Log.w(LOG_TAG, api);

        // the key itself is a secret and stays out of the log
        String appId = "appKey:" + (TextUtils.isEmpty(appKey) ? appKey : "***");
        // An empty or null key is logged as is; any other value appears as asterisks.
        Log.w(LOG_TAG, appId);

        String imAppIdPlaceHolder = "im appId:" + imAppId;
        Log.w(LOG_TAG, imAppIdPlaceHolder);

        String agoraAppIdPlaceHolder = "agoraAppId:" + agoraAppId;
        Log.w(LOG_TAG, agoraAppIdPlaceHolder);
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAgoraAppId() {
        return agoraAppId;
    }

    public static int getEnvironment() {
        return environment;
    }
}
