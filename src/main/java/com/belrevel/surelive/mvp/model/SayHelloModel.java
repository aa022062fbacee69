/*
 * Gives the say-hello screen its user-info lookup by passing the id list and the long argument
 * through to CommonUserInfoModel unchanged.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.SayHelloContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Say-hello model that forwards user-info lookups to a CommonUserInfoModel it owns and releases
 * in onDestroy.
 */
public class SayHelloModel extends BaseModel implements SayHelloContract.Model {

    private CommonUserInfoModel userInfoModel;

    public SayHelloModel() {
        userInfoModel = new CommonUserInfoModel();
    }

    @Override
    public void onDestroy() {
        // The guard makes a repeated onDestroy skip the released model. fetchUserInfoList must not
        // be called after onDestroy.
        if (userInfoModel != null) {
            userInfoModel.onDestroy();
            userInfoModel = null;
        }
        super.onDestroy();
    }


    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfoList(List<String> list, long l) {
        return userInfoModel.fetchUserInfoList(list, l);
    }
}
