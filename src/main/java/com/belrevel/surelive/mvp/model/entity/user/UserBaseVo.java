/*
 * Adds profile fields to the stranger value: nickname, sex, age text, head frame, contribution
 * level, position, mic position and constellation. UserConvert builds it from three server message
 * types, and each conversion fills a different subset of fields.
 */
package com.belrevel.surelive.mvp.model.entity.user;

/** A user as lists and cards show one. */
public class UserBaseVo extends StrangerBaseVo {

    private String nickName;
    private int sex;
    /**
     * age is a string. UserConvert turns the age from UserInfo2 into text with String.valueOf, so
     * 23 becomes "23".
     */
    private String age;
    private String headFrameId;
    private int contributeLv;
    private int vipLv;
    private int cardType;
    private String position;
    /**
     * micPostion has no setter, so values built by UserConvert keep 0 here.
     */
    private int micPostion;
    /**
     * Of UserConvert's methods, only the UserInfo2 overload sets constellation. The others leave
     * it null.
     */
    private String constellation;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeadFrameId() {
        return headFrameId;
    }

    public void setHeadFrameId(String headFrameId) {
        this.headFrameId = headFrameId;
    }

    public int getContributeLv() {
        return contributeLv;
    }

    public void setContributeLv(int contributeLv) {
        this.contributeLv = contributeLv;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getMicPostion() {
        return micPostion;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
}
