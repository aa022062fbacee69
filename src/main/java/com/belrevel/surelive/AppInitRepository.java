/*
 * Sends version, channel and platform to the startup endpoint through ApiObservable on the IO
 * scheduler, over the hosts ServerUrls lists. Each answer is saved as a side effect before it
 * reaches the subscriber: ten server and version fields go into UserSession under fixed keys, the
 * visitor switch goes into UserPrefs, and the avatar host is refreshed from the new values.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.AppInitEntity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.TreeMap;

/**
 * Startup call to the API server (POST /Api/AppInit.do with version, channel and platform). The
 * answer's server addresses are stored in UserSession, where ServerUrls reads them: logicHost and
 * logicPort are the WebSocket host and port the long link connects to.
 */
public class AppInitRepository {

    public static Observable<AppInitEntity> load() {
        // TreeMap keeps the form fields in key order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("version", AppInfoUtil.getVersionName());
        params.put("channel", ChannelManager.getChannel());
        params.put("platform", AppInfoUtil.getPlatformType());
        return new ApiObservable<>(AppInitEntity.class, "/Api/AppInit.do", ServerUrls.getServerHosts(), params)
                .observe()
                .subscribeOn(Schedulers.io())
                .doOnNext(AppInitRepository::store);
    }

    private static void store(AppInitEntity entity) {
        UserSession.put(AppConstants.CASH_WITHDRAWAL_KEY, entity.getLogicHost());
        UserSession.put(AppConstants.CASH_WITHDRAWAL_PROBLEM_KEY, entity.getLogicPort());
        UserSession.put(AppConstants.serverHost, entity.getApiServer());
        UserSession.put(AppConstants.SHORT_LINK_KEY, entity.getCenterServer());
        UserSession.put(AppConstants.RESOURCE_BASE_KEY, entity.getResServer());
        UserSession.put(AppConstants.WEB_BASE_KEY, entity.getCdnServer());
        UserSession.put(AppConstants.VOICE_HOST_KEY, entity.getLogoServer());
        UserSession.put(AppConstants.CERTIFY_BASE_KEY, entity.getH5Server());
        UserSession.put(AppConstants.VERSION_KEY, entity.getVersion());
        UserSession.put(AppConstants.DOWNLOAD_URL_KEY, entity.getDownloadUrl());
        UserPrefs.setVisitorEnabled(entity.isVisitor());
        // Runs after the puts, so ServerUrls reads the newly stored voice host.
        AvatarUtils.setHost(ServerUrls.getVoiceHostUrl());
    }
}
