/*
 * A small, centred, white-on-pink rounded tag whose text comes from a GiftLabel. The corner radius
 * is 6dp, turned into pixels with the screen density.
 */
package com.belrevel.surelive.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.belrevel.surelive.mvp.model.entity.staticentity.GiftLabel;

/** The small tag in a gift cell's corner naming the gift's label. */
public class GiftLabelView extends TextView {

    public GiftLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(9);
        setTextColor(Color.WHITE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFFF5A7E"));
        bg.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        setBackground(bg);
    }

    public void setLabel(GiftLabel label) {
        // Keeps the label object itself on the view, so code that handles the cell can read it
        // back with getTag().
        setTag(label);
        // The tag shows the label's id as its text. A null label clears both the text and the
        // stored tag.
        setText(label == null ? "" : String.valueOf(label.getId()));
    }
}
