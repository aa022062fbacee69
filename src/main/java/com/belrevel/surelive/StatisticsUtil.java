/*
 * Writes events and page numbers only to Logcat at info level; report is the String-typed form of
 * onEvent.
 */
package com.belrevel.surelive;

import android.util.Log;

import java.util.Map;

/** Usage events and page views, written to the log under the tag "Statistics". */
public class StatisticsUtil {

    private static final String TAG = "Statistics";

    public static void onEvent(String eventId, String label, Map<?, ?> params) {
        // A null label or params print as "null" through string concatenation.
        Log.i(TAG, eventId + " " + label + " " + params);
    }

    public static void report(String eventId, String label, Map<String, String> params) {
        onEvent(eventId, label, params);
    }

    public static void recordPage(int page) {
        Log.i(TAG, "page " + page);
    }
}
