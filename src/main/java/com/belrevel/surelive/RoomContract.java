/*
 * Declares the room screen's contract as two interfaces. RoomView is the set of callbacks that put
 * room state, seats, messages, gifts, effects and audio volume on screen. RoomModel2 is the set of
 * data operations, each returning an RxJava Observable. Most model calls wrap a protobuf payload
 * in JsonResultModel, while configuration lookups such as gifts, levels, banners and backgrounds
 * emit the entity directly. Several view callbacks take the same types that model calls emit, such
 * as GiftListEntity, PublicConfig, RoomType, VoiceRoomBackground and MicInfoEntity lists, so
 * results fit without conversion.
 */
package com.belrevel.surelive;

import android.support.rastermill.WebpSequenceDrawable;

import com.tencent.imsdk.TIMMessage;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.app.chat.model.EnterShowModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.GiftTipInfo;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.belrevel.surelive.mvp.model.entity.SeriousEntity;
import com.belrevel.surelive.mvp.model.entity.room.IMicOpEntiry;
import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomDataEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.BroadcastMessage;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftLabel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianLevel;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RecreationConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendSmallBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseTop3;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;

import java.util.List;

/**
 * Only groups the two nested interfaces; it has no fields or methods of its own.
 */
public class RoomContract {
    /**
     * RoomView also extends SeriousContract.RoomView and WebViewContract.View2, so an
     * implementation must satisfy all three interfaces.
     */
    public interface RoomView extends IView, SeriousContract.RoomView, WebViewContract.View2 {

        void showMicInvite(RoomProto.MicInvite micInvite);

        void showUserDetail(RoomProto.RoomEnterResponse response);
        /**
         * showResult, showWalletResult and addChatMessage all take a GiftBannerMessage.
         * showWalletResult also receives gift information of type AnchorInfoResponse.GiftInfo.
         */
        void showResult(GiftBannerMessage chatMessage2);


        void showRecreation(RoomProto.ResultMessage message, RecreationConfig recreationConfig);

        void showWalletResult(AnchorInfoResponse.GiftInfo giftInfo, GiftBannerMessage chatMessage2);


        /**
         * showResultText and showResultCode report an outcome through a pass flag, with either
         * text alone or a numeric code plus a description.
         */
        void showResultText(boolean isPass, String content);

        void showResultCode(boolean isPass, int code, String description);

        /**
         * Same response type as showUserDetail, with an added isLoading flag.
         */
        void showUserDetailFlag(RoomProto.RoomEnterResponse response,boolean isLoading);

        void showRoomAlert(RoomAlertProto.RoomAlert alert);

        void showGiftPanel(RoomProto.LoversInfo loversInfo);


        /**
         * Seat callbacks address one seat by its index, while showSeatList delivers the whole list
         * at once together with a type.
         */
        void showSeatList(int type, List<RoomProto.RoomUserEntry> list);


        void showSeatMessage(int index, String str);

        /**
         * Accepts any protobuf MessageLite, so an implementation has to check and cast to a
         * concrete message type before reading user fields.
         */
        void showSeatUser(int index, com.google.protobuf.MessageLite userInfo);

        void setSeatMuted(int index, boolean muteEvent);

        void showRoomLevel(int type, int ownerLevel);

        void showSeatState(int index, int from, int mode);

        void setUserMuted(long ts, boolean muteEvent);

        void showOwnerInfo(GuardProto.OwnerInfo ownerInfo);

        void showRoomOption(RoomProto.RoomOption roomOption);


        void showOwnerCard(RoomProto.EnterBroadcast broadcast);

        void showRoomDialog(SureliveProto.LongDataMessage roomConfigMessage, String roomDialog, String str, int type);

        /**
         * The parameter is a boxed Boolean and may therefore be null; unboxing it directly in an
         * implementation would then throw NullPointerException. setMicEnabled takes the same boxed
         * type.
         */
        void showEnabled(Boolean enabled);

        /**
         * Takes the Agora RTC engine's per-speaker AudioVolumeInfo array together with a single
         * total for remote volume.
         */
        void showVolumeLevels(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos, int totalRemoteVolume);

        void onRoomExit();

        /**
         * Both WebP callbacks receive the WebpSequenceDrawable type that
         * RoomModel2.loadWebpDrawable emits. The animation variant also carries an index.
         */
        void showWebpBackground(WebpSequenceDrawable drawable);

        void showWebpAnimation(WebpSequenceDrawable drawable, int index);

        /**
         * Tencent IM TIMMessage callbacks: onNewMessage receives a message, and onMessageSent adds
         * a flag for whether sending succeeded.
         */
        void onNewMessage(TIMMessage message);

        void onMessageSent(TIMMessage message, boolean success);

        void showAlertInfo(RoomAlertProto.AlertInfo alertInfo);

        void showRoomInfo(RoomProto.RoomInfo roomInfo);

        void showRoomNotify(RoomProto.RoomNotify roomNotify);

        void showUserInfos(UserProto.UserInfo2 first, UserProto.UserInfo2 second);

