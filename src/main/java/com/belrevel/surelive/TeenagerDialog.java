/*
 * An AlertDialog with a fixed title, message and two buttons.
 */
package com.belrevel.surelive;

import android.app.AlertDialog;
import android.content.Context;

/** Notice of the teenager mode; "进入青少年模式" runs the open action, both buttons close it. */
public class TeenagerDialog extends AlertDialog {
    private Runnable onOpen;

    public TeenagerDialog(Context context) {
        super(context);
        setTitle("青少年模式");
        setMessage("为呵护未成年人健康成长，平台推出青少年模式。开启后部分功能将受到限制。");
        // The field is read at click time, so setOnOpen may be called after construction; left
        // null, the button only closes the dialog.
        setButton(BUTTON_POSITIVE, "进入青少年模式", (d, which) -> {
            if (onOpen != null) {
                onOpen.run();
            }
        });
        setButton(BUTTON_NEGATIVE, "我知道了", (OnClickListener) null);
    }

    public void setOnOpen(Runnable onOpen) {
        this.onOpen = onOpen;
    }
}
