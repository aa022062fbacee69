/*
 * One static-data row holding only an int id.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class GiftLabel extends BaseStaticDataEntity {

    private int id;

    public int getId() {
        return id;
    }
}
