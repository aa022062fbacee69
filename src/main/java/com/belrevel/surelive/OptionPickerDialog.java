/*
 * Fills OptionPicker's wheel with one column of strings, optionally labelled with a unit, or with
 * two cascading columns. In the cascading case a second NumberPicker is refilled from a per-row
 * list whenever the first wheel moves. firstItems and secondItems hold the values onSubmit
 * reports, so a setter must run before the user confirms.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of one column (optionally with a unit) or of two cascading columns, where the second
 * column's values depend on the first one's position.
 */
public class OptionPickerDialog extends OptionPicker<String> {

    public interface OnOptionSelectedListener {
        /** second is the second column's value, or the unit (empty without one) for one column. */
        void onOptionSelected(String first, String second, int index1, int index2);
    }

    private List<String> firstItems = new ArrayList<>();
    /**
     * Row i of the first column owns the list secondItems.get(i); null means one-column mode,
     * which onSubmit and setSelectedPositions check.
     */
    private List<? extends List<String>> secondItems;
    private String unit = "";
    private NumberPicker secondWheel;
    private OnOptionSelectedListener listener;

    public OptionPickerDialog(Context context) {
        super(context);
    }

    @Override
    public void setItems(List<String> items) {
        firstItems = items;
        secondItems = null;
        fill(wheel, items, 0);
    }

    public void setItemsWithUnit(List<String> items, String unit) {
        setItems(items);
        this.unit = unit;
        List<String> labels = new ArrayList<>();
        for (String item : items) {
            labels.add(item + unit);
        }
        // Only the labels carry the unit: with items 170 and 180 and unit cm the wheel shows 170cm
        // and 180cm, while onSubmit still reports 170 and cm separately.
        fill(wheel, labels, 0);
    }

    public void setCascadeItems(List<String> first, List<? extends List<String>> second) {
        firstItems = first;
        secondItems = second;
        fill(wheel, first, 0);
        // The second wheel and its value listener are created on the first cascade call only;
        // later calls reuse them.
        if (secondWheel == null) {
            secondWheel = addWheel();
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal, 0));
        }
        fillSecond(0, 0);
    }

    private void fillSecond(int group, int selected) {
        // A first-column row with no matching group gets an empty second column instead of an
        // index error.
        fill(secondWheel, group < secondItems.size() ? secondItems.get(group) : new ArrayList<>(), selected);
    }

    public void setSelectedPositions(int index1, int index2) {
        setSelectedIndex(index1);
        if (secondItems != null) {
            // Reads the first wheel back rather than using index1, so the second column is filled
            // for the row actually shown.
            fillSecond(wheel.getValue(), index2);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSubmit() {
        int i = wheel.getValue();
        if (listener == null || i >= firstItems.size()) {
            return;
        }
        if (secondItems == null) {
            listener.onOptionSelected(firstItems.get(i), unit, i, 0);
        } else if (i < secondItems.size() && secondWheel.getValue() < secondItems.get(i).size()) {
            int j = secondWheel.getValue();
            listener.onOptionSelected(firstItems.get(i), secondItems.get(i).get(j), i, j);
        }
    }
}
