/*
 * Holds one guardian task row: an id, an int type, a target, award texts with their ids, and a
 * description, all read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class GuardianTask extends BaseStaticDataEntity {

    private String id;
    private int type;
    private String target;
    /**
     * award, addAwards and addAwardsId are plain strings, and callers must parse any structure
     * inside them.
     */
    private String award;
    private String addAwards;
    private String addAwardsId;
    private String desc;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public String getAward() {
        return award;
    }

    public String getAddAwards() {
        return addAwards;
    }

    public String getAddAwardsId() {
        return addAwardsId;
    }

    public String getDesc() {
        return desc;
    }
}
