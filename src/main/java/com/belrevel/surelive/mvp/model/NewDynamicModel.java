/*
 * Decides whether topics are enabled for the current user by checking if the session user id
 * appears in the video whitelist from StaticConfigRepository. The lookup and scan run on the io
 * scheduler and the Boolean is delivered on the Android main thread.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.NewDynamicContract;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.VideoWhitelist;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewDynamicModel extends BaseModel implements NewDynamicContract.Model {

    @Override
    public Observable<Boolean> fetchTopicEnabled() {
        return StaticConfigRepository.getVideoWhitelists()
                .map(new Function<List<VideoWhitelist>, Boolean>() {
                    @Override
                    public Boolean apply(List<VideoWhitelist> videoWhitelists) throws Exception {
                        // This is a linear scan that returns true at the first match and false for
                        // an empty list. Each entry's user id is the receiver of equals, so every
                        // entry must carry a non-null id, and the session id is read again for
                        // each entry.
                        int size = videoWhitelists.size();
                        for (int i = 0;i < size;++i) {
                            if (videoWhitelists.get(i).getUserId().equals(UserSession.getUserId())) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
