/*
 * Sends a binding message action through a DataModel that the constructor creates and onDestroy
 * releases, so calls must come before onDestroy.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class SecretaryModel extends BaseModel {

    private DataModel dataModel;

    public SecretaryModel() {
        dataModel = new DataModel();
    }

    @Override
    public void onDestroy() {
        if (dataModel != null) {
            dataModel.onDestroy();
            dataModel = null;
        }
        super.onDestroy();
    }

    /**
     * Sends message action "1100" with 1 and a page URL built from the certify base URL. It
     * composes RxSchedulers.ioToMain() and subscribes here, so the method returns at once, and the
     * empty onResult discards the reply.
     */
    public void requestWechatBinding() {
        dataModel.setMessageAction("1100", 1,
                ServerUrls.getCertifyBaseUrl() + "/h5activity/bingingWechat")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> responseObservable) {

                    }
                });
    }

    /**
     * Forwards its argument to DataModel.recallMessage and returns that stream.
     */
    private Observable<JsonResultModel<Object>> getBindingStatus(String country) {
        return dataModel.recallMessage(country);
    }
}
