/*
 * Implements the bag contract by forwarding each call unchanged to one owned BagModel, keeping no
 * state of its own beyond that delegate. Release frees the delegate and nulls it before the
 * superclass release, so the bag operations must only be called before release. Any result, error
 * or threading comes entirely from BagModel.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BagContract;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class PersonalityDressModel extends BaseModel implements BagContract.BagModel {

    private BagModel bagModel = new BagModel();

    @Override
    public void release() {
        if (bagModel != null) {
            bagModel.release();
            // Nulling the delegate makes a repeated release skip it and run only the superclass
            // release.
            bagModel = null;
        }
        super.release();
    }

    @Override
    public Observable<JsonResultModel<Object>> useBagItem(String itemId, int itemType) {
        return bagModel.useBagItem(itemId, itemType);
    }

    @Override
    public Observable<JsonResultModel<BagProto.BagItemResult>> fetchBagItems(int code, String itemId) {
        return bagModel.fetchBagItems(code, itemId);
    }

    @Override
    public Observable<JsonResultModel<Object>> setItemEquipped(String id, boolean isEquipped) {
        return bagModel.setItemEquipped(id, isEquipped);
    }

    @Override
    public Observable<JsonResultModel<Object>> dropBagItem(String itemId, int itemType) {
        return bagModel.dropBagItem(itemId, itemType);
    }

    @Override
    public Observable<JsonResultModel<Object>> fetchItemDetail(String id, String itemType) {
        // Unlike the other item calls, the item type is passed here as a String, just as BagModel
        // takes it.
        return bagModel.fetchItemDetail(id, itemType);
    }

    @Override
    public Observable<JsonResultModel<Object>> setItemHidden(String id, boolean hidden) {
        return bagModel.setItemHidden(id, hidden);
    }
}
