/*
 * A TextWatcher that caps the UTF-8 byte length of an EditText's text by dropping newly typed
 * characters, then passes every callback on to an optional delegate. Only onTextChanged does the
 * trimming; the before and after callbacks are passed straight through.
 */
package com.belrevel.surelive;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;

/**
 * @desc 根据字节长度限制文字输入框输入内容
 */
public class ByteLengthLimitWatcher implements TextWatcher {

    private EditText editText;

    private int maxBytes;

    private TextWatcher delegate;

    public ByteLengthLimitWatcher(EditText editText, TextWatcher delegate, int maxBytes) {
        this.editText = editText;
        this.delegate = delegate;

        // A non-positive limit is stored as 0, and onTextChanged only trims when maxBytes is above
        // 0, so 0 means no limit.
        if (maxBytes <= 0) {
            maxBytes = 0;
        }

        this.maxBytes = maxBytes;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (delegate != null) {
            delegate.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            s.toString();
            // Only insertions are checked (count is the number of new characters); deletions never
            // need trimming.
            if (count > 0) {
                try {
                    if (maxBytes > 0) {
                        // i counts how many of the new characters are kept, starting with all of
                        // them and dropping one from the end of the inserted run per pass. For
                        // example, maxBytes 10, text "abcdefgh" with "你好" pasted at the end (start
                        // 8, count 2): keeping 2 gives 14 bytes and keeping 1 gives 11, both at or
                        // above 10, so i reaches 0 and the text stays "abcdefgh" with the cursor
                        // at 8.
                        for (int i = count; ; ) {
                            String newStr = s.toString().substring(0, start + i) + s.toString().substring(start + count);
                            // 超出字节限制时逐个去掉新输入的字符
                            if (newStr.getBytes("UTF-8").length >= maxBytes && i-- > 0) {
                                continue;
                            }
                            //修改输入框内容
                            //改变光标位置
                            if (!newStr.equals(s.toString())) {
                                editText.setText(newStr);
                                editText.setSelection(i + start);
                            }
                            break;
                        }
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // The delegate receives the original s and counts, even when the box was just rewritten.
        if (delegate != null) {
            delegate.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (delegate != null) {
            delegate.afterTextChanged(s);
        }
    }
}
