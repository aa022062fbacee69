/*
 * Turns a JsonResultModel into an Observable for use in flatMap. On success the same envelope
 * passes through; on failure the stream errors with a ServerException carrying getState().
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;

import io.reactivex.Observable;

/**
 * Lets a room entry go on only when the server allowed it; otherwise fails with the server's code
 * (e.g. 15 when the room wants its password).
 */
public class RoomResultHandler {
    public static Observable<JsonResultModel<Object>> handle(JsonResultModel<Object> result) {
        return result.isSuccess() ? Observable.just(result) : Observable.error(new ServerException(result.getState()));
    }
}
