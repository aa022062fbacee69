/*
 * Builds server and web URLs by joining base strings, read from UserSession under AppConstants
 * keys, with fixed path segments and names. The host, port and base fields are mutable statics
 * shared across the process, and getServerHosts lazily keeps a shared list seeded from baseUrl.
 * Every getter reads storage afresh on each call, so a newly stored base takes effect on the next
 * call.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.mars.NetConstants;

import java.util.ArrayList;
import java.util.List;

public class ServerUrls {
    /**
     * 服务器ip
     */
    public static String serverIp = "203.0.113.86";

    /**
     * Format template with two %s slots, filled in order with the access token and then the openid
     * via String.format.
     */
    public static final String QQ_USER_INFO_URL = "https://graph" +
            ".qq.com/user/get_user_info?access_token=%s&oauth_consumer_key=12345&openid=%s";

    public static final String WECHAT_USER_INFO_URL = "https://api.weixin" +
            ".qq.com/sns/userinfo?access_token=%s&openid=%s";

    /**
     * Three %s slots, filled in order with the app id, the secret and the authorization code.
     */
    public static final String WECHAT_ACCESS_TOKEN_URL = "https://api.weixin" +
            ".qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";

    /**
     * 端口备选的一组端口号
     */
    public static int[] ports = {8081};
    /**
     * 备用端口号
     */
    public static int backupPort = 8083;
    /**
     * 端口号
     */
    public static int port = 8080;

    /**
     * 接口地址
     */
    public static String baseUrl = "http://api.server.example";

    /**
     * 提现
     */
    public static final String CASH_WITHDRAWAL_PATH = "/h5activity/cashWithdrawal";

    /**
     * 公会注册
     */
    public static final String REGISTER_GUILD_PATH = "/h5activity/registerGuild";

    /**
     * 砸蛋
     */
    public static final String SMASH_EGG_PATH = "/h5activity/smashEgg";

    /**
     * 扭蛋
     */
    public static final String GASHAPON_PATH = "/h5activity/gashapon";

    /**
     * 绑定微信
     */
    public static final String BINDING_WECHAT_PATH = "/h5activity/bingingWechat";

    /**
     * 提现问题
     */
    public static final String CASH_WITHDRAWAL_PROBLEM_PATH = "/h5activity/cashWithdrawalProblem";

    public static final String FIRST_PATH = "/h5activity/first";

    public static final String LIVE_SHARING_PATH = "/h5activity/liveSharing";
    public static final String MATHING_PATH = "/h5activity/mathing";


    private static List<String> serverHosts;

    /**
     * Returns the same mutable list to every caller, so hosts added by one caller are seen by all.
     * When the list is empty it is reseeded with baseUrl's value at that moment; a later change to
     * baseUrl does not reach a non-empty list.
     */
    public static List<String> getServerHosts() {

        if (serverHosts == null) {
            serverHosts = new ArrayList<>();
        }

        if (serverHosts.size() == 0) {
            serverHosts.add(ServerUrls.baseUrl);
        }
        return serverHosts;
    }


    public static String getShortLinkUrl() {
        // The assignment also stores the value read into NetConstants.shortLinkUrl on every call,
        // so reading the link updates that shared field as a side effect.
        return NetConstants.shortLinkUrl = UserSession.getString(AppConstants.SHORT_LINK_KEY);
    }

    public static String getResourceBaseUrl() {
        return UserSession.getString(AppConstants.RESOURCE_BASE_KEY);
    }

    public static String getVoiceHostUrl() {
        return UserSession.getString(AppConstants.VOICE_HOST_KEY);
    }

    public static String getWebBaseUrl() {
        return UserSession.getString(AppConstants.WEB_BASE_KEY);
    }

    public static String getScreenImageUrl() {
        // The version name goes in the query string, so each app version produces a distinct URL
        // string.
        return getWebBaseUrl() + "/app/screen/yf_screen.png?version=" + AppInfoUtil.getVersionName();
    }

    public static String getRoomLabelUrl(int labelType, String siteShowType) {
        // Example: labelType 3 and siteShowType "a" give the web base + /app/logo/roomLabel/3?a;
        // siteShowType is appended without encoding.
        return getWebBaseUrl() + "/app/logo/roomLabel/" + labelType + "?" + siteShowType;
    }

    public static String getMathingUrl() {
        return UserSession.getString(AppConstants.MATHING_KEY);
    }


    public static String getCertifyBaseUrl() {
        return UserSession.getString(AppConstants.CERTIFY_BASE_KEY);
    }

    public static String getCertifyUrl(String token) {
        // The token is appended directly, so any separator must already end the stored base; if
        // getString returns null, the result starts with the text null.
        return getCertifyBaseUrl() + token;
    }

    public static String getCashWithdrawalUrl() {

        return UserSession.getString(AppConstants.CASH_WITHDRAWAL_KEY);
    }

    public static int[] getBindingWechatIntArray() {
        // Wraps the one stored int in a new one-element array on each call.
        return new int[]{UserSession.getInt(AppConstants.BINDING_WECHAT_KEY)};
    }

    public static int getCashWithdrawalProblemValue() {
        return UserSession.getInt(AppConstants.CASH_WITHDRAWAL_PROBLEM_KEY);
    }

    /**
     * 获取语音地址头
     */
    public static String getVoiceUrl() {
        return getVoiceHostUrl() + "/app/voice/";
    }

    /**
     * 获取视频地址头
     */
    public static String getVideoUrl() {
        return getWebBaseUrl() + "/app/video/";
    }


    /**
     * 获取音效地址头
     */
    public static String getSoundEffectUrl(String controlName) {
        // Example: controlName "click" gives the resource base + /app/yinxiao/click.mp3.
        return getResourceBaseUrl() + "/app/yinxiao/" + controlName + ".mp3";
    }

    public static String getAgreementUrl(String url) {
        return getWebBaseUrl() + AppConstants.APP_AGREEMENT_PATH + url;
    }

    public static String getAgreementHtmlUrl(String url) {
        return getWebBaseUrl() + AppConstants.APP_HTML_AGREEMENT_PATH + url;
    }

    public static String getHtmlUrl(String url) {
        return getWebBaseUrl() + AppConstants.APP_HTML_PATH + url;
    }

    public static String getUserHelpUrl(String url) {
        return getWebBaseUrl() + AppConstants.APP_HTML_USERHELP_PATH + url;
    }

    public static String getBiboTermsUrl(String url) {
        return getWebBaseUrl() + AppConstants.APP_HTML_BIBOTERMS_PATH + url;
    }

}
