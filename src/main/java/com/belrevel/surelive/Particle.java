/*
 * Computes a drawable's position, rotation and alpha at a burst time and draws it centred on that
 * point. draw shows nothing until update has placed the particle inside its lifetime.
 */
package com.belrevel.surelive;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

/** One piece of a burst: a picture that flies, turns and fades over its lifetime (times in ms, px). */
public class Particle {
    private final Drawable drawable;
    float startX, startY, speedX, speedY, accX, accY, scale, startRotation, rotationSpeed;
    long birth;
    private float x, y, rotation;
    private boolean visible;

    Particle(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        // mutate() gives this particle its own drawable state, so changing its alpha leaves other
        // drawables from the same resource untouched.
        this.drawable = state == null ? drawable : state.newDrawable().mutate();
    }

    /** Moves the particle to time t of the burst; it shows only within its lifetime. */
    void update(long t, long timeToLive, long fadeOutMillis, Interpolator fadeOut) {
        long age = t - birth;
        visible = age >= 0 && age <= timeToLive;
        if (!visible) {
            return;
        }
        x = startX + speedX * age + accX * age * age / 2;
        y = startY + speedY * age + accY * age * age / 2;
        // rotationSpeed is in degrees per second, hence the division by 1000 of an age in ms.
        rotation = startRotation + rotationSpeed * age / 1000f;
        long fadeStart = timeToLive - fadeOutMillis;
        // Fading covers the last fadeOutMillis of life. With timeToLive 1000 and fadeOutMillis
        // 300, fading starts at age 700, and at age 850 the interpolator gets 0.5, so a linear
        // curve gives alpha 127. A fadeOutMillis of 0 never fades and never divides.
        float fade = age <= fadeStart ? 0 : fadeOut.getInterpolation((age - fadeStart) / (float) fadeOutMillis);
        drawable.setAlpha((int) (255 * (1 - fade)));
    }

    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        // A drawable without an intrinsic size is drawn as a 48 px square.
        int halfWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() / 2 : 24;
        int halfHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() / 2 : 24;
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotation);
        canvas.scale(scale, scale);
        drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        drawable.draw(canvas);
        canvas.restore();
    }
}
