/*
 * Declares a static data type with no fields beyond BaseStaticDataEntity.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RandomGoodHead extends BaseStaticDataEntity {

}
