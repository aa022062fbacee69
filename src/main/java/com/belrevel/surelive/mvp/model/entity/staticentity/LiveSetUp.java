/*
 * Holds the live set-up static row, whose only value is the certification mode string.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class LiveSetUp extends BaseStaticDataEntity {

    /** Which certification ways are offered: "0" Alipay face check, "1" manual review. */
    private String identifymode;

    public String getIdentifymode() {
        return identifymode;
    }
}
