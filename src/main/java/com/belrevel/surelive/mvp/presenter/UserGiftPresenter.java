/*
 * Builds a user's received-gift list by zipping the server's gift entries with the static gift
 * catalogue, and separately loads the user's CP result. The UserInfoModel is created by whichever
 * load method runs first and reused afterwards. The merged list keeps only entries found in the
 * catalogue. Each entry is named from the catalogue, counted and priced from the server, and the
 * list is sorted with GiftSortComparator(0).
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GiftContract;
import com.belrevel.surelive.GiftSortComparator;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.UserInfoModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 用户资料礼物列表Presenter
 */
public class UserGiftPresenter extends BasePresenter<GiftContract.Model, GiftContract.View2> {

    /**
     * Null until the first load call. Each load method creates it if it is missing.
     */
    private UserInfoModel userInfoModel;

    public UserGiftPresenter(GiftContract.View2 view) {
        super(view);
    }

    public void loadGiftList(String uid) {
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
        }
        Observable<JsonResultModel<BagProto.GiftListResponse>> observable1 = userInfoModel.fetchGiftList(1,uid);
        Observable<Map<String, GiftListEntity>> observable2 = StaticConfigRepository.getGiftListEntityMap();
        // zip pairs one value from each source, so the list is built only after both the server
        // reply and the catalogue map arrive. An error in either source goes to the observer.
        Observable.zip(observable1, observable2, new BiFunction<JsonResultModel<BagProto.GiftListResponse>, Map<String, GiftListEntity>, List<GiftListEntity>>() {

            @Override
            public List<GiftListEntity> apply(JsonResultModel<BagProto.GiftListResponse> jsonResultModel, Map<String, GiftListEntity> map) throws Exception {
                List<GiftListEntity> list = new ArrayList<>();
                // A missing body or list yields an empty list, returned without sorting.
                if (jsonResultModel.getData() != null && jsonResultModel.getData().getListList() != null) {
                    for (BagProto.GiftItem bag : jsonResultModel.getData().getListList()) {
                        if (bag.getGiftId() != null) {
                            // An entry is kept only if the catalogue holds its id and that
                            // catalogue entry's own id matches. For example, server id 101 with no
                            // map key 101 is dropped.
                            GiftListEntity gift = map.get(bag.getGiftId());
                            if (gift != null && bag.getGiftId().equals(gift.getGiftid())) {
                                // A new entity is built so the catalogue's shared object is not
                                // modified. Only id, count, price and name are set on it.
                                GiftListEntity giftListEntity = new GiftListEntity();
                                giftListEntity.setGiftid(gift.getGiftid());
                                giftListEntity.setCount(bag.getNum());
                                giftListEntity.setPrice(bag.getPrice());
                                giftListEntity.setGiftname(gift.getGiftname());
                                list.add(giftListEntity);
                            }
                        }
                    }
                    Collections.sort(list, new GiftSortComparator(0));
                }
                return list;
            }
        })
                .compose(RxSchedulers.<List<GiftListEntity>>applySchedulers())
                .subscribe(new BaseObserver2<List<GiftListEntity>>() {
                    @Override
                    public void onResult(List<GiftListEntity> giftListEntities) {
                        if (view != null) {
                            view.showGiftList(giftListEntities);
                        }
                    }

                    @Override
                    public void handleErrorCode(int errCode, String errMsg) {
                        // Errors skip the inherited handling here. The view receives null, which
                        // tells a failure apart from an empty list.
                        if (view != null) {
                            view.showGiftList(null);
                        }
                    }
                });
    }

    public void loadUserGiftInfo(String uid) {
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
        }
        userInfoModel.fetchCpInfo(uid)
                .compose(RxSchedulers.<JsonResultModel<UserProto.CpResult>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.CpResult>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.CpResult> model) {
                        view.showCpResult(model.getData());
                    }

                    @Override
                    public void handleErrorCode(int errCode, String errMsg) {
                        // Inherited error handling runs first, then the view receives null in
                        // place of a CP result.
                        super.handleErrorCode(errCode, errMsg);
                        if (view != null) {
                            view.showCpResult(null);
                        }
                    }
                });
    }
}
