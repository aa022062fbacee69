/*
 * A flat, mutable copy of a room for a saved list: room and creator ids, name, room type, online
 * count, a password flag, a type and the owner. The owner is held as a string in base, so the
 * whole row stays plain strings, ints and booleans.
 */
package com.belrevel.surelive.mvp.model.entity.room;

/** A room of a saved room list, flat: the owner (base) is kept as JSON. */
public class RoomInfoCacheEntity {

    private String roomId;
    private String createId;
    private String roomName;
    private int roomType;
    private int onlineNum;
    private boolean password;
    private int type;
    private String base;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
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

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    /**
     * The flag is returned under a get prefix rather than is, unlike the boolean getters
     * elsewhere.
     */
    public boolean getPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    /**
     * type has no setter, so it stays 0 unless something fills the private field by reflection,
     * such as a JSON parser.
     */
    public int getType() {
        return type;
    }

    public String getBase() {
        return base;
    }

    /**
     * Takes the owner already serialized; nothing here parses or checks the string.
     */
    public void setBase(String base) {
        this.base = base;
    }
}
