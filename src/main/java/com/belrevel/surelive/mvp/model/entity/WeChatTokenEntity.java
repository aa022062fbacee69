/*
 * Read-only holder for a WeChat access token and openid; the field name keeps its underscore form,
 * access_token.
 */
package com.belrevel.surelive.mvp.model.entity;

public class WeChatTokenEntity {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
