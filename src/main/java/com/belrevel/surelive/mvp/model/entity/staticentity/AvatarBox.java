/*
 * An avatar box row of static data: its id, name, gift and picture types, a price plus one-day and
 * seven-day prices, valid flag and time window, all read-only. Three transient fields, num,
 * remainTime and defaultTimeType, are set by the app at runtime and are left out of Java
 * serialization, coming back as 0.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class AvatarBox extends BaseStaticDataEntity {

    private String avatarboxid;
    private String name;
    private int gifttype;
    private int pictype;
    private int price;
    private int onedayprice;
    private int sevendayprice;
    private String updatetime;
    /**
     * These transient values can only be set through the setters below; nothing in the row itself
     * fills them.
     */
    private transient int num;
    private transient int remainTime;
    private transient int defaultTimeType;
    private boolean valid;
    private String starttime;
    private String endtime;

    public String getAvatarboxid() {
        return avatarboxid;
    }

    public String getName() {
        return name;
    }

    public int getGifttype() {
        return gifttype;
    }

    public int getPictype() {
        return pictype;
    }

    public int getPrice() {
        return price;
    }

    public int getOnedayprice() {
        return onedayprice;
    }

    public int getSevendayprice() {
        return sevendayprice;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public int getDefaultTimeType() {
        return defaultTimeType;
    }

    public void setDefaultTimeType(int defaultTimeType) {
        this.defaultTimeType = defaultTimeType;
    }

    /**
     * Returns the boolean valid flag under a get prefix.
     */
    public boolean getValid() {
        return valid;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
