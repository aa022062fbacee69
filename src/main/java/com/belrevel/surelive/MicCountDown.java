/*
 * Keeps a deadline on the elapsed-realtime clock, which keeps counting through sleep and ignores
 * wall-clock changes. It reports the whole seconds left.
 */
package com.belrevel.surelive;

import android.os.SystemClock;

/**
 * Time left on a mic seat, counted down from when it was created.
 */
public class MicCountDown {
    private long endAt;

    private MicCountDown(long seconds) {
        setRemainingSeconds(seconds);
    }

    public void setRemainingSeconds(long seconds) {
        endAt = SystemClock.elapsedRealtime() + seconds * 1000L;
    }

    public static MicCountDown create(long seconds) {
        return new MicCountDown(seconds);
    }

    public long getRemainingSeconds() {
        // Rounds up: 1,500 ms left gives 2 and 1 ms left gives 1. Past the deadline the value
        // would go negative, so it is held at 0.
        return Math.max(0L, (endAt - SystemClock.elapsedRealtime() + 999L) / 1000L);
    }

    public boolean isFinished() {
        return getRemainingSeconds() == 0L;
    }

    /** mm:ss, e.g. 01:05. */
    public String getFormattedText() {
        long s = getRemainingSeconds();
        return String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
