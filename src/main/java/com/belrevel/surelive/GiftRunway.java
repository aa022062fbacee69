/*
 * Manages one TextView that is added to the root on the first gift and removed by a delayed hide.
 * While the runway is busy, each addGift replaces the current message, adds its count to a running
 * total and restarts the SHOW_MS timer. hide clears the state and tells the listener, which can
 * then hand the runway a new gift. The sender, receiver and gift id getters let a caller decide
 * whether a new gift belongs on this runway.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One of three gift strips at the bottom of the room. It shows a sender's gift to a receiver and
 * adds up repeats of the same gift while it is up; it leaves SHOW_MS after the last one and then
 * tells the listener it is free.
 */
public class GiftRunway {
    static final long SHOW_MS = 3000;

    public enum RunwayPosition {
        CENTER, LEFT, RIGHT
    }

    public interface RunwayListener {
        void onRunwayIdle(GiftRunway runway);
    }

    private RelativeLayout root;
    private TextView view;
    private RunwayListener listener;
    private GiftBannerMessage current;
    private int count;
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending hide.
     */
    private final Runnable hide = this::hide;

    public GiftRunway(Activity activity, RelativeLayout root, RunwayPosition position) {
        this.root = root;
        view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        view.setPadding(16, 8, 16, 8);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(position == RunwayPosition.LEFT ? RelativeLayout.ALIGN_PARENT_LEFT
                : position == RunwayPosition.RIGHT ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
    }

    public void setListener(RunwayListener listener) {
        this.listener = listener;
    }

    public boolean isBusy() {
        return current != null;
    }

    public String getSenderId() {
        return current == null ? null : current.getSenderId();
    }

    public String getReceiverId() {
        return current == null ? null : current.getReceiverId();
    }

    public String getGiftId() {
        return current == null || current.getGift() == null ? null : current.getGift().getGiftid();
    }

    public void addGift(GiftBannerMessage message) {
        if (root == null) {
            return;
        }
        // Only a free runway resets the count and adds the view, so the view is never added twice.
        if (current == null) {
            count = 0;
            root.addView(view);
        }
        current = message;
        // Every message adds to the total whatever its gift: 2 gifts, then 3 in group 2, show x2
        // and then x8.
        count += message.getGiftNum() * Math.max(1, message.getGroupNum());
        view.setText(GiftText.of(message, count));
        view.removeCallbacks(hide);
        view.postDelayed(hide, SHOW_MS);
    }

    private void hide() {
        if (root != null) {
            root.removeView(view);
        }
        current = null;
        if (listener != null) {
            listener.onRunwayIdle(this);
        }
    }

    public void release() {
        // Cancels the pending hide; with root null afterwards, addGift does nothing.
        view.removeCallbacks(hide);
        if (root != null) {
            root.removeView(view);
        }
        listener = null;
        root = null;
        current = null;
    }
}
