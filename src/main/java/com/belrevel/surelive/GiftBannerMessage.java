/*
 * A mutable holder for one banner entry, whose fixed type is set at construction and whose other
 * fields are all optional. The gift fields have chained setters that return this, while the room,
 * box, content, name, sex and icon setters return void and end a chain. Several getters read the
 * same field under two names, and some read fields under unrelated names, so check the field
 * behind each getter before changing one.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.FlashModuleEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import java.util.Collections;
import java.util.List;

/** A gift, box, broadcast or grab-hat line shown by the room's and the home screen's gift banners. */
public class GiftBannerMessage {
    /**
     * Fixed for the object's life; there is no setter.
     */
    private final int type;
    /**
     * The gift entity that GiftText takes the name from and that GiftRunway takes the gift id
     * from.
     */
    private GiftListEntity gift;
    private FlashModuleEntity flashModule;
    private String giftId;
    private String giftName;
    private String giftIcon;
    private int giftNum;
    /**
     * A group count of 0 or below counts as 1 in GiftBarrage and GiftRunway: 5 gifts in group 3
     * show x15, and in group 0 they show x5.
     */
    private int groupNum;
    private int giftType;
    private Long time;
    private boolean showEffect;
    private String fromUserId;
    private String fromNickName;
    private String fromHeadIcon;
    private String toUserId;
    private String toNickName;
    private String roomId;
    private String roomName;
    private String boxId;
    private String content;
    private String nickName;
    private int sex;
    private List<String> giftIds;
    private String headIcon;
    private String cpHeadIcon;
    private String hatIcon;
    private String cpHatIcon;

    public GiftBannerMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public GiftListEntity getGift() {
        return gift;
    }

    public GiftListEntity getGiftInfo() {
        return gift;
    }

    public void setGift(GiftListEntity gift) {
        this.gift = gift;
    }

    /** The gift as a one-entry list for the runway; null without a gift. */
    public List<GiftListEntity> getItems() {
        // singletonList is immutable, so callers cannot add to the result.
        return gift == null ? null : Collections.singletonList(gift);
    }

    public FlashModuleEntity getFlashModule() {
        return flashModule;
    }

    public void setFlashModule(FlashModuleEntity flashModule) {
        this.flashModule = flashModule;
    }

    /**
     * GiftRunway reads the id from the gift entity, not this field, so setting only giftId leaves
     * the runway's gift id null.
     */
    public String getGiftId() {
        return giftId;
    }

    public GiftBannerMessage setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public GiftBannerMessage setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public GiftBannerMessage setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
        return this;
    }

    public int getGiftNum() {
        return giftNum;
    }

    /**
     * Same value as getGiftNum: the count of one send, before any multiplying by the group count.
     */
    public int getCount() {
        return giftNum;
    }

    public GiftBannerMessage setGiftNum(int giftNum) {
        this.giftNum = giftNum;
        return this;
    }

    public int getGroupNum() {
        return groupNum;
    }

    /**
     * Same value as getGroupNum.
     */
    public int getTimes() {
        return groupNum;
    }

    public GiftBannerMessage setGroupNum(int groupNum) {
        this.groupNum = groupNum;
        return this;
    }

    public GiftBannerMessage setGiftType(int giftType) {
        this.giftType = giftType;
        return this;
    }

    public GiftBannerMessage setTime(Long time) {
        this.time = time;
        return this;
    }

    public GiftBannerMessage setShowEffect(boolean showEffect) {
        this.showEffect = showEffect;
        return this;
    }

    public String getSenderId() {
        return fromUserId;
    }

    public GiftBannerMessage setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
        return this;
    }

    public String getSenderName() {
        return fromNickName;
    }

    /**
     * Reads the same field as getSenderName.
     */
    public String getSenderNickName() {
        return fromNickName;
    }

    public GiftBannerMessage setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
        return this;
    }

    public String getSenderAvatar() {
        return fromHeadIcon;
    }

    /**
     * Reads the same field as getSenderAvatar.
     */
    public String getAvatar() {
        return fromHeadIcon;
    }

    public GiftBannerMessage setFromHeadIcon(String fromHeadIcon) {
        this.fromHeadIcon = fromHeadIcon;
        return this;
    }

    public String getReceiverId() {
        return toUserId;
    }

    public GiftBannerMessage setToUserId(String toUserId) {
        this.toUserId = toUserId;
        return this;
    }

    public String getReceiverName() {
        return toNickName;
    }

    public String getReceiverNickName() {
        return toNickName;
    }

    public GiftBannerMessage setToNickName(String toNickName) {
        this.toNickName = toNickName;
        return this;
    }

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

    public String getBoxId() {
        return boxId;
    }

    /** The box a gift came out of, null for a plain gift. */
    public String getBox() {
        // An empty id is treated like a missing one, so callers only need to check for null.
        return boxId == null || boxId.isEmpty() ? null : boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    /**
     * Returns the content field set by setContent.
     */
    public String getMessageHtml() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the nickName field set by setNickName.
     */
    public String getLuckyName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns the sex field set by setSex.
     */
    public int getStyle() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public List<String> getGiftIds() {
        return giftIds;
    }

    public void setGiftIds(List<String> giftIds) {
        this.giftIds = giftIds;
    }

    /**
     * getAvatar1, getAvatar2, getGrabImage1 and getGrabImage2 return headIcon, cpHeadIcon, hatIcon
     * and cpHatIcon, in that order.
     */
    public String getAvatar1() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getAvatar2() {
        return cpHeadIcon;
    }

    public void setCpHeadIcon(String cpHeadIcon) {
        this.cpHeadIcon = cpHeadIcon;
    }

    public String getGrabImage1() {
        return hatIcon;
    }

    public void setHatIcon(String hatIcon) {
        this.hatIcon = hatIcon;
    }

    public String getGrabImage2() {
        return cpHatIcon;
    }

    public void setCpHatIcon(String cpHatIcon) {
        this.cpHatIcon = cpHatIcon;
    }
}
