/*
 * Counts elapsed time in about ten equal steps over a window, caps the last value at the window,
 * and delivers the values on the main thread.
 */
package com.belrevel.surelive;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Counts up over a window: emits the time passed (in the window's unit) about every tenth of it, then completes. */
public class ElapsedTimer {
    static final int STEPS = 10;

    public static Observable<Long> tick(long window, TimeUnit unit) {
        // For a window of 25 s, step is 2 and count is 13, giving 2, 4, … 24 and then min(25, 26)
        // = 25. Windows under 10 use step 1. A window of 0 gives count 0 and completes at once; a
        // negative window gives a negative count, which intervalRange rejects.
        long step = Math.max(1, window / STEPS);
        long count = (window + step - 1) / step;
        return Observable.intervalRange(1, count, step, step, unit)
                .map(n -> Math.min(window, n * step))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
