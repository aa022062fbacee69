/*
 * A mutable holder for a CP room's remaining time, as an int, and the previous room's id. The
 * fields are 0 and null until their setters are called.
 */
package com.belrevel.surelive.mvp.model.entity.room;

/** The state of a lovers (CP) room: seconds left and the room it came from. */
public class CpRoomDataEntity {

    private int cpLeftTime;
    private String oldRoomId;

    public int getCpLeftTime() {
        return cpLeftTime;
    }

    public void setCpLeftTime(int cpLeftTime) {
        this.cpLeftTime = cpLeftTime;
    }

    public String getOldRoomId() {
        return oldRoomId;
    }

    public void setOldRoomId(String oldRoomId) {
        this.oldRoomId = oldRoomId;
    }
}
