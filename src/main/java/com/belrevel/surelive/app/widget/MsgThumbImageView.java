/*
 * Clips the normal ImageView drawing to a rounded rectangle the size of the view; the path is
 * rebuilt on every draw, so a size change needs no extra handling, and center crop fills the
 * rounded frame.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The thumbnail of a picture chat message, drawn with rounded corners. */
public class MsgThumbImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is 8dp, in pixels.
        float radius = 8 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image, so it does not affect later drawing on the
        // same canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
