/*
 * A mutable order description filled through setters, then flattened by toTreeMapParam into
 * name-to-text pairs sorted by field name. Most fields have no getter, so reading them back goes
 * through that map.
 */
package com.belrevel.surelive.mvp.model.entity.param;

import java.lang.reflect.Field;
import java.util.TreeMap;

/** What a payment order is created from; money is in cents. */
public class PayOrderParam {

    private String userId;
    private String userName;
    private String productId;
    private String productName;
    private String productDesc;
    private int money;
    private int payType;
    private String appName;
    private String appPackage;
    private boolean wapPay;
    private String extension;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setWapPay(boolean wapPay) {
        this.wapPay = wapPay;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /** Every set field by name, sorted by name as the order request sends them. */
    public TreeMap<String, String> toTreeMapParam() {
        // Fields are read by reflection from this class itself, so private access is allowed
        // without setAccessible. A new field is picked up automatically, and renaming a field
        // changes the key that is sent.
        TreeMap<String, String> params = new TreeMap<>();
        for (Field field : PayOrderParam.class.getDeclaredFields()) {
            try {
                Object value = field.get(this);
                // The int and boolean fields are boxed and never null, so money, payType and
                // wapPay are always present, even when unset: money 0 becomes "0". String fields
                // appear only once set to a non-null value.
                if (value != null && !field.isSynthetic()) {
                    // The TreeMap orders keys by String comparison whatever order
                    // getDeclaredFields returns. For example, userId "u1" with money 600 gives
                    // {money=600, payType=0, userId=u1, wapPay=false}.
                    params.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                // Rethrows as an unchecked exception, so callers need no catch clause.
                throw new IllegalStateException(e);
            }
        }
        return params;
    }
}
