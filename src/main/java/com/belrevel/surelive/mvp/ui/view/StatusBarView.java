/*
 * A view whose height is the platform's status bar height and whose width is whatever the parent
 * offers, for use as a spacer at the top of a layout.
 */
package com.belrevel.surelive.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A strip as tall as the system status bar, for screens drawn under it. */
public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimen by name. If it is not found, the id is 0 and the strip
        // measures zero pixels high.
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Takes the width from the spec whatever its mode, and ignores the height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
