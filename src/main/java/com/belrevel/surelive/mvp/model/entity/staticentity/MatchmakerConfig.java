/*
 * Declares a static data type that adds no fields to BaseStaticDataEntity.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class MatchmakerConfig extends BaseStaticDataEntity {

}
