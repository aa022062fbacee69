/*
 * One flag gates both touch entry points, so while it is off the pager neither takes touches from
 * its children nor drags pages; setCurrentItem still changes pages.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager whose swiping can be turned off, leaving page changes to code and tabs. */
public class CustomScrollViewPager extends ViewPager {
    private boolean scrollEnabled = true;

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with scrolling off super never sees the event and builds up no
        // drag state.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also leaves the event unconsumed, so parents can handle it.
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
