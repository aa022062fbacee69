/*
 * Builds a vertical list of fixed group sizes, largest first, inside a focusable popup. Each
 * entry's click passes its text to whichever listener is set at click time.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Gift group sizes to pick from; a tap hands the chosen number to the listener. */
public class ComboPopup extends PopupWindow {
    /**
     * The sizes are shown top to bottom in this order, and each string reaches the listener
     * exactly as written here.
     */
    private static final String[] COMBOS = {"1314", "520", "188", "99", "66", "10", "1"};

    public interface ComboSelectListener {
        void onComboSelected(String comboNum);
    }

    private ComboSelectListener listener;

    public ComboPopup(Context context) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.parseColor("#E6222222"));
        for (String combo : COMBOS) {
            TextView item = new TextView(context);
            item.setText(combo);
            item.setTextColor(Color.WHITE);
            item.setPadding(30, 12, 30, 12);
            // listener is read when the click happens, so it may be set after construction; with
            // none set, a tap does nothing.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onComboSelected(combo);
                }
            });
            list.addView(item);
        }
        setContentView(list);
        setWidth(DensityUtils.dpToPx(95.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting both focusable and outside-touchable makes a touch outside the popup dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnComboSelectListener(ComboSelectListener listener) {
        this.listener = listener;
    }
}
