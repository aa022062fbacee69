/*
 * Draws a drawable, sized once in the constructor, so that its middle lines up with the middle of
 * the line's font box.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.style.ImageSpan;

/** An icon of the given size drawn centred on the text line. */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resId, int width, int height) {
        super(sized(ContextCompat.getDrawable(context, resId), width, height));
    }

    private static Drawable sized(Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // ascent is negative, so (descent + ascent) / 2 is the text middle relative to baseline y.
        // With y 100, ascent -40, descent 10 and a 30 px icon, transY is 100 - 15 - 15 = 70.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
