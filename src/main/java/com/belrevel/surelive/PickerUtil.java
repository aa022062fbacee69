/*
 * Wraps DatePicker in year-month-day mode for callers that only need the picked Date.
 */
package com.belrevel.surelive;

import android.content.Context;

import java.util.Date;

public class PickerUtil {

    public interface DatePickListener {
        void onPicked(Date date);
    }

    /** Opens a year-month-day picker over the last hundred years; the chosen day goes to the listener. */
    public static void showTimePicker(Context context, DatePickListener listener) {
        DatePicker picker = new DatePicker(context, DatePicker.Mode.YEAR_MONTH_DAY);
        // The method reference forwards the picked Date unchanged.
        picker.setOnDateSelectedListener(listener::onPicked);
        picker.show();
    }
}
