/*
 * Holds one small room friend banner row with the state, platform, hide and time fields, plus an
 * int recharge type, and no title, target or picture.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RoomFriendSmallBanner extends BaseStaticDataEntity {

    private int state;
    private int isplatfrom;
    /**
     * rechargetype is an int whose values this class never checks.
     */
    private int rechargetype;
    private String channelhide;
    private String versionhide;
    private String startdatetime;
    private String enddatetime;

    public int getState() {
        return state;
    }

    public int getIsplatfrom() {
        return isplatfrom;
    }

    public int getRechargetype() {
        return rechargetype;
    }

    public String getChannelhide() {
        return channelhide;
    }

    public String getVersionhide() {
        return versionhide;
    }

    public String getStartdatetime() {
        return startdatetime;
    }

    public String getEnddatetime() {
        return enddatetime;
    }
}
