package com.belrevel.surelive;

/**
 * Observer that only needs the result; errors get BaseObserver2's common handling.
 */
public abstract class ResultObserver<T> extends BaseObserver2<T> {
}
