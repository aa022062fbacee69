/*
 * Shows a titled list of string actions in an AlertDialog built anew on every show, passes the
 * tapped position to a single listener, and closes; setTitle and setItems take effect only on the
 * next show.
 */
package com.belrevel.surelive;

import android.app.AlertDialog;
import android.content.Context;

/** List of actions with a cancel button; a tap on an item calls the listener with its position and closes the sheet. */
public class ActionSheetDialog {

    public interface ActionSheetListener {
        void onFunctionItemClick(android.view.View view, int position);
    }

    private final Context context;
    private String title;
    /**
     * Starts empty, so a sheet shown before setItems has no rows instead of failing.
     */
    private String[] items = new String[0];
    private ActionSheetListener listener;
    private AlertDialog dialog;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    public void setActionSheetListener(ActionSheetListener listener) {
        setListener(listener);
    }

    public void setOnItemClickListener(ActionSheetListener listener) {
        setListener(listener);
    }

    public void show() {
        // Closes a sheet that is still on screen first, so repeated shows never stack two dialogs.
        dismissDialog();
        dialog = new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, (d, which) -> {
                    if (listener != null) {
                        // Reads the dialog field, which is assigned before any tap can happen; an
                        // AlertDialog closes itself after a setItems click.
                        listener.onFunctionItemClick(dialog.getListView(), which);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
