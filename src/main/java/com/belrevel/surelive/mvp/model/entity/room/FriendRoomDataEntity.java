/*
 * A mutable pair of a friends room's stage number and the time left in it. Both are ints that
 * default to 0, and neither setter checks its value.
 */
package com.belrevel.surelive.mvp.model.entity.room;

/** The stage of a friends room and the time left in it. */
public class FriendRoomDataEntity {

    private int stage;
    private int stageLeftTime;

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getStageLeftTime() {
        return stageLeftTime;
    }

    public void setStageLeftTime(int stageLeftTime) {
        this.stageLeftTime = stageLeftTime;
    }
}
