/*
 * Holds one random name row with two text parts, part1 and part3, both read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RandomName extends BaseStaticDataEntity {

    private String part1;
    private String part3;

    public String getPart1() {
        return part1;
    }

    public String getPart3() {
        return part3;
    }
}
