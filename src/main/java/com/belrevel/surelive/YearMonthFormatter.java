package com.belrevel.surelive;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YearMonthFormatter {
    private static WeakReference<SimpleDateFormat> formatCache;

    public static String formatYearMonth(Date date) {
        if (formatCache == null || formatCache.get() == null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            formatCache = new WeakReference<>(sdf);
        }

        SimpleDateFormat format = formatCache.get();
        return format.format(date);
    }
}
