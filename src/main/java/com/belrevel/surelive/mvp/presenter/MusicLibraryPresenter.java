/*
 * Turns two sources into the same List<MusicList> for the view: server song pages, where each
 * SongInfo is copied into a MusicList by parsing parallel key and value lists, and a scan of the
 * app-specific music directory for .mp3 files. Both paths compose with
 * RxSchedulers.applySchedulers() and hand the list to showMusicList only while mView is non-null.
 * Because both use the same call, the view cannot tell which source filled it.
 */
package com.belrevel.surelive.mvp.presenter;

import android.os.Environment;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.App;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.MusicContract;
import com.belrevel.surelive.ResourceResultProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.mvp.model.MusicLibraryModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.MusicList;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The online music library (paged by the last song's id) and the music files on the device. */
public class MusicLibraryPresenter extends BasePresenter<MusicContract.MusicModel, MusicContract.MusicView> {

    public MusicLibraryPresenter(MusicContract.MusicView view) {
        super(new MusicLibraryModel(), view);
    }

    public void loadMusicList(String keyword, String lastId) {
        mModel.fetchMusicList(keyword, lastId)
                .map(result -> {
                    List<MusicList> list = new ArrayList<>();
                    if (result.getData() != null) {
                        for (ResourceResultProto.SongInfo song : result.getData().getListList()) {
                            MusicList music = new MusicList();
                            // parse pairs keys with values by position, so the two lists must keep
                            // the same length and order.
                            music.parse(Arrays.asList("id", "name", "singer"), Arrays.asList(song.getId(), song.getName(), song.getSinger()));
                            list.add(music);
                        }
                    }
                    return list;
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<MusicList>>() {
                    @Override
                    public void onResult(List<MusicList> result) {
                        if (mView != null) {
                            mView.showMusicList(result);
                        }
                    }
                });
    }

    /** The .mp3 files in the app's music folder, by path. */
    public void loadLocalMusic() {
        Observable.fromCallable(() -> {
            List<MusicList> list = new ArrayList<>();
            // getExternalFilesDir returns null when shared storage is unavailable, and listFiles
            // returns null when the path is not a readable directory; both cases end in an empty
            // list.
            File dir = App.getAppContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            // The name is lowercased before the suffix test, so TRACK.MP3 matches as well as
            // track.mp3.
            File[] files = dir == null ? null : dir.listFiles((d, name) -> name.toLowerCase().endsWith(".mp3"));
            if (files != null) {
                for (File file : files) {
                    list.add(music(file.getAbsolutePath()));
                }
            }
            // Sorts by id, which is the absolute path; String.compareTo is case-sensitive, so
            // /x/B.mp3 sorts before /x/a.mp3.
            Collections.sort(list, (a, b) -> a.getId().compareTo(b.getId()));
            return list;
        }).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<MusicList>>() {
                    @Override
                    public void onResult(List<MusicList> result) {
                        if (mView != null) {
                            mView.showMusicList(result);
                        }
                    }
                });
    }

    /**
     * Builds a MusicList whose only filled key is id.
     */
    private static MusicList music(String id) {
        MusicList music = new MusicList();
        music.parse(Collections.singletonList("id"), Collections.singletonList(id));
        return music;
    }
}
