/*
 * Draws a rounded bar at the bottom of the navigator that follows the pager. For each scroll step,
 * the navigator passes the two neighbouring titles and an offset. From them the indicator computes
 * the bar's left and right edges, each through its own interpolator, then blends the bar colour
 * between the two pages' colours and redraws. The line rectangle and the paint are shared with
 * subclasses, which may change the paint before onDraw.
 */
package com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.belrevel.surelive.IPagerIndicator;

/** A rounded line under the current title that slides and stretches as the pager scrolls. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth long, centred on the title. */
    public static final int MODE_EXACTLY = 2;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The current bar bounds, written by onPageScrolled and onSizeChanged and read in onDraw.
     */
    protected final RectF line = new RectF();
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    /**
     * Separate curves for the left and right edges; unequal curves make the bar stretch and then
     * shrink during a swipe.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int[] colors = {0xFF00E3D0};

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults to 3 dp.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /** One colour per title, cycled; the line blends between them while scrolling. */
    public void setColors(int... colors) {
        // An empty array leaves the paint colour as it is.
        this.colors = colors;
    }

    @Override
    public void onPageScrolled(int position, float offset, View from, View to) {
        float fromLeft = edge(from, true), fromRight = edge(from, false);
        float toLeft = edge(to, true), toRight = edge(to, false);
        // For example, a left edge moving from 100 to 300 at offset 0.5 with a linear curve lands
        // at 200.
        line.left = fromLeft + (toLeft - fromLeft) * startInterpolator.getInterpolation(offset);
        line.right = fromRight + (toRight - fromRight) * endInterpolator.getInterpolation(offset);
        // The bar sits yOffset above the bottom of the view and lineHeight tall.
        line.bottom = getHeight() - yOffset;
        line.top = line.bottom - lineHeight;
        if (colors.length > 0) {
            int a = colors[position % colors.length];
            // Colours are chosen by page index modulo the count; with two colours, page 2 blends
            // colour 0 into colour 1.
            int b = colors[(position + 1) % colors.length];
            paint.setColor((Integer) new ArgbEvaluator().evaluate(offset, a, b));
        }
        invalidate();
    }

    /**
     * Returns one edge of the bar for a title, measured from the title's centre so that every mode
     * stays centred.
     */
    private float edge(View title, boolean left) {
        float center = (title.getLeft() + title.getRight()) / 2f;
        float half;
        if (mode == MODE_EXACTLY) {
            // For example, a lineWidth of 40 on a title centred at 150 gives edges 130 and 170.
            half = lineWidth / 2;
        } else if (mode == MODE_WRAP_CONTENT) {
            // Half the title's width minus its left and right padding.
            half = (title.getWidth() - title.getPaddingLeft() - title.getPaddingRight()) / 2f;
        } else {
            half = title.getWidth() / 2f;
        }
        return left ? center - half : center + half;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the bar on the bottom edge after a resize, even before any scroll callback.
        line.bottom = h - yOffset;
        line.top = line.bottom - lineHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
