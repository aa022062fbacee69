/*
 * Sets the same offsets on every item, except that a positive spanCount zeroes the top gap for
 * positions below it.
 */
package com.belrevel.surelive;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Fixed gaps around each item of a list or grid; with a span count, the top gap is left off the first row. */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int spanCount;

    public GridSpaceDecoration(int left, int top, int right, int bottom) {
        this(left, top, right, bottom, 0);
    }

    public GridSpaceDecoration(int left, int top, int right, int bottom, int spanCount) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 0 to 2 get top 0 and position 3 gets the top gap; the
        // four-argument constructor passes 0, so every item gets it. A view with no adapter
        // position reports -1 and also gets top 0.
        outRect.set(left, spanCount > 0 && position < spanCount ? 0 : top, right, bottom);
    }
}
