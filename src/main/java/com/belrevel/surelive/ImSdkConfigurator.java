/*
 * Writes the session's user id and its signature into ImConfig each time the SDK's user config is
 * prepared, then hands the same config object back unchanged.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMUserConfig;

/**
 * Applies the session's IM identity before each IM login: ImConfig records the user id and
 * signature the SDK is configured with.
 */
public class ImSdkConfigurator {
    private static final ImSdkConfigurator instance = new ImSdkConfigurator();

    public static ImSdkConfigurator getInstance() {
        return instance;
    }

    public TIMUserConfig configure(TIMUserConfig config) {
        String userId = UserSession.getUserId();
        ImConfig.setUserCredentials(userId, UserSession.getUserSig(userId));
        return config;
    }
}
