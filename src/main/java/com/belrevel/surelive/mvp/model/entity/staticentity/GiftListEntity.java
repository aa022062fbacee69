/*
 * One gift row of static data, with setters for most of its listed fields. It also has two
 * transient extras, count and treasureBox, which the app sets at runtime. getRoomIdList turns
 * roomids into a list on each call, while include is returned as stored.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GiftListEntity extends BaseStaticDataEntity {

    private String giftid;
    private String alterdatetime;
    private String giftname;
    private int gifttype;
    /**
     * The price is an int and is not checked, so negative or zero values pass through.
     */
    private int price;
    private int showtype;
    private String descs;
    private String endtime;
    private int giftlabelid;
    private String starttime;
    private String animationname;
    private String isvoice;
    /** Comma-separated ids of the rooms a room-only gift (type 5) is offered in. */
    private String roomids;
    private boolean valid;
    private String visibleroomtype;
    /** Comma-separated ids of the gifts a combination gift is made of. */
    private String include;
    /**
     * count and treasureBox are transient, so Java serialization skips them and they come back as
     * 0 and null.
     */
    private transient int count;
    private transient CS_TreasureBox treasureBox;

    public String getGiftid() {
        return giftid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public String getAlterdatetime() {
        return alterdatetime;
    }

    public void setAlterdatetime(String alterdatetime) {
        this.alterdatetime = alterdatetime;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public int getGifttype() {
        return gifttype;
    }

    public void setGifttype(int gifttype) {
        this.gifttype = gifttype;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getShowtype() {
        return showtype;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getGiftlabelid() {
        return giftlabelid;
    }

    public void setGiftlabelid(int giftlabelid) {
        this.giftlabelid = giftlabelid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getAnimationname() {
        return animationname;
    }

    public String getIsvoice() {
        return isvoice;
    }

    /**
     * Returns an empty list when roomids is null; otherwise it splits on commas without trimming.
     * For example, "12,34" gives [12, 34], "12, 34" keeps a leading space on the second id, and a
     * trailing comma adds no element. Both kinds of result are fixed-size, so add or remove throws
     * UnsupportedOperationException.
     */
    public List<String> getRoomIdList() {
        return roomids == null ? Collections.<String>emptyList() : Arrays.asList(roomids.split(","));
    }

    /**
     * Returns the boolean valid flag under a get prefix.
     */
    public boolean getValid() {
        return valid;
    }

    public String getVisibleroomtype() {
        return visibleroomtype;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public CS_TreasureBox getTreasureBox() {
        return treasureBox;
    }

    public void setTreasureBox(CS_TreasureBox treasureBox) {
        this.treasureBox = treasureBox;
    }

    /**
     * Returned unsplit; no helper splits it, so callers have to split the ids themselves.
     */
    public String getInclude() {
        return include;
    }
}
