/*
 * Creates Retrofit service proxies that all share one OkHttpClient, whose DNS lookups go through
 * HttpDnsManager.dns, and that decode JSON with Gson and return RxJava2 types.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.HttpDnsManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services against the current API server (ServerUrls.baseUrl, which the launcher
 * config file may point elsewhere); services calling full URLs (@Url) ignore it.
 */
public class RetrofitClient {
    private static final OkHttpClient client = new OkHttpClient.Builder().dns(HttpDnsManager.dns).build();

    public static <T> T create(Class<T> service) {
        // Retrofit rejects a base URL that does not end in '/', so one is appended. The base is
        // read on every call, so services created before ServerUrls.baseUrl changes keep the old
        // server.
        String baseUrl = ServerUrls.baseUrl.endsWith("/") ? ServerUrls.baseUrl : ServerUrls.baseUrl + "/";
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
