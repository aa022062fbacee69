/*
 * One keyword row of static data, adding only a read-only key string to the shared base.
 */
package com.belrevel.surelive.mvp.model.entity;

import com.belrevel.surelive.mvp.model.entity.staticentity.BaseStaticDataEntity;

public class SureLiveKeywords extends BaseStaticDataEntity {

    private String key;

    public String getKey() {
        return key;
    }
}
