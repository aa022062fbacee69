/*
 * Builds a MessageDialog titled with the version and showing the description; the force flag
 * decides whether it can be dismissed.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Asks the user to update to a newer version; confirming opens the download address. */
public class UpdateDialogHelper {
    private final Activity activity;

    public UpdateDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public interface UpdateListener {
        void onConfirm();

        void onDismiss();
    }

    /** No cancel button and not cancelable: the only way out is updating. */
    public void showForceUpdateDialog(String downloadUrl, String version, String desc, UpdateListener listener) {
        show(downloadUrl, version, desc, true, listener);
    }

    public void showUpdateDialog(String downloadUrl, String version, String desc, UpdateListener listener) {
        show(downloadUrl, version, desc, false, listener);
    }

    /**
     * listener must not be null: it is dereferenced when confirm is clicked and, when not forced,
     * while the cancel button is set.
     */
    private void show(final String downloadUrl, String version, String desc, boolean force, final UpdateListener listener) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setTitleVisible(true);
        // Version "2.3" gives a title ending in "V2.3".
        dialog.setTitle("发现新版本 V" + version);
        dialog.setMessage(desc);
        dialog.setDialogCancelable(!force);
        if (force) {
            dialog.hideCancel();
        } else {
            dialog.setCancelButton("以后再说", listener::onDismiss);
        }
        dialog.setSureButton("立即更新", () -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            } catch (Exception e) {
                ToastUtil.show("无法打开下载地址");
            }
            // onConfirm runs whether or not the address opened.
            listener.onConfirm();
        });
        dialog.show();
    }
}
