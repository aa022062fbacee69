/*
 * Holds one gift tip row: a gift id, a name, a count, a price and a text. Every field is read
 * through a getter, and there are no setters.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class GiftTipConfig extends BaseStaticDataEntity {

    private String giftid;
    private String name;
    private int num;
    private int price;
    private String desc;

    public String getGiftid() {
        return giftid;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }
}
