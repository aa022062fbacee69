/*
 * Builds a single grey, centred tip line from up to three parts, leaving out any part that is null
 * or empty.
 */
package com.belrevel.surelive.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A centred grey line in a group chat telling who joined, left or was moved. */
public class GroupTipView extends TextView {

    public GroupTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(12);
    }

    public void setTip(String operator, String info, String action) {
        StringBuilder tip = new StringBuilder();
        // The text order is operator, action, info, which differs from the parameter order. For
        // example, ("Ann", "Bob", "removed") reads "Ann removed Bob", and (null, "", "left") reads
        // just "left".
        for (String part : new String[]{operator, action, info}) {
            if (part != null && !part.isEmpty()) {
                tip.append(tip.length() > 0 ? " " : "").append(part);
            }
        }
        setText(tip);
    }
}
