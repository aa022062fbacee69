/*
 * Holds one rich level row: a level number, an experience value, two description texts, and the
 * int values enterShow and isSendMsg.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RichLv extends BaseStaticDataEntity {

    private int level;
    private String desc;
    /**
     * exp is an int, so it cannot hold experience above 2147483647.
     */
    private int exp;
    private int enterShow;
    private int isSendMsg;
    private String levelDesc;

    public int getLevel() {
        return level;
    }

    public String getDesc() {
        return desc;
    }

    public int getExp() {
        return exp;
    }

    public int getEnterShow() {
        return enterShow;
    }

    public int getIsSendMsg() {
        return isSendMsg;
    }

    public String getLevelDesc() {
        return levelDesc;
    }
}
