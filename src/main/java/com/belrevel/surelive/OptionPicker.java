/*
 * Builds a bottom-docked Dialog entirely in code: a bar of three text views over a row of
 * NumberPicker wheels, with the first wheel made in the constructor. setItems turns items into
 * labels with String.valueOf and fills that wheel. Submit reports the wheel's position, with 0 for
 * the other two options. Subclasses add wheels with addWheel, fill them with fill and override
 * onSubmit to report them.
 */
package com.belrevel.surelive;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker: a bar with cancel, title and submit over one or more wheels. Submit hands the
 * chosen positions to the listener and closes the picker; cancel only closes it.
 */
public class OptionPicker<T> extends Dialog {

    public interface OnSelectListener {
        /**
         * Reports at most three positions; the base picker fills only the first.
         */
        void onSelected(int options1, int option2, int options3);
    }

    private final LinearLayout root;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView submitView;
    protected final LinearLayout wheels;
    protected final NumberPicker wheel;
    /**
     * Kept by reference; onSubmit only checks whether it is empty.
     */
    private List<T> items = new ArrayList<>();
    private OnSelectListener listener;

    public OptionPicker(Context context) {
        super(context);
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        cancelView = barText(bar, "取消", 0);
        // Weight 1 makes the title take all the width left by cancel and submit, which keeps those
        // two at the ends of the bar.
        titleView = barText(bar, "", 1);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText(bar, "确定", 0);
        root.addView(bar);
        wheels = new LinearLayout(context);
        root.addView(wheels);
        wheel = addWheel();
        setContentView(root);
        cancelView.setOnClickListener(v -> dismiss());
        submitView.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        // getWindow can be null. When a window exists, the dialog sits at the bottom and spans the
        // full screen width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView barText(LinearLayout bar, String text, int weight) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setPadding(30, 30, 30, 30);
        // Weight 0 means wrap content. Any other weight means width 0 plus that weight, so the
        // view takes a share of the free space.
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(getContext());
        // Blocking descendant focus stops the wheel's text field from taking focus and opening the
        // keyboard. Wrapping is off, so the wheel stops at both ends.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows values on the wheel and selects the given position (kept in range). */
    protected static void fill(NumberPicker picker, List<String> values, int selected) {
        // Old labels are cleared first so they are never shown or checked against the new range
        // while min and max change.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // An empty list still gets range 0..0 because max may not be below min. The wheel then
        // shows the plain number 0.
        picker.setMaxValue(Math.max(0, values.size() - 1));
        if (!values.isEmpty()) {
            picker.setDisplayedValues(values.toArray(new String[0]));
        }
        // Clamps into range: with 5 values, selected 7 gives 4 and selected -2 gives 0; an empty
        // list gives 0.
        picker.setValue(Math.max(0, Math.min(selected, values.size() - 1)));
    }

    protected void onSubmit() {
        // Nothing is reported for an empty list, since the wheel's 0 would point at no item.
        if (listener != null && !items.isEmpty()) {
            listener.onSelected(wheel.getValue(), 0, 0);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(String.valueOf(item));
        }
        // The selection resets to the first item on every call.
        fill(wheel, labels, 0);
    }

    public void setSelectedIndex(int index) {
        // Clamped to the wheel's range, so index 9 on a 3-item wheel selects 2.
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(index, wheel.getMaxValue())));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBgColor(int color) {
        root.setBackgroundColor(color);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /** Size in pixels. */
    public void setTitleSize(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setCancelColor(int color) {
        cancelView.setTextColor(color);
    }

    public void setCancelSize(float sp) {
        // Unlike setTitleSize, this value is in sp, the unit that TextView.setTextSize(float)
        // uses.
        cancelView.setTextSize(sp);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void setSubmitColor(int color) {
        submitView.setTextColor(color);
    }

    public void setSubmitSize(float sp) {
        submitView.setTextSize(sp);
    }

    public void setSubmitText(String text) {
        submitView.setText(text);
    }
}
