/*
 * Draws the parent's line with a left-to-right colour gradient between the two set colours instead
 * of a solid colour. The shader is rebuilt on every draw, just before the parent paints.
 */
package com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/** A LinePagerIndicator whose line runs from a start colour to an end colour. */
public class GradLinePagerIndicator extends LinePagerIndicator {
    /**
     * Both ends default to opaque white, giving a solid white line until they are set.
     */
    private int startColor = 0xFFFFFFFF;
    private int endColor = 0xFFFFFFFF;

    public GradLinePagerIndicator(Context context) {
        super(context);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient spans the line's current left and right edges, so it moves and stretches
        // with the line. The shader takes the place of the colour that onPageScrolled blends.
        paint.setShader(new LinearGradient(line.left, 0, line.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        super.onDraw(canvas);
    }
}
