package com.belrevel.surelive;

import android.content.Context;

/** Bottom menu of text items; a tap calls the listener with the item's position. */
public class BottomMenuDialog extends ActionSheetDialog {

    public interface MenuItemClickListener extends ActionSheetListener {
    }

    public BottomMenuDialog(Context context) {
        super(context);
    }

    public void dismiss() {
        dismissDialog();
    }
}
