/*
 * Supplies the medal screen and a profile's worn-medal row by joining static medal definitions
 * from StaticConfigRepository with per-user data. fetchMedalList zips the bag's owned goods with
 * all medals, keeps the owned ones, and marks those saved as selected in UserPrefs. equipMedals
 * writes the selection back to UserPrefs and to the bag. loadUsedMedals builds the worn list from
 * a user's info and appends three level medals, reusing one list field between calls.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.MedalContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.Medal;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 我的徽章
 */

public class MedalModel extends BaseModel implements MedalContract.MedalModel {

    /**
     * Provides the owned goods and the use request; release nulls it, so the fetch and equip
     * methods need it still set.
     */
    private BagModel bagModel = new BagModel();
    /**
     * Reused by every loadUsedMedals call and cleared at the start of each, so a list returned
     * earlier changes when the next call runs.
     */
    private List<Medal> usedMedals = null;

    @Override
    public void release() {
        if (bagModel != null) {
            bagModel.release();
            bagModel = null;
        }
        super.release();
    }

    /**
     * Zips bag goods of type 7 with the static medal list, works on the io scheduler and delivers
     * on the main thread.
     */
    @Override
    public Observable<List<Medal>> fetchMedalList() {
        return Observable
                .zip(bagModel.fetchBagGoods(7, ""), StaticConfigRepository.getMedals(), new BiFunction() {
                    @Override
                    public Object apply(Object o, Object o2) throws Exception {
                        return buildMedalList((JsonResultModel<BagProto.BagItemResult>) o, (List<Medal>) o2);
                    }

                    // For each owned goods item, every static medal with the same id gets that
                    // item's remaining time and new flag, and is added, so owned items with no
                    // definition are left out. Medals whose id is in the saved selection are then
                    // marked selected.
                    List<Medal> buildMedalList(JsonResultModel<BagProto.BagItemResult> result, List<Medal> medals) {
                        //1.获取到我们拥有的勋章列表
                        List<BagProto.GoodsItem> ownerMedals = result.getData().getGoodsList();
                        List<Medal> list = new ArrayList<Medal>();
                        int goodSize = ownerMedals.size();
                        int medalsSize = medals.size();

                        for (int i = 0; i < goodSize; i++) {
                            BagProto.GoodsItem goodsItem = ownerMedals.get(i);

                            for (int k = 0; k < medalsSize; k++) {
                                Medal medal = medals.get(k);

                                if (goodsItem.getGoodsId().equals(medal.getMedalid())) {
                                    medal.setRemainTime(goodsItem.getRemainTime());
                                    medal.setNew(goodsItem.getIsNew());
                                    list.add(medal);
                                }
                            }
                        }

                        //2.获取到选中的勋章的id列表
                        List<String> ownerSelectMedals = UserPrefs.getSelectedMedals();

                        int size = list.size();

                        for (int j = 0; j < size; j++) {
                            Medal medal = list.get(j);

                            for (int i = 0; i < ownerSelectMedals.size(); i++) {
                                if (medal.getMedalid().equals(ownerSelectMedals.get(i))) {
                                    list.get(j).setSelect(true);
                                }
                            }
                        }

                        //3.按id 从小到大排序
                        Collections.sort(list, new Comparator<Medal>() {
                            @Override
                            public int compare(Medal medal1, Medal medal2) {
                                return Integer.compare(medal1.getId(), medal2.getId());
                            }
                        });

                        //4.在排序剩余时长 从大到小
                        Collections.sort(list, new Comparator<Medal>() {
                            @Override
                            public int compare(Medal medal1, Medal medal2) {
                                return Long.compare(medal2.getRemainTime(), medal1.getRemainTime());
                            }
                        });

                        return list;
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The selection is saved to UserPrefs before the request is sent and is kept even if the
     * request fails; the result is ignored and errors are only printed.
     */
    @Override
    public void equipMedals(List<String> equipList) {
        String[] goodsId = new String[equipList.size()];
        UserPrefs.setSelectedMedals(equipList);
        equipList.toArray(goodsId);
        bagModel.useGoods(goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Worn medals follow the order of the user's use-medals list. After them come three medals
     * that carry only a level: contribute level as rich, then charm level, then level as growth.
     * With two worn medals, the result has five entries.
     */
    public Observable<List<Medal>> loadUsedMedals(UserProto.UserInfo2 userInfo) {

        // 按佩戴的勋章id匹配勋章，再追加财富、魅力、成长等级勋章
        return Observable.zip(Observable.just(userInfo).subscribeOn(Schedulers.io()), StaticConfigRepository.getMedals(), new BiFunction() {
            @Override
            public Object apply(Object o, Object o2) throws Exception {
                return buildUsedMedals((UserProto.UserInfo2) o, (List<Medal>) o2);
            }

            List<Medal> buildUsedMedals(UserProto.UserInfo2 userInfo, List<Medal> medals) throws Exception {
                List<String> ownerSelectMedals = userInfo.getUseMedalsList();

                int size = ownerSelectMedals.size();

                if (usedMedals == null) {
                    usedMedals = new ArrayList<Medal>();
                }

                usedMedals.clear();

                for (int i = 0; i < size; i++) {

                    for (int k = 0; k < medals.size(); k++) {
                        Medal medal = medals.get(k);

                        if (ownerSelectMedals.get(i).equals(medal.getMedalid())) {
                            usedMedals.add(medal);
                        }
                    }
                }

                Medal richMedal = new Medal();
                richMedal.setRichLv(userInfo.getContributeLv());

                Medal charmMedal = new Medal();
                charmMedal.setCharmLv(userInfo.getCharmLv());

                Medal growMedal = new Medal();
                growMedal.setGrowLv(userInfo.getLevel());

                usedMedals.add(richMedal);
                usedMedals.add(charmMedal);
                usedMedals.add(growMedal);


                return usedMedals;
            }
        });
    }
}
