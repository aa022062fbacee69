/*
 * Adapts BaseObserver2 so that subclasses can override an optional onSuccess instead of onResult.
 */
package com.belrevel.surelive;

/**
 * BaseObserver2 whose onResult hands the value to onSuccess; override either one.
 */
public abstract class SimpleObserver<T> extends BaseObserver2<T> {

    @Override
    public void onResult(T result) {
        onSuccess(result);
    }

    public void onSuccess(T result) {
    }
}
