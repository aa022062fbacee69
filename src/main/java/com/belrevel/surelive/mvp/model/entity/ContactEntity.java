/*
 * A row for contact and group-member lists that carries its layout type, user details and UI
 * flags. Identity rests on itemType plus userId only. Lists, sets and maps therefore treat two
 * rows of the same user and type as one row, even when name, avatar or selection differ.
 */
package com.belrevel.surelive.mvp.model.entity;

import com.belrevel.common.base.adapter.entity.MultiItemEntity;

import java.util.Objects;

/** One row of a contact or group-member list; rows of the same type and user are equal. */
public class ContactEntity implements MultiItemEntity {

    /**
     * Returned by getItemType, so the multi-type list picks the row layout from this value.
     */
    private int itemType;
    private String userId;
    private String name;
    private String avatarUrl;
    private String cuteUserId;
    /**
     * Only a getter exists, so this field cannot be changed through this class.
     */
    private String title;
    private boolean onRoom;
    private int roomType;
    private boolean member;
    /**
     * Has a getter but no setter, unlike onRoom, which has both.
     */
    private boolean selected;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCuteUserId() {
        return cuteUserId;
    }

    public void setCuteUserId(String cuteUserId) {
        this.cuteUserId = cuteUserId;
    }

    /** The heading the row is sorted and grouped under. */
    public String getTitle() {
        return title;
    }

    public boolean isOnRoom() {
        return onRoom;
    }

    public void setOnRoom(boolean onRoom) {
        this.onRoom = onRoom;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public boolean isMember() {
        return member;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactEntity)) {
            return false;
        }
        ContactEntity other = (ContactEntity) o;
        // Objects.equals makes two null ids equal; for example, rows of types 0 and 1 with the
        // same id 7 are not equal, because their types differ.
        return itemType == other.itemType && Objects.equals(userId, other.userId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal rows land in the same bucket
        // in sets and maps.
        return Objects.hash(itemType, userId);
    }
}
