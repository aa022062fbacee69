/*
 * Declares a VIP-rank screen: the model fetches ranks for a country name and the view shows the
 * list.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;

import io.reactivex.Observable;

import java.util.List;

public class MyCardContract {

    public interface View2 extends BaseView {
        void showVipRank(List<VIPRankVo> vipRankList);
    }

    public interface Model extends BaseModel {
        /**
         * Emits an already unwrapped list, with no JsonResultModel envelope.
         */
        Observable<List<VIPRankVo>> fetchVipRank(String countryName);
    }
}
