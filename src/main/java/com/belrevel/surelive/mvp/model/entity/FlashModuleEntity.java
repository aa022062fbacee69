/*
 * Holds a gift id, its FlashModuleType and a URL. All three are set once by the constructor with
 * no checks, so nulls pass straight through.
 */
package com.belrevel.surelive.mvp.model.entity;

import com.belrevel.surelive.mvp.model.enums.FlashModuleType;

public class FlashModuleEntity {

    private String giftId;
    private FlashModuleType type;
    private String giftUrl;

    public FlashModuleEntity(String giftId, FlashModuleType type, String giftUrl) {
        this.giftId = giftId;
        this.type = type;
        this.giftUrl = giftUrl;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGiftId() {
        return giftId;
    }

    public FlashModuleType getType() {
        return type;
    }
}
