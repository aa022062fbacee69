package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.ConvertModel;

import io.reactivex.Observable;

/** Loads the user's current coin balance for the room. */
public class UnreadCountLoader {

    public static Observable<Long> load() {
        return new ConvertModel().requestBalance();
    }
}
