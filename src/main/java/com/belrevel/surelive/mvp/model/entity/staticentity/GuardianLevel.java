/*
 * Holds one guardian level row: a boxed ids key with a setter, next to an int id, an icon level
 * and a roomShow value.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class GuardianLevel extends BaseStaticDataEntity {

    /**
     * This is a boxed Long, so getIds can return null, and unboxing that null to a long would
     * throw.
     */
    private Long ids;
    private int id;
    private int iconLevel;
    private int roomShow;

    public Long getIds() {
        return ids;
    }

    public void setIds(Long ids) {
        this.ids = ids;
    }

    public int getId() {
        return id;
    }

    public int getIconLevel() {
        return iconLevel;
    }

    public int getRoomShow() {
        return roomShow;
    }
}
