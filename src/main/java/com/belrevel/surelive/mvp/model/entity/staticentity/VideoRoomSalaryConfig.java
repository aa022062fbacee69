/*
 * Declares a static data type that adds no fields of its own.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class VideoRoomSalaryConfig extends BaseStaticDataEntity {

}
