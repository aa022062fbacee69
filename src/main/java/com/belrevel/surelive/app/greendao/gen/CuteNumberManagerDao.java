/*
 * Holds greenDAO property metadata: ordinal 0, a String field, not a primary key, stored in column
 * SOCIATYNUMBER.
 */
package com.belrevel.surelive.app.greendao.gen;

import org.greenrobot.greendao.Property;

public class CuteNumberManagerDao {

    public static class Properties {
        public static final Property Sociatynumber = new Property(0, String.class, "sociatynumber", false, "SOCIATYNUMBER");
    }
}
