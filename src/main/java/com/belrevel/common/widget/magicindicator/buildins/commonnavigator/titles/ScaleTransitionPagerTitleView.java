/*
 * Extends the simple title so that the selection fraction both blends the text colour and scales
 * the view. A fraction of 0 gives the normal colour at minScale, and 1 gives the selected colour
 * at full size.
 */
package com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/** A title that blends its colour and grows from minScale to full size as it gets selected. */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onSelectionFraction(float fraction) {
        // Blends rather than switching at one half, so the colour changes smoothly during a swipe.
        setTextColor((Integer) new ArgbEvaluator().evaluate(fraction, normalColor, selectedColor));
        // For example, a minScale of 0.75 at a fraction of 0.5 gives 0.875.
        float scale = minScale + (1f - minScale) * fraction;
        setScaleX(scale);
        setScaleY(scale);
    }
}
