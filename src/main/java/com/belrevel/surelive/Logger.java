/*
 * Gives short names for logging at each level, all ending in LogUtils.print with the tag "Logger"
 * unless a tag is passed.
 */
package com.belrevel.surelive;

import android.util.Log;

/**
 * Short log calls; the tagged variants join their parts with spaces. Output goes through
 * LogUtils, so it follows the same switch.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(Object message) {
        // A Throwable is printed as its full stack trace; any other object goes through
        // String.valueOf, so null prints as null.
        LogUtils.print(Log.ERROR, TAG, message instanceof Throwable
                ? Log.getStackTraceString((Throwable) message) : String.valueOf(message));
    }

    public static void e(String tag, Object... parts) {
        LogUtils.print(Log.ERROR, tag, join(parts));
    }

    public static void error(String message) {
        e(message);
    }

    public static void warn(String message) {
        // Warnings always print, since LogUtils drops only levels below WARN.
        LogUtils.print(Log.WARN, TAG, message);
    }

    public static void info(String message) {
        LogUtils.print(Log.INFO, TAG, message);
    }

    public static void info(String tag, String message) {
        // A null tag here falls back to the LogUtils tag, not to "Logger".
        LogUtils.print(Log.INFO, tag, message);
    }

    public static void i(String message) {
        info(message);
    }

    public static void d(Object message) {
        LogUtils.print(Log.DEBUG, TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        d(message);
    }

    public static void log(String message) {
        d(message);
    }

    public static void print(String message) {
        d(message);
    }

    public static void logWithTag(String tag, String message) {
        LogUtils.print(Log.DEBUG, tag, message);
    }

    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        // Parts go through StringBuilder.append, so nulls print as null: e("T", "code", 3) logs
        // "code 3", and no parts give an empty message.
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
