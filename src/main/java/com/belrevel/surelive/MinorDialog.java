/*
 * Builds its whole message and all three buttons in the constructor. Each button relays to one
 * optional listener held in a field.
 */
package com.belrevel.surelive;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Notice to a user verified as a minor: verify again (action), read the protection rules
 * (protection) or close (dismiss).
 */
public class MinorDialog extends AlertDialog {

    public interface MinorActionListener {
        void onAction();
    }

    public interface MinorDismissListener {
        void onDismiss();
    }

    public interface MinorProtectionListener {
        void onProtect();
    }

    /**
     * Each listener may stay null; its button then only closes the dialog, as AlertDialog buttons
     * always do after their handler.
     */
    private MinorActionListener actionListener;
    private MinorDismissListener dismissListener;
    private MinorProtectionListener protectionListener;

    public MinorDialog(Context context) {
        super(context);
        setMessage("根据相关规定，未成年人使用部分功能受到限制。如你已成年，请重新验证身份。");
        // Each handler reads its field when clicked, so setters called after construction, even
        // after show(), still take effect.
        setButton(BUTTON_POSITIVE, "去验证", (d, which) -> {
            if (actionListener != null) {
                actionListener.onAction();
            }
        });
        setButton(BUTTON_NEGATIVE, "我知道了", (d, which) -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        setButton(BUTTON_NEUTRAL, "未成年人保护", (d, which) -> {
            if (protectionListener != null) {
                protectionListener.onProtect();
            }
        });
    }

    public void setActionListener(MinorActionListener listener) {
        actionListener = listener;
    }

    public void setDismissListener(MinorDismissListener listener) {
        dismissListener = listener;
    }

    public void setProtectionListener(MinorProtectionListener listener) {
        protectionListener = listener;
    }
}
