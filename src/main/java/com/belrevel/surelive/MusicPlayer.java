/*
 * Keeps a lazily created single MediaPlayer guarded by the instance lock. startPlayback does
 * nothing if a player exists and stopPlayback releases it, so start and stop may be repeated.
 */
package com.belrevel.surelive;

import android.media.MediaPlayer;

/**
 * Silent looping playback that keeps the app running in the background while the settings
 * switch ("traffic_monitor") is on.
 */
public class MusicPlayer {
    private static final MusicPlayer INSTANCE = new MusicPlayer();
    private MediaPlayer player;

    public static MusicPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlayback() {
        if (player != null) {
            return;
        }
        try {
            player = MediaPlayer.create(App.getContext(), R.raw.love_bell);
        } catch (RuntimeException e) {
            player = null;
        }
        if (player != null) {
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.start();
        }
    }

    public synchronized void stopPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
