/*
 * Wraps AlertDialog.Builder in a fluent AlertDialogBuilder. Its button setters turn the platform
 * click callback into single-method listeners that receive the clicked button's view. show builds
 * a fresh dialog from the same builder each time.
 */
package com.belrevel.surelive;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Message dialog with up to two buttons; a button calls its listener and the dialog closes. */
public class ConfirmDialog {

    public interface OnPositiveListener {
        void onPositiveListener(View v);
    }

    public interface OnNegativeListener {
        void onNegativeListener(View v);
    }

    public static class AlertDialogBuilder {
        private final AlertDialog.Builder builder;
        /**
         * The last dialog shown, kept so that show and dismiss can close it.
         */
        private AlertDialog dialog;

        public AlertDialogBuilder(Context context) {
            // Cancelable by default.
            this(context, true);
        }

        public AlertDialogBuilder(Context context, boolean cancelable) {
            builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        }

        public AlertDialogBuilder setMessage(int resId) {
            builder.setMessage(resId);
            return this;
        }

        public AlertDialogBuilder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public AlertDialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public AlertDialogBuilder setPositiveButton(String text, OnPositiveListener listener) {
            // A null listener still adds the button, which then only closes the dialog.
            builder.setPositiveButton(text, (d, which) -> {
                if (listener != null) {
                    // d is the clicked dialog and which is the button constant, so getButton
                    // returns the pressed button's view. AlertDialog closes itself after this
                    // callback returns.
                    listener.onPositiveListener(((AlertDialog) d).getButton(which));
                }
            });
            return this;
        }

        public AlertDialogBuilder setNegativeButton(String text, OnNegativeListener listener) {
            builder.setNegativeButton(text, (d, which) -> {
                if (listener != null) {
                    listener.onNegativeListener(((AlertDialog) d).getButton(which));
                }
            });
            return this;
        }

        public void show() {
            // Closing the previous dialog first stops two copies from stacking when show is called
            // twice.
            dismiss();
            dialog = builder.show();
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Adds nothing beyond a one-argument constructor under a shorter name.
     */
    public static class Builder extends AlertDialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
