/*
 * An AlertDialog with a fixed title and message; its single button has no listener, so a tap just
 * closes the dialog, as AlertDialog buttons do.
 */
package com.belrevel.surelive;

import android.app.AlertDialog;
import android.content.Context;

/** Explains the gift boxes of the gift panel. */
public class HelpDialog extends AlertDialog {

    public HelpDialog(Context context) {
        super(context);
        setTitle("宝箱说明");
        setMessage("赠送宝箱后，将随机开出一件礼物送给对方，开出礼物的价值可能高于宝箱价格。");
        setButton(BUTTON_POSITIVE, "我知道了", (OnClickListener) null);
    }
}
