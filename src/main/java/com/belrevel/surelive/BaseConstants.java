/*
 * Holds only static keys and values: the string keys of UserSession entries, the resend types, and
 * one mutable latitude field shared across the process. The keys are plain text, so two keys with
 * the same text would share one entry.
 */
package com.belrevel.surelive;

/** Session keys of the server addresses and app versions, and other constants AppConstants shares. */
public abstract class BaseConstants {

    /**
     * Server address keys; AppInitRepository fills several of them from the startup answer through
     * AppConstants.
     */
    public static final String serverHost = "server_host";
    public static final String SHORT_LINK_KEY = "short_link_url";
    public static final String RESOURCE_BASE_KEY = "resource_base_url";
    public static final String VOICE_HOST_KEY = "voice_host_url";
    public static final String WEB_BASE_KEY = "web_base_url";
    public static final String MATHING_KEY = "mathing_url";
    public static final String CERTIFY_BASE_KEY = "certify_base_url";
    public static final String CASH_WITHDRAWAL_KEY = "cash_withdrawal_url";
    public static final String BINDING_WECHAT_KEY = "binding_wechat";
    public static final String CASH_WITHDRAWAL_PROBLEM_KEY = "cash_withdrawal_problem";

    /**
     * Version keys; VERSION_KEY and DOWNLOAD_URL_KEY are also filled at startup.
     */
    public static final String APP_VERSION = "app_version";
    public static final String VERSION_KEY = "latest_version";
    public static final String UPDATE_VERSION_KEY = "update_version";
    public static final String DOWNLOAD_URL_KEY = "download_url";

    public static final String EXTRA_USER_IDS = "extra_user_ids";

    /** What the chat list's resend button sends again: a plain message, a truth question, a custom message. */
    public static final int RESEND_TYPE_NORMAL = 0;
    public static final int RESEND_TYPE_TRUE_WORDS = 1;
    public static final int RESEND_TYPE_CUSTOM = 2;

    /** The last known latitude; 0 while no location is known. */
    public static double LOCATION_LATITUDE;

    /** Values of a level's enter-show switch. */
    public static final class EnterShow {
        /**
         * Only the on value is named here; a switch holding 1 counts as enabled.
         */
        public static final int ENABLED = 1;
    }
}
