/*
 * Read-only holder of a gift id, its group count and a change time; the time stays a raw string
 * and is never parsed here.
 */
package com.belrevel.surelive.mvp.model.entity;

public class BeckoningMsgEntity {

    private String giftId;
    private String alterdatetime;
    private int groupNum;

    public String getGiftId() {
        return giftId;
    }

    public String getAlterdatetime() {
        return alterdatetime;
    }

    public int getGroupNum() {
        return groupNum;
    }
}
