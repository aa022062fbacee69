/*
 * Keeps the end compound-drawable slot in step with focus and text. The constructor picks the
 * icon, then installs its own focus listener and text watcher; both call updateClearIcon before
 * passing events on to the optional FocusChangeListener and ClearTextWatcher. The internal focus
 * listener is set through super, so callers must use setFocusChangeListener: a call to
 * setOnFocusChangeListener would replace that listener, and the icon would stop following focus.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/** An EditText with a clear icon at its end, shown while it has focus and text; tapping it empties the box. */
public class ClearEditText extends EditText {
    private final Drawable clearIcon;
    private ClearTextWatcher clearTextWatcher;
    private FocusChangeListener focusChangeListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the end (right) slot, so an end drawable given in the layout becomes the
        // icon; otherwise a system icon is sized to 1.2 times the text size, e.g. 20px text gives
        // a 24px square, because setCompoundDrawables needs bounds already set.
        Drawable icon = getCompoundDrawables()[2];
        if (icon == null) {
            icon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            int size = (int) (getTextSize() * 1.2f);
            icon.setBounds(0, 0, size, size);
        }
        clearIcon = icon;
        // Hides a layout-given icon at once unless the box already has focus and text.
        updateClearIcon();
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearIcon();
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (clearTextWatcher != null) {
                    clearTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this callback refreshes the icon; the other two only forward.
                updateClearIcon();
                if (clearTextWatcher != null) {
                    clearTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (clearTextWatcher != null) {
                    clearTextWatcher.afterTextChanged(s);
                }
            }
        });
    }

    public void setClearTextWatcher(ClearTextWatcher clearTextWatcher) {
        this.clearTextWatcher = clearTextWatcher;
    }

    public void setFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    private void updateClearIcon() {
        // Called from the super constructor's setText before the icon is set.
        if (clearIcon == null) {
            return;
        }
        // The icon shows only while the box is focused and holds at least one character, e.g. an
        // empty focused box shows none.
        boolean show = hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        // The other three slots are passed back unchanged, so only the end icon changes.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A lift counts as a tap on the icon when it lands within the right padding plus the
        // drawable; while the icon is hidden, slot 2 is null, so such taps are handled normally.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Clearing goes through setText, so the text watcher fires, hides the icon and passes
            // the change on to the ClearTextWatcher.
            setText("");
            // The up event is consumed here and super never gets it, so the tap does not also act
            // on the text.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface ClearTextWatcher extends TextWatcher {
    }

    public interface FocusChangeListener {
        void onFocusChange(View v, boolean focus);
    }
}
