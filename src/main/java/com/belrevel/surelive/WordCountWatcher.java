/*
 * A TextWatcher that keeps an Editable at most max characters long and writes "length/max" into a
 * second TextView after each change.
 */
package com.belrevel.surelive;

import android.text.Editable;
import android.widget.TextView;

/** Shows "count/max" for the watched text and cuts off what goes beyond max. */
public class WordCountWatcher extends SimpleTextWatcher {
    private final TextView countView;
    private final int max;

    public WordCountWatcher(TextView countView, int max) {
        this.countView = countView;
        this.max = max;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > max) {
            // Changing the Editable here makes Android call afterTextChanged again. On that second
            // pass the length equals max, so nothing is deleted. For example, with max 10, pasting
            // 13 characters deletes the last 3 and the counter shows "10/10".
            s.delete(max, s.length());
        }
        countView.setText(s.length() + "/" + max);
    }
}
