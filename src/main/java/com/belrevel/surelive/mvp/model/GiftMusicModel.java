/*
 * Keeps at most one MediaPlayer: each play releases the previous player before building a new one,
 * and the enabled flag gates every play. stop and release only free the current player.
 */
package com.belrevel.surelive.mvp.model;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.belrevel.surelive.AvatarUtils;

/** Plays a gift's sound (one at a time) unless sounds are switched off. */
public class GiftMusicModel {
    private MediaPlayer player;
    private boolean enabled = true;

    public void play(String giftId) {
        if (!enabled) {
            return;
        }
        // Releasing the old player first means a new gift cuts off the sound of the last one.
        stop();
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback starts only once async preparation finishes, so play returns without waiting
        // for the file to load.
        player.setOnPreparedListener(MediaPlayer::start);
        // Returning true marks the error as handled by this listener.
        player.setOnErrorListener((mp, what, extra) -> true);
        try {
            player.setDataSource(AvatarUtils.gifVoiceUrl(giftId + ".mp3"));
            player.prepareAsync();
        } catch (Exception e) {
            // If the data source cannot be set, the half-built player is released and nothing
            // plays.
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Turning sounds off also cuts a sound that is already playing.
        if (!enabled) {
            stop();
        }
    }

    public void release() {
        stop();
    }
}
