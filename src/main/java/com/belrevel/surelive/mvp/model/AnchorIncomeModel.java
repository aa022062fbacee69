/*
 * Serves AnchorIncomeContract.Model through the inherited request method, mapping each value the
 * screen needs to one request type. None of these requests carries fields, so each sends the
 * default instance. Because it extends LiveRoomModel, it and its subclasses also have the
 * live-room calls.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.AnchorIncomeContract;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.CertProto;

import io.reactivex.Observable;

public class AnchorIncomeModel extends LiveRoomModel implements AnchorIncomeContract.Model {

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.BalanceResult>> getBalance() {
        // The balance is read through a LiveDataRequest.
        return request(ActivityProto.LiveDataRequest.getDefaultInstance());
    }

    @Override
    public Observable<JsonResultModel<CertProto.CertStatus>> getCertStatus() {
        return request(ActivityProto.QueryCertificationRequest.getDefaultInstance());
    }

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> getAnchorInfo() {
        // Anchor info comes from the inherited getCharmRank.
        return getCharmRank();
    }

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.FamilyInfo>> getFamilyInfo() {
        return request(ActivityProto.FamilyStatusRequest.getDefaultInstance());
    }
}
