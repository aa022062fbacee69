/*
 * Declares a static-data type that adds no members to BaseStaticDataEntity.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RoomLabel extends BaseStaticDataEntity {

}
