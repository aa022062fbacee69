/*
 * draw stretches the whole bitmap to fill getBounds(), so whoever sets the bounds decides the
 * size. Nothing is drawn while the bitmap is null or recycled.
 */
package com.belrevel.surelive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** An inline image for Html text: empty until its loader sets bitmap, then drawn into its bounds. */
public class ScaledBitmapDrawable extends Drawable {
    public Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, getBounds(), null);
        }
    }

    /**
     * Alpha and color filters are ignored. getOpacity reports TRANSLUCENT, so the drawable is
     * never treated as opaque.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
