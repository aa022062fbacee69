/*
 * Adds nothing to the shared static-data base; it only gives the row its own type.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class CuteNumber extends BaseStaticDataEntity {

}
