/*
 * Wraps a single MediaPlayer. play() always releases the previous player before it makes a new
 * one, and both listeners hear the end of a clip. They hear it whether the clip played to the end
 * or could not be opened.
 */
package com.belrevel.surelive;

import android.media.MediaPlayer;

import java.io.IOException;

/** Plays one voice clip at a time from a file path or URL and reports when it ends. */
public class VoicePlayer {
    private MediaPlayer player;
    private PlaybackListener playbackListener;
    private VoicePlayerListener listener;

    /** Callers name the end event either way; both are called. */
    public interface PlaybackListener {
        default void onComplete() {
        }

        default void onPlaybackFinished() {
        }
    }

    public interface VoicePlayerListener {
        void onCompletion();
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void setListener(VoicePlayerListener listener) {
        this.listener = listener;
    }

    /** Stops any clip playing and plays this one; a clip that cannot be read ends at once. */
    public void play(String path) {
        // This releases the previous player first, so two clips never play at once. It does not
        // notify the listeners of the clip it cuts off.
        release();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> finished());
        try {
            player.setDataSource(path);
            // prepare() is synchronous and blocks the calling thread until the source is ready.
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            // The player is released before the listeners run, so isPlaying() already returns
            // false inside the callbacks.
            release();
            finished();
        }
    }

    /**
     * This calls playbackListener first, with both of its methods in order, and then listener.
     * Either listener may be null.
     */
    private void finished() {
        if (playbackListener != null) {
            playbackListener.onComplete();
            playbackListener.onPlaybackFinished();
        }
        if (listener != null) {
            listener.onCompletion();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * A paused player is kept as it is. Calling play() again starts from scratch and does not
     * resume.
     */
    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        release();
    }

    /**
     * This can be called any number of times. Setting the field to null lets isPlaying() and
     * pause() tell that no player is left.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
