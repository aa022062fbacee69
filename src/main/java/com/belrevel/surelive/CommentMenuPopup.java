/*
 * A single PopupWindow that is reused across shows. Each show call rebuilds its row of white text
 * entries from the given strings, wires their clicks and long clicks to the listener, and places
 * the popup at the given point.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/** A row of menu entries shown at a point over a pressed list row. */
public class CommentMenuPopup extends PopupWindow {

    /**
     * Only onMenuItemClick must be overridden. The long-click hook returns false by default, which
     * leaves the long press unconsumed.
     */
    public abstract static class CommentMenuListener {
        /** position is the pressed row, index the entry. */
        public abstract void onMenuItemClick(View view, int position, int index);

        public boolean onMenuItemLongClick(View view, View pressedView, int index) {
            return false;
        }

        public boolean interceptClick(View view, View pressedView, int position) {
            return false;
        }
    }

    private final LinearLayout menu;

    public CommentMenuPopup(Context context) {
        super(context);
        menu = new LinearLayout(context);
        menu.setBackgroundColor(Color.parseColor("#CC000000"));
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View pressedView, int position, float x, float y, List<String> items, CommentMenuListener listener) {
        // Removes the entries from the previous show, because the same layout is reused.
        menu.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // A fixed copy of i for each entry, so every lambda reports its own index.
            final int index = i;
            TextView item = new TextView(menu.getContext());
            item.setText(items.get(i));
            item.setTextColor(Color.WHITE);
            item.setPadding(30, 20, 30, 20);
            item.setOnClickListener(v -> listener.onMenuItemClick(v, position, index));
            item.setOnLongClickListener(v -> listener.onMenuItemLongClick(v, pressedView, index));
            menu.addView(item);
        }
        // The offsets are relative to the window of pressedView and are cut to int, so x 120.7
        // becomes 120.
        showAtLocation(pressedView, Gravity.TOP | Gravity.START, (int) x, (int) y);
    }
}
