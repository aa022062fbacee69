/*
 * Asks the server for the current user's certification status by sending a
 * ConfigProto.CertificationProto with no fields set through BaseModel.request, typed as a
 * CertStatus result.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.ConfigProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class UserCertificationModel extends BaseModel {

    public Observable<JsonResultModel<CertProto.CertStatus>> loadCertification() {

        ConfigProto.CertificationProto.Builder builder = ConfigProto.CertificationProto.newBuilder();

        return request(builder.build());
    }




}
