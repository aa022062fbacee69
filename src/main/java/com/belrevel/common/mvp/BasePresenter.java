/*
 * Subclasses may use any alias of the model or view; bindView sets all view aliases together so
 * they agree, and onDestroy tears down subscriptions, then the model, then the view.
 */
package com.belrevel.common.mvp;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters. The model and the view are reachable under the several names the
 * presenters use; detachView clears the view so late results are dropped.
 */
public abstract class BasePresenter<M, V> {
    protected M mModel;
    protected M model;
    protected V mView;
    protected V view;
    protected V mRootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.model = model;
        bindView(view);
    }

    public BasePresenter(V view) {
        this(null, view);
    }

    private void bindView(V view) {
        this.mView = view;
        this.view = view;
        this.mRootView = view;
    }

    public void detachView() {
        bindView(null);
    }

    protected void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    protected void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }

    /**
     * Same as toObservable: wraps the value in a one-item Observable.
     */
    protected <T> Observable<T> observe(T value) {
        return Observable.just(value);
    }

    protected <T> Observable<T> toObservable(T value) {
        return Observable.just(value);
    }

    public void onDestroy() {
        // Disposing first keeps pending results from reaching the view; clear leaves the container
        // usable for later adds.
        disposables.clear();
        // Only mModel is checked; a model that is not an MvpBaseModel is left alone.
        if (mModel instanceof MvpBaseModel) {
            ((MvpBaseModel) mModel).onDestroy();
        }
        detachView();
    }
}
