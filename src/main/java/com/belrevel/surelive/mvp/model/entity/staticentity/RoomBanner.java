/*
 * Holds one room banner row: a title, a type, a state, a target, start and end times, share
 * settings and a picture URL, all read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RoomBanner extends BaseStaticDataEntity {

    private String title;
    private int type;
    private int state;
    private String targetobject;
    /**
     * startdatetime and enddatetime are kept as raw strings. Comparing them with a clock needs
     * parsing, in a format this class does not define.
     */
    private String startdatetime;
    private String enddatetime;
    /**
     * isshare is an int rather than a boolean, so callers test its number.
     */
    private int isshare;
    private String sharediconurl;
    private String sharedsubtitle;
    private String pictureurl;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getTargetobject() {
        return targetobject;
    }

    public String getStartdatetime() {
        return startdatetime;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public int getIsshare() {
        return isshare;
    }

    public String getSharediconurl() {
        return sharediconurl;
    }

    public String getSharedsubtitle() {
        return sharedsubtitle;
    }

    public String getPictureurl() {
        return pictureurl;
    }
}
