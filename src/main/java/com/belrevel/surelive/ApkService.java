/*
 * Retrofit service whose single GET sends version and channel as query parameters to
 * Api/ApkInfo.do, resolved against the base URL, and emits the parsed ApkBean.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.ApkBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The latest APK for this version and channel, from the API server.
 */
public interface ApkService {
    @GET("Api/ApkInfo.do")
    Observable<ApkBean> getApkInfo(@Query("version") String version, @Query("channel") String channel);
}
