package com.belrevel.surelive;

import android.view.View;

/** The marker a CommonNavigator draws under its titles. */
public interface IPagerIndicator {

    /** The pager sits offset of the way from the title at position (from) to the next one (to). */
    void onPageScrolled(int position, float offset, View from, View to);
}
