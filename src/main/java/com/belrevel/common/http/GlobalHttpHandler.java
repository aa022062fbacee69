/*
 * Each hook returns the object used in place of the one passed in, and both are given the
 * interceptor chain of the call.
 */
package com.belrevel.common.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hooks around every HTTP call: may replace the request before it is sent and the response after.
 */
public interface GlobalHttpHandler {
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
