/*
 * Adds a text-size switch to the simple title's colour flip, at the same halfway point. The size
 * switch applies only when both sizes have been set to positive values.
 */
package com.belrevel.common.widget.magicindicator.titles;

import android.content.Context;

import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/** A title that flips colour, and text size when both sizes are set (sp), halfway through a swipe. */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    private float normalTextSize;
    private float selectedTextSize;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        // TextView.setTextSize(float) takes scaled pixels (sp), so the stored sizes are in sp.
        setTextSize(normalTextSize);
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    @Override
    public void onSelectionFraction(float fraction) {
        // The colour comes from the parent, using the same 0.5 threshold as the size below.
        super.onSelectionFraction(fraction);
        // If either size is unset (0), the text size is never changed by selection.
        if (normalTextSize > 0 && selectedTextSize > 0) {
            setTextSize(fraction >= 0.5f ? selectedTextSize : normalTextSize);
        }
    }
}
