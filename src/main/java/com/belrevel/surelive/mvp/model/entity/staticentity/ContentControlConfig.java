/*
 * One static-data row holding an int id and an int value, both read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class ContentControlConfig extends BaseStaticDataEntity {

    private int id;
    private int value;

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
}