        void showEnterEffect(EnterShowModel enterShowModel, int type);

        void showCuteNumber(CuteNumberEntity cuteNumberEntity);

        void showGiftTip(GiftTipInfo giftTipInfo);

        void showSendMessage(SendMessageEntity sendMessageEntity);

        void onMicOperation(IMicOpEntiry micOpEntity);

        void showRoomData(RoomDataEntity roomDataEntity);

        /**
         * isSelf distinguishes the current user's vehicle, and the EnterBroadcast is the same
         * protobuf type showOwnerCard takes.
         */
        void showCar(CarList carList, boolean isSelf, RoomProto.EnterBroadcast broadcast);

        /**
         * Carries the recipient id list, type, gift id and count in the same order
         * RoomModel2.postBatchAction takes them, plus the gift list and public config.
         */
        void showGiftSent(GiftListEntity giftListEntity, List<String> userIds, int type, int giftId, int num,
                PublicConfig publicConfig);

        void showPublicConfig(PublicConfig publicConfig);

        void showRoomType(RoomType roomType);

        void showVoiceRoomBackground(VoiceRoomBackground background);

        void showUserMessage(UserBaseVo userBaseVo, TIMMessage message);

        void showUserPair(UserBaseVo first, UserBaseVo second);

        void showGrabHat(UserBaseVo first, UserBaseVo second, GrabHatConfig firstConfig, GrabHatConfig secondConfig,
                int type, String content);

        void showUserState(String userId, int type, int value);

        void showUserText(String userId, int type, String content);

        /**
         * code is a boxed Integer, so null is a possible value that implementations must handle
         * before unboxing.
         */
        void showUserCode(String userId, Integer code, String content);

        void showUserTip(String userId, String content, int type);

        void setUserFollowed(String userId, boolean followed);

        void showGiftSelected(String giftId, boolean selected, GiftListEntity giftListEntity);

        void showMicList(List<MicInfoEntity> micList);

        void showSeatIndexes(List<Integer> indexes, int type, int count);

        /**
         * selectAll mirrors the flag of the same name in RoomModel2.postBatchAction.
         */
        void showSelectedUsers(List<String> userIds, int type, boolean selectAll);

        void showVoiceRoomBackgrounds(List<VoiceRoomBackground> backgrounds, List<VoiceRoomBackground> ownedBackgrounds);

        void showUserList(List<UserBaseVo> users, boolean refresh);

        void showRoomTime(long time);

        void addChatMessage(GiftBannerMessage chatMessage2);

        void setMicEnabled(Boolean enabled);

        void showUserCount(String userId, int type, int count);

        void showSmallBanners(List<RoomFriendSmallBanner> banners);

        void setFollowState(boolean followed);

        void setRoomLocked(boolean locked);

        void showOnlineCount(int count);

        void showCountdown(long time);

        void showUserCard(UserBaseVo userBaseVo);

        void showNotice(String title, String content);

        void showBanners(List<RoomFriendBanner> banners);

        void showHeatValue(int value);

        void showCharmValue(long value);

        void showOwner(UserBaseVo owner);

        void showGiftLabels(List<GiftLabel> giftLabels);

        void showMicCount(int count);

        void showManagers(List<String> userIds);

        void showRoomMode(int mode);

        void showHistoryMessages(List<SendMessageEntity> messages);

        void showRoomTitle(String title);

        void showRoomNotice(String notice);

        void showWelcomeText(String text);

        /**
         * This and the following no-argument callbacks, through showRoomLoading, each signal a
         * single event or state change and carry no data.
         */
        void onRoomClosed();

        void onKickedOut();

        void onMicUp();

        void onMicDown();

        void onRoomLocked();

        void onRoomUnlocked();

        void onFollowSuccess();

        void onUnfollowSuccess();

        void onGiftSendSuccess();

        void onNetworkError();

        void hideRoomLoading();

        void showRoomLoading();
    }


    /**
     * Every method returns an RxJava Observable, so results and errors reach subscribers
     * asynchronously instead of being returned directly.
     */
    public interface RoomModel2 extends IModel {

        /**
         * 检查房间状态
         */
        Observable<Boolean> checkRoomState(String roomId);

        /**
         * The protobuf payload here is wrapped in JsonResultModel, unlike entity-emitting lookups
         * such as getGrabHatConfig or getAllGifts.
         */
        Observable<JsonResultModel<SureliveProto.UserCardInfo>> getRoomGiftBag(String roomId, String userId);


        /**
         * 获取房间所有信息
         */
        Observable<JsonResultModel<RechargeResultProto.TotalMoney>> getRoomInfo(String roomId);


        Observable<JsonResultModel<Object>> postUserAction(String cmd);

        Observable<JsonResultModel<RoomProto.DividedRateList>> getUserProfile(String roomId);

        /**
         * Its parameters match those of RoomView.showGiftSent and the selectAll of
         * showSelectedUsers, so a batch request and its display share the same values.
         */
        Observable<JsonResultModel<Object>> postBatchAction(String cmd, String roomId, List<String> gitListUserIds, int type, int giftId,
                boolean selectAll, int num);

