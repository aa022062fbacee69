/*
 * Wraps one blocking OkHttp form POST in an RxJava Observable that fails over across hosts. The
 * form body is built once and reused for every host; the first 2xx response with a body is parsed
 * by JsonUtil and emitted, otherwise the last failure becomes the error.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.HttpDnsManager;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP API call: POSTs the params as a form to host + path for each host in turn until one
 * answers with 2xx, and parses the JSON body into the entity type. Runs on the subscribing thread.
 */
public class ApiObservable<T> {
    /**
     * Shared by all calls so connections are pooled; DNS lookups go through HttpDnsManager.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().dns(HttpDnsManager.dns).build();

    private final Class<T> type;
    private final String path;
    private final List<String> hosts;
    private final Map<String, ?> params;

    public ApiObservable(Class<T> type, String path, List<String> hosts, Map<String, ?> params) {
        this.type = type;
        this.path = path;
        this.hosts = hosts;
        this.params = params;
    }

    public Observable<T> observe() {
        // fromCallable defers the request until subscription and runs it on the subscribing
        // thread, so callers add subscribeOn.
        return Observable.fromCallable(this::call);
    }

    private T call() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                // String.valueOf turns a null value into the text null.
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        FormBody body = form.build();
        // Thrown unchanged when the host list is empty.
        IOException failure = new IOException("no server host");
        for (String host : hosts) {
            Request request = new Request.Builder().url(host + path).post(body).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    return JsonUtil.fromJson(response.body().string(), type);
                }
                // A non-2xx answer is remembered and the next host is tried.
                failure = new IOException("HTTP " + response.code() + " from " + host);
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
