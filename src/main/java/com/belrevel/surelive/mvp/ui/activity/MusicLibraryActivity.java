/*
 * Swaps the online and local song lists in one container when their tabs are tapped, and holds the
 * one MediaPlayer that a song picked in either list plays through. selectMusic always releases the
 * previous player before it builds a new one, so at most one player exists at a time; onDestroy
 * releases it too.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.staticentity.MusicList;
import com.belrevel.surelive.mvp.ui.fragment.LocalMusicLibraryFragment;
import com.belrevel.surelive.mvp.ui.fragment.MusicLibraryFragment;

/** The room's music: the online library and the device's music files; a chosen song plays until another is chosen or the screen closes. */
public class MusicLibraryActivity extends BaseActivity {
    /**
     * Null when nothing plays, and again after stop releases it.
     */
    private MediaPlayer player;
    private TextView playingText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_library;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        playingText = findViewById(R.id.tv_music_playing);
        findViewById(R.id.tv_music_online).setOnClickListener(v -> show(MusicLibraryFragment.newInstance()));
        findViewById(R.id.tv_music_local).setOnClickListener(v -> show(LocalMusicLibraryFragment.newInstance()));
        show(MusicLibraryFragment.newInstance());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_music_container, fragment).commitAllowingStateLoss();
    }

    /** Plays the song (its id is its file path or address) and shows its name (a file by its path); a song that cannot be read plays nothing. */
    public void selectMusic(MusicList music) {
        // Releases the current song and blanks the label first, so the label names the new song
        // only if its source is accepted.
        stop();
        player = new MediaPlayer();
        // Playback starts only when asynchronous preparation finishes, so the UI thread is never
        // blocked while the source loads.
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(music.getId());
            player.prepareAsync();
            playingText.setText(getString(R.string.txt_music_playing, StringUtils.isEmpty(music.getName()) ? music.getId() : music.getName()));
        } catch (Exception e) {
            // A rejected source leaves no player and an empty label.
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingText.setText("");
    }

    @Override
    protected void onDestroy() {
        stop();
        super.onDestroy();
    }
}
