/*
 * One charm level row: the level number, exp as an int, an isSendMsg int flag and a level
 * description, all read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class CharmLv extends BaseStaticDataEntity {

    private int level;
    private int exp;
    private int isSendMsg;
    private String levelDesc;

    public int getLevel() {
        return level;
    }

    public int getExp() {
        return exp;
    }

    public int getIsSendMsg() {
        return isSendMsg;
    }

    public String getLevelDesc() {
        return levelDesc;
    }
}
