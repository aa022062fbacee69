/*
 * Two static checks of the current user's role, read from StaticConfigRepository by user id.
 * isOfficial looks only at the official list, while isOfficialAndPatrol zips it with the patrol
 * manager list and requires both. The user id is captured once when a method is called, so an
 * Observable already built keeps checking that id.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.OfficialList;
import com.belrevel.surelive.mvp.model.entity.staticentity.PatrolManager;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

public class OfficialModel extends BaseModel {

    public static Observable<Boolean> isOfficial() {
        final String userId = UserSession.getUserId();
        return StaticConfigRepository.getOfficialListByUserId(userId)
                .map(new Function<List<OfficialList>, Boolean>() {
                    @Override
                    public Boolean apply(List<OfficialList> officialLists) throws Exception {
                        // Only the first entry is compared with the captured id. A null or empty
                        // list gives false, with no exception.
                        return (officialLists != null && officialLists.size() != 0 && officialLists.get(0).getUserid().equals(userId));
                    }
                });
    }

    public static Observable<Boolean> isOfficialAndPatrol() {
        final String userId = UserSession.getUserId();
        // zip pairs the first emission of each query, so a result appears only after both have
        // emitted. If either completes without emitting, no Boolean is produced.
        return Observable.zip(StaticConfigRepository.getOfficialListByUserId(userId),
                StaticConfigRepository.getPatrolManagersByUserId(userId),
                new BiFunction<List<OfficialList>, List<PatrolManager>, Boolean>() {
                    @Override
                    public Boolean apply(List<OfficialList> officialLists, List<PatrolManager> patrolManagers) throws Exception {
                        // Both lists must start with the current user. Because of
                        // short-circuiting, the patrol list is not inspected when the official
                        // check fails, so an official user with an empty patrol list gets false.
                        return (officialLists != null && officialLists.size() != 0 && officialLists.get(0).getUserid().equals(userId))
                                && (patrolManagers != null && patrolManagers.size() != 0 && patrolManagers.get(0).getUserId().equals(userId));
                    }
                });
    }
}
