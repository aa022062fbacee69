/*
 * Adds a user-info lookup to what AnchorIncomeModel and LiveRoomModel provide, so one object
 * serves AnchorCenterContract.Model.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AnchorCenterContract;
import com.belrevel.surelive.UserProto;

import io.reactivex.Observable;

public class AnchorCenterModel extends AnchorIncomeModel implements AnchorCenterContract.Model {

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> getUserInfo(String userId, long type) {
        // A new MyModel is made on each call and is not kept or destroyed here.
        return new MyModel().addUserWithType(userId, type);
    }
}
