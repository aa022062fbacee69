/*
 * One price option for a timed purchase: pairs a time type and price with a selection flag, and
 * builds its display label from them.
 */
package com.belrevel.surelive.mvp.model.entity;

public class BuyPriceEntity {

    /**
     * Indexed by timeType, so this order is the mapping: 0 to "1天", 1 to "30天", 2 to "365天", 3 to
     * "7天".
     */
    private static final String[] dayNames = {"1天", "30天", "365天", "7天"};

    private int timeType;
    private int price;
    private boolean isChoose = false;
    private String day;

    public BuyPriceEntity(int timeType, int price, boolean isChoose) {
        this.timeType = timeType;
        this.price = price;
        this.isChoose = isChoose;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDes() {
        // For example, price 300 with timeType 1 gives "300金币 / 30天".
        return (price + "金币") + " / " + getDay();
    }

    public String getDay() {
        // A timeType outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return dayNames[timeType];
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isChoose() {
        return isChoose;
    }
}
