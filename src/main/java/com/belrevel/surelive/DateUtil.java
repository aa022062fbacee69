/*
 * Formats chat timestamps relative to the current date, in the device's default time zone and
 * calendar.
 */
package com.belrevel.surelive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else the full date. */
    public static String formatChatTime(Date date) {
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else {
            // This is a day-of-year difference within one year: now day 45 and then day 44 give 1,
            // which means yesterday. A future date gives a negative number and takes the "MM-dd
            // HH:mm" pattern. December 31 seen on January 1 takes the full-date branch because the
            // years differ.
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            pattern = days == 0 ? "HH:mm" : days == 1 ? "昨天 HH:mm" : "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
