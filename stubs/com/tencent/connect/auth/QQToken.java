// Stand-in for the QQ connect SDK: sign-in answers onCancel unless a test queues a result.
package com.tencent.connect.auth;

public class QQToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * expiresIn is ignored here; the QQ SDK's QQToken also records when the token expires.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }
}
