/*
 * Holds one static ProgressDialog and only ever touches it on the main thread. Both showMessage
 * and dismiss post their work there, so calls from any thread run in order and never race on the
 * field.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.app.ProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One app-wide progress message over the current activity: showMessage puts it up (replacing an
 * earlier one), dismiss takes it down, as observers do when their request ends. Safe from any
 * thread.
 */
public class MessageUtil {
    private static ProgressDialog dialog;

    public static void showMessage(final String message) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            // Closing first keeps at most one dialog alive. With no live activity the field stays
            // null and nothing is shown.
            closeDialog();
            Activity activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity != null && !activity.isFinishing()) {
                dialog = ProgressDialog.show(activity, null, message, false, true);
            }
        });
    }

    public static void dismiss() {
        AndroidSchedulers.mainThread().scheduleDirect(MessageUtil::closeDialog);
    }

    private static void closeDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its activity is already gone
            }
            // Cleared even when dismiss failed, so a dialog whose window is gone is never
            // dismissed again.
            dialog = null;
        }
    }
}
