/*
 * One static flag is shared by every listener and every caller of isFastDoubleClick. The first
 * call clears the flag and posts a reset to the main looper, and every click before that reset
 * runs is dropped. onClick is final; a subclass overrides onDebouncedClick or keeps its default,
 * which calls doClick.
 */
package com.belrevel.surelive;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Click listener that drops further clicks, on any view, until the current frame has been posted.
 * Subclasses override either onDebouncedClick or doClick.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Shared by every instance, so a click on one view blocks clicks on all others until the reset
     * runs.
     */
    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (!isFastDoubleClick()) {
            onDebouncedClick(v);
        }
    }

    /** False for the first click of a frame, which shuts out further clicks until the frame is posted. */
    public static boolean isFastDoubleClick() {
        if (!enabled) {
            return true;
        }
        enabled = false;
        // Each new Handler posts to the same main queue, so the reset runs only after messages
        // already queued there.
        new Handler(Looper.getMainLooper()).post(ENABLE_AGAIN);
        return false;
    }

    public void onDebouncedClick(View v) {
        doClick(v);
    }

    public void doClick(View v) {
    }
}
