/*
 * AlertDialog with a message, a confirm button that passes itself to the listener, and a cancel
 * button that only closes.
 */
package com.belrevel.surelive;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

/** A tip with a confirm and a cancel button; the confirm button calls the listener. */
public class TipDialog extends AlertDialog {

    public TipDialog(Context context, CharSequence message, ConfirmDialog.OnPositiveListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (d, which) -> {
            if (listener != null) {
                // getButton(which) hands the listener the confirm Button; a null listener leaves
                // the click as a plain close.
                listener.onPositiveListener(getButton(which));
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }

    public void hideCancel() {
        Button cancel = getButton(BUTTON_NEGATIVE);
        // getButton returns null until the dialog is created, so calling this before show does
        // nothing.
        if (cancel != null) {
            cancel.setVisibility(View.GONE);
        }
    }
}
