/*
 * Builds a PopupMenu anchored to a view with one item per string, and reports the chosen item's
 * position in the list.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/** Pop-up list of actions beside a long-pressed comment; reports the picked item's index. */
public class CommentLongPressMenu {
    private final Context context;
    private final List<String> items;

    public CommentLongPressMenu(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void show(View anchor, CommentLongPressListener listener) {
        PopupMenu popup = new PopupMenu(context, anchor);
        for (int i = 0; i < items.size(); i++) {
            // The item id and order both equal the list index, so getItemId maps a click straight
            // back to items. For three items the ids are 0, 1 and 2.
            popup.getMenu().add(0, i, i, items.get(i));
        }
        popup.setOnMenuItemClickListener(item -> {
            listener.onItemSelected(item.getItemId());
            return true;
        });
        popup.show();
    }

    public interface CommentLongPressListener {
        void onItemSelected(int index);
    }
}
