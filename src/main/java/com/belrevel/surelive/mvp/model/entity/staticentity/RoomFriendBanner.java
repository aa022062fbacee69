/*
 * Holds one room friend banner row: a state, a platform value, channel and version hide strings,
 * start and end times, a title, a target and a picture URL.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RoomFriendBanner extends BaseStaticDataEntity {

    private int state;
    private int isplatfrom;
    private String channelhide;
    private String versionhide;
    /**
     * The times are raw strings. Nothing here parses or orders them, so an end time before the
     * start time passes through unchanged.
     */
    private String startdatetime;
    private String enddatetime;
    private String title;
    private String targetobject;
    private String pictureurl;

    public int getState() {
        return state;
    }

    public int getIsplatfrom() {
        return isplatfrom;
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

    public String getTitle() {
        return title;
    }

    public String getTargetobject() {
        return targetobject;
    }

    public String getPictureurl() {
        return pictureurl;
    }
}
