/*
 * Pass-through GlobalHttpHandler: requests go out unchanged and responses come back unchanged,
 * ignoring the raw result text.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHttpHandler implements GlobalHttpHandler {
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
