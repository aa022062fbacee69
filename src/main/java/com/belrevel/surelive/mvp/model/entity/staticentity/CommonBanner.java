package com.belrevel.surelive.mvp.model.entity.staticentity;

public class CommonBanner extends BaseStaticDataEntity {

}
