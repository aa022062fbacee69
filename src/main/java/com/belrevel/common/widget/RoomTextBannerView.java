/*
 * Cycles a one-line TextView through a list of strings. setDatas shows the first string and, when
 * there is more than one, starts a self-reposting Runnable that advances every three seconds.
 * release stops the cycle.
 */
package com.belrevel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A one-line text banner that shows its lines in turn, changing every few seconds. */
public class RoomTextBannerView extends TextView {
    private static final long INTERVAL_MS = 3000;
    private final List<String> datas = new ArrayList<>();
    private int index;
    /**
     * Reposts itself after each step, so exactly one pending callback keeps the rotation going.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas.isEmpty()) {
                return;
            }
            // Wraps around; with three lines the index goes 0, 1, 2, 0.
            index = (index + 1) % datas.size();
            setText(datas.get(index));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public RoomTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    public void setDatas(List<String> list) {
        // Removing the pending step first stops a second chain from starting and the old list from
        // being read.
        removeCallbacks(next);
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        index = 0;
        setText(datas.isEmpty() ? "" : datas.get(0));
        // With zero or one line nothing is scheduled and the text stays fixed.
        if (datas.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void release() {
        removeCallbacks(next);
        // The last shown text stays on screen; only the list and the schedule are cleared.
        datas.clear();
    }
}
