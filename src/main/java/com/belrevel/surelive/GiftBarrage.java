/*
 * Renders each message as a new TextView appended to a bound vertical LinearLayout and trims the
 * oldest children past maxLines. bindContainer must run first; until then, and after release,
 * showGift does nothing. Unless the barrage loops, every line schedules its own removal on its
 * view, and the listener fires when a removal leaves the container empty.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Gift lines in a container, newest at the bottom, at most maxLines at once; each line leaves
 * after the config's time (a looping barrage keeps them). The listener hears when it is empty.
 */
public class GiftBarrage {
    public interface BarrageListener {
        void onQueueIdle();
    }

    private Activity activity;
    private LinearLayout container;
    private int maxLines;
    private boolean loop;
    private BarrageConfig config = new BarrageConfig();
    private int style;
    private BarrageListener listener;

    public GiftBarrage(Activity activity) {
        this.activity = activity;
    }

    public GiftBarrage bindContainer(LinearLayout container, int maxLines) {
        this.container = container;
        this.maxLines = maxLines;
        container.setOrientation(LinearLayout.VERTICAL);
        return this;
    }

    public GiftBarrage setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public GiftBarrage setConfig(BarrageConfig config) {
        this.config = config;
        return this;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setListener(BarrageListener listener) {
        this.listener = listener;
    }

    public void addGift(GiftBannerMessage message) {
        showGift(message, true);
    }

    /** Adds the message's line; counted lines show the gift count times the group count. */
    public void showGift(GiftBannerMessage message, boolean counted) {
        if (container == null) {
            return;
        }
        TextView line = new TextView(activity);
        line.setTextColor(config.textColor);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSizeSp);
        // Counted lines multiply by the group count, with 0 treated as 1: 2 gifts in group 5 show
        // x10, while the uncounted line shows x2.
        line.setText(GiftText.of(message, counted ? message.getGiftNum() * Math.max(1, message.getGroupNum()) : message.getGiftNum()));
        line.setTag(style);
        container.addView(line);
        // The oldest lines go first; with maxLines of 0 the new line is removed right away.
        while (container.getChildCount() > maxLines) {
            container.removeViewAt(0);
        }
        if (!loop) {
            line.postDelayed(() -> remove(line), config.showMillis);
        }
    }

    /**
     * release nulls the container, so removals still pending on lines return here and do nothing.
     */
    private void remove(TextView line) {
        if (container == null) {
            return;
        }
        container.removeView(line);
        if (container.getChildCount() == 0 && listener != null) {
            listener.onQueueIdle();
        }
    }

    public void stop() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public void release() {
        listener = null;
        container = null;
        activity = null;
    }
}
