/*
 * Holds the three fields every user conversation value shares: the id, the logo time and the icon
 * URL. UserBaseVo builds on it.
 */
package com.belrevel.surelive.mvp.model.entity.user;

/** A user known only by id and avatar, as a conversation with a stranger shows one. */
public class StrangerBaseVo extends ConversationVo {

    private String userId;
    /**
     * logoTime is an int here, while GroupVo keeps a separate long field, so ConversationVo itself
     * offers no common logo time.
     */
    private int logoTime;
    private String thirdIconurl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLogoTime() {
        return logoTime;
    }

    public void setLogoTime(int logoTime) {
        this.logoTime = logoTime;
    }

    public String getThirdIconurl() {
        return thirdIconurl;
    }

    public void setThirdIconurl(String thirdIconurl) {
        this.thirdIconurl = thirdIconurl;
    }
}
