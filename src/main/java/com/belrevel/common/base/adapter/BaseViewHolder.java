/*
 * Wraps one adapter row. getView finds a child by id and caches it, the setters change a child and
 * return the holder so calls can be chained, and the click helpers forward to the owning adapter's
 * listeners with positions that leave out the header row.
 */
package com.belrevel.common.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of a BaseQuickAdapter: cached view lookups and chainable setters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Set by BaseQuickAdapter.onCreateViewHolder right after construction; the click helpers and
     * itemPosition need it.
     */
    BaseQuickAdapter<?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * The result is cast to whatever type the caller expects, so a wrong type fails with
     * ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /** Invisible, not gone, when visible is false. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** Gone when visible is false. */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Clicks on the view go to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            // The adapter's listener is looked up at click time, so it may be set after the row
            // was bound.
            BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
            int position = itemPosition();
            if (listener != null && position >= 0) {
                listener.onItemChildClick(adapter, v, position);
            }
        });
        return this;
    }

    /** Long clicks on the view go to the adapter's OnItemLongClickListener. */
    public BaseViewHolder addOnLongClickListener(int viewId) {
        getView(viewId).setOnLongClickListener(v -> {
            BaseQuickAdapter.OnItemLongClickListener listener = adapter.getOnItemLongClickListener();
            int position = itemPosition();
            return listener != null && position >= 0 && listener.onItemLongClick(adapter, v, position);
        });
        return this;
    }

    int itemPosition() {
        int position = getLayoutPosition();
        // Negative layout positions such as RecyclerView.NO_POSITION pass through unchanged so
        // callers can skip them. Otherwise the header row is subtracted: with a header, the row at
        // layout position 3 is item 2.
        return position < 0 ? position : position - adapter.getHeaderLayoutCount();
    }
}
