/*
 * Holds one user level row that pairs a level with its int experience.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class UserLv extends BaseStaticDataEntity {

    private int level;
    private int exp;

    public int getLevel() {
        return level;
    }

    public int getExp() {
        return exp;
    }
}
