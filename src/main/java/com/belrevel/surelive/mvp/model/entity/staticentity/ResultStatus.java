/*
 * Pairs an int status code with its zh_cn text, one row per code.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class ResultStatus extends BaseStaticDataEntity {

    private int status;
    private String zh_cn;

    public int getStatus() {
        return status;
    }

    public String getZh_cn() {
        return zh_cn;
    }
}
