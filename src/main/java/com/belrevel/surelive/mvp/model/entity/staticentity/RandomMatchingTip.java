/*
 * Declares a static data type that adds nothing to BaseStaticDataEntity.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RandomMatchingTip extends BaseStaticDataEntity {

}
