/*
 * Implements the room model contract in three ways: it sends protobuf requests through the
 * inherited request method, it reads and filters static config from StaticConfigRepository, and it
 * hands some calls to other models. Every result is an RxJava Observable, and several are chained.
 * getGiftList is the longest chain: it checks the certified sex, then zips gift, public config and
 * bag data against the stored balance, then checks certification status, and each stage can fail
 * with a ServerException code. Two helper models are built in the constructor and destroyed in
 * onDestroy, and two more are created on first use. The two banner methods apply the same hide,
 * state, time and platform filter.
 */
package com.belrevel.surelive.mvp.model;

import android.support.rastermill.WebpSequenceDrawable;
import android.text.TextUtils;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.CardCmdProto;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.TaskProto;
import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.RechargeCmdProto;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.ConfigProto;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.RechargeResultProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.BannerComparator;
import com.belrevel.surelive.RechargeBannerComparator;
import com.belrevel.surelive.ChannelManager;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.AppInfoUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.RoomContract;
import com.belrevel.surelive.SensitiveWordChecker;
import com.belrevel.surelive.ImageDownloader;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;
import com.belrevel.surelive.mvp.model.entity.SeriousEntity;
import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomConvert;
import com.belrevel.surelive.mvp.model.entity.staticentity.BroadcastMessage;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.EggDisplayConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftLabel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianLevel;
import com.belrevel.surelive.mvp.model.entity.staticentity.PrizeRule;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendSmallBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseTop3;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds no room data of its own, only four helper model references; request builders are made
 * fresh on every call, so calls don't share builder state.
 */
public class AbstractLiveRoomModel extends BaseModel implements RoomContract.RoomModel2 {

    /**
     * Fetches user info for getUserInfo, getUserBase and getUserInfoList; assigned in the
     * constructor and set to null by onDestroy.
     */
    private CommonUserInfoModel commonUserInfoModel;

    /**
     * Used only by updateRoomSetting; it lives and dies with this model.
     */
    private RoomModel roomModel;

    public AbstractLiveRoomModel() {
        commonUserInfoModel = new CommonUserInfoModel();
        roomModel = new RoomModel();
    }

    @Override
    public void onDestroy() {
        // Each helper is destroyed before super.onDestroy and its field is then nulled, so a
        // second onDestroy call skips both helpers instead of destroying them twice.
        if (commonUserInfoModel != null) {
            commonUserInfoModel.onDestroy();
            commonUserInfoModel = null;
        }
        if (roomModel != null) {
            roomModel.onDestroy();
            roomModel = null;
        }
        super.onDestroy();
    }

