/*
 * Mutable snapshot of a user attached to a public-screen message, with identity, avatar, levels,
 * guardian state and a new-user flag.
 */
package com.belrevel.surelive.mvp.model.entity;

/** The user shown with a public-screen message: who sent it or whom it names. */
public class SendUserEntity {

    private String userId;
    private String nickName;
    private int sex;
    private String headUrl;
    private String headFrameId;
    /**
     * contributeLv and charmLv are separate levels, and each has its own getter and setter.
     */
    private int contributeLv;
    private int charmLv;
    /**
     * Can be set but not read back through this class.
     */
    private int vipLv;
    /**
     * guardianLv and guardianName go with this flag.
     */
    private boolean guardian;
    /**
     * Stays 0 until set, the same as the other level fields.
     */
    private int guardianLv;
    private String guardianName;
    /**
     * Like headFrameId, this has only a setter.
     */
    private String hatId;
    /**
     * Defaults to false until setNewUser is called.
     */
    private boolean newUser;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public int getCharmLv() {
        return charmLv;
    }

    public void setCharmLv(int charmLv) {
        this.charmLv = charmLv;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }

    public boolean isGuardian() {
        return guardian;
    }

    public void setGuardian(boolean guardian) {
        this.guardian = guardian;
    }

    public int getGuardianLv() {
        return guardianLv;
    }

    public void setGuardianLv(int guardianLv) {
        this.guardianLv = guardianLv;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public void setHatId(String hatId) {
        this.hatId = hatId;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
