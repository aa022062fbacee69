/*
 * Creates a payment order by posting the order parameters to the pay-order endpoint through
 * ApiObservable and emitting the parsed PayOrderEntity.
 */
package com.belrevel.surelive.mvp.model.common;

import com.belrevel.surelive.ApiObservable;
import com.belrevel.surelive.PayContract;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.PayOrderEntity;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PayModel extends BaseModel implements PayContract.PayModel2 {

    @Override
    public Observable<PayOrderEntity> createPayOrder(final PayOrderParam orderPayParam) {
        return Observable.just(orderPayParam)
                .observeOn(Schedulers.io())
                .flatMap(new Function<PayOrderParam, Observable<PayOrderEntity>>() {
                    @Override
                    public Observable<PayOrderEntity> apply(PayOrderParam orderPayParam) throws Exception {
                        // Goes through ApiObservable rather than BaseModel.request, so the
                        // connectivity check there does not run for this call.
                        return new ApiObservable<>(PayOrderEntity.class, "/Api/PayOrder.do",
                                ServerUrls.getServerHosts(), orderPayParam.toTreeMapParam()).observe();
                    }
                });


    }
}
