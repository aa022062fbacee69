/*
 * Holder types only: a Handler keeps one final Callback, whose single method reports that the mic
 * closed.
 */
package com.belrevel.surelive;

/**
 * What a seat view hangs on its MicInfoEntity (setTagObject) to hear about its seat.
 */
public class MicSeatTag {
    public interface Callback {
        void onMicClosed();
    }

    public static class Handler {
        public final Callback callback;

        public Handler(Callback callback) {
            this.callback = callback;
        }
    }
}
