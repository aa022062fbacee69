/*
 * A mutable ranking row for a room: the id, name, type, creator id, password, logo time, live flag
 * and owner profile, each with a plain getter and setter. Nothing is derived or checked, so a null
 * passed in comes back out as null.
 */
package com.belrevel.surelive.mvp.model.entity.room;

import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

/** A room in the hourly room ranking. */
public class RankRoomInfoEntity {

    private String roomId;
    private String roomName;
    private int roomType;
    private String createId;
    /**
     * The password is kept as a String as given, not as a flag.
     */
    private String password;
    /**
     * logoTime is an int here, while MicUserBase keeps logoTime as a long, so copying between them
     * needs a cast.
     */
    private int logoTime;
    private boolean live;
    private UserBaseVo base;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLogoTime() {
        return logoTime;
    }

    public void setLogoTime(int logoTime) {
        this.logoTime = logoTime;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public UserBaseVo getBase() {
        return base;
    }

    public void setBase(UserBaseVo base) {
        this.base = base;
    }
}
