/*
 * Declares the method annotation that RxBus reads by reflection; runtime retention is what lets
 * getAnnotation see it.
 */
package com.belrevel.common.pictureselector.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method that RxBus calls when the code it carries is sent.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * Compared for equality with the int passed to RxBus.send.
     */
    int code();
}
