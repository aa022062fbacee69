/*
 * Holds a single mutable String, possibly null; every holder of the same instance sees each
 * setValue.
 */
package com.belrevel.surelive;

/**
 * 保存一个字符串值(Value Holder)
 */
public class ValueHolder2 {
    private String value;

    public ValueHolder2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
