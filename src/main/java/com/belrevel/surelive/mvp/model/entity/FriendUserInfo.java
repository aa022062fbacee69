/*
 * Mutable profile of a friend, with the user's id, name, avatar fields, age, location, slogan and
 * room state.
 */
package com.belrevel.surelive.mvp.model.entity;

public class FriendUserInfo {

    private String userId;
    private String userName;
    /**
     * Kept apart from headUrl; only this field can be read back, while headUrl can only be set.
     */
    private String header;
    private String headUrl;
    private String headFrameId;
    private int sex;
    private int age;
    private String position;
    private String slogan;
    /**
     * roomId and roomStatus are set together to describe the friend's room, but neither can be
     * read back here.
     */
    private String roomId;
    /**
     * Stays 0 until set; the meaning of each status value is not shown here.
     */
    private int roomStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHeadFrameId(String headFrameId) {
        this.headFrameId = headFrameId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }
}
