/*
 * Fetches a room's music list by passing the call straight to an owned CenterModel, and releases
 * that delegate when the model is released. After release the delegate field is null, so
 * fetchMusicList must only be called before release.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.MusicContract;
import com.belrevel.surelive.ResourceResultProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class MusicLibraryModel extends BaseModel implements MusicContract.MusicModel {

    private CenterModel centerModel = new CenterModel();

    @Override
    public void release() {
        if (centerModel != null) {
            centerModel.release();
            // Nulling the delegate makes a repeated release skip it, so only the superclass
            // release runs again.
            centerModel = null;
        }
        super.release();
    }

    @Override
    public Observable<JsonResultModel<ResourceResultProto.SongList>> fetchMusicList(String roomId, String key) {
        return centerModel.fetchMusicList(roomId, key);
    }
}
