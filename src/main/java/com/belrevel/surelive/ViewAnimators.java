/*
 * Builds horizontal slide animations for views.
 */
package com.belrevel.surelive;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/** Ready-made view animations. */
public class ViewAnimators {

    /** Slides the view horizontally from fromX to toX after delay ms, over duration ms. */
    public static ObjectAnimator createAnimator(View view, float fromX, float toX, long delay, long duration, TimeInterpolator interpolator) {
        // The property is found by its name at run time, and its values are offsets in pixels from
        // the view's laid-out position. The animator comes back unstarted, so the caller must call
        // start().
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
