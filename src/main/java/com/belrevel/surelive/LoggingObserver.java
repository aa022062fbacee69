/*
 * Gives subscribers an Observer whose callbacks do nothing unless overridden, except errors, which
 * go to the warning log.
 */
package com.belrevel.surelive;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with empty callbacks; each value goes to onResult unless onNext is overridden.
 */
public abstract class LoggingObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public void onResult(T result) {
    }

    @Override
    public void onError(Throwable e) {
        // Calls Log.w directly rather than LogUtils, so errors are logged whether or not debug
        // logging is on.
        Log.w("LoggingObserver", e);
    }

    @Override
    public void onComplete() {
    }
}
