/*
 * Thin wrappers over UserSession's per-user auth-type and young-type keys. A state written by
 * setWarmPromptState is read back by getAuthStatus, UserSession.getVerifyType and
 * UserConfig.isMinorUser.
 */
package com.belrevel.surelive;

/** Per-user states the session stores at login: the auth type and the young-mode type. */
public class UserSettings {

    public static String getUserId() {
        return UserSession.getUserId();
    }

    /** 1 or 2 while the user is asked to verify (1: by phone); 0 once the prompt is done. */
    public static int getAuthStatus(String userId) {
        return UserSession.getAuthType(userId);
    }

    public static void setWarmPromptState(String userId, int state) {
        UserSession.saveAuthType(userId, state);
    }

    /** 1: young mode is on, 2: its time limit is reached. */
    public static int getYoungModeState(String userId) {
        return UserSession.getYoungType(userId);
    }
}
