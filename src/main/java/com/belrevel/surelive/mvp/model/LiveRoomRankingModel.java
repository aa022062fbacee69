/*
 * Supplies VIP ranking data in four ways: paged rank requests; the VIP card list of a room,
 * reshaped into tiered sections for display; the detail of a single card; and user-info lookups
 * delegated to a CommonUserInfoModel it owns. Responses for the card list and card detail are
 * mapped through UserConvert.cardInfo2VO, so callers receive VIPRankVo objects instead of raw
 * protobuf results. onDestroy destroys the owned CommonUserInfoModel and sets it to null, after
 * which getVipRank can no longer be used.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.CardCmdProto;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VipRankContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomRankingModel extends BaseModel implements VipRankContract.VipRankModel{
    private CommonUserInfoModel commonUserInfoModel = new CommonUserInfoModel();

    @Override
    public void onDestroy() {
        if (commonUserInfoModel != null) {
            commonUserInfoModel.onDestroy();
            commonUserInfoModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<RankingProto.RankRequest>> getVipRankPage(String userId, String roomId, int rankType, int start, int end) {
        // All five arguments go into one chained builder call. start and end are passed as given,
        // with no check that start comes before end.
        CenterCmdProto.VipRankPageRequest.Builder builder = CenterCmdProto.VipRankPageRequest.newBuilder();
        builder.setUserId(userId).setRoomId(roomId).setRankType(rankType).setStart(start).setEnd(end);
        return request(builder.build());
    }
    /**
     * 获取贵宾排行信息
     * @param roomId
     */
    @Override
    public Observable<List<VIPRankVo>> getVipRankList(String roomId) {
        CardCmdProto.VipCardListRequest.Builder builder= CardCmdProto.VipCardListRequest.newBuilder();
        builder.setRoomId(roomId);
        Observable<JsonResultModel<CardProto.VipCardListResult>> observable = request(builder.build());
        // The mapping runs once per response. It splits the cards by type into three tiers and
        // then emits the star (type 3), gold (type 2) and bronze (type 1) sections in that order.
        // Cards of any other type are dropped.
        return observable.map(new Function<JsonResultModel<CardProto.VipCardListResult>, List< VIPRankVo>>() {
            @Override
            public List<VIPRankVo> apply(JsonResultModel<CardProto.VipCardListResult> model) throws Exception {
                List<VIPRankVo> result = new ArrayList<>();
                List<VIPRankVo> bronzeList = new ArrayList<>();
                List<VIPRankVo> goldList = new ArrayList<>();
                List<VIPRankVo> starList = new ArrayList<>();
                int max = 0;
                if (model.getData() != null && model.getData().getListList() != null) {
                    // The star limit is read only when data is present; otherwise max stays 0 and
                    // the star header shows no count.
                    max = model.getData().getStarLimit();
                    for (int i = 0; i < model.getData().getListCount(); i++) {
                        CardProto.VipCardInfo cardInfo = model.getData().getList(i);
                        VIPRankVo vo = UserConvert.cardInfo2VO(cardInfo);
                        if (cardInfo.getType() == 3) {
                            starList.add(vo);
                        } else if (cardInfo.getType() == 2) {
                            goldList.add(vo);
                        } else if (cardInfo.getType() == 1) {
                            bronzeList.add(vo);
                        }
                    }
                }

                // startSize is captured before any placeholder is added, so an empty tier reports
                // 0. For example, 3 star cards with a starLimit of 5 give the header 星耀贵宾(3/5)
                // followed by those 3 items. With no star cards and a limit of 5, the header is
                // 星耀贵宾(0/5), followed by one placeholder.
                int startSize = starList.size();
                if (startSize == 0) {
                    // A tier with no cards gets one item built with 2 and the user id "empty", so
                    // every section has at least one row under its header.
                    VIPRankVo emptyData = new VIPRankVo(2);
                    emptyData.setUserId("empty");
                    starList.add(emptyData);
                }
                VIPRankVo startInfo = new VIPRankVo(1);
                if (max > 0) {
                    startInfo.setDes(StringUtils.format("星耀贵宾(%d/%d)", startSize, max));
                } else {
                    startInfo.setDes("星耀贵宾");
                }
                // Inserting at index 0 puts the header, built with 1, ahead of the tier's entries
                // or its placeholder.
                starList.add(0, startInfo);

                int goldSize = goldList.size();
                if (goldSize == 0) {
                    VIPRankVo emptyData = new VIPRankVo(2);
                    emptyData.setUserId("empty");
                    goldList.add(emptyData);
                }
                VIPRankVo goldInfo = new VIPRankVo(1);
                // The gold and bronze headers carry fixed text with no count, unlike the star
                // header.
                goldInfo.setDes("金币贵宾");
                goldList.add(0, goldInfo);
                int bronzeSize = bronzeList.size();
                if (bronzeSize == 0) {
                    VIPRankVo emptyData = new VIPRankVo(2);
                    emptyData.setUserId("empty");
                    bronzeList.add(emptyData);
                }
                VIPRankVo bronzeInfo = new VIPRankVo(1);
                bronzeInfo.setDes("白银贵宾");
                bronzeList.add(0, bronzeInfo);
                // The result length is the sum of each tier's size plus one header per tier, with
                // an empty tier counting one placeholder. For example, 0 star, 2 gold and 1 bronze
                // cards give 2 + 3 + 2 = 7 items.
                result.addAll(starList);
                result.addAll(goldList);
                result.addAll(bronzeList);
                return result;
            }
        });
    }



    /**
     * 获取贵宾详情
     * @param userId
     * @param roomId
     */
    @Override
    public Observable<VIPRankVo> getVipRankDetail(String userId, String roomId) {
        CardCmdProto.VipCardDetailRequest.Builder builder = CardCmdProto.VipCardDetailRequest.newBuilder();
        builder.setRoomId(roomId);
        builder.setUserId(userId);
        // The request sets detail to true. The single VipCardInfo in the reply goes through the
        // same converter used for list entries.
        builder.setDetail(true);
        Observable<JsonResultModel<CardProto.VipCardInfo>> observable = request(builder.build());
        return observable.map(new Function<JsonResultModel<CardProto.VipCardInfo>, VIPRankVo>() {
            @Override
            public VIPRankVo apply(JsonResultModel<CardProto.VipCardInfo> jsonResultModel) throws Exception {
                return toVipRankVo(jsonResultModel);
            }
            private VIPRankVo toVipRankVo(JsonResultModel<CardProto.VipCardInfo> cardInfo) throws Exception {
                return UserConvert.cardInfo2VO(cardInfo.getData());
            }
        });
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> getVipRank(ActionProto.UserInfoListRequest request) {
        // Passes the caller-built request straight to the owned CommonUserInfoModel, so this call
        // fails once onDestroy has set that field to null.
        return commonUserInfoModel.fetchUserInfoRequest(request);
    }
}
