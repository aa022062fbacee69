/*
 * Adds nothing to ClearEditText; it only gives those forms a type of their own, with the same
 * constructor.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The ClearEditText of the password and search forms. */
public class CanClearEditText extends ClearEditText {

    public CanClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
