/*
 * Hooks both ends of the Mars long-link request pipeline. Before sending, it holds a request until
 * the link is connected; after the reply, it turns refused results into errors.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.http.exception.MarsServerException;
import com.belrevel.common.http.mars.GlobalMarsHandler;
import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.google.protobuf.MessageLite;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * The models' request handler. A request made while the long link is down waits up to 10 s for it
 * to come up instead of being written to no socket (which would never be answered or timed out).
 * A successful result passes on; a refused one (state other than 1) becomes the ServerException
 * that BaseObserver2 shows with its state's text.
 */
public class MarsRequestHandler implements GlobalMarsHandler {
    private static final long LINK_WAIT_SECONDS = 10;

    @Override
    public Observable<MessageLite> onRequestBefore(final MessageLite request) {
        // Fast path: with the link up, the request passes through at once with no timer.
        if (MarsServiceProxy.isConnected()) {
            return Observable.just(request);
        }
        // Polls every 100 ms, and take(1) ends the wait on the first tick that sees the link up.
        // For example, a link that comes up at 350 ms lets the request go at the 400 ms tick.
        // After 10 s the fallback error replaces the stream.
        return Observable.interval(100, TimeUnit.MILLISECONDS)
                .filter(tick -> MarsServiceProxy.isConnected())
                .take(1)
                .timeout(LINK_WAIT_SECONDS, TimeUnit.SECONDS,
                        Observable.error(new MarsServerException(7, 0, "网络连接失败，请稍后重试", false)))
                .map(tick -> request);
    }

    @Override
    public <T> Observable<JsonResultModel<T>> onResultResponse(JsonResultModel<T> result, MessageLite request) {
        if (result.isSuccess()) {
            return Observable.just(result);
        }
        return Observable.error(new ServerException(result.getState()));
    }
}
