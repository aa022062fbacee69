/*
 * Walks a view tree depth-first and clears the drawable and background of every ImageView it
 * reaches.
 */
package com.belrevel.surelive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Lets go of the images a view (and the views inside it) shows, so their bitmaps can be freed. */
public class ImageRecycler {

    public static void recycle(View view) {
        if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            image.setImageDrawable(null);
            image.setBackground(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycle(group.getChildAt(i));
            }
        }
    }
}
