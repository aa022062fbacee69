/*
 * Process-wide static settings for the IM connection: SDK app id, account type, platform and port
 * defaults, app version, and the user's id and signature. Setters assign the fields directly, with
 * no validation or synchronization; extraKey and extraValue stay null until setExtras runs.
 */
package com.belrevel.surelive;

public class ImConfig {

    public static int sdkAppId = 0;
    public static int accountType = 0;
    public static String countryCode = "86";
    public static int platformId = 2052;
    public static int port = 8000;
    public static String appVersion = "1.0";

    public static String userId = "";
    public static String userSig = "";
    public static String extraKey;
    public static String extraValue;

    public static void setSdkAppId(int sdkAppId) {
        ImConfig.sdkAppId = sdkAppId;
    }

    public static void setUserCredentials(String id, String sign) {
        userId = id;
        userSig = sign;
    }

    public static void setExtras(String key, String value) {
        extraKey = key;
        extraValue = value;
    }

    public static void setAccountType(int type) {
        accountType = type;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static void setPort(int port) {
        ImConfig.port = port;
    }
}
