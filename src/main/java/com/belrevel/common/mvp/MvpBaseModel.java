/*
 * Each model keeps the GlobalMarsHandler given at construction and passes it with every request to
 * RequestUtils.get; subscriptions registered with addDisposable are disposed together by onDestroy
 * or release.
 */
package com.belrevel.common.mvp;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.mars.GlobalMarsHandler;
import com.belrevel.common.http.mars.net.RequestUtils;
import com.google.protobuf.MessageLite;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the models: sends requests through its handler and owns the subscriptions it starts.
 */
public abstract class MvpBaseModel {
    private final GlobalMarsHandler handler;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MvpBaseModel(GlobalMarsHandler handler) {
        this.handler = handler;
    }

    public <T> Observable<JsonResultModel<T>> request(MessageLite protoMessage) {
        // T is chosen by the caller; nothing here checks it against the request.
        return RequestUtils.get(protoMessage, handler);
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

    public void onDestroy() {
        // clear disposes every registered subscription but keeps the container usable, so the
        // model can add more after onDestroy.
        disposables.clear();
    }

    public void release() {
        onDestroy();
    }
}
