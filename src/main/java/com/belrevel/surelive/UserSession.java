/*
 * Wraps one private SharedPreferences file, user_session, with a write path that turns every value
 * into text and typed readers that parse it back, falling back to defaults instead of throwing.
 * UserPrefs, UserSettings and UserConfig all go through these methods, so clearing or rewriting a
 * key here changes what they read. Account data is keyed here: the user id, phone, tokens, and
 * per-user auth and young-mode types, some with the user id appended to the key name. Many public
 * methods are plain aliases of one underlying read or write.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The logged-in session and the app's small key/value store, kept in SharedPreferences. Every value
 * is stored as text and parsed by the typed getters, so a key written as a number, a boolean or a
 * string reads back under any of them. UserPrefs keeps its values in the same store.
 */
public final class UserSession {

    /**
     * Package-private so UserPrefs.setCertification can write the key that isVerified reads.
     */
    static final String CERTIFIED = "is_certification";
    private static final String USER_ID = "user_id";
    private static final String PHONE = "phone";
    private static final String TICK_TOKEN = "tick_token";
    private static final String YOUNG_OPEN = "young_open";

    private UserSession() {
    }

    private static SharedPreferences prefs() {
        // Looked up on every call. The platform returns one cached instance per file name, so all
        // callers share the same in-memory map.
        return App.getAppContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    // store

    /** A null value removes the key. */
    public static void put(String key, Object value) {
        // Removing the key, rather than storing the text "null", keeps getString returning "" for
        // a cleared value.
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // getter called right after already sees the value. put(k, 5) stores "5" and put(k,
            // true) stores "true".
            prefs().edit().putString(key, String.valueOf(value)).apply();
        }
    }

    public static void save(String key, Object value) {
        // save, saveValue, putString and putBoolean are all aliases of put.
        put(key, value);
    }

    public static void saveValue(String key, Object value) {
        put(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    /** The stored text, or "" when there is none. */
    public static String getString(String key) {
        // Every typed reader parses this text, so they all inherit its "" default for absent keys.
        return prefs().getString(key, "");
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static String load(String key) {
        return getString(key);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        try {
            // trim lets " 42 " read as 42. Text such as "true", "", or a number beyond int range
            // throws NumberFormatException and returns defaultValue.
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLong(String key) {
        try {
            // Same parsing as getInt but with 0 as the only fallback. "10000000000" reads in full
            // here, while getInt would return its default.
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** "true" and "1" read as true. */
    public static boolean getBoolean(String key) {
        String value = getString(key).trim();
        // "true" is matched in any case after trimming, while "yes", "0" and "" all read false.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public static boolean getFlag(String key) {
        return getBoolean(key);
    }

    public static void clear() {
        // Removes every key in user_session, including all values UserPrefs stored.
        // UserDataStore's separate user_data file is untouched.
        prefs().edit().clear().apply();
    }

    // account

    public static String getUserId() {
        return getString(USER_ID);
    }

    public static String getCurrentUserId() {
        return getUserId();
    }

    public static String getSelfUserId() {
        return getUserId();
    }

    public static void setUserId(String userId) {
        put(USER_ID, userId);
    }

    public static void saveUserId(String userId) {
        setUserId(userId);
    }

    public static String getPhone() {
        return getString(PHONE);
    }

    public static void setPhone(String phone) {
        put(PHONE, phone);
    }

    public static void setPhoneNum(String phone) {
        setPhone(phone);
    }

    public static void setPhoneNumber(String phone) {
        setPhone(phone);
    }

    public static boolean isPhoneBound() {
        // Any stored non-empty text counts as bound, and setPhone(null) removes the key and makes
        // this false.
        return !getPhone().isEmpty();
    }

    public static void setTickToken(String token) {
        put(TICK_TOKEN, token);
    }

    public static String getToken() {
        return getString(TICK_TOKEN);
    }

    public static String getLoginToken() {
        return getToken();
    }

    public static void saveTlsSig(String userId, String sig) {
        // Signatures are kept per user id, so switching accounts leaves earlier signatures in
        // place until clear.
        put("tls_sig_" + userId, sig);
    }

    public static String getUserSig(String userId) {
        return getString("tls_sig_" + userId);
    }

    public static void setCurrentRoom(String roomId, String roomName) {
        // Two separate writes, so a null name removes only the name key.
        put("current_room_id", roomId);
        put("current_room_name", roomName);
    }

    public static void setAutoLogin(boolean enabled) {
        put("auto_login", enabled);
    }

    public static void saveIsBlack(Object black) {
        put("is_black", black);
    }

    public static boolean isTrafficMonitorVisible() {
        return getBoolean("traffic_monitor_visible");
    }

    // third-party sign-in

    public static String getQqAccessToken() {
        return getString("qq_access_token");
    }

    public static void setQqAccessToken(String token) {
        put("qq_access_token", token);
    }

    public static String getQqOpenId() {
        return getString("qq_open_id");
    }

    public static void setQqOpenId(String openId) {
        put("qq_open_id", openId);
    }

    public static String getWeChatAccessToken() {
        return weChatToken("access_token");
    }

    public static String getWeChatOpenId() {
        return weChatToken("openid");
    }

    /** A field of the WeChat token stored as JSON under "user_wechat_token". */
    private static String weChatToken(String field) {
        try {
            // A parse error, a non-object root, a missing or JSON-null field, or a field that
            // getAsString cannot convert all end in "". The failures arrive as RuntimeExceptions
            // and are caught below.
            JsonElement json = JsonParser.parseString(getString("user_wechat_token"));
            JsonElement value = json.isJsonObject() ? ((JsonObject) json).get(field) : null;
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    // verification and youth mode

    /** The auth type the login reported for the user: 1 and 2 ask for minor protection, 3 for a phone. */
    public static int getAuthType(String userId) {
        // The key is auth_type_ followed by the user id, so each account keeps its own value. An
        // absent or non-numeric value gives 0.
        return getInt("auth_type_" + userId);
    }

    public static int getVerifyType(String userId) {
        return getAuthType(userId);
    }

    public static void setVerifyType(String userId, int type) {
        put("auth_type_" + userId, type);
    }

    public static void saveAuthType(String userId, Object authType) {
        // setVerifyType and this method write the same key. The Object form stores whatever text
        // the value prints as.
        put("auth_type_" + userId, authType);
    }

    public static boolean isVerified() {
        // UserPrefs.setCertification writes this key, and true or 1 counts as verified.
        return getBoolean(CERTIFIED);
    }

    public static boolean isCertified() {
        return isVerified();
    }

    public static boolean hasEditPermission() {
        return isVerified();
    }

    /** The youth-mode type the login reported: 1 asks to turn youth mode on, 2 is a forced one. */
    public static int getYoungType(String userId) {
        // A per-user key like getAuthType's, giving 0 when absent.
        return getInt("young_type_" + userId);
    }

    public static int getUserMode(String userId) {
        return getYoungType(userId);
    }

    public static void saveYoungType(String userId, Object youngType) {
        put("young_type_" + userId, youngType);
    }

    public static void saveYoungOpen(Object open) {
        put(YOUNG_OPEN, open);
    }

    public static void setTeenModeEnabled(boolean enabled) {
        // saveYoungOpen, setTeenModeEnabled and setYouthMode all write young_open, which
        // isStateOpened reads.
        put(YOUNG_OPEN, enabled);
    }

    public static void setYouthMode(boolean enabled) {
        setTeenModeEnabled(enabled);
    }

    public static boolean isStateOpened() {
        return getBoolean(YOUNG_OPEN);
    }
}
