/*
 * Adds nothing to BaseStaticDataEntity, giving that data its own type.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.BaseStaticDataEntity;

public class PublicAdvertConfig extends BaseStaticDataEntity {

}
