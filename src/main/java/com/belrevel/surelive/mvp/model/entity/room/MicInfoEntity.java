/*
 * A mutable mic seat: the seated user's profile in base, plus the seat's flags, times, hat, dragon
 * balls, banners, card type and contributors, all set field by field. getUserId and getNickName
 * read through base, so callers don't have to check for an empty seat first. tagObject lets a view
 * keep its own data on the seat.
 */
package com.belrevel.surelive.mvp.model.entity.room;

import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import java.util.List;

/** One mic seat of a room: its position and state, and the user on it (base), if any. */
public class MicInfoEntity {

    private UserBaseVo base;
    private int position;
    private boolean lock;
    private boolean forbidMic;
    /**
     * forbidTime, heartValue and micOverTime are longs, so they hold values beyond the int range.
     */
    private long forbidTime;
    private boolean openMic;
    private boolean openVideo;
    private long heartValue;
    private long micOverTime;
    private String friendRemark;
    private String chooseId;
    /**
     * jobId is a String here, while IMicOpEntiry.getJobId returns an int, so moving a value
     * between the two needs a conversion.
     */
    private String jobId;
    private String hatId;
    private boolean hatBuff;
    /**
     * The dragon ball list is kept by reference, and a null list stays null.
     */
    private List<Integer> dragonBalls;
    private String banners;
    private int cardType;
    private List<UserBaseVo> contributeUser;
    /** What the seat's view holder keeps for it; never serialized. */
    private transient Object tagObject;

    public UserBaseVo getBase() {
        return base;
    }

    public void setBase(UserBaseVo base) {
        this.base = base;
    }

    /** The seated user's id, or "" for an empty seat. */
    public String getUserId() {
        // Guards against both a missing user and a user with no id, so callers can call equals on
        // the result without a null check.
        return base == null || base.getUserId() == null ? "" : base.getUserId();
    }

    public String getNickName() {
        // Unlike getUserId, only a missing base gives ""; a seated user whose nickname is null
        // returns null.
        return base == null ? "" : base.getNickName();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isForbidMic() {
        return forbidMic;
    }

    public void setForbidMic(boolean forbidMic) {
        this.forbidMic = forbidMic;
    }

    public void setForbidTime(long forbidTime) {
        this.forbidTime = forbidTime;
    }

    public boolean isOpenMic() {
        return openMic;
    }

    public void setOpenMic(boolean openMic) {
        this.openMic = openMic;
    }

    public void setOpenVideo(boolean openVideo) {
        this.openVideo = openVideo;
    }

    public long getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(long heartValue) {
        this.heartValue = heartValue;
    }

    public long getMicOverTime() {
        return micOverTime;
    }

    public void setMicOverTime(long micOverTime) {
        this.micOverTime = micOverTime;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setHatId(String hatId) {
        this.hatId = hatId;
    }

    public void setHatBuff(boolean hatBuff) {
        this.hatBuff = hatBuff;
    }

    public void setDragonBalls(List<Integer> dragonBalls) {
        this.dragonBalls = dragonBalls;
    }

    public void setBanners(String banners) {
        this.banners = banners;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns the stored list by reference, or null if the setter was never called.
     */
    public List<UserBaseVo> getContributeUser() {
        return contributeUser;
    }

    public void setContributeUser(List<UserBaseVo> contributeUser) {
        this.contributeUser = contributeUser;
    }

    public Object getTagObject() {
        return tagObject;
    }

    /**
     * The field is transient, so after Java deserialization it reads null and has to be set again.
     */
    public void setTagObject(Object tagObject) {
        this.tagObject = tagObject;
    }
}
