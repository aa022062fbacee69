/*
 * Holds a list of ranking lists and shows one page at a time as a single line of text. setDatas
 * replaces the pages and shows the first; start schedules a runnable that moves on one page every
 * three seconds and reschedules itself; release stops it and empties the pages. The page shown,
 * the timer and the click handler all use index, so a tap reports the list on screen. Until
 * release is called the runnable keeps reposting itself.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrevel.surelive.OnRankingItemClickListener;
import com.belrevel.surelive.mvp.model.entity.room.LiveRankInfoEntity;

import java.util.ArrayList;
import java.util.List;

/** Shows the top users of each ranking list in turn; a tap reports the list on show and its index. */
public class RankingBannerView extends TextView {
    private static final long INTERVAL_MS = 3000;
    private final List<List<LiveRankInfoEntity>> datas = new ArrayList<>();
    private OnRankingItemClickListener listener;
    private boolean started;
    private int index;
    /**
     * Reposts itself on every run, even with one page or none, so the loop lasts until release
     * removes it.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                // Wraps to page 0 after the last, e.g. 3 pages go 0, 1, 2, 0.
                show((index + 1) % datas.size());
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public RankingBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check covers an empty banner, where show left index at 0 with no pages.
                if (listener != null && index < datas.size()) {
                    listener.onItemClick(datas.get(index), index);
                }
            }
        });
    }

    public void setItemOnClickListener(OnRankingItemClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<List<LiveRankInfoEntity>> lists) {
        datas.clear();
        if (lists != null) {
            datas.addAll(lists);
        }
        // Always goes back to page 0, but the timer keeps its schedule, so the next turn may come
        // before a full interval.
        show(0);
    }

    /** Starts turning the pages. */
    public void start() {
        // started keeps repeated calls from adding another chain of the same runnable, which would
        // turn the pages faster.
        if (!started) {
            started = true;
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void release() {
        started = false;
        removeCallbacks(next);
        // The text shown stays until the next show, and start can be called again afterwards.
        datas.clear();
    }

    private void show(int page) {
        index = page;
        // A page out of range, which only happens with no pages, shows blank text.
        if (page >= datas.size()) {
            setText("");
            return;
        }
        StringBuilder text = new StringBuilder("TOP");
        List<LiveRankInfoEntity> list = datas.get(page);
        // Lists at most the first three entries, e.g. "TOP  1. a  2. b  3. c"; a null list shows
        // only "TOP".
        for (int i = 0; list != null && i < Math.min(3, list.size()); i++) {
            text.append("  ").append(i + 1).append(". ").append(list.get(i).getUserId());
        }
        setText(text);
    }
}
