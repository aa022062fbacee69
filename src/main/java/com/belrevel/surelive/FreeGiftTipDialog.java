/*
 * A small dialog holding a single text tip, placed by setLocation in window coordinates. The title
 * feature is turned off before setContentView, which Android requires. Tapping the tip or outside
 * it closes the dialog.
 */
package com.belrevel.surelive;

import android.app.Dialog;
import android.graphics.Color;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/** Tip shown at a gift while the free gift cools down; a tap anywhere closes it. */
public class FreeGiftTipDialog extends Dialog {

    public FreeGiftTipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView tip = new TextView(context);
        tip.setText("免费礼物冷却中，倒计时结束后可再次赠送");
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(Color.parseColor("#CC000000"));
        tip.setPadding(20, 12, 20, 12);
        tip.setOnClickListener(v -> dismiss());
        setContentView(tip);
        setCanceledOnTouchOutside(true);
    }

    /** Places the tip's top left corner at the given window position. */
    public void setLocation(int x, int y) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // With TOP|START gravity, x and y are offsets from the window's top-left corner;
            // without it they would be measured from the centre.
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x;
            params.y = y;
            window.setAttributes(params);
        }
    }
}
