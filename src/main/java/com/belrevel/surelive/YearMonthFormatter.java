/*
 * Formats a date as a four-digit year, a hyphen and a two-digit month.
 */
package com.belrevel.surelive;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YearMonthFormatter {
    /**
     * A weak reference, so the garbage collector can reclaim the formatter; formatYearMonth then
     * builds a new one on its next call.
     */
    private static WeakReference<SimpleDateFormat> formatCache;

    public static String formatYearMonth(Date date) {
        SimpleDateFormat format = formatCache == null ? null : formatCache.get();
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            formatCache = new WeakReference<>(format);
        }
        return format.format(date);
    }
}
