/*
 * A process-wide singleton holding at most one MediaPlayer. play and release are synchronized on
 * it, and the completion callback takes the same lock.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays one short raw sound at a time; a new sound stops the one playing. */
public class SoundPlayer {
    private static final SoundPlayer INSTANCE = new SoundPlayer();
    private MediaPlayer player;

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void play(Context context, int rawResId) {
        // Freeing the old player before creating the next keeps at most one MediaPlayer alive.
        release();
        MediaPlayer mediaPlayer;
        try {
            // The application context keeps the player from holding on to a screen. create returns
            // null when the resource cannot be prepared.
            mediaPlayer = MediaPlayer.create(context.getApplicationContext(), rawResId);
        } catch (RuntimeException e) {
            // a sound that cannot be opened is skipped, never a reason to fail the screen
            mediaPlayer = null;
        }
        if (mediaPlayer == null) {
            return;
        }
        player = mediaPlayer;
        mediaPlayer.setOnCompletionListener(mp -> {
            synchronized (SoundPlayer.this) {
                // Only the player that is still current is released, so a callback from a replaced
                // player cannot free its successor.
                if (player == mp) {
                    release();
                }
            }
        });
        mediaPlayer.start();
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
