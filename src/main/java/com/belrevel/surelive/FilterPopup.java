/*
 * A drop-down popup of three sex filters for the online list. show rebuilds one text row per
 * FILTERS entry under the anchor and hands the tapped row's index to the callback. The constructor
 * only builds the empty vertical container and the window settings, so each show call starts from
 * a cleared list and rows never pile up across calls.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Filter of the online list by sex: 0 all, 1 men, 2 women. */
public class FilterPopup extends PopupWindow {
    /**
     * The index in this array is the type handed to the callback, so reordering the entries
     * changes what 0, 1 and 2 mean.
     */
    private static final String[] FILTERS = {"全部", "只看男生", "只看女生"};

    public interface FilterCallback {
        void onFilterSelected(int type);
    }

    private final LinearLayout list;

    public FilterPopup(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View anchor, FilterCallback callback) {
        list.removeAllViews();
        for (int i = 0; i < FILTERS.length; i++) {
            final int type = i;
            TextView item = new TextView(list.getContext());
            item.setText(FILTERS[i]);
            item.setTextColor(Color.parseColor("#333333"));
            item.setPadding(30, 20, 30, 20);
            item.setOnClickListener(v -> {
                // The callback runs before dismiss and has no null check, so show needs a non-null
                // callback.
                callback.onFilterSelected(type);
                dismiss();
            });
            list.addView(item);
        }
        showAsDropDown(anchor);
    }
}
