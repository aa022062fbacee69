/*
 * Implements BindPhoneContract.Model by passing each call to one of three models it creates and
 * owns: SMS sending and checking to ServiceModel; binding, change of number and privacy to
 * MyModel; the recharge steps to LiveRoomModel. It adds no logic, so the caller keeps the order of
 * steps, sending a code before submitting it.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BindPhoneContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

/**
 * Phone binding, change of number, coin conversion and youth-mode closing, each confirmed by an
 * SMS code.
 */
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {
    /**
     * The three helpers are created with this model and destroyed in its onDestroy, so none of
     * them may be used after that.
     */
    private final ServiceModel serviceModel = new ServiceModel();
    private final MyModel myModel = new MyModel();
    private final LiveRoomModel liveRoomModel = new LiveRoomModel();

    @Override
    public void onDestroy() {
        // Each helper is destroyed here because nothing else holds it.
        serviceModel.onDestroy();
        myModel.onDestroy();
        liveRoomModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<Object>> sendCode(String phone, int codeType, boolean noCheck) {
        return serviceModel.sendSmsCode(phone, codeType, noCheck);
    }

    @Override
    public Observable<JsonResultModel<Object>> submitPhone(String phone, String msgCode) {
        return myModel.bindMobile(phone, msgCode);
    }

    @Override
    public Observable<JsonResultModel<Object>> changePhone(String oldMsgCode, String newPhone, String newMsgCode) {
        return myModel.changePhone(oldMsgCode, newPhone, newMsgCode);
    }

    @Override
    public Observable<JsonResultModel<Object>> submitRecharge(String targetId, String rechargeId, String msgCode, String phone) {
        // The SMS code and phone travel with the recharge request; confirmRecharge sends the same
        // without a target.
        return liveRoomModel.submitRecharge(targetId, rechargeId, msgCode, phone);
    }

    @Override
    public Observable<JsonResultModel<Object>> setPrivacy(boolean open, String password, String msgCode) {
        // open chooses between turning the setting on and off; the password and SMS code go with
        // the request.
        return myModel.setPrivacy(open, password, msgCode);
    }

    @Override
    public Observable<JsonResultModel<Object>> verifyCode(String phone, String msgCode) {
        // Checks a code on its own, without changing any binding.
        return serviceModel.verifySmsCode(phone, msgCode);
    }

    @Override
    public Observable<JsonResultModel<Object>> confirmRecharge(String rechargeId, String msgCode, String phone) {
        return liveRoomModel.confirmRecharge(rechargeId, msgCode, phone);
    }
}
