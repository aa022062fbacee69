/*
 * One static-data row describing a treasure box: an id, name, detail and int price, and start, end
 * and update dates kept as unparsed strings, all read-only. GiftListEntity.setTreasureBox attaches
 * one to a gift at runtime.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class CS_TreasureBox extends BaseStaticDataEntity {

    private String boxid;
    private String boxname;
    private String detail;
    private int price;
    private String startdate;
    private String enddate;
    private String updatedate;

    public String getBoxid() {
        return boxid;
    }

    public String getBoxname() {
        return boxname;
    }

    public String getDetail() {
        return detail;
    }

    public int getPrice() {
        return price;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getUpdatedate() {
        return updatedate;
    }
}
