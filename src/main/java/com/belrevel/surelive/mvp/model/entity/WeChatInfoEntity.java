/*
 * Holds a WeChat user's profile as read-only fields with no setters: the union id, the nickname,
 * the headimgurl avatar and sex as an int code.
 */
package com.belrevel.surelive.mvp.model.entity;

public class WeChatInfoEntity {

    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
