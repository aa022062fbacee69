/*
 * The long-click listener starts a drag: it remembers the pressed position and dims that item's
 * view. While dragPosition is set, onTouchEvent keeps every event from GridView's own handling
 * until the finger lifts or the gesture is cancelled. On release it restores all children, asks
 * the adapter to move the item when the drop lands on another movable position, and passes super a
 * cancel so GridView drops its pressed and scroll state. dragModel starts at 0, which leaves
 * dragging off until setDragModel(DRAG_BY_LONG_CLICK) is called.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A grid whose items can be reordered by dragging: in drag model 1 a long press picks an item up
 * and releasing it over another item moves it there. The last footNoPositionChangeItemCount items
 * (e.g. an add tile) never move. The adapter applies a move when it implements DragAdapter.
 */
public class DragSortGridView extends GridView {
    public static final int DRAG_BY_LONG_CLICK = 1;
    private int dragModel;
    private int footCount;
    /**
     * The position being dragged, or INVALID_POSITION when no drag is under way; onTouchEvent
     * switches on it.
     */
    private int dragPosition = INVALID_POSITION;

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false lets the long press go on to normal handling.
                if (dragModel != DRAG_BY_LONG_CLICK || !movable(position)) {
                    return false;
                }
                dragPosition = position;
                view.setAlpha(0.5f);
                return true;
            }
        });
    }

    public void setDragModel(int dragModel) {
        this.dragModel = dragModel;
    }

    public void setFootNoPositionChangeItemCount(int count) {
        this.footCount = count;
    }

    private boolean movable(int position) {
        // A position is movable when it lies before the foot items, e.g. 10 items with a foot
        // count of 1 allow 0 to 8; INVALID_POSITION (-1) is never movable.
        return getAdapter() != null && position >= 0 && position < getAdapter().getCount() - footCount;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            // No drag under way: normal grid scrolling and clicks.
            return super.onTouchEvent(ev);
        }
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // pointToPosition returns INVALID_POSITION between items or off the grid, and movable
            // rejects it, so such a drop changes nothing.
            int target = pointToPosition((int) ev.getX(), (int) ev.getY());
            int from = dragPosition;
            // Cleared before the adapter is called, so later events are no longer treated as part
            // of the drag.
            dragPosition = INVALID_POSITION;
            for (int i = 0; i < getChildCount(); i++) {
                // Resets every visible child, not only the one that was dimmed.
                getChildAt(i).setAlpha(1f);
            }
            // Only a real lift over another movable item moves anything; a cancel just ends the
            // drag. The grid itself changes no data, so the adapter has to reorder its items and
            // refresh.
            if (action == MotionEvent.ACTION_UP && target != from && movable(target)
                    && getAdapter() instanceof DragAdapter) {
                ((DragAdapter) getAdapter()).onItemMoved(from, target);
            }
            // A copy of the event turned into a cancel lets GridView end its touch handling
            // without taking the lift as a click; the copy is recycled afterwards.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        // During a drag, MOVE events are consumed here, so the grid does not scroll.
        return true;
    }

    /** Implemented by an adapter that can move an item from one position to another. */
    public interface DragAdapter {
        void onItemMoved(int from, int to);
    }
}
