/*
 * Serves the wallet screen by delegating to three owned models: wallet info comes from BagModel,
 * recharge banners from BannerModel, and recharge options from RechargeModel. Release tears each
 * delegate down and nulls it, so the fetch methods must only be called before release.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.MyWalletContract;
import com.belrevel.surelive.RechargeResultProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.CommonBanner;

import io.reactivex.Observable;

import java.util.List;

public class MyWalletModel extends BaseModel implements MyWalletContract.Model {

    private BagModel bagModel = new BagModel();
    private BannerModel bannerModel = new BannerModel();
    private RechargeModel rechargeModel = new RechargeModel();

    @Override
    public void release() {
        if (bagModel != null) {
            bagModel.release();
            bagModel = null;
        }
        if (bannerModel != null) {
            bannerModel.release();
            bannerModel = null;
        }
        if (rechargeModel != null) {
            rechargeModel.release();
            rechargeModel = null;
        }
        super.release();
    }

    @Override
    public Observable<JsonResultModel<BagProto.WalletInfo>> fetchWalletInfo() {
        return bagModel.getWalletInfo();
    }

    @Override
    public Observable<List<CommonBanner>> fetchRechargeBanners(int position) {
        return bannerModel.getBanners(position);
    }

    @Override
    public Observable<JsonResultModel<RechargeResultProto.ProfileCountsResponse>> fetchRechargeOptions() {
        return rechargeModel.getRechargeTypes();
    }
}
