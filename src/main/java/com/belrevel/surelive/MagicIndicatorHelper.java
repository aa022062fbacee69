/*
 * Forwards a ViewPager's scroll and selection callbacks to a MagicIndicator so the indicator
 * tracks swipes. It also syncs the indicator to the current page at bind time.
 */
package com.belrevel.surelive;

import android.support.v4.view.ViewPager;

import com.belrevel.common.widget.magicindicator.MagicIndicator;

/** Makes a MagicIndicator follow a ViewPager. */
public final class MagicIndicatorHelper {

    private MagicIndicatorHelper() {
    }

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            // Scroll-state changes are not forwarded; the indicator only gets offsets and
            // selections.
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener only fires on later changes, so without these two calls the indicator would
        // show no page until the first swipe. Offset 0 places it exactly on the current page.
        indicator.onPageSelected(viewPager.getCurrentItem());
        indicator.onPageScrolled(viewPager.getCurrentItem(), 0, 0);
    }
}
