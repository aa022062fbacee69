/*
 * Lets a subscriber implement only onNext; subscription, error and completion are ignored, so
 * errors pass silently unless onError is overridden.
 */
package com.belrevel.surelive;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that needs only onNext; the other callbacks do nothing.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
