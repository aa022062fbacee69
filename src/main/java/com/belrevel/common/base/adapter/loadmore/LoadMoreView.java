/*
 * Holds a footer's status and applies it to a row: subclasses supply the layout and the ids of the
 * loading and end views, createView builds the row, and convert is called with the row's holder on
 * each bind, so the holder's views follow the status most recently set.
 */
package com.belrevel.common.base.adapter.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrevel.common.base.adapter.BaseViewHolder;

/**
 * The footer row a BaseQuickAdapter shows while it loads more items, and after the last page.
 */
public abstract class LoadMoreView {

    /**
     * Only LOADING and END make convert call show a second time with true; DEFAULT or any other
     * value stops after the two calls with false.
     */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;
    private boolean loadEndGone;

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    /** 0 when there is no end view. */
    public abstract int getLoadEndViewId();

    public boolean isLoadEndGone() {
        return loadEndGone;
    }

    public void setLoadEndGone(boolean gone) {
        loadEndGone = gone;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
    }

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Shows the view of the current status; ids may be shared, so all are hidden first. */
    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), false);
        show(holder, getLoadEndViewId(), false);
        if (loadMoreStatus == STATUS_LOADING) {
            show(holder, getLoadingViewId(), true);
        } else if (loadMoreStatus == STATUS_END) {
            show(holder, getLoadEndViewId(), true);
        }
    }

    /**
     * An id of 0 is skipped, so a subclass without an end view returns 0 and no holder call is
     * made for it.
     */
    private static void show(BaseViewHolder holder, int id, boolean visible) {
        if (id != 0) {
            holder.setGone(id, visible);
        }
    }
}
