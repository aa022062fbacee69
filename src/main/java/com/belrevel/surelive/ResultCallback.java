package com.belrevel.surelive;

/**
 * Untyped ResultObserver: the caller casts the result itself.
 */
public abstract class ResultCallback extends BaseObserver2<Object> {
}
