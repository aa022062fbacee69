/*
 * Declares a wallet screen. The model fetches recharge options and wallet info wrapped in
 * envelopes and banners as a bare list. The view shows the options with a selected index, the
 * wallet and the banners.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.CommonBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;

import io.reactivex.Observable;

import java.util.List;

public class MyWalletContract {


    /**
     * Also a PayContract.PayView, like MyGuardContract.View2 and BagView.
     */
    public interface View2 extends BaseView, PayContract.PayView {
        /**
         * The int comes before the option list.
         */
        void showRechargeOptions(int selected, List<Recharge> result);

        /**
         * Takes the WalletInfo payload, not its envelope, so the caller unwraps fetchWalletInfo's
         * result before calling this.
         */
        void showWalletInfo(BagProto.WalletInfo walletInfo);

        /**
         * Takes the same List type that fetchRechargeBanners emits, so the result can be passed
         * straight through.
         */
        void showBanners(List<CommonBanner> banners);
    }

    public interface Model extends BaseModel {


        /**
         * Wrapped in JsonResultModel, while the banner call below emits a bare list.
         */
        Observable<JsonResultModel<RechargeResultProto.ProfileCountsResponse>> fetchRechargeOptions();

        Observable<JsonResultModel<BagProto.WalletInfo>> fetchWalletInfo();

        /**
         * Emits a bare list of banners with no envelope to check.
         */
        Observable<List<CommonBanner>> fetchRechargeBanners(int position);
    }
}
