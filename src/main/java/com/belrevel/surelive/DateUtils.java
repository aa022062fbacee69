/*
 * Small helpers: the closed-feature tip from VersionUtil, a random instant between two dates, and
 * fading a view in or out with ViewPropertyAnimator.
 */
package com.belrevel.surelive;

import android.view.View;

import java.util.Date;
import java.util.Random;

public class DateUtils {

    public static String getFunctionClosedTip() {
        return VersionUtil.getTip();
    }

    /** A random day between two "yyyy-MM-dd" dates. */
    public static Date randomBetween(String from, String to) {
        long start = VersionUtil.parseTime(from, "yyyy-MM-dd");
        long end = VersionUtil.parseTime(to, "yyyy-MM-dd");
        // nextDouble is in [0, 1), so the result runs from start up to just before end. For
        // example, start 0, end 1000 and a draw of 0.25 give 250 ms. The time of day is not
        // truncated.
        return new Date(start + (long) (new Random().nextDouble() * (end - start)));
    }

    public static void showWithAnim(View view, int durationMillis) {
        // Alpha is set to 0 before the view becomes visible, so it never shows a frame at full
        // opacity.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMillis).start();
    }

    public static void hideWithAnim(View view, int durationMillis) {
        // The view becomes GONE only when the fade ends normally. A canceled animation does not
        // run the end action and leaves the view visible.
        view.animate().alpha(0f).setDuration(durationMillis).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
