/*
 * Mutable record of a room to open: the room, its creator and its inviter, plus invite details.
 */
package com.belrevel.surelive.mvp.model.entity;

public class OpenRoomEntity {

    private String roomId;
    private int roomType;
    private String createId;
    private String inviterId;
    /**
     * Kept as a String, unlike the int invited below.
     */
    private String invalid;
    /**
     * Stored as a long, the same as the other time values in these entities.
     */
    private long inviteTime;
    private int invited;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public void setInviteTime(long inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setInvited(int invited) {
        this.invited = invited;
    }
}
