/*
 * Declares the home screen contract. Unlike ContactContract2 and the similar contracts, View2
 * extends BaseView and Model extends BaseModel instead of IView and IModel. Most Model calls emit
 * JsonResultModel wrappers. fetchGrabHatConfig, fetchGiftsByType, fetchOnlineCount and
 * fetchBroadcasts emit bare values, and fetchRoomToken returns an ObservableSource. Several result
 * types line up with View2 callbacks by type, as noted on each method.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.UploadVideoEvent;
import com.belrevel.surelive.mvp.model.entity.staticentity.BroadcastMessage;
import com.belrevel.surelive.mvp.model.entity.staticentity.ChannelInfo;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

/**
 * Home screen contract. View2 shows what Model's streams emit.
 */
public class MainContract {

    public interface View2 extends BaseView {
        void onCertStatus(CertProto.CertStatus certStatus);

        void onNetworkState(boolean active);

        /**
         * Receives both the protobuf gift notice and a GiftBannerMessage for the same result.
         */
        void showTaskResult(GiftProto.GiftNotice giftInfo, GiftBannerMessage data);

        void showCheckInResult(Boolean isSigned);

        void showChannels(List<ChannelInfo> channels);

        void onLoversInfo(RoomProto.LoversInfo loversInfo);

        void onInviteMessage(RoomProto.InviteMessage inviteMessage);

        void showMessage(String message);

        void onWalletInfo(BagProto.WalletInfo walletInfo);

        void onForceLogout(boolean shouldLogout);

        void showFlag(Boolean isHatEnable);

        void showBroadcast(String s);

        /**
         * Takes the same RoomEnterResponse type that getRoomDetail emits, plus whether chat is
         * prohibited.
         */
        void onRoomEnter(RoomProto.RoomEnterResponse response, boolean chatProhibited);

        void showGrabHat(GiftBannerMessage CustomData);

        void showVipBadge(String href);

        void onUnreadCount(long count);

        void onLoginResult(UserProto.LoginResultEntity loginResultEntity, boolean chatQuite);

        void onUserInfoUpdated(UserProto.UserInfo userInfo, boolean isHuDong);

        void onServerState(BroadcastProtos.ServerStateInfo stateInfo);

        void showOnlineCount(Integer count);

        void onPasswordRequired(String roomId, int roomType);

        void showEmptyView();

        void hideEmptyView();

        void onRefreshDone();

        void onLoadMore();

        void onLoadFailed();

    }

    public interface Model extends BaseModel {
        Observable<JsonResultModel<Object>> fetchUnreadCount(String lastTime);

        /**
         * Returns an ObservableSource rather than an Observable, so it can be returned straight
         * from a flatMap function.
         */
        ObservableSource<JsonResultModel<UserProto.UserInfoResponse>> fetchRoomToken(String lastId, long token);

        /**
         * The only Model call that returns nothing, so callers get no completion or error
         * signal from it.
         */
        void uploadVideo(UploadVideoEvent videoEntity);

        Observable<GrabHatConfig> fetchGrabHatConfig(String s);

        /**
         * Emits CertProto.CertStatus, the type onCertStatus takes.
         */
        Observable<JsonResultModel<CertProto.CertStatus>> fetchWallet();

        Observable<GiftListEntity> fetchGiftsByType(String beautyGiftType);

        Observable<JsonResultModel<Object>> submitFeedback(String feedInfoId, int type, String feedFeedLabel,
                                                           int badNumber, String fileContent);

        /**
         * Emits AnchorInfoResponse.UserCertificationResponse wrapped in JsonResultModel.
         */
        Observable<JsonResultModel<AnchorInfoResponse.UserCertificationResponse>> fetchTaskList();

        Observable<JsonResultModel<Object>> fetchCheckIn();

        /**
         * Takes a GetWalletRequest and emits BagProto.WalletInfo, the type onWalletInfo takes.
         */
        Observable<JsonResultModel<BagProto.WalletInfo>> fetchHomeBanner(GiftProto.GetWalletRequest giftRequest);

        /**
         * Emits a bare Integer with no JsonResultModel wrapper, the type showOnlineCount takes.
         */
        Observable<Integer> fetchOnlineCount();

        Observable<JsonResultModel<Object>> fetchTabBadge(int count);

        Observable<BroadcastMessage> fetchBroadcasts(String s);

        Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getRoomDetail(String roomId);

        /**
         * The argument is an ActionProto.UserInfoRequest, and the stream carries
         * UserInfoResponse2.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse2>> fetchRecommendRoom(ActionProto.UserInfoRequest fuzzyKeyword);


        /**
         * Takes a key, a value and a status flag, and emits LoginResultEntity, the type
         * onLoginResult takes.
         */
        Observable<JsonResultModel<UserProto.LoginResultEntity>> updateUserSetting(String key, String value, boolean status);
    }
}