    /**
     * Sends only the target user id; the Java type of the result comes from the declared return
     * type, which fixes the generic type of request.
     */
    @Override
    public Observable<JsonResultModel<RechargeResultProto.TotalMoney>> getRoomInfo(String targetUserId) {
        RechargeCmdProto.UserIdRequest.Builder builder = RechargeCmdProto.UserIdRequest.newBuilder()
                .setUserId(targetUserId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.IntResult>> getRoomConfig(String roomId, String targetUserId) {
        RoomActionProto.RoomTargetRequest.Builder builder = RoomActionProto.RoomTargetRequest
                .newBuilder()
                .setRoomId(roomId)
                .setTargetId(targetUserId);
        // Room id and target id travel together in one RoomTargetRequest, and the result is read
        // as an IntResult.
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> submitRoomAction(String roomId, int action, String targetId, int micId, String param) {
        // Packs every argument into one RoomActionRequest: action becomes the act type and micId
        // the position.
        RoomActionProto.RoomActionRequest.Builder builder = RoomActionProto.RoomActionRequest
                .newBuilder()
                .setRoomId(roomId)
                .setActType(action)
                .setTargetId(targetId)
                .setPosition(micId)
                .setParam(param);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> postRoomNotice(String roomId, String targetId, String param) {
        RoomActionProto.RoomKeyValueRequest.Builder builder = RoomActionProto.RoomKeyValueRequest.newBuilder();
        // Sends exactly one pair, with targetId added to the keys list and param added at the same
        // index of the values list.
        builder.setRoomId(roomId)
                .addKeys(targetId)
                .addValues(param);
        return request(builder.build());
    }

    @Override
    public Observable<WebpSequenceDrawable> loadWebpDrawable(String webpImg) {
        // Delegates the download and decode of the webp image to ImageDownloader and returns its
        // stream unchanged.
        return ImageDownloader.loadWebp(webpImg);
    }

    @Override
    public Observable<JsonResultModel<Object>> postUserAction(String roomId) {
        // Runs when the method is called, not on subscription, so the session's current room
        // changes even if the returned request is never subscribed or later fails.
        UserSession.setCurrentRoom(roomId, null);
        RoomActionProto.RoomIdRequest.Builder builder = RoomActionProto.RoomIdRequest.newBuilder();
        builder.setRoomId(roomId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> postEmptyAction() {
        // The request carries no fields; the message type alone identifies the call.
        return request(RoomActionProto.RoomEmptyRequest.newBuilder().build());
    }

    @Override
    public Observable<JsonResultModel<RoomProto.DividedRateList>> getUserProfile(String roomId) {
        // Asks for room info by room id, and the result is read as a DividedRateList.
        RoomActionProto.RoomInfoRequest.Builder builder = RoomActionProto.RoomInfoRequest.newBuilder();
        builder.setRoomId(roomId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> postRoomAction(String roomId, String userId) {
        // userId goes into the id field and roomId into the room field of the target request.
        RoomActionProto.RoomIdTargetRequest.Builder builder = RoomActionProto.RoomIdTargetRequest.newBuilder();
        builder.setId(userId)
                .setRoomId(roomId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getUserDetail(String roomId) {
        // Sends a plain join request with only the room id; getUserDetailByKey and
        // getUserDetailWithExtra use EnterRoomModel instead.
        RoomActionProto.RoomJoinRequest.Builder builder = RoomActionProto.RoomJoinRequest.newBuilder();
        builder.setRoomId(roomId);
        return request(builder.build());
    }

    @Override
    public Observable<List<MicInfoEntity>> getMicList(String roomId, int from) {
        RoomActionProto.RoomMicPositionRequest.Builder builder = RoomActionProto.RoomMicPositionRequest.newBuilder()
                .setRoomId(roomId)
                .setPosition(from);
        // The explicit type witness fixes the response type that request parses into, and map
        // turns it into entities.
        return this.<RoomProto.RoomMicListResponse>request(builder.build()).map(new Function<JsonResultModel<RoomProto.RoomMicListResponse>, List<MicInfoEntity>>() {
            @Override
            public List<MicInfoEntity> apply(@NonNull JsonResultModel<RoomProto.RoomMicListResponse> roomInfoResponseJsonResultModel) throws Exception {
                List<MicInfoEntity> micInfos = new ArrayList<>();
                // Produces one MicInfoEntity per info entry, in server order; an empty info list
                // gives an empty list, not an error.
                for (int i = 0; i < roomInfoResponseJsonResultModel.getData().getInfosCount(); i++) {
                    micInfos.add(RoomConvert.micInfo2Entity(roomInfoResponseJsonResultModel.getData().getInfos(i)));
                }
                return micInfos;
            }
        });
    }

    @Override
    public Observable<JsonResultModel<Object>> postBatchAction(String roomId, String giftId, List<String> targetId, int count, int batch, boolean isVip, int sendType) {
        final GiftProto.GiftSendRequest.Builder builder = GiftProto.GiftSendRequest.newBuilder();
        // Each id in targetId becomes a recipient. count sets the gift number, batch the group
        // number, isVip the add-lover flag and sendType the action.
        return request(builder
                .addAllUserId(targetId)
                .setRoomId(roomId)
                .setGiftId(giftId)
                .setGiftNum(count)
                .setGroupNum(batch)
                .setAddLover(isVip)
                .setAction(sendType)
                .build());
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.StringListMessage>> getUserList() {
        // An empty RoomSimpleRequest whose result is a list of strings.
        return request(RoomActionProto.RoomSimpleRequest.newBuilder().build());
    }

    @Override
    public Observable<JsonResultModel<CardProto.UserRoomState>> getRoomState(String roomId, String userId) {
        // Room and user ids together ask for that user's state in the room.
        return request(RoomActionProto.RoomTargetPairRequest.newBuilder().setRoomId(roomId).setTargetId(userId).build());
    }

    @Override
    public Observable<JsonResultModel<Object>> postAction(ActionProto.ActionRequest actionRequest) {
        // The caller builds the ActionRequest; it is forwarded as is.
        return request(actionRequest);
    }

    @Override
    public Observable<JsonResultModel<Object>> postRoomMode(String roomId, int roomMode) {
        // roomMode is sent in the action field of the type request.
        RoomActionProto.RoomActionTypeRequest.Builder builder = RoomActionProto.RoomActionTypeRequest.newBuilder();
        builder.setRoomId(roomId)
                .setAction(roomMode);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<BagProto.BagItemResult>> getRoomGift() {
        final GiftProto.GiftQueryRequest.Builder builder = GiftProto.GiftQueryRequest.newBuilder();
        // Queries with type 2 and an empty target user id; getGiftList reads the result as the bag
        // whose goods it counts.
        return request(builder
                .setType(2)
                .setTargetUserId("")
                .build());
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomTop3Response>> getRoomRank(String roomId, int page, int num) {
        RoomActionProto.RoomRangeRequest.Builder builder = RoomActionProto.RoomRangeRequest.newBuilder();
        // page and num go straight into start and end, so callers pass range bounds rather than a
        // page size.
        builder.setRoomId(roomId)
                .setStart(page)
                .setEnd(num);
        return request(builder.build());
    }

    @Override
    public Observable<UserBaseTop3> getUserTop3(String roomId, int page, int num) {
        // flatMap is needed because the head-frame visibility may take a second, static-config
        // lookup before the result can be emitted.
        return getRoomRank(roomId, page, num).flatMap(new Function<JsonResultModel<RoomProto.RoomTop3Response>, ObservableSource<UserBaseTop3>>() {
            @Override
            public ObservableSource<UserBaseTop3> apply(@NonNull JsonResultModel<RoomProto.RoomTop3Response> roomTop3ResponseJsonResultModel) throws Exception {
                UserBaseTop3 userBaseTop3 = new UserBaseTop3();
                // A response with no data emits an empty UserBaseTop3 and skips the head-frame
                // lookup.
                if (roomTop3ResponseJsonResultModel.getData() == null) {
                    return Observable.just(userBaseTop3);
                }

                List<UserBaseVo> userBaseVos = new ArrayList<>();

                // Read once per response, so every entry is compared with the same id; when it is
                // null no one is left out.
                final String userId = UserSession.getUserId();

                // Set to 1 when any kept user has a head frame id; only then is the static
                // avatar-box setting consulted.
                int openHeadFrame = 0;
                for (int i = 0; i < roomTop3ResponseJsonResultModel.getData().getListCount(); i++) {
                    RoomProto.RoomUserEntry roomUserEntry = roomTop3ResponseJsonResultModel.getData().getList(i);
                    // Null entries are skipped, so the kept list can be shorter than the list
                    // count.
                    if (roomUserEntry != null) {
                        UserBaseVo userBaseVo = UserConvert.userBase2UserBaseVo(roomUserEntry.getBase());
                        // Example: entries A (the current user), B with a head frame id and C
                        // without one give the list B, C and a flag of 1.
                        if (userId != null && userId.equals(userBaseVo.getUserId())) {
                            // the current user is left out
                        } else {
                            if (StringUtils.isNotEmpty(userBaseVo.getHeadFrameId())) {
                                openHeadFrame = 1;
                            }
                            userBaseVos.add(userBaseVo);
                        }
                    }
                }
                userBaseTop3.setTop3UserBase(userBaseVos);
                if (openHeadFrame != 0) {
                    // Visibility comes from the static avatar-box setting read with key 11; when
                    // no user has a frame, the visibility flag on userBaseTop3 is never set.
                    return StaticConfigRepository.isAvatarBoxShown(11).map(new Function<Boolean, UserBaseTop3>() {
                        @Override
                        public UserBaseTop3 apply(@NonNull Boolean aBoolean) throws Exception {
                            userBaseTop3.setVisibilityHeadFrame(aBoolean);
                            return userBaseTop3;
                        }
                    });
                } else {
                    return Observable.just(userBaseTop3);
                }
            }
        });
    }

    @Override
    public Observable<JsonResultModel<GuardProto.GuardianInfo>> getRoomOwner(String targetUserId) {
        // The target user id is sent in a TargetIdItem, and the result is read as GuardianInfo.
        TaskProto.TargetIdItem.TargetIdItemBuilder builder = TaskProto.TargetIdItem.newBuilder();
        builder.setTargetId(targetUserId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<RechargeResultProto.ProfileCountsResponse>> getAppConfig() {
        // Empty request whose ProfileCountsResponse getSmallBanners uses to count the user's
        // recharge entries.
        return request(RechargeCmdProto.UserEmptyRequest.newBuilder().build());
    }

    @Override
    public Observable<GrabHatConfig> getGrabHatConfig(final String giftId) {
        return StaticConfigRepository.getGrabHatConfigMap().map(new Function<Map<String, GrabHatConfig>, GrabHatConfig>() {
            @Override
            public GrabHatConfig apply(@NonNull Map<String, GrabHatConfig> stringGrabHatConfigMap) throws Exception {
                // A gift id with no entry in the map gives a new GrabHatConfig, so subscribers
                // never get null.
                GrabHatConfig config = stringGrabHatConfigMap.get(giftId);
                return config == null ? new GrabHatConfig() : config;
            }
        });
    }

    @Override
    public Observable<GiftListEntity> getGiftListByType(final String type) {
        return StaticConfigRepository.getGiftListEntityMap().map(new Function<Map<String, GiftListEntity>, GiftListEntity>() {
            @Override
            public GiftListEntity apply(@NonNull Map<String, GiftListEntity> stringGiftListEntityMap) throws Exception {
                // A type missing from the map gives a new empty GiftListEntity in place of null.
                GiftListEntity listEntity = stringGiftListEntityMap.get(type);
                return listEntity == null ? new GiftListEntity() : listEntity;
            }
        });
    }

    @Override
    public Observable<List<CarList>> getCarList() {
        return StaticConfigRepository.getCarLists();
    }

    @Override
    public Observable<List<RoomFriendSmallBanner>> getSmallBanners() {
        // zip waits for one item from the network request and one from the small-banner config, so
        // an error in either fails the whole stream.
        return Observable.zip(getAppConfig(), StaticConfigRepository.getRoomFriendSmallBanners(), new BiFunction<JsonResultModel<RechargeResultProto.ProfileCountsResponse>, List<RoomFriendSmallBanner>, List<RoomFriendSmallBanner>>() {
            @Override
            public List<RoomFriendSmallBanner> apply(@NonNull JsonResultModel<RechargeResultProto.ProfileCountsResponse> config, @NonNull List<RoomFriendSmallBanner> smallBanners) throws Exception {
                // count stays 0 when the response failed or carried no data, and then no recharge
                // banner is dropped by the recharge rule.
                int count = 0;
                if (config != null && config.isSuccess() && config.getData() != null) {
                    count = config.getData().getCountsCount();
                }

                List<RoomFriendSmallBanner> result = new ArrayList<>();

                String channel = ChannelManager.getChannel();
                String version = VersionUtil.getVersion();
                for (int i = 0; i < smallBanners.size(); i++) {
                    RoomFriendSmallBanner smalls = smallBanners.get(i);
                    // Null config entries are skipped, not treated as errors.
                    if (smalls == null) {
                        continue;
                    }
                    // versionhide and channelhide are comma-separated lists; an empty value leaves
                    // an empty array that hides nothing.
                    String[] versionHides = new String[0];
                    if (StringUtils.isNotEmpty(smalls.getVersionhide())) {
                        versionHides = smalls.getVersionhide().split(",");
                    }
                    String[] channelHides = new String[0];
                    if (StringUtils.isNotEmpty(smalls.getChannelhide())) {
                        channelHides = smalls.getChannelhide().split(",");
                    }
                    // Only a value that is exactly all hides the banner for every version or
                    // channel. A list such as all,1.0 is split and matched item by item instead,
                    // so it hides only the listed items.
                    boolean vHide = "all".equals(smalls.getVersionhide());
                    boolean cHide = "all".equals(smalls.getChannelhide());
                    // Example: versionhide 1.2.0,1.3.0 with app version 1.3.0 gives target false,
                    // and the banner is skipped before the other checks.
                    boolean target = !Arrays.asList(versionHides).contains(version)
                            && !Arrays.asList(channelHides).contains(channel)
                            && !vHide
                            && !cHide;
                    if (target) {
                        // A banner that passes the hide lists must still have state 1.
                        if (smalls.getState() != 1) {
                            continue;
                        }
                        // isInTimeRange is called with true for the start time and false for the
                        // end time; failing either bound drops the banner.
                        if (!VersionUtil.isInTimeRange(smalls.getStartdatetime(), true)) {
                            continue;
                        }
                        if (!VersionUtil.isInTimeRange(smalls.getEnddatetime(), false)) {
                            continue;
                        }
                        // Banners with isplatfrom 2 are left out.
                        if (smalls.getIsplatfrom() == 2) {
                            continue;
                        }
                        // Example: a response with three counts entries drops every banner whose
                        // rechargetype is 1; with no entries they stay.
                        if (smalls.getRechargetype() == 1 && count > 0) {
                            // recharge banners are hidden once the user has recharged
                            continue;
                        }
                        result.add(smalls);
                    }

                }
                // Sorting happens after filtering, with RechargeBannerComparator setting the
                // order.
                Collections.sort(result, new RechargeBannerComparator());
                return result;
            }
        });
    }

    @Override
    public Observable<List<RoomFriendBanner>> getBanners() {
        // Unlike getSmallBanners, no network request is made and there is no recharge rule; the
        // hide, state, time and platform checks are the same.
        return StaticConfigRepository.getRoomFriendBanners().map(new Function<List<RoomFriendBanner>, List<RoomFriendBanner>>() {
            @Override
            public List<RoomFriendBanner> apply(@NonNull List<RoomFriendBanner> banners) throws Exception {
                List<RoomFriendBanner> result = new ArrayList<>();
                String channel = ChannelManager.getChannel();
                String version = VersionUtil.getVersion();
                for (int i = 0; i < banners.size(); i++) {
                    RoomFriendBanner banner = banners.get(i);
                    if (banner == null) {
                        continue;
                    }
                    String[] versionHides = new String[0];
                    if (StringUtils.isNotEmpty(banner.getVersionhide())) {
                        versionHides = banner.getVersionhide().split(",");
                    }
                    String[] channelHides = new String[0];
                    if (StringUtils.isNotEmpty(banner.getChannelhide())) {
                        channelHides = banner.getChannelhide().split(",");
                    }
                    // As above, only a whole value of all hides everything; a listed all is
                    // matched only against a version or channel equal to all.
                    boolean vHide = "all".equals(banner.getVersionhide());
                    boolean cHide = "all".equals(banner.getChannelhide());
                    boolean target = !Arrays.asList(versionHides).contains(version)
                            && !Arrays.asList(channelHides).contains(channel)
                            && !vHide
                            && !cHide;

                    if (target) {
                        if (banner.getState() != 1) {
                            continue;
                        }
                        if (!VersionUtil.isInTimeRange(banner.getStartdatetime(), true)) {
                            continue;
                        }
                        if (!VersionUtil.isInTimeRange(banner.getEnddatetime(), false)) {
                            continue;
                        }
                        if (banner.getIsplatfrom() == 2) {
                            continue;
                        }
                        result.add(banner);
                    }
                }
                // Kept banners are ordered by BannerComparator.
                Collections.sort(result, new BannerComparator());
                return result;
            }
        });
    }

    @Override
    public Observable<CharmLv> getCharmLv(int charm) {
        // These lookups return the StaticConfigRepository streams unchanged; any fallback for a
        // missing level or key is decided there.
        return StaticConfigRepository.getCharmLvByLevel(charm);
    }

    @Override
    public Observable<RichLv> getRichLv(int rich) {
        return StaticConfigRepository.getRichLvByLevel(rich);
    }

    @Override
    public Observable<List<VoiceRoomBackground>> getVoiceRoomBackgrounds() {
        // Only the backgrounds the repository reports as active are returned.
        return StaticConfigRepository.getActiveVoiceRoomBackgrounds();
    }

    @Override
    public Observable<VoiceRoomBackground> getVoiceRoomBackground(String backgroundId) {
        return StaticConfigRepository.getVoiceRoomBackgroundById(backgroundId);
    }

    @Override
    public Observable<PublicConfig> getPublicConfig(int key) {
        // The integer key selects one public config entry; getGiftList reads key 87 through this
        // method.
        return StaticConfigRepository.getPublicConfigByKey(key);
    }

    @Override
    public Observable<BroadcastMessage> getBroadcast(String broadType) {
        return StaticConfigRepository.getBroadcastMessageById(broadType);
    }

    @Override
    public Observable<List<GiftLabel>> getGiftLabels() {
        return StaticConfigRepository.getGiftLabels();
    }

    @Override
    public Observable<Boolean> checkRoomState(String roomId) {
        // Emits whether roomId is in the CP room white list held in static config.
        return StaticConfigRepository.isInCPRoomWhiteList(roomId);
    }

    @Override
    public Observable<Boolean> checkUserState(String userId) {
        // Emits whether userId is in the BE room white list held in static config.
        return StaticConfigRepository.isInBERoomWhiteList(userId);
    }

    @Override
    public Observable<GuardianLevel> getGuardianLevel(int level) {
        return StaticConfigRepository.getGuardianLevelById(level);
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> getUserInfo(String userId) {
        // Returns the default user-info fetch of commonUserInfoModel unchanged.
        return commonUserInfoModel.fetchDefaultUserInfo(userId);
    }

    @Override
    public Observable<UserBaseVo> getUserBase(String userId, String roomId) {
        // Two sequential requests: user info first, then the user-room card query, whose type is
        // written onto the converted user.
        return this.commonUserInfoModel.fetchDefaultUserInfo(userId).flatMap(new Function<JsonResultModel<UserProto.UserInfoResponse>, ObservableSource<UserBaseVo>>() {
            @Override
            public ObservableSource<UserBaseVo> apply(@NonNull JsonResultModel<UserProto.UserInfoResponse> userInfoResponseJsonResultModel) throws Exception {
                // Only the first user in the response is converted, and it is final so the inner
                // map can fill in the card type.
                final UserBaseVo userBaseVo = UserConvert.userInfo2UserBaseVo(userInfoResponseJsonResultModel.getData().getList(0));
                CardCmdProto.UserRoomQuery.Builder builder = CardCmdProto.UserRoomQuery.newBuilder();
                builder.setUserId(userId);
                builder.setRoomId(roomId);
                // Inside flatMap, so the card request starts only after user info arrives; the
                // outer this reaches request from the anonymous class.
                return AbstractLiveRoomModel.this.<CardProto.CardResponse>request(builder.build()).map(new Function<JsonResultModel<CardProto.CardResponse>, UserBaseVo>() {
                    @Override
                    public UserBaseVo apply(@NonNull JsonResultModel<CardProto.CardResponse> cardResponseJsonResultModel) throws Exception {
                        userBaseVo.setCardType(cardResponseJsonResultModel.getData().getType());
                        return userBaseVo;
                    }
                });
            }
        });
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> getUserInfoList(List<String> userIdlist, long updateTime) {
        // Both the id list and updateTime are passed through to commonUserInfoModel.
        return this.commonUserInfoModel.fetchUserInfoList(userIdlist, updateTime);
    }

    @Override
    public Observable<RoomType> getRoomType(final int id) {
        return StaticConfigRepository.getRoomTypes().map(new Function<List<RoomType>, RoomType>() {
            @Override
            public RoomType apply(@NonNull List<RoomType> roomTypes) throws Exception {
                // Linear search for the first non-null room type with a matching id; a null list
                // or no match gives a new RoomType.
                RoomType roomType = null;
                if (roomTypes != null) {
                    for (int i = 0; i < roomTypes.size(); i++) {
                        if (roomTypes.get(i) != null && roomTypes.get(i).getId() == id) {
                            roomType = roomTypes.get(i);
                            break;
                        }
                    }
                }
                return roomType == null ? new RoomType() : roomType;
            }
        });
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getUserDetailByKey(String roomId, String password) {
        // Uses the shared EnterRoomModel instance and passes the password and 1 to enterRoomFull.
        return EnterRoomModel.getInstance().enterRoomFull(roomId, password, 1);
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getUserDetailWithExtra(String roomId, String password) {
        // Same shared instance, calling enterRoom with only room id and password.
        return EnterRoomModel.getInstance().enterRoom(roomId, password);
    }

    @Override
    public Observable<Boolean> checkBlacklist(final String roomId) {
        // Decides whether the egg display is shown in roomId from prize rules and egg display
        // configs, zipped and subscribed on the io scheduler.
        return Observable.zip(StaticConfigRepository.getPrizeRules(),
                StaticConfigRepository.getEggDisplayConfigs(),
                new BiFunction<List<PrizeRule>, List<EggDisplayConfig>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull List<PrizeRule> prizeRules, @NonNull List<EggDisplayConfig> eggDisplayConfigs) throws Exception {
                        // Only the first display config supplies the contribution threshold and
                        // the hide strings.
                        EggDisplayConfig tmpConfig = eggDisplayConfigs.get(0);
                        long score = 0;
                        // A contribute value that fails to parse leaves the threshold at 0, so any
                        // stored contribution passes.
                        try {
                            score = Long.parseLong(tmpConfig.getContribute());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Example: contribute 500 with a stored contribution of 300 returns false
                        // at once.
                        boolean isTargetRule = UserPrefs.getContribution() >= score;
                        if (!isTargetRule) {
                            // not enough contribution, not shown
                            return false;
                        }
                        if (prizeRules ==null || eggDisplayConfigs==null) {
                            return false;
                        }
                        int ruleCount = prizeRules.size();
                        String limitRoom = "";
                        // Visible rooms of all rules are joined with a trailing comma each; two
                        // rules listing r1 and r2 give r1,r2, and rules with no room add nothing.
                        for (int i = 0; i < ruleCount; i++) {
                            if (!TextUtils.isEmpty(prizeRules.get(i).getVisibleroom())) {
                                limitRoom += prizeRules.get(i).getVisibleroom() + ",";
                            }
                        }


                        // Logs the joined visible-room string.
                        Logger.e("\u53ef\u89c1\u623f\u95f4\uff1a" + limitRoom);

                        // no room limit: shown unless hidden for this channel or version
                        if (TextUtils.isEmpty(limitRoom)
                                && !tmpConfig.getChannelhide().contains(ChannelManager.getChannel())
                                && !tmpConfig.getVersionhide().contains(AppInfoUtil.getVersionName())
                                && !tmpConfig.getChannelhide().contains("all")
                                && !tmpConfig.getVersionhide().contains("all")
                                ) {
                            // Reached only when no rule limits rooms and neither hide string
                            // contains the channel, the version name or all.
                            return true;
                        }

                        // Both hide strings are tested with contains on the raw string, so any
                        // substring match hides; the room test is likewise contains on the joined
                        // list.
                        if (limitRoom.contains(roomId)
                                && !tmpConfig.getChannelhide().contains(ChannelManager.getChannel())
                                && !tmpConfig.getVersionhide().contains(AppInfoUtil.getVersionName())
                                && !tmpConfig.getVersionhide().contains("all")
                                && !tmpConfig.getChannelhide().contains("all")
                                ) {
                            // room is in the visible list
                            return true;
                        }

                        // A non-empty visible list that doesn't contain roomId, or a hidden
                        // channel or version, gives false.
                        return false;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SeriousEntity> getSeriousInfo(String roomId, boolean isLoadDefaultImg) {
        // Delegates to SensitiveWordChecker for this room, passing isLoadDefaultImg through.
        return SensitiveWordChecker.getSeriousEntity(roomId, isLoadDefaultImg);
    }

    @Override
    public Observable<GiftListEntity> getAllGifts() {
        // Scans the gift list in order for the first non-null entity whose gift name contains the
        // fixed text in the escape; getGiftList prices that gift against the bag.
        return StaticConfigRepository.getGiftListEntities().map(new Function<List<GiftListEntity>, GiftListEntity>() {
            @Override
            public GiftListEntity apply(@NonNull List<GiftListEntity> giftListEntities) throws Exception {
                for (int i = 0; i < giftListEntities.size(); i++) {
                    if (giftListEntities.get(i) != null && StringUtils.isNotEmpty(giftListEntities.get(i).getGiftname())) {
                        if (giftListEntities.get(i).getGiftname().contains("\u73ab\u7470")) {
                            return giftListEntities.get(i);
                        }
                    }
                }
                return null;
            }
        });
    }

    @Override
    public Observable<JsonResultModel<CertProto.CertStatus>> getAppSettings() {
        // Empty certification request; getGiftList needs status 2 in its result.
        return request(ConfigProto.CertificationProto.newBuilder().build());
    }

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.UserCertificationResponse>> getWalletInfo() {
        // Empty activity status request whose result carries the certification sex read by
        // getGiftList.
        return request(ActivityProto.ActivityStatusRequest.newBuilder().build());
    }

    @Override
    public Observable<GiftListEntity> getGiftList(final String roomId, final String giftId, final String targetId, final int sex, final String title, final int targetSex) {

        // Three stages in order: sex check against certification, balance check against the
        // required amount, then certification status; an error at any stage ends the stream.
        return getWalletInfo().flatMap(new Function<JsonResultModel<AnchorInfoResponse.UserCertificationResponse>, ObservableSource<GiftListEntity>>() {
            @Override
            public ObservableSource<GiftListEntity> apply(@NonNull JsonResultModel<AnchorInfoResponse.UserCertificationResponse> wallet) throws Exception {
                // The certified sex from the response replaces targetSex; targetSex is used only
                // when the response or its data is missing.
                int authSex = targetSex;
                if (wallet != null && wallet.getData() != null) {
                    authSex = wallet.getData().getCertificationSex();
                }


                // sex 1 against certified sex 2 fails with code -23, and sex 2 against certified 1
                // fails with -22.
                if (sex == 1 && authSex == 2) {
                    return Observable.error(new ServerException(-23));
                } else if (sex == 2 && authSex == 1) {
                    return Observable.error(new ServerException(-22));
                }

                // Certified sex 2 skips the balance check and sends an empty entity on to the
                // certification stage.
                if (authSex == 2) {
                    return Observable.just(new GiftListEntity());
                } else {
                    // check that the balance covers the required amount
                    return Observable.zip(getAllGifts(), getPublicConfig(87), getRoomGift(), new Function3<GiftListEntity, PublicConfig, JsonResultModel<BagProto.BagItemResult>, GiftListEntity>() {
                        @Override
                        public GiftListEntity apply(@NonNull GiftListEntity listEntity, @NonNull PublicConfig config, @NonNull JsonResultModel<BagProto.BagItemResult> bag) throws Exception {
                            // The required amount defaults to 20 when public config 87 has no
                            // parseable value, and is stored on the entity as its count.
                            int usableMoney = 20;
                            try {
                                usableMoney = Integer.parseInt(config.getValue());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            listEntity.setCount(usableMoney);

                            int rose = 0;
                            // rose is the bag quantity of the goods whose id equals the gift id;
                            // if several entries match, the last one wins.
                            if (bag.getData() != null) {
                                for (int i = 0; i < bag.getData().getGoodsCount(); i++) {
                                    BagProto.GoodsItem goodsItem = bag.getData().getGoods(i);
                                    String goodsId = goodsItem.getGoodsId();
                                    if (goodsId.equals(listEntity.getGiftid())) {
                                        rose = goodsItem.getNum();
                                    }
                                }
                            }
                            long canUseMoney = UserPrefs.getBalance();

                            // Bagged gifts count at their price; example: balance 10, rose 3,
                            // price 5 gives 25, which passes a required 20 but fails a required 30
                            // with code -20.
                            canUseMoney = canUseMoney + (rose * listEntity.getPrice());

                            if (usableMoney > canUseMoney) {
                                throw new ServerException(-20);
                            } else {
                                return listEntity;
                            }

                        }
                    });
                }
            }
        }).flatMap(new Function<GiftListEntity, ObservableSource<GiftListEntity>>() {
            @Override
            public ObservableSource<GiftListEntity> apply(@NonNull final GiftListEntity giftListEntity) throws Exception {

                // Every entity reaching here, including the empty one for sex 2, is checked again;
                // only a successful response with status 2 passes it on.
                return getAppSettings().map(new Function<JsonResultModel<CertProto.CertStatus>, GiftListEntity>() {
                    @Override
                    public GiftListEntity apply(@NonNull JsonResultModel<CertProto.CertStatus> certStatus) throws Exception {
                        CertProto.CertStatus certStatus1 = certStatus.getData();

                        if (certStatus.isSuccess() && certStatus1 != null && certStatus1.getStatus() == 2) {
                            return giftListEntity;
                        } else {
                            // Code -21 carries the status as its message, or 1 when there is no
                            // data.
                            throw new ServerException(-21, certStatus1 == null ? "1" : String.valueOf(certStatus1.getStatus()));
                        }
                    }
                });
            }
        });
    }

    /**
     * Created on the first getServerTime call and reused after that.
     */
    private ConvertModel convertModel = null;

    @Override
    public Observable<Long> getServerTime() {
        if (convertModel == null) {
            convertModel = new ConvertModel();
        }
        // Emits whatever convertModel.requestBalance emits, unchanged.
        return convertModel.requestBalance();
    }

    /**
     * Created on the first getAccountInfo call and reused after that.
     */
    private LiveRoomModel liveRoomModel = null;

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> getAccountInfo() {
        if (liveRoomModel == null) {
            liveRoomModel = new LiveRoomModel();
        }
        // Emits whatever liveRoomModel.getCharmRank emits, unchanged.
        return liveRoomModel.getCharmRank();
    }

    @Override
    public Observable<JsonResultModel<RankingProto.HourRankInfo>> getRoomOnline(final String roomId) {
        CenterCmdProto.RankQueryRequest.Builder builder = CenterCmdProto.RankQueryRequest.newBuilder();
        // Queries rank type 31 with roomId as the target.
        builder.setTargetId(roomId).setRankType(31);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.UserCardInfo>> getRoomGiftBag(String userId, String roomId) {
        // Same UserRoomQuery as in getUserBase, but the raw card-info result is returned.
        CardCmdProto.UserRoomQuery.Builder builder = CardCmdProto.UserRoomQuery.newBuilder();
        builder.setRoomId(roomId);
        builder.setUserId(userId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> updateRoomSetting(String roomId, String token, int val) {
        // Passes room id, token and value to roomModel.setRoomJob.
        return roomModel.setRoomJob(roomId, token, val);
    }

}
