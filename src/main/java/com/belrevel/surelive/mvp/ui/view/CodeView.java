/*
 * A verification code box built on PasswordView. It takes six characters and shows them unmasked,
 * and it passes the whole current text to a listener after each edit. It also opens or closes the
 * soft keyboard.
 */
package com.belrevel.surelive.mvp.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.belrevel.common.widget.PasswordView;

/** A six-box verification code input that reports the code on every change. */
public class CodeView extends PasswordView {
    private OnCodeInputListener listener;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixes the box count at six before the text watcher is attached.
        setLength(6);
        setMasked(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including partial and empty text. A listener must check
                // the length itself before it treats the code as complete. If no listener is set
                // yet, the edits are dropped.
                if (listener != null) {
                    listener.onInput(s.toString());
                }
            }
        });
    }

    public void setListener(OnCodeInputListener listener) {
        this.listener = listener;
    }

    public void showSoftInput() {
        // The view takes focus first, because the input method shows a keyboard for the focused
        // view.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard by this view's window token, so the view must be attached to a
            // window for the call to find it.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public interface OnCodeInputListener {
        void onInput(String code);
    }
}
