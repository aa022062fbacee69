/*
 * Returns a copy of a drawable tinted with one color for every state, using the support library so
 * the tint works across API levels.
 */
package com.belrevel.surelive;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableTintHelper {
    private static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        // The tint is set on the wrapped drawable, so callers must use the returned drawable
        // rather than the one passed in.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
        return wrappedDrawable;
    }
}
