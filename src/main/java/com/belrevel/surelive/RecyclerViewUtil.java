/*
 * Turns off change animations when the animator supports it, and adds a decoration that puts
 * spacing px below every item, the last one included.
 */
package com.belrevel.surelive;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

/** Common list set-up: rows rebind in place without the change flash, with a gap (px) below each. */
public class RecyclerViewUtil {

    public static void configure(RecyclerView recyclerView, int spacing) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Other animator types are left as they are.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Each call adds another decoration, so configuring the same list twice doubles the gap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = spacing;
            }
        });
    }
}
