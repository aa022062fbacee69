/*
 * Holds one room rate mode row as five strings.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RoomDividedRateMode extends BaseStaticDataEntity {

    private String id;
    private String desc;
    /**
     * isShow and isDefault are strings rather than booleans, so callers compare their text instead
     * of testing a flag.
     */
    private String isShow;
    private String detail;
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getDetail() {
        return detail;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
