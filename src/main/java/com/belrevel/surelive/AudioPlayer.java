/*
 * Singleton around one MediaPlayer shared by all callers; a new clip resets whatever was playing,
 * and a completion hook forwards the end of a clip to the one registered listener.
 */
package com.belrevel.surelive;

import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

/** Plays one voice clip at a time and tells its listener when the clip ends. */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private OnPlayStopListener onPlayStopListener;

    public interface OnPlayStopListener {
        void onStop();
    }

    private AudioPlayer() {
        // Reads the field at completion time, so a listener set after construction, or changed
        // between clips, is the one told.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onPlayStopListener != null) {
                onPlayStopListener.onStop();
            }
        });
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Stops what is playing and plays the clip read from in. */
    public void play(FileInputStream in) throws IOException {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(in.getFD());
        // prepare is synchronous and blocks the calling thread until the clip is ready.
        mediaPlayer.prepare();
        mediaPlayer.start();
    }

    public void setOnPlayStopListener(OnPlayStopListener listener) {
        onPlayStopListener = listener;
    }
}
