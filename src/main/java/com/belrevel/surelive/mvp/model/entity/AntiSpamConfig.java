/*
 * Adds no fields of its own; all its data comes from BaseStaticDataEntity.
 */
package com.belrevel.surelive.mvp.model.entity;

import com.belrevel.surelive.mvp.model.entity.staticentity.BaseStaticDataEntity;

public class AntiSpamConfig extends BaseStaticDataEntity {

}
