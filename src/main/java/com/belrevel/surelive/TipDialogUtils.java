/*
 * Shows a TipDialog with only the confirm button; hideCancel runs after show because the buttons
 * exist only once the dialog is shown.
 */
package com.belrevel.surelive;

import android.content.Context;

public class TipDialogUtils {

    public static TipDialog showTip(Context context, CharSequence tip) {
        TipDialog dialog = new TipDialog(context, tip, null);
        dialog.show();
        dialog.hideCancel();
        return dialog;
    }
}
