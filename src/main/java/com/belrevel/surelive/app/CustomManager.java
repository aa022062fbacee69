/*
 * A LinearLayoutManager that adds nothing of its own. The one-argument constructor keeps the
 * default: vertical and not reversed.
 */
package com.belrevel.surelive.app;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** The list layout manager the screens share (vertical unless told otherwise). */
public class CustomManager extends LinearLayoutManager {

    public CustomManager(Context context) {
        super(context);
    }

    public CustomManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
