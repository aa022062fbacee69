/*
 * Builds a date picker on top of OptionPicker, using the base wheel for years and adding a month
 * wheel and, in YEAR_MONTH_DAY mode, a day wheel. In day mode, any change to the year or month
 * wheel recalculates the day wheel's maximum, so February 2024 allows 29 days and February 2023
 * only 28. The constructor offers the last 100 years up to the current one and selects today.
 * onSubmit builds the date from the wheels, using day 1 in YEAR_MONTH mode.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/** Year / month (/ day) picker; submit hands the chosen date to the listener. */
public class DatePicker extends OptionPicker<String> {

    public enum Mode {
        YEAR_MONTH, YEAR_MONTH_DAY
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    private final NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private OnDateSelectedListener listener;

    public DatePicker(Context context, Mode mode) {
        super(context);
        // Month wheel values 1–12 are Calendar months plus one; updateDays and onSubmit subtract
        // one.
        monthWheel = addWheel();
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        if (mode == Mode.YEAR_MONTH_DAY) {
            dayWheel = addWheel();
            dayWheel.setMinValue(1);
            NumberPicker.OnValueChangeListener updateDays = (picker, oldVal, newVal) -> updateDays();
            wheel.setOnValueChangedListener(updateDays);
            monthWheel.setOnValueChangedListener(updateDays);
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        setYearRange(year - 100, year);
        setSelectedDate(new Date());
    }

    private void updateDays() {
        if (dayWheel != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // clear() first leaves only year, month and day 1 set. Calendar months are 0-based, so
            // wheel value 2 becomes 1, February.
            calendar.set(wheel.getValue(), monthWheel.getValue() - 1, 1);
            dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    public void setYearRange(int start, int end) {
        // Drops any labels the base picker set, so the wheel shows the year numbers themselves.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(start);
        wheel.setMaxValue(end);
        updateDays();
    }

    public void setSelectedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        wheel.setValue(calendar.get(Calendar.YEAR));
        monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
        // The day range is refitted to the new year and month before the day is set, so a date
        // such as the 31st is applied to a wheel that already allows 31 days.
        updateDays();
        if (dayWheel != null) {
            dayWheel.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** Vertical space around the wheels, in pixels. */
    public void setLineSpacing(float spacing) {
        wheels.setPadding(0, (int) spacing, 0, (int) spacing);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // clear() removes the current time of day, so the date is midnight in the default time
            // zone.
            calendar.set(wheel.getValue(), monthWheel.getValue() - 1, dayWheel == null ? 1 : dayWheel.getValue());
            listener.onDateSelected(calendar.getTime());
        }
    }
}
