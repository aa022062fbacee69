package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;

import io.reactivex.Observable;

import java.util.List;

public class VipRankContract2 {

    public interface VipRankView extends BaseView {
        void showVipRank(List<VIPRankVo> vipRankList);
    }

    public interface VipRankModel extends BaseModel {
        /**
         * Emits an already unwrapped list, with no JsonResultModel envelope.
         */
        Observable<List<VIPRankVo>> fetchVipRank(String countryName);
    }
}
