/*
 * Holds one visitor model config row, which carries only an int id.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class VisitorModelConfig extends BaseStaticDataEntity {

    private int id;

    public int getId() {
        return id;
    }
}
