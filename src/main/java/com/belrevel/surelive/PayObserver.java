/*
 * Leaves onSubscribe and onComplete empty, so subclasses of this Observer of AbstractApiEntity
 * implement only onNext and onError.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.AbstractApiEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Receives a created order; subclasses handle the entity and the failure. */
public abstract class PayObserver implements Observer<AbstractApiEntity> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
