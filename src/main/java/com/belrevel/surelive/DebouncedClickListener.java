package com.belrevel.surelive;

import android.view.View;

/**
 * Click listener that drops further clicks, on any view, until the current frame has been posted.
 * Subclasses override either onDebouncedClick or doClick.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            onDebouncedClick(v);
        }
    }

    public void onDebouncedClick(View v) {
        doClick(v);
    }

    public void doClick(View v) {
    }
}
