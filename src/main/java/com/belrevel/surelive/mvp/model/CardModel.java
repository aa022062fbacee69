/*
 * One request: fetchVipList sends a ListUserCardRequest for the user and returns the Observable of
 * VIP cards from the request.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CardCmdProto;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

/** VIP cards. */
public class CardModel extends BaseModel {

    /** The VIP cards a user holds, one per room. */
    public Observable<JsonResultModel<CardProto.VIPListResult>> fetchVipList(String userId) {
        // userId must not be null, because protobuf setters reject null.
        return request(CardCmdProto.ListUserCardRequest.newBuilder().setUserId(userId).build());
    }
}
