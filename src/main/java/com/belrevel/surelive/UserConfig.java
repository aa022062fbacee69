/*
 * Read-only views over UserPrefs and UserSession for the dialogs shown after login, so each value
 * is whatever the last login or server message stored in the shared session store.
 */
package com.belrevel.surelive;

/** Account settings given at login, as the dialogs shown after it read them. */
public class UserConfig {

    /** The tips of the channel room the user is sent to, or "". */
    public static String getLiveRoomTitle() {
        return UserPrefs.getChannelRoomTips();
    }

    /** The key of the channel room the user is sent to, or "". */
    public static String getLiveRoomKey() {
        return UserPrefs.getChannelRoom();
    }

    public static boolean isLoveBellEnabled() {
        // Read through UserSession.getBoolean, so a stored "1" counts as on just like "true".
        return UserSession.getBoolean("love_bell");
    }

    /** Age groups 1 and 2 are minors. */
    public static boolean isMinorUser() {
        // Reads the same auth_type key that UserSettings.setWarmPromptState writes, so setting
        // that state to 0 makes this false.
        int ageGroup = UserSession.getVerifyType(UserSession.getUserId());
        return ageGroup == 1 || ageGroup == 2;
    }

    public static boolean isRealNameVerified() {
        return UserSession.isVerified();
    }
}
