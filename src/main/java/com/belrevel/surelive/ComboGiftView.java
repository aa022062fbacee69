/*
 * Shows one gift at a time as a yellow label centred in the root layout, then removes it after
 * SHOW_MS and tells the listener. A gift offered while another is up is dropped, not queued.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A combination gift (one whose include lists its parts) shown on its own over the room for SHOW_MS. */
public class ComboGiftView {
    static final long SHOW_MS = 3000;

    public interface ComboListener {
        void onComboDismissed(GiftBannerMessage message);

        void onComboFinished(GiftBannerMessage message);
    }

    private RelativeLayout root;
    private TextView view;
    private ComboListener listener;
    private GiftBannerMessage showing;

    public ComboGiftView(Activity activity, RelativeLayout root, LinearLayout giftContainer) {
        this.root = root;
        view = new TextView(activity);
        view.setTextColor(Color.YELLOW);
        view.setBackgroundColor(0xCC000000);
        view.setPadding(24, 16, 24, 16);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
    }

    public void setListener(ComboListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing != null;
    }

    public void showGift(GiftBannerMessage message) {
        // root is null after release, which turns every later call into a no-op.
        if (root == null || showing != null) {
            return;
        }
        showing = message;
        view.setText(GiftText.of(message, message.getGiftNum()));
        root.addView(view);
        // The delayed task reads showing, root and listener when it runs. After release it
        // therefore only clears showing and calls nobody.
        view.postDelayed(() -> {
            GiftBannerMessage done = showing;
            if (root != null) {
                root.removeView(view);
            }
            showing = null;
            if (listener != null) {
                // Both callbacks receive the same message, dismissal first.
                listener.onComboDismissed(done);
                listener.onComboFinished(done);
            }
        }, SHOW_MS);
    }

    /**
     * Removes the label at once and drops the listener and root, so the pending dismissal task
     * cannot reach them.
     */
    public void release() {
        if (root != null) {
            root.removeView(view);
        }
        listener = null;
        root = null;
        showing = null;
    }
}
