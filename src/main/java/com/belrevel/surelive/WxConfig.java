/*
 * Static strings for login authorization: an app id, a second id and its secret, the handler name
 * used when fetching an authorization code, and the key under which that code is checked.
 */
package com.belrevel.surelive;

public class WxConfig {

    /**
     * 应用ID
     */
    public static final  String APP_ID                    = "YOUR_APP_ID";

    /**
     * 微信appId
     */
    public static final  String  WX_APP_ID            = "YOUR_WX_APP_ID";
    /**
     * 微信secret
     */
    public static final  String  WX_APP_SECRET        = "YOUR_WX_APP_SECRET";

    /**
     * 微信授权 handler名字
     */
    public static final  String  WX_HANDLER_NAME = "get_wx_code_handler";
    /**
     * 获取微信code交验的 key
     */
    public static final  String WX_AUTH_CODE_KEY = "wx_auth_code";



}
