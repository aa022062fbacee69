/*
 * Declares the medal screen contract. The model emits a medal list for showMedalList and accepts
 * medal ids to equip. equipMedals returns void, so callers get nothing to observe for its outcome.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.Medal;

import io.reactivex.Observable;

import java.util.List;

public class MedalContract {

    public interface MedalView extends BaseView {
        void showMedalList(List<Medal> medals);
    }

    public interface MedalModel extends BaseModel {
        Observable<List<Medal>> fetchMedalList();
        void equipMedals(List<String> medalIds);
    }
}
