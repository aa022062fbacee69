/*
 * Builds SMS code send and verify requests and sends them through the inherited request method. In
 * both, the argument named country is what fills the phone number field.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.SureLiveMessages;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class ServiceModel extends BaseModel {

    public Observable<JsonResultModel<Object>> sendSmsCode(String country, int type, boolean check) {
        SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder builder = SureLiveMessages.SendCodeRequest.newBuilder();
        builder.setPhoneNumber(country);
        builder.setMsgType(type);
        // check is sent as the nocheck flag exactly as given, without inversion.
        builder.setNocheck(check);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> verifySmsCode(String country, String code) {
        SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder builder = SureLiveMessages.VerifyCodeRequest.newBuilder();
        builder.setPhoneNumber(country);
        builder.setCode(code);
        return request(builder.build());
    }
}
