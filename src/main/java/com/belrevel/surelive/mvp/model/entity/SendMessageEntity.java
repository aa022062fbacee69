/*
 * One public-screen message. Its final type serves as the list item type, and every other field is
 * optional and depends on that type. Sender and receiver are nested user objects. toString prints
 * only the text and gift fields, which keeps log lines short.
 */
package com.belrevel.surelive.mvp.model.entity;

import com.belrevel.common.base.adapter.entity.MultiItemEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

/** One line of a room's public screen; its type picks the row layout. Sent to the room as JSON. */
public class SendMessageEntity implements MultiItemEntity {

    /**
     * Final and set only by the constructor, so a message can never change to another row layout.
     */
    private final int type;
    private String content;
    private SendUserEntity sender;
    private SendUserEntity receiver;
    private String giftId;
    /**
     * Kept as a String, while groupNum is an int.
     */
    private String giftNum;
    /**
     * An int that stays 0 until set, unlike the String gift count.
     */
    private int groupNum;
    /**
     * Read-only here; this class offers no way to set it.
     */
    private String giftPicUrl;
    private String boxId;
    /**
     * Despite its name, this is held as a String, not a bitmap object.
     */
    private String bigEmojiBitmap;
    /**
     * Like hatBuff, levelType and the two UserBaseVo fields, this has only a getter here.
     */
    private GrabHatConfig grabHat;
    private boolean hatBuff;
    private int levelType;
    private UserBaseVo userBaseVo1;
    private UserBaseVo userBaseVo2;
    private boolean showWelcome;

    public SendMessageEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public SendUserEntity getSender() {
        return sender;
    }

    public void setSender(SendUserEntity sender) {
        this.sender = sender;
    }

    public SendUserEntity getReceiver() {
        return receiver;
    }

    public void setReceiver(SendUserEntity receiver) {
        this.receiver = receiver;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getBigEmojiBitmap() {
        return bigEmojiBitmap;
    }

    public void setBigEmojiBitmap(String bigEmojiBitmap) {
        this.bigEmojiBitmap = bigEmojiBitmap;
    }

    public GrabHatConfig getGrabHat() {
        return grabHat;
    }

    public boolean isHatBuff() {
        return hatBuff;
    }

    public int getLevelType() {
        return levelType;
    }

    public UserBaseVo getUserBaseVo1() {
        return userBaseVo1;
    }

    public UserBaseVo getUserBaseVo2() {
        return userBaseVo2;
    }

    public boolean isShowWelcome() {
        return showWelcome;
    }

    @Override
    public String toString() {
        // Leaves out the sender, receiver, box, emoji and hat fields, so these never show up in
        // logs.
        return "SendMessageEntity{type=" + type + ", content='" + content + "', giftId='" + giftId + "', giftNum='"
                + giftNum + "', groupNum=" + groupNum + "}";
    }
}
