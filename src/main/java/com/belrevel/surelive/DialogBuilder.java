/*
 * Wraps AlertDialog.Builder so callers pass View-based listeners. Each button's DialogInterface
 * callback goes through click, which looks up the pressed button's view and hands it to the
 * listener. AlertDialog dismisses itself after a button press, so listeners need not close it.
 */
package com.belrevel.surelive;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Message dialog builder; a button calls its listener and the dialog closes. */
public class DialogBuilder {

    public interface OnClickListener {
        void onClick(View v);
    }

    /**
     * Adds nothing to OnClickListener; either kind fits either button.
     */
    public interface PositiveListener extends OnClickListener {
    }

    public static class AlertBuilder {
        private final AlertDialog.Builder builder;

        public AlertBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public AlertBuilder setMessage(int resId) {
            builder.setMessage(resId);
            return this;
        }

        public AlertBuilder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public AlertBuilder setPositiveButton(String text, OnClickListener listener) {
            // The listener may be null, in which case the button only dismisses the dialog.
            builder.setPositiveButton(text, (d, which) -> click(d, which, listener));
            return this;
        }

        public AlertBuilder setNegativeButton(String text, OnClickListener listener) {
            builder.setNegativeButton(text, (d, which) -> click(d, which, listener));
            return this;
        }

        private static void click(android.content.DialogInterface d, int which, OnClickListener listener) {
            if (listener != null) {
                // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, and getButton maps it to that
                // button's view. The cast holds because this builder creates an
                // android.app.AlertDialog.
                listener.onClick(((AlertDialog) d).getButton(which));
            }
        }

        public AlertDialog show() {
            // Each call creates and shows a new dialog from the builder's current settings.
            return builder.show();
        }
    }
}
