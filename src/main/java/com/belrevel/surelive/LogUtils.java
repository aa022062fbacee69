/*
 * Sends every level through print, which drops VERBOSE, DEBUG and INFO while debugEnabled is false
 * and always passes WARN and ERROR to android.util.Log. Tagged variants format their pattern
 * first, and untagged ones use the fixed tag.
 */
package com.belrevel.surelive;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * App log. Messages below WARN are written only while logging is enabled (see init); format
 * variants take String.format patterns.
 */
public final class LogUtils {

    private static final String TAG = "surelive";

    /**
     * Public and writable, so any code can switch logging; print reads only debugEnabled, and init
     * sets both flags to the same value.
     */
    public static boolean debugEnabled = true;
    public static boolean isDebug = true;

    private LogUtils() {
    }

    public static void init(boolean log, boolean console, String logFolder, String logWebSocket) {
        debugEnabled = log;
        isDebug = log;
    }

    public static String getDefaultLogFolder() {
        // Only builds the path under external storage; the folder is not created here.
        return new File(Environment.getExternalStorageDirectory(), "surelive/log").getPath();
    }

    static void print(int level, String tag, String message) {
        // Android levels rise from VERBOSE to ASSERT, so this test keeps WARN, ERROR and ASSERT
        // even when logging is off.
        if (level < Log.WARN && !debugEnabled) {
            return;
        }
        // A null tag falls back to "surelive" and a null message prints as the text null.
        Log.println(level, tag == null ? TAG : tag, String.valueOf(message));
    }

    private static String format(String pattern, Object... args) {
        // Without arguments the pattern is returned as written, so a literal percent sign in a
        // plain message is printed unchanged.
        if (pattern == null || args == null || args.length == 0) {
            return pattern;
        }
        try {
            // A bad pattern or mismatched argument throws an IllegalFormatException and the raw
            // pattern is logged instead: "%d users" with the argument "x" logs "%d users".
            return String.format(pattern, args);
        } catch (RuntimeException e) {
            return pattern;
        }
    }

    public static void e(String message) {
        print(Log.ERROR, TAG, message);
    }

    public static void e(String tag, String pattern, Object... args) {
        print(Log.ERROR, tag, format(pattern, args));
    }

    public static void error(String tag, String pattern, Object... args) {
        e(tag, pattern, args);
    }

    public static void logError(String tag, String pattern, Object... args) {
        e(tag, pattern, args);
    }

    public static void warn(String tag, String pattern, Object... args) {
        print(Log.WARN, tag, format(pattern, args));
    }

    public static void info(String message) {
        print(Log.INFO, TAG, message);
    }

    public static void info(String tag, String pattern, Object... args) {
        print(Log.INFO, tag, format(pattern, args));
    }

    public static void logInfo(String tag, String pattern, Object... args) {
        info(tag, pattern, args);
    }

    public static void log(String message) {
        print(Log.DEBUG, TAG, message);
    }

    public static void debug(String message) {
        print(Log.DEBUG, TAG, message);
    }

    public static void debug(String tag, String pattern, Object... args) {
        print(Log.DEBUG, tag, format(pattern, args));
    }

    public static void d(String tag, String pattern, Object... args) {
        debug(tag, pattern, args);
    }

    public static void logDebug(String message) {
        debug(message);
    }

    public static void logDebug(String tag, String pattern, Object... args) {
        debug(tag, pattern, args);
    }

    public static void logException(Throwable t) {
        logTaggedException(TAG, t);
    }

    public static void printException(Throwable t) {
        logTaggedException(TAG, t);
    }

    public static void logTaggedException(String tag, Throwable t) {
        // The whole stack trace is logged at ERROR, so it is kept even when debug logging is off.
        print(Log.ERROR, tag, Log.getStackTraceString(t));
    }
}
