/*
 * Names the entity's "userid" property, ordinal 0, not a key, stored in column USERID.
 */
package com.belrevel.surelive.app.greendao.gen;

import org.greenrobot.greendao.Property;

public class OfficialListDao {

    public static class Properties {
        public static final Property Userid = new Property(0, String.class, "userid", false, "USERID");
    }
}
