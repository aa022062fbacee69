/*
 * Fetches wallet info through a new BagModel and maps it to the coin count, emitting 0 when the
 * response carries no data.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.BagModel;

import io.reactivex.Observable;

/** Loads the user's current coin balance for the room: the wallet's coins. */
public class CoinBalanceLoader {

    public static Observable<Long> load() {
        return new BagModel().getWalletInfo().map(r -> r.getData() == null ? 0L : r.getData().getGoldShell());
    }
}
