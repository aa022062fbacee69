/*
 * Lists the calls a gift panel presenter makes: model methods mostly return JsonResultModel
 * envelopes, and view methods take plain entities or protobuf types. Several view inputs do not
 * match any model output type, so the presenter converts between them.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

/**
 * Pairs the gift panel view with its model. The model returns RxJava streams and the view receives
 * the results.
 */
public interface LiveRoomVideoContract {

    interface View2 extends BaseView {
        void showError(String msg);

        void showToast(String msg);

        /**
         * The coin count is an int but the diamond balance is a long, so the two cannot share one
         * variable without widening the count.
         */
        void updateCoinBalance(int coinCount, long diamondBalance);

        /**
         * The selected gift, target user and guardian flag come with every list. Each call must
         * supply all of them again.
         */
        void showGiftList(GiftListEntity gifts, int selectedGiftId, String targetUserId, boolean showGuardianGifts);

        /**
         * Takes a RoomMemberList, while fetchRoomMembers yields a ProhibitionListResult, so the
         * presenter must convert between the two.
         */
        void showRoomMembers(RoomProto.RoomMemberList roomMembers);

        /**
         * The user and room ids come along with the card, matching the arguments passed to
         * fetchUserCard.
         */
        void showUserCard(RoomProto.UserCardInfo cardInfo, String userId, String roomId);

        /**
         * Receives the recipient ids and gift after a batch send, with the selected gift id passed
         * separately from the entity.
         */
        void showBatchSendResult(List<String> userIds, GiftListEntity selectedGift, int selectedGiftId);

        void setFollowState(boolean followed);

        void showGiftPanelData(ContactProto.GroupInfoListResult groupInfo);

        void showTabs(RoomProto.TabList tabList);

        void showSearchResult(RoomProto.InviteMessage inviteMessage);

        void dismissPanel();
    }

    interface Model extends BaseModel {


        Observable<JsonResultModel<RoomProto.UserCardInfo>> fetchUserCard(String userId,
                                                                          String roomId);

        /**
         * Returns ObservableSource, not Observable, so it has no operators. Wrap it with
         * Observable.wrap or pass it to flatMap before chaining.
         */
        ObservableSource<JsonResultModel<UserProto.ProhibitionListResult>> fetchRoomMembers(String roomId);

        /**
         * Takes only a gift id and a send type; unlike batchSendGift it names no room or
         * recipients.
         */
        Observable<JsonResultModel<Object>> sendGift(String giftId, int sendType);

        /**
         * allNum is a separate argument and is not taken from userIds.size(). The caller decides
         * both values.
         */
        Observable<JsonResultModel<Object>> batchSendGift(String giftId, String roomId,
                                                          List<String> userIds, int sendType, int allNum);

        /**
         * followUser and unfollowUser take the same room and user ids and return an untyped
         * envelope; setFollowState is how the view hears the outcome.
         */
        Observable<JsonResultModel<Object>> followUser(String roomId, String userId);

        Observable<JsonResultModel<Object>> unfollowUser(String roomId, String userId);

        Observable<JsonResultModel<Object>> blockUser(String roomId, String userId);

        /**
         * One call carries a setting key, its value and a status flag.
         */
        Observable<JsonResultModel<Object>> updateRoomSetting(String key, String value, boolean status);

        /**
         * Unlike the calls around it, this result is not wrapped in JsonResultModel, so there is
         * no envelope to unwrap.
         */
        Observable<GiftListEntity> fetchGiftList();

        Observable<JsonResultModel<ContactProto.GroupInfoListResult>> fetchGiftPanelData(String searchType);

        Observable<JsonResultModel<CertProto.CertStatus>> fetchBalance();

        /**
         * Like fetchGiftList, returns the entity with no JsonResultModel envelope, chosen by a
         * numeric config id.
         */
        Observable<PublicConfig> fetchPublicConfig(int configId);

    }
}
