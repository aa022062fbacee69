/*
 * Loads a room's online members for a position range plus the current user's card type in that
 * room, and combines them into one MemberInfoVos. The RoomRangeRequest runs first and its entries,
 * minus the current user, are converted. Only then is the UserRoomQuery sent, and its card type is
 * wrapped with the converted list. A null room id skips both requests.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CardCmdProto;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.OnlineMemberContract;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVo;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVos;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class OnlineMemberModel extends BaseModel implements OnlineMemberContract.Model {

    @Override
    public Observable<MemberInfoVos> fetchMembers(final String roomId, int start, int end) {
        // With no room, an immediate value with card type 0 and an empty list is returned.
        // Subscribers get the same shape as a real result without any network call.
        if (roomId == null) {
            MemberInfoVos vos = new MemberInfoVos();
            vos.setCardType(0);
            vos.setMemberInfoVos(new ArrayList<MemberInfoVo>());
            return Observable.just(vos);
        }

        RoomActionProto.RoomRangeRequest.Builder builder = RoomActionProto.RoomRangeRequest.newBuilder();
        builder.setRoomId(roomId)
                .setStart(start)
                .setEnd(end);
        // The explicit type argument tells the generic request to parse a RoomTop3Response.
        return this.<RoomProto.RoomTop3Response>request(builder.build())
                .map(new Function<JsonResultModel<RoomProto.RoomTop3Response>, List<MemberInfoVo>>() {
                    @Override
                    public List<MemberInfoVo> apply(JsonResultModel<RoomProto.RoomTop3Response> roomRangeResponseJsonResultModel)
                            throws Exception {
                        List<MemberInfoVo> list = new ArrayList<>();
                        if (roomRangeResponseJsonResultModel.getData() != null) {
                            // Entries keep server order, and the one whose user id equals the
                            // session id is dropped. For example, a range of 10 entries that
                            // contains the current user yields 9 items.
                            for (int i = 0; i < roomRangeResponseJsonResultModel.getData().getListCount(); ++i) {
                                RoomProto.RoomUserEntry entry = roomRangeResponseJsonResultModel.getData().getList(i);
                                // The entry's id is the receiver of equals, so a null session id
                                // still compares without throwing.
                                if(!entry.getBase().getUserId().equals(UserSession.getUserId())) {
                                    list.add(UserConvert.memberInfo2Vo(entry));
                                }
                            }
                        }
                        return list;
                    }
                })
                .flatMap(new Function<List<MemberInfoVo>, ObservableSource<MemberInfoVos>>() {
                    @Override
                    public ObservableSource<MemberInfoVos> apply(final List<MemberInfoVo> list)
                            throws Exception {
                        // The card query runs only after the member list is mapped, reusing the
                        // final roomId captured from the method parameter.
                        CardCmdProto.UserRoomQuery.Builder builder2 = CardCmdProto.UserRoomQuery.newBuilder();
                        builder2.setRoomId(roomId);
                        builder2.setUserId(UserSession.getUserId());
                        // The outer instance is named because inside the anonymous Function, this
                        // refers to the Function, and an explicit type argument needs a qualifier.
                        return OnlineMemberModel.this.<CardProto.CardResponse>request(builder2.build())
                                .map(new Function<JsonResultModel<CardProto.CardResponse>, MemberInfoVos>() {
                                    @Override
                                    public MemberInfoVos apply(JsonResultModel<CardProto.CardResponse> cardResponseJsonResultModel)
                                            throws Exception {
                                        MemberInfoVos vos = new MemberInfoVos();
                                        // If the card response has no data, the card type stays at
                                        // whatever MemberInfoVos starts with, and the member list
                                        // is still delivered.
                                        if (cardResponseJsonResultModel.getData() != null) {
                                            vos.setCardType(cardResponseJsonResultModel.getData().getType());
                                        }
                                        vos.setMemberInfoVos(list);
                                        return vos;
                                    }
                                });
                    }
                });
    }
}
