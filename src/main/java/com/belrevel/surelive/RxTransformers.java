/*
 * Forwards to RxSchedulers.applySchedulers, so the transformer subscribes on io and delivers on
 * the main thread.
 */
package com.belrevel.surelive;

import io.reactivex.ObservableTransformer;

public class RxTransformers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return RxSchedulers.applySchedulers();
    }
}
