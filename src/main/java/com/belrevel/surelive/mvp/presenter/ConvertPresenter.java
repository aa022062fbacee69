/*
 * Drives the income-to-coins screen. Each method sends one model request through RxSchedulers and
 * hands the result to the view. The three requests are independent, so they may be called in any
 * order. Every callback first checks that a view is still attached, so results that arrive after
 * the view detaches are dropped.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ConvertContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.ConvertModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;

import java.util.List;

/** Converting income to coins: the income balance, the options, and checking the receiving id. */
public class ConvertPresenter extends BasePresenter<ConvertContract.Model, ConvertContract.View2> {

    /**
     * The presenter builds its own ConvertModel, so every request goes to that model.
     */
    public ConvertPresenter(ConvertContract.View2 view) {
        super(new ConvertModel(), view);
    }

    /** The convertible income, in cents, as the anchor info states it. */
    public void getContacts() {
        model.requestRechargeList().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.AnchorInfo> result) {
                        // The view is skipped both when it is gone and when the response has no
                        // data, so showRechargeInfo never receives null.
                        if (view != null && result.getData() != null) {
                            view.showRechargeInfo(result.getData());
                        }
                    }
                });
    }

    /**
     * Loads the coin options and passes the list to the view exactly as received.
     */
    public void loadRechargeList() {
        model.requestRechargeOptions().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<Recharge>>() {
                    @Override
                    public void onResult(List<Recharge> options) {
                        if (view != null) {
                            view.showRechargeOptions(options);
                        }
                    }
                });
    }

    /** Checks the id that should receive the coins; the view shows its nickname or the failure. */
    public void loadContacts(String userId) {
        model.requestRechargeInfo(userId).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> result) {
                        if (view == null) {
                            return;
                        }
                        UserProto.UserInfoResponse data = result.getData();
                        // The nickname is shown only when the first entry's id equals the id asked
                        // for. For example, asking for 1001 and getting 1002 back counts as no
                        // match. userId must not be null, because equals is called on it.
                        if (data != null && data.getListCount() > 0 && userId.equals(data.getList(0).getUserId())) {
                            view.showRechargeError(data.getList(0).getNickName());
                        } else {
                            // No data, an empty list and a different id all end up here.
                            view.showRechargeLoading();
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // Server error codes take the same path as a missing user instead of the
                        // observer's default handling.
                        if (view != null) {
                            view.showRechargeLoading();
                        }
                    }
                });
    }
}
