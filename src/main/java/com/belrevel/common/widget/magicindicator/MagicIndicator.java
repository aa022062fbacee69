/*
 * Hosts one CommonNavigator that fills this layout and forwards pager scroll and selection
 * callbacks to it. The owner must call onPageScrolled and onPageSelected from its pager listener;
 * nothing here listens to a pager itself.
 */
package com.belrevel.common.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

/** A tab strip host: shows its navigator and passes the pager's movements on to it. */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Any earlier navigator is detached before the new one is added; passing null leaves the
        // host empty.
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Callbacks that arrive before a navigator is set are dropped.
        if (navigator != null) {
            navigator.onPageScrolled(position, offset, offsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
