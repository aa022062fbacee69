/*
 * Builds the footer in code, not from a layout: a full-width FrameLayout with two centred labels
 * in the same spot, one per status, which the base convert switches by their fixed ids.
 */
package com.belrevel.common.base.adapter.loadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Default footer: a line of text while loading and another after the last page.
 */
public class SimpleLoadMoreView extends LoadMoreView {

    /**
     * Ids set by hand on the two labels, so the holder finds them by these values; they must stay
     * non-zero because the base class skips id 0.
     */
    private static final int LOADING_ID = 1;
    private static final int END_ID = 2;

    @Override
    public int getLayoutId() {
        // No layout resource: createView is overridden, so nothing ever inflates this id.
        return 0;
    }

    @Override
    public int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    public int getLoadEndViewId() {
        return END_ID;
    }

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(label(context, LOADING_ID, "正在加载..."));
        root.addView(label(context, END_ID, "没有更多了"));
        return root;
    }

    private static TextView label(Context context, int id, String text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 12 dp of vertical padding in pixels; at density 2.0 this is 24 px.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
