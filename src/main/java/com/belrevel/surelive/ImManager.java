/*
 * Logs the IM SDK in for a given user through ImLoginManager, skipping the call when there is
 * nothing to do, and only writes the outcome to the log.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * IM login that follows a long-link login: logs into IM with the session's user id and the TLS
 * signature the login stored, unless IM is already logged in as that user.
 */
public class ImManager {

    public static void login(final String userId) {
        if (userId == null || userId.equals(TIMManager.getInstance().getLoginUser())) {
            return;
        }
        // The id goes no further than the check above and the two log lines.
        ImLoginManager.login(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e("IM login failed for " + userId + ", code:" + code);
            }

            @Override
            public void onSuccess() {
                LogUtils.log("IM login ok: " + userId);
            }
        });
    }
}
