/*
 * Abstract source that a navigator calls for the item count, the title view at each index and the
 * one indicator, each given a Context.
 */
package com.belrevel.surelive;

import android.content.Context;

/** Supplies the titles and the indicator of a CommonNavigator. */
public abstract class NavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