        Observable<JsonResultModel<SureliveProto.StringListMessage>> getUserList();

        Observable<GrabHatConfig> getGrabHatConfig(String game);


        Observable<JsonResultModel<SureliveProto.IntResult>> getRoomConfig(String cmd, String storeKey);

        Observable<JsonResultModel<Object>> postEmptyAction();

        Observable<SeriousEntity> getSeriousInfo(String screenCode, boolean left);

        Observable<UserBaseTop3> getUserTop3(String cmd, int fromType, int type);

        /**
         * 获取当前麦位上的用户
         */
        Observable<List<MicInfoEntity>> getMicList(String list, int type);

        /**
         * 获取车辆
         */
        Observable<List<CarList>> getCarList();


        Observable<JsonResultModel<RoomProto.RoomTop3Response>> getRoomRank(String rank, int count, int type);


        /**
         * checkRoomState, checkUserState and checkBlacklist emit a plain Boolean with no
         * JsonResultModel wrapper.
         */
        Observable<Boolean> checkUserState(String userId);

        Observable<GiftListEntity> getAllGifts();

        Observable<JsonResultModel<CertProto.CertStatus>> getAppSettings();

        Observable<List<RoomFriendSmallBanner>> getSmallBanners();

        Observable<GiftListEntity> getGiftListByType(String default1);

        Observable<List<RoomFriendBanner>> getBanners();

        Observable<RichLv> getRichLv(int level);

        Observable<CharmLv> getCharmLv(int level);

        /**
         * 公共配置
         */
        Observable<PublicConfig> getPublicConfig(int type);


        /**
         * 守护等级
         */
        Observable<GuardianLevel> getGuardianLevel(int level);


        /**
         * 获取房间类型
         */
        Observable<RoomType> getRoomType(int type);

        /**
         * 获取房间背景
         */
        Observable<VoiceRoomBackground> getVoiceRoomBackground(String dynaBg);

        /**
         * Takes the same dynaBg string as getVoiceRoomBackground but emits a decoded drawable
         * rather than the background entity.
         */
        Observable<WebpSequenceDrawable> loadWebpDrawable(String dynaBg);

        /**
         * 获取房间背景
         */
        Observable<List<VoiceRoomBackground>> getVoiceRoomBackgrounds();

        /**
         * 获取广播
         */
        Observable<BroadcastMessage> getBroadcast(String tag);

        /**
         * Takes two user ids and emits a UserBaseVo directly.
         */
        Observable<UserBaseVo> getUserBase(String userId, String userId2);

        /**
         * 更新设置
         */
        Observable<JsonResultModel<Object>> updateRoomSetting(String type, String index1, int index);

        Observable<JsonResultModel<CardProto.UserRoomState>> getRoomState(String key, String roomId);

        Observable<JsonResultModel<AnchorInfoResponse.UserCertificationResponse>> getWalletInfo();

        /**
         * 获取当前用户详情
         */
        Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getUserDetail(String userId);

        /**
         * 获取服务器时间
         */
        Observable<Long> getServerTime();


        /**
         * 获取用户详情
         */
        Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getUserDetailWithExtra(String userId, String extra);

        /**
         * 获取用户详情
         */
        Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getUserDetailByKey(String userId, String name);

        /**
         * 获取礼物详情
         */
        Observable<GiftListEntity> getGiftList(String userId, String logoTime, String userId2, int fromType, String userId3, int type);

        /**
         * 获取用户列表
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> getUserInfoList(List<String> userIds, long logoTime);

        /**
         * Takes a room id but emits the same UserInfoResponse type as getUserInfoList.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> getUserInfo(String roomId);

        /**
         * 获取房间在线
         */
        Observable<JsonResultModel<RankingProto.HourRankInfo>> getRoomOnline(String roomId);

        Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> getAccountInfo();

        /**
         * 获取礼物标签
         */
        Observable<List<GiftLabel>> getGiftLabels();


        Observable<JsonResultModel<RechargeResultProto.ProfileCountsResponse>> getAppConfig();


        Observable<JsonResultModel<GuardProto.GuardianInfo>> getRoomOwner(String roomId);

        Observable<JsonResultModel<BagProto.BagItemResult>> getRoomGift();

        /**
         * 发送 action
         */
        Observable<JsonResultModel<Object>> postAction(ActionProto.ActionRequest request);


        /**
         * 设置房间模式
         */
        Observable<JsonResultModel<Object>> postRoomMode(String cmd, int type);

        /**
         * 房间公告
         */
        Observable<JsonResultModel<Object>> postRoomNotice(String cmd, String roomId2, String roomNotice);

        /**
         * Takes two user ids plus a type and an action code, all passed as separate arguments
         * rather than as a protobuf request like postAction.
         */
        Observable<JsonResultModel<Object>> submitRoomAction(String cmd, int type, String userId, int action, String userId2);


        Observable<JsonResultModel<Object>> postRoomAction(String roomId2, String userId2);


        /**
         * Emits a plain Boolean for the given user id.
         */
        Observable<Boolean> checkBlacklist(String userId);
    }

}
