/*
 * Holds one public config row as an int id, a string value and a description. id and value can be
 * overwritten through setters, but desc cannot.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class PublicConfig extends BaseStaticDataEntity {

    private int id;
    private String value;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }
}
