/*
 * Holds one room name row, which carries a single room name string.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RoomName extends BaseStaticDataEntity {

    private String roomName;

    public String getRoomName() {
        return roomName;
    }
}
