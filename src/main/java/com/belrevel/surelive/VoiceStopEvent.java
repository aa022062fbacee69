/*
 * Carries a single int that says which kind of voice playback stopped. It is set in the
 * constructor and never changes.
 */
package com.belrevel.surelive;

/** Posted when voice playback stopped; type 0 is a moment's voice. */
public class VoiceStopEvent {

    private final int type;

    public VoiceStopEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
