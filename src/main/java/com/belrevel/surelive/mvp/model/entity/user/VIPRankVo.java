/*
 * Holds one VIP list row. Its item type is fixed when the row is built and is returned through
 * MultiItemEntity, while the card type, description and user fields vary from row to row.
 */
package com.belrevel.surelive.mvp.model.entity.user;

import com.belrevel.common.base.adapter.entity.MultiItemEntity;

/**
 * A row of a room's VIP list: item type 1 a section header (des), 2 an empty section's
 * placeholder, 0 a VIP card holder with card type 1 silver, 2 gold or 3 star.
 */
public class VIPRankVo implements MultiItemEntity {

    /**
     * The field is final, so a row cannot change kind after it is built. Build a new row instead.
     */
    private final int itemType;
    private int type;
    private String userId;
    private String des;
    private String cuteNumber;
    private UserBaseVo userBase;
    /**
     * upType, the contribution totals and remainDays have no setters here, so rows built by
     * UserConvert.cardInfo2VO keep them at 0 and keep userBase null.
     */
    private int upType;
    private long upContribute;
    private long keepContribute;
    private int remainDays;
    private long totalContribute;

    public VIPRankVo(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setCuteNumber(String cuteNumber) {
        this.cuteNumber = cuteNumber;
    }

    public UserBaseVo getUserBase() {
        return userBase;
    }

    public int getUpType() {
        return upType;
    }

    public long getUpContribute() {
        return upContribute;
    }

    public long getKeepContribute() {
        return keepContribute;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public long getTotalContribute() {
        return totalContribute;
    }
}
