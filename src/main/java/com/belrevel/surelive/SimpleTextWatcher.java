/*
 * Empty before and after callbacks leave onTextChanged, still abstract from TextWatcher, as the
 * only method a subclass must write.
 */
package com.belrevel.surelive;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher where only onTextChanged needs to be written. */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
