/*
 * Describes one recharge product and holds nearly every value, including prices and coin counts,
 * as text. Numbers are read only on demand: getDisplayGoldShell parses and adds the base and bonus
 * coin amounts, and getProductName returns a description that is never null. Objects come from the
 * 16-argument constructor or from an empty instance filled by the inherited parse, which stores
 * these String fields unconverted.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

import com.belrevel.surelive.StringUtils;

/**
 * 充值
 */

public class Recharge extends BaseStaticDataEntity {
    /**
     * This is a boxed Long, null unless the constructor or setIds sets it, because parse gives
     * non-primitive fields a String.
     */
    private Long ids;
    private String id;               //商品id
    private String desc;             //商品描述
    private String os;               //平台，Android或ios
    private String type;             //支付方式
    /**
     * Numeric text. getDisplayGoldShell parses it with Integer.parseInt, so decimals, spaces or
     * values beyond the int range end up as the "???" fallback there.
     */
    private String goldShell;        //金币
    private String price;            //人民币
    private String addGoldShell;     //充值赠送金币
    private String firstAddGoldShell;//首充赠送金币
    private String carPackage;       //坐骑数量
    private String giftPackage;      //礼物数量
    private String headFrame;        //头像框
    private String vip;              //vip字段
    private String activityId;       //活动id
    private String goods;            //商品信息
    private String validTime;        //有效期

    /**
     * Fifteen of the 16 parameters are adjacent Strings, so arguments in the wrong order compile
     * without error; match the field order exactly.
     */
    public Recharge(Long ids, String id, String desc, String os, String type, String goldShell, String price, String addGoldShell, String firstAddGoldShell, String carPackage, String giftPackage, String headFrame, String vip, String activityId, String goods, String validTime) {
        this.ids = ids;
        this.id = id;
        this.desc = desc;
        this.os = os;
        this.type = type;
        this.goldShell = goldShell;
        this.price = price;
        this.addGoldShell = addGoldShell;
        this.firstAddGoldShell = firstAddGoldShell;
        this.carPackage = carPackage;
        this.giftPackage = giftPackage;
        this.headFrame = headFrame;
        this.vip = vip;
        this.activityId = activityId;
        this.goods = goods;
        this.validTime = validTime;
    }

    public Recharge() {
    }

    public Long getIds() {
        return ids;
    }

    public void setIds(Long ids) {
        this.ids = ids;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoldShell() {
        return goldShell;
    }

    public void setGoldShell(String goldShell) {
        this.goldShell = goldShell;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAddGoldShell() {
        return addGoldShell;
    }

    public void setAddGoldShell(String addGoldShell) {
        this.addGoldShell = addGoldShell;
    }

    public String getFirstAddGoldShell() {
        return firstAddGoldShell;
    }

    public void setFirstAddGoldShell(String firstAddGoldShell) {
        this.firstAddGoldShell = firstAddGoldShell;
    }

    public String getCarPackage() {
        return carPackage;
    }

    public void setCarPackage(String carPackage) {
        this.carPackage = carPackage;
    }

    public String getGiftPackage() {
        return giftPackage;
    }

    public void setGiftPackage(String giftPackage) {
        this.giftPackage = giftPackage;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Never returns null: a missing desc becomes an empty string, so callers can use the result
     * for labels directly.
     */
    public String getProductName() {
        return desc == null ? "" : desc;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getDisplayGoldShell(){
        try {
            // Both values are parsed only when a bonus is present: goldShell "600" and
            // addGoldShell "60" give "660".
            if (StringUtils.isNotEmpty(addGoldShell)) {
                return String.valueOf(Integer.parseInt(goldShell) + Integer.parseInt(addGoldShell));
            } else {
                // Without a bonus, goldShell is returned unparsed, so a non-numeric or null
                // goldShell passes through here instead of becoming "???".
                return goldShell;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "???";
        }
    }
}
