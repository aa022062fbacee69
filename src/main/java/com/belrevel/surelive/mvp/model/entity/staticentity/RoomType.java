/*
 * Holds one room type row that pairs an int id with a type string. Both can be changed through
 * setters.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RoomType extends BaseStaticDataEntity {

    private int id;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
