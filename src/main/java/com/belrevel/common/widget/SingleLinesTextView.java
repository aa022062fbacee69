/*
 * Measures its width as if there were no limit, so the text is laid out at its full length and a
 * scrolling animation can move across the whole line.
 */
package com.belrevel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view that measures its whole line however wide, so a marquee animation can scroll it. */
public class SingleLinesTextView extends TextView {

    public SingleLinesTextView(Context context) {
        super(context);
    }

    public SingleLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width spec lets the view take its text's full width instead of the width
        // the parent offers.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
    }
}
