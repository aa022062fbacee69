/*
 * Static flags the main screen sets through its setters. All are volatile, so a value written on
 * one thread is seen by readers on another.
 */
package com.belrevel.surelive;

/** What the main screen is doing now, for code that decides whether to interrupt it. */
public class StateFlags {

    private static volatile boolean resumed;
    private static volatile boolean squareTab;
    private static volatile boolean inviteDialogShowing;
    private static volatile long lastDismissTime;

    /**
     * Each setter just overwrites its flag; nothing here resets them.
     */
    public static void setResumed(boolean value) {
        resumed = value;
    }

    public static void setSquareTab(boolean value) {
        squareTab = value;
    }

    public static void setInviteDialogShowing(boolean value) {
        inviteDialogShowing = value;
    }

    public static void setLastDismissTime(long time) {
        lastDismissTime = time;
    }
}
