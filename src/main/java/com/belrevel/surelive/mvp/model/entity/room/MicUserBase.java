/*
 * Holds a seated user's basic profile, filled one field at a time through setters. Age and
 * position are strings and logoTime is a long, so callers convert numbers before setting them.
 */
package com.belrevel.surelive.mvp.model.entity.room;

public class MicUserBase {

    private String userId;
    private String nickName;
    private int sex;
    private String age;
    private String position;
    private long logoTime;
    private String thirdIconurl;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setLogoTime(long logoTime) {
        this.logoTime = logoTime;
    }

    public void setThirdIconurl(String thirdIconurl) {
        this.thirdIconurl = thirdIconurl;
    }
}
