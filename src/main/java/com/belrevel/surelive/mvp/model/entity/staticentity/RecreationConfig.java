/*
 * Holds one recreation config row: a string id, a display name and a flash name, each read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RecreationConfig extends BaseStaticDataEntity {

    private String id;
    private String name;
    private String flashName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlashName() {
        return flashName;
    }
}
