/*
 * Click listener that forwards at most one click per interval to onSingleClick, 1000 ms by
 * default.
 */
package com.belrevel.surelive;

import android.view.View;

/**
 * 限制快速点击的监听器
 */

public abstract class ThrottledClickListener implements View.OnClickListener {
    private long CLICK_INTERVAL_MILLIS = 1000;  // 间隔毫秒
    private long lastClickTime;  // 上次点击的时间

    public ThrottledClickListener() {
        CLICK_INTERVAL_MILLIS = 1000;
    }

    /**
     * 初始化间隔毫秒
     * @param intervalMillis 间隔毫秒(ms)
     */
    public ThrottledClickListener(long intervalMillis) {
        CLICK_INTERVAL_MILLIS = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignored clicks do not move lastClickTime, and the first click always passes because
        // lastClickTime starts at 0. With 1000 ms, clicks at 5000, 5800 and 6001 fire, are
        // skipped, and fire.
        if (currentTimeMillis - lastClickTime > CLICK_INTERVAL_MILLIS) {
            onSingleClick();
            lastClickTime = currentTimeMillis;
        }
    }

    /**
     * 抽象的点击方法
     */
    protected abstract void onSingleClick();
}
