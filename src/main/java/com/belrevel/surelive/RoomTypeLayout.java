/*
 * A vertical LinearLayout that takes over views owned elsewhere: each view is detached from its
 * current parent and inserted here. The indicator goes on top and the banner directly below it.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.surelive.app.widget.RankingBannerView;

/** A room-type page's layout; the recommended page takes the tab strip and the ranking banner into its top. */
public class RoomTypeLayout extends LinearLayout {
    private View indicator;

    public RoomTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMagicIndicator(MagicIndicator magicIndicator) {
        indicator = magicIndicator;
        moveHere(magicIndicator, 0);
    }

    public void setRankingBanner(RankingBannerView banner) {
        // Example: with the indicator already at index 0, the banner goes to index 1. If no
        // indicator was set, or it has moved away, the banner goes to 0.
        moveHere(banner, indicator != null && indicator.getParent() == this ? indexOfChild(indicator) + 1 : 0);
    }

    private void moveHere(View view, int index) {
        // A view that is already here stays where it is, so repeat calls do not reorder anything.
        if (view == null || view.getParent() == this) {
            return;
        }
        // A view can have only one parent; addView throws IllegalStateException if the view is
        // still attached elsewhere.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, index);
    }
}
