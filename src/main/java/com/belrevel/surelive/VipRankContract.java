/*
 * Pairs a VIP ranking view with a model of four lookups. getVipRankList and getVipRankDetail emit
 * VIPRankVo entities directly, matching showVipRankList and showVipRankItem. getVipRankPage and
 * getVipRank wrap protobuf results in JsonResultModel, and showVipRank receives both of those
 * protobuf types together.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;

import io.reactivex.Observable;

import java.util.List;

public class VipRankContract {
    public interface VipRankView extends IView {
        void showVipRank(RankingProto.RankRequest rankRequest, UserProto.UserInfoResponse userInfoResponse);

        void showVipRankList(List<VIPRankVo> vipRankVos);

        void showVipRankItem(VIPRankVo rankVo);

        void showVipUser(UserProto.UserInfoResponse userInfoResponse);
    }


    public interface VipRankModel extends IModel {
        Observable<List<VIPRankVo>> getVipRankList(String type);
        Observable<VIPRankVo> getVipRankDetail(String userId, String rankId);
        Observable<JsonResultModel<RankingProto.RankRequest>> getVipRankPage(String userId, String userId2, int type, int rankType, int type2);
        /**
         * Takes a protobuf UserInfoListRequest and emits the UserInfoResponse that showVipUser and
         * showVipRank accept.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> getVipRank(ActionProto.UserInfoListRequest rankStrings);
    }
}
