/*
 * Holds one online list user: the id and avatar fields, a login time, an online type, and a room
 * id and status.
 */
package com.belrevel.surelive.mvp.model.entity.user;

/** A user of the square's online list. */
public class OnLineUserInfoVo {

    private String userId;
    private int logoTime;
    private String thirdIconurl;
    /**
     * loginTime, onlineType, roomId and roomStatus have no setters.
     * OnlineUserInfo2Vo.fromSearchItem fills only the id and avatar fields, so values built there
     * keep 0 and null for these four.
     */
    private long loginTime;
    private int onlineType;
    private String roomId;
    private int roomStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLogoTime() {
        return logoTime;
    }

    public void setLogoTime(int logoTime) {
        this.logoTime = logoTime;
    }

    public String getThirdIconurl() {
        return thirdIconurl;
    }

    public void setThirdIconurl(String thirdIconurl) {
        this.thirdIconurl = thirdIconurl;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public int getOnlineType() {
        return onlineType;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomStatus() {
        return roomStatus;
    }
}
