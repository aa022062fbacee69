/*
 * Sends network requests for room, group, block and gift actions, and serves two reads from
 * StaticConfigRepository instead of the network. Most methods fill one protobuf builder from their
 * arguments and send it through the inherited request call unchanged. fetchGiftList differs: it
 * transforms its data by picking a single gift out of the cached list. Room member lookups are
 * delegated to a CommonUserInfoModel it owns, which onDestroy destroys and sets to null before the
 * base teardown.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.ConfigProto;
import com.belrevel.surelive.ContactProto;
import com.belrevel.surelive.LiveRoomVideoContract;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.GroupCmdProto;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class LiveRoomVideoModel extends BaseModel implements LiveRoomVideoContract.Model {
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
    public Observable<JsonResultModel<CertProto.CertStatus>> fetchBalance() {
        // No fields are set: the certification request type alone selects the call, and the reply
        // is read as CertStatus.
        ConfigProto.CertificationProto.Builder builder = ConfigProto.CertificationProto.newBuilder();
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<RoomProto.UserCardInfo>> fetchUserCard(String roomId, String userId) {
        // The room id and user id are both set, and row is fixed at 10. The reply is a single
        // UserCardInfo.
        RoomActionProto.RoomUserListRequest.Builder builder = RoomActionProto.RoomUserListRequest.newBuilder();
        builder.setRoomId(roomId);
        builder.setUserId(userId);
        builder.setRow(10);
        return request(builder.build());
    }


    @Override
    public Observable<JsonResultModel<ContactProto.GroupInfoListResult>> fetchGiftPanelData(String id) {
        // Requests the group members for the given user over the fixed range of 0 to 200; callers
        // cannot change that range.
        GroupCmdProto.GroupMemberListRequest.Builder builder = GroupCmdProto.GroupMemberListRequest.newBuilder();
        builder.setUserId(id);
        builder.setStart(0);
        builder.setEnd(200);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> followUser(String groupId, String memberId) {
        // Adds exactly one member by appending memberId to the request's members list.
        GroupCmdProto.AddGroupMemberRequest.Builder builder = GroupCmdProto.AddGroupMemberRequest.newBuilder();
        builder.setGroupId(groupId);
        builder.addMembers(memberId);
        return request(builder.build());
    }

    @Override
    public Observable<PublicConfig> fetchPublicConfig(int configId) {
        // Served by StaticConfigRepository, not by a request from this model.
        return StaticConfigRepository.getPublicConfigByKey(configId);
    }

    /**
     * 查找名称含"玫瑰"的礼物
     */
    @Override
    public Observable<GiftListEntity> fetchGiftList() {
        // Scans the cached gift list in order and returns the first entry whose name contains 玫瑰,
        // skipping null entries and empty names. For example, the names "", "Lily", "红玫瑰" and "玫瑰"
        // yield the entry at index 2. When nothing matches, the mapped value is null, and RxJava
        // 2's map delivers that as an error instead of an item.
        return StaticConfigRepository.getGiftListEntities()
                .map(new Function<List<GiftListEntity>, GiftListEntity>() {
                    @Override
                    public GiftListEntity apply(List<GiftListEntity> giftListEntities) throws Exception {
                        return toRoseGift(giftListEntities);
                    }

                    private GiftListEntity toRoseGift(List<GiftListEntity> giftLis) throws Exception {
                        GiftListEntity giftListEntity = null;
                        for (int i = 0; i < giftLis.size(); i++) {
                            if (giftLis.get(i) != null && StringUtils.isNotEmpty(giftLis.get(i).getGiftname())) {
                                if (giftLis.get(i).getGiftname().contains("玫瑰")) {
                                    giftListEntity = giftLis.get(i);
                                    break;
                                }
                            }

                        }
                        return giftListEntity;
                    }
                });
    }

    @Override
    public Observable<JsonResultModel<Object>> unfollowUser(String roomId, String groupId) {
        // Sends only the room id and group id, as a GroupRoomRequest.
        GroupCmdProto.GroupRoomRequest.Builder builder = GroupCmdProto.GroupRoomRequest.newBuilder();
        builder.setRoomId(roomId);
        builder.setGroupId(groupId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> updateRoomSetting(String roomId, String inviter, boolean flag) {
        // inviter, roomId and flag all go into a RoomInviteRequest, with flag sent as given.
        RoomActionProto.RoomInviteRequest.Builder builder = RoomActionProto.RoomInviteRequest.newBuilder();
        builder.setInviter(inviter);
        builder.setRoomId(roomId);
        builder.setFlag(flag);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> sendGift(String roomId, int status) {
        // Sends a RoomStatusRequest that carries the room id and the integer status; no gift
        // fields are involved.
        RoomActionProto.RoomStatusRequest.Builder builder = RoomActionProto.RoomStatusRequest.newBuilder();
        builder.setRoomId(roomId);
        builder.setStatus(status);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> blockUser(String userId, String strangerId) {

        // Puts userId and strangerId into one BlockUserRequest; both are set without a check.
        ActionProto.BlockUserRequest.Builder builder = ActionProto.BlockUserRequest.newBuilder();
        builder.setUserId(userId);
        builder.setStrangerId(strangerId);
        return request(builder.build());
    }
    @Override
    public ObservableSource<JsonResultModel<UserProto.ProhibitionListResult>> fetchRoomMembers(String roomId) {
        // Returns the ObservableSource from CommonUserInfoModel.fetchUserProfile, keyed by the
        // room id. This call cannot be used after onDestroy has set that field to null.
        return commonUserInfoModel.fetchUserProfile(roomId);
    }
    @Override
    public Observable<JsonResultModel<Object>> batchSendGift(String roomId, String giftId, List<String> userIds, int giftNum, int groupNum) {
        GiftProto.GiftSendRequest.Builder request = GiftProto.GiftSendRequest.newBuilder();
        // Every recipient in userIds goes into one request, so a single call sends giftNum and
        // groupNum to all of them. addLover is always false here.
        request.addAllUserId(userIds);
        request.setRoomId(roomId);
        request.setGiftId(giftId);
        request.setGiftNum(giftNum);
        request.setGroupNum(groupNum);
        request.setAddLover(false);
        GiftProto.GiftSendRequest request2 = request.build();
        return request(request2);
    }
}
