/*
 * Same dp conversion using Resources.getSystem(), which carries the system display metrics rather
 * than any context's.
 */
package com.belrevel.surelive;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display metrics.
 */
public final class DensityUtils {

    /**
     * Read once when the class loads, so it does not follow later rotations or size changes.
     */
    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        // For example, 1.5 dp at density 3 gives 4.5, which rounds to 5 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
