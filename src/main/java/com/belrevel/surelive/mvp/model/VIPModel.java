/*
 * Exposes the VIP card list for a user by forwarding the user id to an owned CardModel's
 * fetchVipList, and releases that CardModel in onDestroy before the base teardown.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.VipCardContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class VIPModel extends BaseModel implements VipCardContract.Model {

    private CardModel cardModel = new CardModel();

    @Override
    public void onDestroy() {
        if (null != cardModel) {
            cardModel.onDestroy();
            cardModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<CardProto.VIPListResult>> fetchVipList(String userId) {
        return cardModel.fetchVipList(userId);
    }
}
