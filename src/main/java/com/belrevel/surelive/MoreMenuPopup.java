/*
 * Builds a one-item popup in code, using a text view instead of an inflated layout. Tapping it
 * starts the blacklist screen.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrevel.surelive.mvp.ui.activity.BlackListActivity;

/** Drop-down of the message screen's more button: opens the blacklist. */
public class MoreMenuPopup extends PopupWindow {

    public MoreMenuPopup(Context context) {
        super(context);
        TextView blacklist = new TextView(context);
        blacklist.setText("黑名单");
        blacklist.setTextColor(Color.WHITE);
        blacklist.setBackgroundColor(Color.parseColor("#CC000000"));
        blacklist.setPadding(30, 20, 30, 20);
        blacklist.setOnClickListener(v -> {
            // Dismisses before starting the activity so the popup does not stay over the screen it
            // was opened from.
            dismiss();
            BlackListActivity.start(context);
        });
        setContentView(blacklist);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being outside-touchable and focusable together lets a tap outside or the back key close
        // the popup.
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
