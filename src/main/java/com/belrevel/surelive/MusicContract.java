/*
 * Declares the music screen contract. The model emits a ResourceResultProto.SongList envelope for
 * a key and tab id. The view takes MusicList entities and a float progress value, so results must
 * be converted between the two types.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.MusicList;

import io.reactivex.Observable;

import java.util.List;

public class MusicContract {

    public interface MusicView extends BaseView {
        void showMusicList(List<MusicList> musicLists);

        void setPlaybackProgress(float v);
    }

    public interface MusicModel extends BaseModel {
        Observable<JsonResultModel<ResourceResultProto.SongList>> fetchMusicList(String key, String tabId);
    }
}
