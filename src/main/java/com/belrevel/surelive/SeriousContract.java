/*
 * Declares the room screen's callback interface. Through it a room presenter pushes mic requests
 * and results, gift broadcasts and effects, king and CP changes, guardian joins, user entries,
 * exits and counts, chat messages, backgrounds, countdowns and limit notices to the UI. The
 * interface extends nothing, so a screen implements it alongside its other view interface.
 */
package com.belrevel.surelive;

import android.support.rastermill.WebpSequenceDrawable;

import com.google.protobuf.MessageLite;
import com.tencent.imsdk.TIMMessage;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.belrevel.surelive.mvp.model.entity.room.IMicOpEntiry;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import java.util.List;

/**
 * The room screen's calls that AbstractLiveRoomPresenter makes beyond RoomContract.RoomView's own.
 */
public class SeriousContract {
    public interface RoomView {
        void onApplyMicResult(String userId, boolean success, GiftListEntity gift);

        void onAtUser(RoomProto.AtRoomUserBroadcast broadcast);

        void onAttributeChanged(int value);

        void onCharmKingChanged(BroadcastProtos.CharmKingChange change);

        void onContributeKingChanged(BroadcastProtos.ContributeKingChange change);

        void onCpPaired(UserBaseVo user, UserBaseVo cpUser);

        void onCpRoomBroadcast(RoomProto.CpRoomBroadcast broadcast);

        /**
         * onFeatureChecked and onStateChecked take a boxed Boolean, so null can arrive, unlike the
         * primitive boolean of onSwitchChecked.
         */
        void onFeatureChecked(Boolean enabled);

        /**
         * The command number comes with an untyped protobuf MessageLite; the signature does not
         * fix the concrete message type.
         */
        void onFishMessage(int cmd, MessageLite message);

        void onFollowLimited();

        void onFriendFlagChanged(String userId, String flag);

        /**
         * Carries both the raw SendGiftsBroadcast and the GiftBannerMessage built for chat. That
         * message type is the one showBroadcast, showFlashEffect and ScreenGiftView.showGift take.
         */
        void onGiftBroadcast(AnchorInfoResponse.SendGiftsBroadcast gifts, GiftBannerMessage chatMessage);

        void onGiftSent(List<String> userIds, int subSource, boolean playSound);

        void onGiftRain(UserBaseVo user);

        /**
         * The two UserBaseVo and the two GrabHatConfig follow the same user-then-CP order;
         * swapping either pair still compiles.
         */
        void onGrabHat(UserBaseVo user, UserBaseVo cpUser, GrabHatConfig config, GrabHatConfig cpConfig, int hatStatus, String tips);

        void onJoinGuardian(GuardProto.JoinGuardianBroadcast broadcast);

        void onLimitedActionSuccess(String msg, int type, int position);

        void onLoversInviteFailed();

        void onLoversInviteSuccess();

        void onMicListLoaded();

        void onMicOperated(boolean success, String text);

        void onPermissionDenied();

        /**
         * Receives the Tencent IM TIMMessage directly, as showMessage does; showSenderInfo pairs
         * one with the sender's UserBaseVo.
         */
        void onPrivateMessage(TIMMessage message);

        void onReconnected();

        void onRecreationFailed();

        /**
         * Has the same signature as RoomManager.Listener's onRemoteUserCamera, so a screen can
         * relay that call unchanged.
         */
        void onRemoteUserCamera(int uid, boolean enabled);

        void onRoomAction(RoomProto.RoomActionBroadcast broadcast);

        void onRoomQuit();

        void onRoomTypeChanged(RoomProto.ChangeRoomType change);

        void onStateChecked(Boolean state);

        void onStayTimeReached();

        void onSwitchChecked(boolean on);

        void onTimeLimitReached();

        /**
         * Gets only an int code, while showBanDialog pairs its code with a message.
         */
        void onUpMicFailed(int code);

        void onUserEnter(RoomProto.EnterBroadcast broadcast);

        void onUserLeave(RoomProto.LeaveRoomBroadcast broadcast);

        void onVideoMicResult(boolean success);

        void refreshBanners();

        void refreshGuardInfo();

        void setLoading(String userId, boolean loading);

        void showBackground(VoiceRoomBackground background);

        /**
         * The full list and the owned subset have the same type, so swapping them compiles.
         */
        void showBackgrounds(List<VoiceRoomBackground> all, List<VoiceRoomBackground> owned);

        void showBanDialog(int code, String msg);

        void showBroadcast(GiftBannerMessage chatMessage);

        void showCount(int uid);

        /**
         * Takes seconds as a long, while showResponseTime takes an int named millis.
         */
        void showCountDown(long seconds);

        void showDividedMode(String dividedId);

        void showEggWebp(WebpSequenceDrawable drawable, int position);

        void showExchangeTip(String text);

        void showFlashEffect(GiftBannerMessage chatMessage);

        void showFollowTip();

        /**
         * playNum, giftType and source are all ints, so their order is not checked by the
         * compiler.
         */
        void showGiftEffect(GiftListEntity gift, List<String> userIds, int playNum, int giftType, int source, PublicConfig config);

        void showIdList(List<String> lines);

        void showLocalMessage(SendMessageEntity entity);

        void showMemberList(int pageStart, List<RoomProto.RoomUserEntry> members);

        void showMessage(TIMMessage message, boolean success);

        void showMicOperation(IMicOpEntiry entity);

        void showNumberList(List<Integer> numbers, int state, int position);

        void showOnlineNum(int count);

        void showPasswordInput(String roomId);

        void showResponseTime(int millis);

        /**
         * Takes the audience number as a String but userId as an int, unlike the String user ids
         * elsewhere in this interface.
         */
        void showRoomCount(String audienceNum, int status, int userId);

        void showSenderInfo(UserBaseVo user, TIMMessage message);

        void showSeriousTip(String tag, Integer level, String content);

        void showTop3(List<UserBaseVo> users, boolean showHeadFrame);

        void showUserBaseInfo(UserBaseVo user);

        void showUserInOut(boolean leave, int count, String userId);

        void showVisitCount(String userId, String msg, int count);

        void showWebpDrawable(WebpSequenceDrawable drawable);

        /**
         * roomId and msg are adjacent Strings, so swapping them compiles; position is an int, as
         * in showEggWebp and showNumberList.
         */
        void showUserCard(SureliveProto.UserCardInfo card, String roomId, String msg, int position);
    }
}
