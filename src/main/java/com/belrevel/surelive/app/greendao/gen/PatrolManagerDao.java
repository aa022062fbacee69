/*
 * Names the entity's "userId" property, ordinal 0, not a key, stored in USER_ID.
 */
package com.belrevel.surelive.app.greendao.gen;

import org.greenrobot.greendao.Property;

public class PatrolManagerDao {

    public static class Properties {
        public static final Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
    }
}
