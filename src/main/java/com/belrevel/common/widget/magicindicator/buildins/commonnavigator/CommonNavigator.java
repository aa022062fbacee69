/*
 * Builds and drives a row of title views with an indicator layered behind them. c() rebuilds the
 * whole view tree from the adapter, placing the row and indicator in a FrameLayout, wrapped in a
 * HorizontalScrollView unless adjust mode is on. Pager callbacks then flow in through
 * onPageSelected and onPageScrolled. These set each title's selection fraction, move the indicator
 * between two neighbouring titles, and scroll the row so the blended title centre sits at the
 * pivot. The selected field is shared state: c() restores it after a rebuild, and onLayout
 * reapplies it once the titles have positions.
 */
package com.belrevel.common.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.belrevel.surelive.IPagerIndicator;
import com.belrevel.surelive.IPagerTitleView;
import com.belrevel.surelive.NavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from a NavigatorAdapter with the adapter's indicator behind them. In adjust mode
 * the titles share the width; otherwise the row scrolls and keeps the current title at the pivot.
 */
public class CommonNavigator extends FrameLayout {
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private NavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private boolean adjustMode;
    private boolean skimOver = true;
    private float scrollPivotX = 0.5f;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(NavigatorAdapter adapter) {
        this.adapter = adapter;
        // Setting the adapter rebuilds at once, so adjustMode must be set before this call or c()
        // called again afterwards.
        c();
    }

    public void setAdjustMode(boolean adjustMode) {
        // Has no effect until the next rebuild.
        this.adjustMode = adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** false: titles passed over by a jump of several pages stay unselected. */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void c() {
        // Clears the old tree and references so a rebuild never mixes old and new titles.
        removeAllViews();
        titles.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            // In adjust mode every title gets width 0 and weight 1, sharing the width equally;
            // otherwise each takes its own width.
            row.addView((View) title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        FrameLayout layer = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            // The indicator is added first, so it is drawn behind the titles.
            layer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        layer.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches a row narrower than the view to fill it.
            scrollView.setFillViewport(true);
            scrollView.addView(layer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the old selection within the new count. With no titles, min gives -1 and max gives
        // 0; the two calls that follow then do nothing.
        selected = Math.max(0, Math.min(selected, titles.size() - 1));
        onPageSelected(selected);
        onPageScrolled(selected, 0, 0);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            // Snaps the chosen title fully on and all others fully off, with no blending.
            titles.get(i).onSelectionFraction(i == position ? 1f : 0f);
        }
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (titles.isEmpty()) {
            return;
        }
        int from = Math.max(0, Math.min(position, titles.size() - 1));
        // The destination is the next title, clamped at the end; on the last page from and to are
        // the same view.
        int to = Math.min(from + 1, titles.size() - 1);
        View fromView = (View) titles.get(from);
        View toView = (View) titles.get(to);
        if (indicator != null) {
            indicator.onPageScrolled(from, offset, fromView, toView);
        }
        // With skimOver off and the current page more than one away from the selected one, title
        // fractions are left alone, so titles skimmed over during a long jump are not lit.
        if (skimOver || Math.abs(selected - from) <= 1) {
            for (int i = 0; i < titles.size(); i++) {
                // For example, from 1 at offset 0.3 gives title 1 a fraction of 0.7, title 2 a
                // fraction of 0.3 and the rest 0.
                float f = i == from ? 1f - offset : (i == to && to != from ? offset : 0f);
                titles.get(i).onSelectionFraction(f);
            }
        }
        if (scrollView != null) {
            float fromCenter = (fromView.getLeft() + fromView.getRight()) / 2f;
            float toCenter = (toView.getLeft() + toView.getRight()) / 2f;
            float center = fromCenter + (toCenter - fromCenter) * offset;
            // For example, a blended centre of 500 in a 400 px wide view with pivot 0.5 scrolls to
            // 300; HorizontalScrollView clamps values out of range.
            scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first layout the titles report zero positions, so the indicator and scroll
        // are reapplied once real positions exist.
        if (changed && !titles.isEmpty()) {
            onPageScrolled(selected, 0, 0);
        }
    }
}
