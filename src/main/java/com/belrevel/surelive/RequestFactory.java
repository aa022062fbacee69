/*
 * Returns a ParamRequest builder that already holds four key-value pairs, so callers can add their
 * own parameters before building.
 */
package com.belrevel.surelive;

/**
 * Starts a login request of the given type ("mobile", "mobileSms", "weixin", "qq", "visitor")
 * with the parameters every login carries: type, channel, version and platform.
 */
public class RequestFactory {

    public static ApiRequest2.ParamRequest.Builder create(String type) {
        // channel, version and platform are read on every call, not cached here.
        return ApiRequest2.ParamRequest.newBuilder()
                .addParamKey("type").addParamValue(type)
                .addParamKey("channel").addParamValue(ChannelManager.getChannel())
                .addParamKey("version").addParamValue(AppInfoUtil.getVersionName())
                .addParamKey("platform").addParamValue(AppInfoUtil.getPlatformType());
    }
}
