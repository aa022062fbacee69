/*
 * Gives one shared instance whose insertFriends saves a friend list and passes it on.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;

import io.reactivex.Observable;

import java.util.List;

/** Keeps the user's friend list, in the order given, among the user's own stored records. */
public class FriendDbManager {

    private static final FriendDbManager instance = new FriendDbManager();

    public static FriendDbManager getInstance() {
        return instance;
    }

    /** Replaces the stored friends with these when subscribed, and emits them. */
    public Observable<List<FriendUserInfo>> insertFriends(List<FriendUserInfo> friends) {
        // fromCallable defers the save until subscription: nothing is written before someone
        // subscribes, each subscription writes again, and an exception from the save goes to
        // onError instead of the caller.
        return Observable.fromCallable(() -> {
            UserDataStore.save("friends", friends);
            return friends;
        });
    }
}
