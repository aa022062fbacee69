/*
 * Wraps RxJava interval and timer sources and moves their emissions onto the Android main thread.
 */
package com.belrevel.surelive;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/** Timers delivered on the main thread. */
public class CountdownTimer {

    /** Emits the remaining count, from count down to 0, one per unit, then completes. */
    public static Observable<Long> countdown(long count, TimeUnit unit) {
        // Asking for count + 1 ticks, the first at once, makes 0 part of the output. For count 3,
        // passed runs 0 to 3 and the output is 3, 2, 1, 0, spanning three units.
        return Observable.intervalRange(0, count + 1, 0, 1, unit)
                .map(passed -> count - passed)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Emits the seconds left, from seconds down to 0, then completes. */
    public static Observable<Integer> countdown(int seconds) {
        return countdown((long) seconds, TimeUnit.SECONDS).map(Long::intValue);
    }

    public static Observable<Integer> countDown(int seconds) {
        return countdown(seconds);
    }

    /** Emits 0 once after the given milliseconds. */
    public static Observable<Long> countdown(long millis) {
        // A long argument picks this overload rather than the counting one, so countdown(5L) waits
        // 5 ms instead of counting down.
        return delayMillis(millis);
    }

    public static Observable<Long> delayMillis(long millis) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Long> delaySeconds(long seconds) {
        return Observable.timer(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
    }
}
