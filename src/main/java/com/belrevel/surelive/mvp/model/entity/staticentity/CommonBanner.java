/*
 * One banner row of static data: a title, a picture url and a targetobject string, all read-only
 * with no setters.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class CommonBanner extends BaseStaticDataEntity {

    private String title;
    private String pictureurl;
    private String targetobject;

    public String getTitle() {
        return title;
    }

    public String getPictureurl() {
        return pictureurl;
    }

    public String getTargetobject() {
        return targetobject;
    }
}
