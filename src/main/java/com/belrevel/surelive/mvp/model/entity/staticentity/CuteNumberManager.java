/*
 * One static-data row pairing a cutenumber string with a sociatynumber string, both read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class CuteNumberManager extends BaseStaticDataEntity {

    private String cutenumber;
    private String sociatynumber;

    public String getCutenumber() {
        return cutenumber;
    }

    public String getSociatynumber() {
        return sociatynumber;
    }
}
