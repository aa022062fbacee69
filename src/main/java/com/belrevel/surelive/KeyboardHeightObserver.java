/*
 * Detects the soft keyboard by checking the window's visible frame height on every global layout
 * pass. Large drops are reported as shown and large rises as hidden, each with the size of the
 * change. Use observe to get callbacks, since setListener is private and the bare constructor
 * leaves the listener null.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {
    private View decorView;

    /**
     * Last accepted visible height; 0 means no baseline yet, so the first layout pass only records
     * it.
     */
    int lastHeight;

    public KeyboardHeightObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of the area that is still visible.
                decorView.getWindowVisibleDisplayFrame(r);

                int currentHeight = r.height();
                System.out.println("" + currentHeight);

                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                    return;
                }

                if (lastHeight == currentHeight) {
                    return;
                }

                // Only changes above 200 px move the baseline. Example: 1800 to 1000 reports
                // shown(800) and stores 1000, while 1000 to 1100 is ignored and keeps 1000, so
                // small changes are measured against the old value.
                if (lastHeight - currentHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - currentHeight);
                    }
                    lastHeight = currentHeight;
                    return;
                }
                if (currentHeight - lastHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(currentHeight - lastHeight);
                    }
                    lastHeight = currentHeight;
                    return;
                }

            }
        });
    }

    private Listener listener;

    private void setListener(Listener listener) {
        this.listener = listener;
    }

    public static void observe(Activity activity, Listener listener) {
        new KeyboardHeightObserver(activity).setListener(listener);
    }

    public interface Listener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
