/*
 * Plain data holder for one gift message: the gift entry, group and gift counts, room id and name,
 * sender and receiver nick names, a prebuilt SpannableString for display, and a CarList. The
 * accessors store and return references as given, with no checks, so the ints read 0 and the
 * objects read null until set.
 */
package com.belrevel.surelive;

import android.text.SpannableString;

import com.belrevel.surelive.mvp.model.entity.AbstractEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

public class GiftMessageEntity extends AbstractEntity {

    private GiftListEntity giftListEntity;

    /**
     * Two separate counts, with no relation enforced between them; each defaults to 0.
     */
    private int groupNum;
    private int giftNum;

    private String roomId;
    private String roomName;

    private String fromNickName;
    private String toNickName;

    /**
     * Kept by reference, so spans set on this object after it is stored are visible to every
     * holder of the entity.
     */
    private SpannableString spannableString;
    private CarList carList;

    public GiftListEntity getGiftListEntity() {
        return giftListEntity;
    }

    public void setGiftListEntity(GiftListEntity giftListEntity) {
        this.giftListEntity = giftListEntity;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public CarList getCarList() {
        return carList;
    }

    public void setCarList(CarList carList) {
        this.carList = carList;
    }
}
