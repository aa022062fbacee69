/*
 * Maps a dialog gravity to platform animations: a slide for left or start, a fade otherwise.
 */
package com.belrevel.surelive;

import android.view.Gravity;

/** The window animation for a dialog that enters at or leaves towards the given edge. */
public class AnimationResUtils {

    public static int getAnimResId(int gravity, boolean enter) {
        // The comparison is exact, so a combined gravity such as LEFT | TOP falls through to the
        // fade.
        if (gravity == Gravity.LEFT || gravity == Gravity.START) {
            return enter ? android.R.anim.slide_in_left : android.R.anim.slide_out_right;
        }
        return enter ? android.R.anim.fade_in : android.R.anim.fade_out;
    }
}
