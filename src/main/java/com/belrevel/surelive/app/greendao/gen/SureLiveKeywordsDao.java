/*
 * Names the entity's "key" property, ordinal 0, not a key, stored in column KEY.
 */
package com.belrevel.surelive.app.greendao.gen;

import org.greenrobot.greendao.Property;

public class SureLiveKeywordsDao {

    public static class Properties {
        public static final Property Key = new Property(0, String.class, "key", false, "KEY");
    }
}
