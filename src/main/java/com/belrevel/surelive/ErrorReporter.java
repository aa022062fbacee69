/*
 * Logs errors under one tag: handle skips null and logs the error's string at debug level, while
 * report logs at error level with the full stack trace.
 */
package com.belrevel.surelive;

import android.util.Log;

/** Where errors that reach an observer end up: the log. */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    public static void handle(Throwable e) {
        if (e != null) {
            Log.d(TAG, "request failed: " + e);
        }
    }

    public static void report(Throwable e) {
        Log.e(TAG, "unexpected error", e);
    }
}
