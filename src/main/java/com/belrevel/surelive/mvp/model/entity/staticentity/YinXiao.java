/*
 * Declares a static data type with no fields of its own.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class YinXiao extends BaseStaticDataEntity {

}
