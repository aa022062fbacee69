/*
 * Backs a real-name verification screen. loadIdentifyMode reads the verification mode from the
 * live setup list, sendCertificationCode asks the model to send a code to a mobile number, and
 * submitCertification submits that number together with the entered code. Each call subscribes
 * through RxSchedulers.applySchedulers and reports its result through its own view method.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.CertificationContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.mvp.model.CertificationModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.LiveSetUp;

import java.util.List;

/**
 * 认证
 */
public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View2> {
    public CertificationPresenter(CertificationContract.View2 view) {
        super(new CertificationModel(), view);
    }

    /**
     * 获取设置信息
     */
    public void loadIdentifyMode() {
        // Loading is shown before subscribing. Only the first entry of the returned list is read,
        // so the list is expected to hold at least one LiveSetUp.
        mView.showLoading();
        mModel.requestLiveSetUpList().compose(RxSchedulers.<List<LiveSetUp>>applySchedulers()).subscribe(new BaseObserver2<List<LiveSetUp>>() {
            @Override
            public void onResult(List<LiveSetUp> liveSetUps) {
                mView.showIdentifyMode(liveSetUps.get(0).getIdentifymode());
            }
        });
    }

    /**
     * Shows loading first, then passes the response data unchanged to showRealNameResult. Nothing is
     * shown if mView is null by the time the reply arrives.
     */
    public void submitCertification(String mobile, String verifyCode) {
        mView.showLoading();
        mModel.submitRealName(mobile, verifyCode).compose(RxSchedulers.<JsonResultModel<SureliveProto.StringListMessage>>applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<SureliveProto.StringListMessage>>() {
            @Override
            public void onResult(JsonResultModel<SureliveProto.StringListMessage> model) {
                if (mView == null) {
                    return;
                }
                mView.showRealNameResult(model.getData());
            }
        });
    }

    public void sendCertificationCode(String mobile) {
        // Unlike the other two methods, this one shows no loading. onCertificationConfirmed is
        // called for any reply that reaches onResult without checking isSuccess, and it is skipped
        // if the view is gone.
        mModel.confirmCertification(mobile).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                if (mView == null) {
                    return;
                }
                mView.onCertificationConfirmed();
            }
        });
    }
}
