/*
 * Static process-wide state: nineteen boolean flags, a stored size in pixels, and room-timer
 * values. resetFlags and isOnlyFlagQSet treat flagA to flagP as one group. flagQ has extra weight:
 * while it is set, setSize is ignored. Every value starts false or 0 and keeps its value until it
 * is set again.
 */
package com.belrevel.surelive;

public class FeatureFlags {

    /**
     * Flags without a getter here are read only through isOnlyFlagQSet.
     */
    private static boolean flagA = false;
    private static boolean flagB = false;
    private static boolean flagC = false;
    private static boolean flagD = false;
    private static boolean flagE = false;
    private static boolean flagF = false;
    private static boolean flagG = false;
    private static boolean flagH = false;
    private static boolean flagI = false;
    private static boolean flagJ = false;
    private static boolean flagK = false;
    private static boolean flagL = false;
    private static boolean flagM = false;
    private static boolean flagN = false;
    private static boolean flagO = false;
    private static boolean flagP = false;
    private static boolean flagQ = false;
    private static boolean flagR = false;
    private static boolean flagS = false;
    /**
     * Written only by setSize and readable through the getters. They start at 0 until the first
     * accepted setSize call.
     */
    private static int widthPx;
    private static int heightPx;

    /**
     * Clears flagA to flagP only. flagQ, flagR, flagS, the size and the timer values keep their
     * current values.
     */
    public static void resetFlags() {
        flagA = false;
        flagB = false;
        flagC = false;
        flagD = false;
        flagE = false;
        flagF = false;
        flagG = false;
        flagH = false;
        flagI = false;
        flagJ = false;
        flagK = false;
        flagL = false;
        flagM = false;
        flagN = false;
        flagO = false;
        flagP = false;
    }

    /**
     * True only when flagQ is set and flagA to flagP and flagS are all clear. flagR does not
     * affect the result.
     */
    public static boolean isOnlyFlagQSet() {
        return !flagA && !flagB && !flagC && !flagD && !flagE && !flagF && !flagG && !flagH && !flagI && !flagJ && !flagK && !flagL && !flagM && !flagN && !flagO && !flagP && !flagS && flagQ;
    }

    public static void setFlagA(boolean flagA) {
        FeatureFlags.flagA = flagA;
    }

    public static void setFlagB(boolean flagB) {
        FeatureFlags.flagB = flagB;
    }

    public static void setFlagC(boolean flagC) {
        FeatureFlags.flagC = flagC;
    }

    public static void setFlagD(boolean flagD) {
        FeatureFlags.flagD = flagD;
    }

    public static void setFlagE(boolean flagE) {
        FeatureFlags.flagE = flagE;
    }

    public static void setFlagF(boolean flagF) {
        FeatureFlags.flagF = flagF;
    }

    public static void setFlagG(boolean flagG) {
        FeatureFlags.flagG = flagG;
    }

    public static void setFlagH(boolean flagH) {
        FeatureFlags.flagH = flagH;
    }

    public static void setFlagI(boolean flagI) {
        FeatureFlags.flagI = flagI;
    }

    public static void setFlagJ(boolean flagJ) {
        FeatureFlags.flagJ = flagJ;
    }

    public static void setFlagK(boolean flagK) {
        FeatureFlags.flagK = flagK;
    }

    public static void setFlagL(boolean flagL) {
        FeatureFlags.flagL = flagL;
    }

    public static void setFlagM(boolean flagM) {
        FeatureFlags.flagM = flagM;
    }

    public static void setFlagN(boolean flagN) {
        FeatureFlags.flagN = flagN;
    }

    public static void setFlagO(boolean flagO) {
        FeatureFlags.flagO = flagO;
    }

    public static boolean isFlagO() {
        return flagO;
    }

    public static void setFlagP(boolean flagP) {
        FeatureFlags.flagP = flagP;
    }

    public static boolean isFlagP() {
        return flagP;
    }

    public static void setFlagQ(boolean flagQ) {
        FeatureFlags.flagQ = flagQ;
    }

    public static boolean isFlagQ() {
        return flagQ;
    }

    public static void setFlagR(boolean flagR) {
        FeatureFlags.flagR = flagR;
    }

    public static boolean isFlagS() {
        return flagS;
    }

    public static void setFlagS(boolean flagS) {
        FeatureFlags.flagS = flagS;
    }

    public static boolean isFlagR() {
        return flagR;
    }

    public static int getWidthPx() {
        return widthPx;
    }

    public static int getHeightPx() {
        return heightPx;
    }

    /**
     * While flagQ is set the call is dropped, so the last size stored before flagQ was set stays
     * in place.
     */
    public static void setSize(int width,int height) {
        if (flagQ) {
            return;
        }

        widthPx = width;
        heightPx = height;
    }

    /**
     * Set through the setters below. dialogShowing, miniRoomShown and miniRoomPending have no
     * getters here.
     */
    private static boolean dialogShowing;
    private static boolean miniRoomShown;
    private static boolean miniRoomPending;
    private static boolean timeLimitReached;
    private static boolean timeLimitRecorded;
    private static int elapsedSeconds;
    private static int limitSeconds;

    public static void setDialogShowing(boolean showing) {
        dialogShowing = showing;
    }

    public static void setMiniRoomShown(boolean shown) {
        miniRoomShown = shown;
    }

    public static void setMiniRoomPending(boolean pending) {
        miniRoomPending = pending;
    }

    /**
     * timeLimitReached and timeLimitRecorded are separate flags, and each changes only through its
     * own setter.
     */
    public static boolean isTimeLimitReached() {
        return timeLimitReached;
    }

    public static void setTimeLimitReached(boolean reached) {
        timeLimitReached = reached;
    }

    public static boolean isTimeLimitRecorded() {
        return timeLimitRecorded;
    }

    public static void setTimeLimitRecorded(boolean recorded) {
        timeLimitRecorded = recorded;
    }

    /** Keeps the room timer's progress while the room is left, for the next startTimer. */
    public static void saveTimerProgress(int elapsed, int limit) {
        elapsedSeconds = elapsed;
        limitSeconds = limit;
    }

    /**
     * Both stay 0 until saveTimerProgress is first called.
     */
    public static int getElapsedSeconds() {
        return elapsedSeconds;
    }

    public static int getLimitSeconds() {
        return limitSeconds;
    }
}
