/*
 * Turns a numeric EditText into a row of square digit boxes. The field's own text is drawn
 * transparent, and onDraw paints one box per allowed digit, with a dot or the digit in each box
 * that is filled. A TextWatcher compares the length before and after each edit to tell the
 * listener whether characters were added or removed. It also reports when an addition fills the
 * last box. setLength sets both the box count and the input limit, so the two always agree.
 */
package com.belrevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** A row of digit boxes fed by the keyboard; masked with dots unless told otherwise. */
public class PasswordView extends EditText {
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int length = 4;
    private boolean masked = true;
    private PasswordListener listener;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        // Transparent text hides the EditText's own rendering, leaving only what onDraw paints.
        setTextColor(Color.TRANSPARENT);
        // Installs the length filter for the default of 4, so typing stops when the boxes are
        // full.
        setLength(length);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        addTextChangedListener(new TextWatcher() {
            // Text length before the current edit, kept to tell an addition from a deletion.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // With no listener set, edits are accepted but not reported.
                if (listener == null) {
                    return;
                }
                listener.onTextChanged(text);
                boolean added = text.length() > before;
                // For example, going from "12" to "123" reports key "3" with added true; deleting
                // back to "12" reports "" with added false.
                listener.onKeyInput(added ? text.substring(before) : "", added);
                // Fires only when an addition reaches the full length, so deleting and retyping
                // the last digit fires it again.
                if (added && text.length() == length) {
                    listener.onInputFinished();
                }
            }
        });
    }

    protected void setLength(int length) {
        this.length = length;
        // setFilters replaces every filter on the field with this single length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    protected void setMasked(boolean masked) {
        // Does not redraw; the change shows on the next draw.
        this.masked = masked;
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    public String getPassText() {
        return getText().toString();
    }

    public void clear() {
        // Clearing passes through the watcher, so the listener sees "" with added false.
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        // For example, a 400 by 80 view with length 4 gives cells of 100, boxes of 64 (80% of the
        // smaller of cell and height), a top of 8, and box 1 starting at 100 + 18 = 118.
        float cell = (float) getWidth() / length;
        float side = Math.min(cell, getHeight()) * 0.8f;
        float top = (getHeight() - side) / 2f;
        for (int i = 0; i < length; i++) {
            float left = cell * i + (cell - side) / 2f;
            canvas.drawRect(left, top, left + side, top + side, boxPaint);
            if (i < text.length()) {
                String c = masked ? "●" : text.substring(i, i + 1);
                // The baseline is lowered by half the text size from the box centre and raised by
                // the descent, so the glyph sits near the middle of the box.
                canvas.drawText(c, left + side / 2f, top + (side + textPaint.getTextSize()) / 2f - textPaint.descent(), textPaint);
            }
        }
    }

    public interface PasswordListener {
        void onTextChanged(String text);

        /** key: the characters just typed, or "" when one was deleted. */
        void onKeyInput(String key, boolean added);

        void onInputFinished();
    }
}
