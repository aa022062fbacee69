/*
 * Builds a user's VIP rank list in two chained network steps. It sends a VipRankQuery through the
 * inherited request, collects the room id of each returned entry, and then asks CuteNumberApi for
 * the cute numbers of those rooms. It then converts each entry to a view object and attaches a
 * number where one was found. The lookup can start only after the first response arrives, because
 * the room ids come from that response.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CardCmdProto;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.CuteNumberApi;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.MyCardContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyCardModel extends BaseModel implements MyCardContract.Model {

    @Override
    public Observable<List<VIPRankVo>> fetchVipRank(String userId) {
        CardCmdProto.VipRankQuery.Builder builder = CardCmdProto.VipRankQuery.newBuilder();
        builder.setUserId(userId);
        // The explicit type argument fixes the response type of the generic request, so the
        // flatMap receives a VIPListResult wrapper.
        return this.<CardProto.VIPListResult>request(builder.build())
                .flatMap(new Function<JsonResultModel<CardProto.VIPListResult>, ObservableSource<List<VIPRankVo>>>() {
                    @Override
                    public ObservableSource<List<VIPRankVo>> apply(final JsonResultModel<CardProto.VIPListResult> result) throws Exception {
                        // Room ids are gathered in list order. When the response has no data the
                        // list stays empty, and CuteNumberApi is still called with that empty
                        // list.
                        List<String> roomIds = new ArrayList<>();
                        if (result.getData() != null) {
                            for (int i = 0; i < result.getData().getListCount(); ++i) {
                                roomIds.add(StringUtils.asString(result.getData().getList(i).getRoomId()));
                            }
                        }
                        // The inner map walks the same response entries a second time through the
                        // final outer result instead of carrying converted objects between stages.
                        return CuteNumberApi.getCuteNumbers(roomIds)
                                .map(new Function<Map<String, CuteNumberEntity>, List<VIPRankVo>>() {
                                    @Override
                                    public List<VIPRankVo> apply(Map<String, CuteNumberEntity> cuteNumberMap) throws Exception {
                                        List<VIPRankVo> vips = new ArrayList<>();
                                        if (result.getData() != null) {
                                            for (int i = 0; i < result.getData().getListCount(); ++i) {
                                                // Every entry becomes a view object whatever the
                                                // lookup returned, so the output has one item per
                                                // server entry, in server order.
                                                com.belrevel.surelive.mvp.model.entity.user.VIPRankVo vo = UserConvert.cardInfo2VO(result.getData().getList(i));
                                                if (cuteNumberMap != null) {
                                                    // The map key uses the same StringUtils.asString
                                                    // conversion as the collected room ids, so a lookup
                                                    // hits only when both conversions agree.
                                                    CuteNumberEntity entity = cuteNumberMap.get(StringUtils.asString(result.getData().getList(i).getRoomId()));
                                                    // The cute number is set only when the map has an
                                                    // entry for the room and its id passes isValid;
                                                    // otherwise the object keeps what cardInfo2VO gave
                                                    // it.
                                                    if (entity != null && StringUtils.isValid(entity.getId())) {
                                                        vo.setCuteNumber(entity.getId());
                                                    }
                                                }
                                                vips.add(vo);
                                            }
                                        }
                                        return vips;
                                    }
                                });
                    }
                });
    }
}
