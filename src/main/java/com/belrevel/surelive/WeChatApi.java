/*
 * A Retrofit interface for WeChat OAuth. Because each method takes an @Url argument, the request
 * goes to the address the caller passes in, not to a path fixed in the annotation. getAccessToken
 * parses its reply into the same entity as fetchUserInfo.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.WeChatInfoEntity;
import com.belrevel.surelive.mvp.model.entity.WeChatTokenEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * WeChat OAuth calls; the callers build the full URLs.
 */
public interface WeChatApi {
    @GET
    Observable<WeChatTokenEntity> fetchToken(@Url String url);

    @GET
    Observable<WeChatInfoEntity> fetchUserInfo(@Url String url);

    /** The token reply also carries the unionid. */
    @GET
    Observable<WeChatInfoEntity> getAccessToken(@Url String url);
}
