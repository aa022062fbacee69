/*
 * Converts dp to pixels with the given context's density, rounding to the nearest pixel; dpToPx is
 * the float form of dip2px.
 */
package com.belrevel.surelive;

import android.content.Context;

/**
 * dp to pixel conversion with a context's display metrics.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, double dp) {
        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
        return (int) Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }
}
