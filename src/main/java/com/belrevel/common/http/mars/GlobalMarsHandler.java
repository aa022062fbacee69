/*
 * Both hooks return Observables, so an implementation can delay, drop or swap the request or
 * result asynchronously before the caller sees it.
 */
package com.belrevel.common.http.mars;

import com.belrevel.common.http.JsonResultModel;
import com.google.protobuf.MessageLite;

import io.reactivex.Observable;

/**
 * Hooks around every long-link request: may hold back or replace the request before it is sent,
 * and may rewrite the result.
 */
public interface GlobalMarsHandler {
    Observable<MessageLite> onRequestBefore(MessageLite request);

    <T> Observable<JsonResultModel<T>> onResultResponse(JsonResultModel<T> result, MessageLite request);
}
