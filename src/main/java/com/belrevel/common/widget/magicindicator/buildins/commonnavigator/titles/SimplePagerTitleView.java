/*
 * Gives a centred single-line TextView a normal and a selected colour, switched by the selection
 * fraction the navigator sends. Subclasses override onSelectionFraction to add scaling or size
 * changes.
 */
package com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.belrevel.surelive.IPagerTitleView;

/** A text title shown in the normal colour, or the selected colour once it is mostly selected. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colours default to 0, which is fully transparent, until set.
     */
    protected int normalColor;
    protected int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied straight away so the title is visible before any selection callback.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Stored only; it shows at the next onSelectionFraction call.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelectionFraction(float fraction) {
        // A fraction of exactly 0.5 already counts as selected.
        setTextColor(fraction >= 0.5f ? selectedColor : normalColor);
    }
}
