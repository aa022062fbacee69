/*
 * Shows the two blacklist confirmations and a one-button notice, all built with ConfirmDialog's
 * builder.
 */
package com.belrevel.surelive;

import android.content.Context;

/** Confirmation before adding a user to / removing one from the blacklist, and the blocked-account notice. */
public class BlacklistDialog {

    /**
     * add picks the text: either a request to confirm blacklisting, warning that the other side
     * can then no longer follow or message you, or a request to confirm removal.
     */
    public static void show(Context context, boolean add, ConfirmDialog.OnPositiveListener listener) {
        new ConfirmDialog.AlertDialogBuilder(context)
                .setMessage(add ? "拉黑后对方将无法关注你、给你发消息，确定拉黑吗？" : "确定将对方移出黑名单吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .show();
    }

    public static void show(Context context, String message) {
        // A null context shows nothing instead of failing.
        if (context != null) {
            new ConfirmDialog.AlertDialogBuilder(context).setMessage(message).setPositiveButton("确定", null).show();
        }
    }
}
