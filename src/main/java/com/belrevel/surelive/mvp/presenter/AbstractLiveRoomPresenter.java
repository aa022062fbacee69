/*
 * Drives one live or voice room screen on behalf of a RoomContract.RoomView, loading data through
 * the RoomModel2 and pushing each result back to the view. enterRoom stores the RoomDataEntity,
 * opens the IM group conversation and registers the RTC, IM and push listeners, so it must run
 * before any method that reads roomData or conversation. Chat goes out through sendMessage as JSON
 * inside an IM custom element, while incoming IM messages arrive in update and server pushes
 * arrive in onMessage, which picks a handler by command id. Several Rx chains add timing: a
 * usage-limit timer, a repeating response-time poll, debounces for room refresh and mic list, a
 * throttle for the online count and a rank countdown. detachView and onDestroy undo the
 * registrations and quit the IM group unless keepGroup is set.
 */
package com.belrevel.surelive.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.rastermill.WebpSequenceDrawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.belrevel.common.mvp.BasePresenter;
import com.google.protobuf.MessageLite;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.BroadcastProtos;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.RechargeResultProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.chat.model.EnterShowModel;
import com.belrevel.surelive.AppConfig;
import com.belrevel.surelive.PermissionRequest;
import com.belrevel.surelive.CryptoUtil;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ImLoginManager;
import com.belrevel.surelive.MessageListenerManager;
import com.belrevel.surelive.MessageListener;
import com.belrevel.surelive.PushListenerRegistry;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.ChatSender;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.EmojiIconHelper;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.FeatureFlags;
import com.belrevel.surelive.ReportUtil;
import com.belrevel.surelive.MajiabaoSwitch;
import com.belrevel.surelive.UploadImagePreparer;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.TreasureBoxVisibility;
import com.belrevel.surelive.GiftBannerMessage;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.RoomContract;
import com.belrevel.surelive.VoiceRoomContract;
import com.belrevel.surelive.CuteNumberApi;
import com.belrevel.surelive.ImageDownloader;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UploadCallback;
import com.belrevel.surelive.StreamUtils;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.CoinBalanceLoader;
import com.belrevel.surelive.BehaviorLimitManager;
import com.belrevel.surelive.mvp.model.AbstractLiveRoomModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.FlashModuleEntity;
import com.belrevel.surelive.mvp.model.entity.GiftTipInfo;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.belrevel.surelive.mvp.model.entity.SendUserEntity;
import com.belrevel.surelive.mvp.model.entity.SeriousEntity;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomConvert;
import com.belrevel.surelive.mvp.model.entity.room.RoomDataEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.BroadcastMessage;
import com.belrevel.surelive.mvp.model.entity.staticentity.CS_TreasureBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftLabel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftTipConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianLevel;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.model.entity.staticentity.RecreationConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomDividedRateMode;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendSmallBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseTop3;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;
import com.belrevel.surelive.mvp.model.enums.CardEnum;
import com.belrevel.surelive.mvp.model.enums.FlashModuleType;
import com.belrevel.surelive.mvp.presenter.common.PayPresenter;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts both as a MessageListener, whose onMessage receives push commands once registerRoomListener
 * adds it to PushListenerRegistry, and as a java.util.Observer, whose update receives IM messages
 * once enterRoom adds it to MessageListenerManager.
 */
public class AbstractLiveRoomPresenter extends BasePresenter<RoomContract.RoomModel2, RoomContract.RoomView> implements MessageListener, Observer {
    /**
     * Page step for loadMemberList: each request asks for memberPageStart to memberPageStart + 20,
     * and the start moves forward by 20 after every result, e.g. 1→21, then 21→41.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Built in the constructor with the same view and used by payOrder and onPayResult; onDestroy
     * releases it and sets it to null, which is why onPayResult checks for null first.
     */
    private PayPresenter payPresenter;

    /**
     * Counts failed IM logins in joinImGroupWithRetry. It is only ever incremented, so the budget
     * of retries is shared by every call made on this presenter.
     */
    private int sendRetryCount = 0;
    /**
     * Room state set by enterRoom and later replaced by RoomConvert.setRoomData2Entity after
     * refreshes. Most requests read its room id or creator id, so they need enterRoom to have run
     * first.
     */
    private RoomDataEntity roomData;
    /**
     * RTC event bridge; created and registered with RoomManager at most once per presenter,
     * because enterRoom registers only while this is null, and removed again in onDestroy.
     */
    private RoomManager.Listener eventListener;
    /**
     * Group conversation for the current room id; sendMessage sends through it and update compares
     * incoming messages against its peer and type. joinImGroupWithRetry replaces it after a
     * successful re-login.
     */
    private TIMConversation conversation;
    /**
     * When true, detachView leaves the IM group joined instead of quitting it; set through
     * setKeepGroup.
     */
    private boolean keepGroup = false;

    /**
     * Seconds counted by the usage-limit timer; restored from FeatureFlags when startTimer resumes
     * and saved back by saveTimerState.
     */
    private int secondsElapsed = 0;
    /**
     * Limit the usage timer compares against; the timer fires once secondsElapsed goes strictly
     * above it.
     */
    private int maxSeconds = 0;
    /**
     * Subscription of the running usage timer, kept so stopTimer can dispose it before a new timer
     * starts.
     */
    private Disposable timerDisposable;
    /**
     * While true, timer ticks still arrive but secondsElapsed is not increased, so paused time
     * does not count toward the limit.
     */
    private boolean pauseTiming = false;
    /**
     * Subscription of the current response-time poll, disposed whenever the poll is restarted or
     * the broadcast switch is off.
     */
    private Disposable responseTimeDisposable;
    /**
     * Subscription of the 60-second guard timer; cancelGuardTimer disposes it so only one guard
     * timer runs at a time.
     */
    private Disposable guardDisposable = null;

    /**
     * Gate for loadMicList: true lets the next call request at once, false routes calls through a
     * 500 ms debounce.
     */
    private boolean micRequestIdle = true;
    /**
     * Time of the last loadTop3 request that passed its guards, used to drop requests made within
     * one second of it.
     */
    private long lastClickTime;
    /**
     * Pending 500 ms debounce of loadMicList; a new call while busy disposes it and schedules
     * another.
     */
    private Disposable micDelayDisposable;

    /**
     * Payment kind parsed from the first part of the info string in showExchangeInfo and read
     * again in its nested callbacks to choose the data source and label.
     */
    private int payType;

    /**
     * Seconds left on the rank countdown, decremented once per tick by startCountDown.
     */
    private long countDownSeconds = 0;
    /**
     * Subscription of the rank countdown interval; disposed when a new countdown starts, when it
     * passes zero and in detachView.
     */
    private Disposable countDownDisposable;

    /**
     * Latest online count from enter or leave broadcasts; the throttle in onUserCountChanged shows
     * whatever value is here when its 800 ms delay ends.
     */
    private int onlineNum;
    /**
     * Pending 800 ms delay of the online-count throttle; while it runs, further count changes only
     * update onlineNum.
     */
    private Disposable onlineNumDisposable;

    /**
     * Set true after a refresh succeeds or a debounce delay ends; refreshRoomInfo consumes it to
     * fetch at once, otherwise it debounces.
     */
    private boolean canRefreshRoom;
    /**
     * Pending 500 ms debounce of refreshRoomInfo, disposed and replaced by each call made while
     * refreshing is not allowed.
     */
    private Disposable refreshDisposable;

    /**
     * Id list cached from the last loadRoomDataList call with dialog 1; calls with other dialog
     * values show this cached list again.
     */
    private List<Integer> dataIdList;

    /**
     * One-based start index of the next member page; reset to 1 by a refreshing loadMemberList
     * call.
     */
    private int memberPageStart = 1;
    /**
     * True while a top-three request is in flight, so loadTop3 ignores overlapping calls; cleared
     * on result and on error.
     */
    private boolean top3Loading = false;

    /**
     * Builds its own AbstractLiveRoomModel and hands the view to both this presenter and the
     * PayPresenter it owns.
     */
    public AbstractLiveRoomPresenter(RoomContract.RoomView mView) {
        super(new AbstractLiveRoomModel(), mView);
        payPresenter = new PayPresenter(mView);
    }

    /**
     * Entry point for a room: stores the data, loads behavior limits and treasure box visibility,
     * hooks RTC, push and IM listeners, requests to join the IM group, and starts the divided-mode
     * and broadcast-switch loads. The order matters because later callbacks read roomData and
     * conversation.
     */
    public void enterRoom(final RoomDataEntity roomData) {

        this.roomData = roomData;

        BehaviorLimitManager.loadBehaviors();
        TreasureBoxVisibility.init();
        //监听声网事件
        if (eventListener == null) {
            // Guarded by the null check so repeated enterRoom calls on one presenter do not
            // register a second RTC listener with RoomManager.
            eventListener = new RtcEventListener();
            RoomManager.getInstance().addListener(eventListener);
        }
        LogUtils.e("进入房间roomId：" + roomData.getRoomId());
        registerRoomListener();

        // The conversation is fetched before the observer is added, because update reads
        // conversation.getPeer() for every incoming group message.
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomData.getRoomId());
        MessageListenerManager.getInstance().addObserver(this);
        TIMGroupManager.getInstance().applyJoinGroup(roomData.getRoomId(), "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // A positive error code from the join request triggers an IM re-login through
                // joinImGroupWithRetry with no pending message; zero or negative codes are only
                // logged.
                if (i > 0) {
                    joinImGroupWithRetry(null);
                    return;
                }
                Logger.e("applyJoinGroup  onError   " + i + "  s " + s);
            }

            @Override
            public void onSuccess() {
                Logger.e("applyJoinGroup  onSuccess");
            }
        });
        // Room type 3 skips the divided-mode lookup; all other types ask the server which divided
        // mode is selected.
        if (roomData.getRoomType() != 3) {
            loadSelectedDividedMode(roomData.getRoomId());
        }

        loadBroadcastSwitch();
    }

    /**
     * Reads public config 108; the value "1" starts the repeating response-time poll, any other
     * value or a null config stops it and shows 0.
     */
    public void loadBroadcastSwitch() {
        mModel.getPublicConfig(108).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<PublicConfig>() {
            @Override
            public void onResult(PublicConfig publicConfig) {
                LogUtils.e("--------------------------------------------" + publicConfig);
                if (publicConfig != null && "1".equals(publicConfig.getValue())) {
                    startNetworkMonitor();
                } else {
                    // Disposing here stops a poll started by an earlier call, so turning the
                    // switch off takes effect at once.
                    if (responseTimeDisposable != null && !responseTimeDisposable.isDisposed()) {
                        responseTimeDisposable.dispose();
                    }
                    if (mView != null) {
                        mView.showResponseTime(0);
                    }
                }
            }
        });
    }

    /**
     * Asks ChatSender for the room's stored chat history and hands the list to the view.
     */
    public void loadHistoryMessages(String roomId) {
        ChatSender.getInstance().loadHistory(roomId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<SendMessageEntity>>() {
                    @Override
                    public void onResult(List<SendMessageEntity> result) {
                        mView.showHistoryMessages(result);
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (mView != null) {
                            // On a server error the view gets null instead of a list, so it can
                            // end its loading state with no history.
                            mView.showHistoryMessages(null);
                        }
                    }
                });
    }

    /**
     * Reads public config 73 as the usage limit in seconds and starts the timer with it; if the
     * request errors the timer starts with 300 seconds.
     */
    public void loadTimerConfig() {
        mModel.getPublicConfig(73)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<PublicConfig>() {
                    @Override
                    public void onResult(PublicConfig result) {
                        // The config value is a decimal string; for "600" the timer allows 600
                        // seconds of counted time.
                        int maxSeconds = Integer.valueOf(result.getValue());
                        startTimer(maxSeconds);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Fallback limit when the config cannot be loaded, so the timer still
                        // runs.
                        startTimer(300);
                    }
                });
    }

    /**
     * @param maxSeconds 单位：秒
     */
    public void startTimer(int maxSeconds) {
        // Once a limit has been reached and recorded in FeatureFlags, no further timer starts
        // until resetTimerState clears the flag.
        if (FeatureFlags.isTimeLimitReached()) {
            return;
        }
        stopTimer();
        // Resumes from progress saved by saveTimerState; a saved non-zero value means the saved
        // limit is kept instead of the argument, e.g. saved 120 of 300 with argument 600 keeps
        // 300.
        secondsElapsed = FeatureFlags.getElapsedSeconds();
        this.maxSeconds = secondsElapsed != 0 ? FeatureFlags.getLimitSeconds() : maxSeconds;
        // Saved progress is cleared only after it has been read above, so a later start without a
        // new save begins from zero.
        resetTimerState();
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onResult(Long aLong) {
                        // Each one-second tick counts only while not paused. Resuming at 120 with
                        // a limit of 300, the limit trips on the tick that takes secondsElapsed to
                        // 301, i.e. after 181 unpaused ticks.
                        if (!pauseTiming) {
                            secondsElapsed++;
                        }
                        // The outer class name is needed because the startTimer parameter shadows
                        // the field here.
                        if (secondsElapsed > AbstractLiveRoomPresenter.this.maxSeconds) {
                            // Both the recorded and reached flags are set so a later startTimer
                            // returns early instead of counting again.
                            if (!FeatureFlags.isTimeLimitRecorded()) {
                                FeatureFlags.setTimeLimitRecorded(true);
                            }
                            FeatureFlags.setTimeLimitReached(true);
                            if (mView != null) {
                                mView.onTimeLimitReached();
                            }
                            // The timer stops itself after reporting, so onTimeLimitReached fires
                            // once per run.
                            stopTimer();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        removeDisposable(timerDisposable);
                        timerDisposable = null;
                    }
                });
    }

    /**
     * Polls the response time of MarsServiceProxy on a 5-second countdown and re-subscribes
     * itself on completion. Any running chain is disposed first. The loop stops once the view is
     * detached.
     */
    private void startNetworkMonitor() {
        if (responseTimeDisposable != null && !responseTimeDisposable.isDisposed()) {
            responseTimeDisposable.dispose();
        }
        CountdownTimer.countDown(5)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoggingObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        responseTimeDisposable = d;
                        addDisposable(d);
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.showResponseTime(MarsServiceProxy.getResponseTime());
                            // Each completed countdown shows the latest response time and starts
                            // the next countdown, so the poll repeats every five seconds while a
                            // view is attached.
                            startNetworkMonitor();
                        } else {
                            if (responseTimeDisposable != null && !responseTimeDisposable.isDisposed()) {
                                responseTimeDisposable.dispose();

                            }
                        }
                        removeDisposable(responseTimeDisposable);
                        responseTimeDisposable = null;
                    }
                });
    }

    /**
     * Persists the current count and limit so a later startTimer continues from here instead of
     * starting over.
     */
    public void saveTimerState() {
        FeatureFlags.saveTimerProgress(secondsElapsed, maxSeconds);
    }

    /**
     * Clears saved progress and both limit flags; quitRoom calls it so the next room starts with a
     * fresh limit.
     */
    private void resetTimerState() {
        FeatureFlags.saveTimerProgress(0, 0);
        FeatureFlags.setTimeLimitRecorded(false);
        FeatureFlags.setTimeLimitReached(false);
    }

    /**
     * Disposes the usage timer if it is live; safe to call when no timer has been started.
     */
    private void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Toggles pausing of the usage count without stopping the one-second ticks.
     */
    public void setTimingPaused(boolean pauseTiming) {
        this.pauseTiming = pauseTiming;
    }

    /**
     * Loads the car list and shows only the first car whose id equals carId; an empty carId, a
     * null list or no match shows nothing.
     */
    public void showCarInfo(final String carId, final boolean noWait, final RoomProto.EnterBroadcast msg) {
        mModel.getCarList().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<CarList>>() {
            @Override
            public void onResult(List<CarList> result) {
                if (result != null && StringUtils.isNotEmpty(carId) && mView != null) {
                    for (int i = 0; i < result.size(); i++) {
                        if (carId.equals(result.get(i).getCarid())) {
                            mView.showCar(result.get(i), noWait, msg);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the config with the given id and forwards it to the view; a result whose id is 0 gets
     * the requested id written in, so the view can tell which config it received.
     */
    public void loadPublicConfig(final int configId) {
        mModel.getPublicConfig(configId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<PublicConfig>() {
            @Override
            public void onResult(PublicConfig result) {
                if (result.getId() == 0) {
                    result.setId(configId);
                }
                if (mView != null) {
                    mView.showPublicConfig(result);
                }
            }
        });

    }

    /**
     * Loads the room's small banners and forwards them unchanged to the view.
     */
    public void loadRoomSmallBanners() {
        mModel.getSmallBanners().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<RoomFriendSmallBanner>>() {
            @Override
            public void onResult(List<RoomFriendSmallBanner> result) {
                if (mView != null) {
                    mView.showSmallBanners(result);
                }
            }
        });
    }


    /**
     * Loads the room's large banners and forwards them unchanged to the view.
     */
    public void loadRoomBanners() {
        mModel.getBanners().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<RoomFriendBanner>>() {
            @Override
            public void onResult(List<RoomFriendBanner> result) {
                if (mView != null) {
                    mView.showBanners(result);
                }
            }
        });
    }

    /**
     * Requests a room count for the room and creator and passes it to the view together with the
     * creator id and message.
     */
    public void loadRoomVisitCount(String roomId, final String roomCreateId, final String msg) {
        mModel.getRoomConfig(roomId, roomCreateId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<SureliveProto.IntResult>>() {
                    @Override
                    public void onResult(JsonResultModel<SureliveProto.IntResult> result) {
                        SureliveProto.IntResult resp = result.getData();
                        // When the response carries no data the count defaults to 4 rather than 0.
                        int count = resp != null ? resp.getData() : 4;
                        mView.showVisitCount(roomCreateId, msg, count);
                    }
                });
    }


    /**
     * Fetches the room type entry for the given type and shows it; returns early when the model is
     * gone, since refresh callbacks call this after network responses.
     */
    public void loadRoomType(int type) {
        if (mModel == null) {
            return;
        }
        mModel.getRoomType(type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<RoomType>() {
            @Override
            public void onResult(RoomType result) {
                if (mView != null) {
                    mView.showRoomType(result);
                }
            }
        });
    }

    /**
     * Sends a room setting update for the target user and, on success, tells the view which
     * action, type and list position it applies to.
     */
    public void performLimitedAction(String roomId, String targetId, final String msg, final int type, final int position) {
        mModel.updateRoomSetting(roomId, targetId, type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> result) {
                if (result.isSuccess() && mView != null) {
                    mView.onLimitedActionSuccess(msg, type, position);
                }
            }

            @Override
            public void handleErrorCode(int code, String errorMsg) {
                // Error 182 shows the server message with "{1}" replaced by the behavior limit for
                // this type, e.g. a limit of 3 turns "{1}" into "3"; other codes go to the default
                // handling.
                if (code == 182) {
                    ToastUtil.showText(errorMsg.replace("{1}", String.valueOf(BehaviorLimitManager.getBehaviorLimit(type))));
                    return;
                }
                super.handleErrorCode(code, errorMsg);
            }
        });

    }

    /**
     * Chooses the id to look up: a room id with the T prefix is used with the prefix removed, any
     * other room uses the creator id. An empty id means no request.
     */
    public final void loadCuteNumber() {
        String code;
        if (VoiceRoomContract.hasTPrefix(roomData.getRoomId())) {
            code = VoiceRoomContract.stripTPrefix(roomData.getRoomId());
        } else {
            code = roomData.getCreateId();
        }
        if (TextUtils.isEmpty(code)) {
            return;
        }
        CuteNumberApi.getCuteNumber(code).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<CuteNumberEntity>() {
                    @Override
                    public void onResult(CuteNumberEntity result) {
                        if (mView != null) {
                            mView.showCuteNumber(result);
                        }
                    }

                    // On a server error the view still gets a call, with null, so it can clear any
                    // earlier value.
                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (mView != null) {
                            mView.showCuteNumber(null);
                        }
                    }
                });

    }

    /**
     * Adds this presenter to PushListenerRegistry so server pushes reach onMessage; undone by
     * unregisterRoomListener in onDestroy.
     */
    private void registerRoomListener() {
        PushListenerRegistry.getInstance().register(this);
    }

    public void unregisterRoomListener() {
        PushListenerRegistry.getInstance().unregister(this);
    }

    /**
     * Called after a reconnect: reloads room details for the current room id, merges them into
     * roomData, reloads the room type and tells the view. Nothing happens before enterRoom has set
     * roomData.
     */
    public void reloadRoomOnReconnect() {
        LogUtils.e("-------------------->reLogonSuccess---掉线重连");
        if (roomData != null) {
            mModel.getUserDetailWithExtra(roomData.getRoomId(), "")
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                        @Override
                        public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> result) {
                            // The response is merged into the existing entity rather than
                            // replacing it, so fields the response lacks keep their earlier
                            // values.
                            roomData = RoomConvert.setRoomData2Entity(result.getData(), roomData);
                            loadRoomType(roomData.getType());
                            if (mView != null) {
                                mView.onReconnected();
                                mView.showRoomData(roomData);
                            }
                        }
                    });
        }

    }


    /**
     * Logs in to IM again and, on success, reopens the group conversation and resends the pending
     * message if there is one. enterRoom passes null, so only the conversation is refreshed.
     */
    private void joinImGroupWithRetry(SendMessageEntity entity) {
        ImLoginManager.login(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Retries while fewer than four failures are counted; the counter goes up after
                // the retry is issued, so with a fresh presenter there are four retries before it
                // stops.
                if (sendRetryCount < 4) joinImGroupWithRetry(entity);
                sendRetryCount++;
            }

            @Override
            public void onSuccess() {
                // The conversation is reopened after login because sendMessage and update use it.
                conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomData.getRoomId());
                if (entity != null) {
                    sendMessage(entity);
                }
            }
        });
    }


    /**
     * Loads an animated WebP for the url and shows it; a null drawable is dropped.
     */
    public void loadWebpDrawable(String url) {
        mModel.loadWebpDrawable(url)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<WebpSequenceDrawable>() {
                    @Override
                    public void onResult(WebpSequenceDrawable result) {
                        if (result == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showWebpDrawable(result);
                        }
                    }
                });
    }

    /**
     * Loads one user's base info in the context of the current room and shows it when both result
     * and view exist.
     */
    public void loadUserBaseInfo(String userId) {
        mModel.getUserBase(userId, roomData.getRoomId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<UserBaseVo>() {
                    @Override
                    public void onResult(UserBaseVo result) {
                        if (result == null || mView == null) {
                            return;
                        }
                        mView.showUserBaseInfo(result);
                    }
                });
    }

    /**
     * Uses the message's conversation peer as the sender id, loads that user's info and calls
     * showSenderInfo once per returned entry, each paired with the same message.
     */
    public void loadSenderInfo(TIMMessage message) {
        String senderId = message.getConversation().getPeer();
        if (StringUtils.isEmpty(senderId)) {
            return;
        }

        mModel.getUserInfo(senderId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> response) {
                        if (response == null || mView == null) {
                            return;
                        }
                        UserProto.UserInfoResponse baseList = response.getData();
                        if (baseList == null) {
                            return;
                        }
                        // Every entry in the response list is shown, not just the first.
                        for (int i = 0; i < baseList.getListCount(); i++) {
                            UserBaseVo vo = UserConvert.userInfo2UserBaseVo(response.getData().getList(i));
                            mView.showSenderInfo(vo, message);
                        }
                    }
                });
    }


    /**
     * Loads the coin balance and passes it with the caller's flag to setUserMuted.
     */
    public void loadCoins(boolean getRtcEngine) {
        CoinBalanceLoader.load().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Long>() {
                    @Override
                    public void onResult(Long result) {
                        if (mView != null) {
                            mView.setUserMuted(result.longValue(), getRtcEngine);
                        }
                    }
                });
    }

    /**
     * With flag true the string is used as a room id for requestRoomAction with an empty action;
     * with flag false it is used for getUserDetail and the view gets the data marked true.
     */
    public void updateRoomSetting(String type, boolean flag) {
        if (flag) {
            requestRoomAction(type, "");
        } else {
            mModel.getUserDetail(type)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                        @Override
                        public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> response) {
                            if (mView != null) {
                                mView.showUserDetailFlag(response.getData(), true);
                            }
                        }
                    });
        }
    }

    /**
     * Loads room details by key and shows them marked false; loading is shown on subscribe and
     * hidden on either outcome.
     */
    public void requestRoomAction(String roomId, String action) {
        mModel.getUserDetailByKey(roomId, action)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> response) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showUserDetailFlag(response.getData(), false);
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        // Codes -15 and 15 ask the view for a room password for this room id
                        // instead of showing the generic error.
                        if (code == -15 || code == 15) {
                            mView.showPasswordInput(roomId);
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }

    /**
     * Same request as requestRoomAction, but the detail flag decides whether the view gets
     * showUserDetailFlag or showUserDetail.
     */
    public void requestLockAction(String roomId, String action, boolean detail) {
        mModel.getUserDetailByKey(roomId, action)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> response) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        if (detail) {
                            mView.showUserDetailFlag(response.getData(), false);
                        } else {
                            mView.showUserDetail(response.getData());
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        // Both -15 and 15 lead to the password prompt; every other code takes the
                        // default error path.
                        if (code == -15) {
                            mView.showPasswordInput(roomId);
                        } else if (code == 15) {
                            mView.showPasswordInput(roomId);
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }

    /**
     * Posts the chosen recreation for the current room; on error the default handling runs first
     * and then the view is told the recreation failed.
     */
    public void sendRecreation(String recreation) {
        mModel.postRoomAction(roomData.getRoomId(), recreation)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> response) {
                        Logger.e("getRecreations--------");
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        super.handleErrorCode(code, msg);
                        if (mView != null) {
                            mView.onRecreationFailed();
                        }
                    }
                });
    }

    /**
     * Loads the divided-mode list for the room and reports each entry marked selected to the view.
     */
    private void loadSelectedDividedMode(String roomId) {
        mModel.getUserProfile(roomId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.DividedRateList>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.DividedRateList> response) {
                        for (int i = 0; i < response.getData().getListList().size(); i++) {
                            if (response.getData().getList(i).getIsSelected() && mView != null) {
                                mView.showDividedMode(response.getData().getList(i).getDividedId());
                            }
                        }
                    }
                });
    }

    /**
     * Fires onStayTimeReached once after 60 seconds for rooms without the T prefix; the
     * one-element array lets the observer remove its own subscription when it completes.
     */
    public void startStayTimer() {
        final Disposable[] disposables = new Disposable[1];
        CountdownTimer.delaySeconds(60L)
                .subscribe(new LoggingObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        disposables[0] = d;
                    }

                    @Override
                    public void onComplete() {
                        if (mView == null) {
                            return;
                        }
                        // T-prefixed rooms get their 60-second callback from startGuardTimer
                        // instead.
                        if (!VoiceRoomContract.hasTPrefix(roomData.getRoomId())) {
                            mView.onStayTimeReached();
                        }
                        removeDisposable(disposables[0]);
                    }
                });
    }

    /**
     * Disposes and forgets the guard timer; calling it with no timer running does nothing.
     */
    public void cancelGuardTimer() {
        if (guardDisposable != null) {
            guardDisposable.dispose();
            guardDisposable = null;
        }
    }

    /**
     * Only for T-prefixed rooms with a creator id: cancels any earlier guard timer and, after 60
     * seconds, calls onStayTimeReached.
     */
    public void startGuardTimer() {
        if (roomData == null) {
            return;
        }
        if (!VoiceRoomContract.hasTPrefix(roomData.getRoomId())) {
            return;
        }
        // Cancelling before the creator check means a call for a room without a creator id still
        // stops a running timer.
        cancelGuardTimer();
        if (TextUtils.isEmpty(roomData.getCreateId())) {
            return;
        }
        CountdownTimer.delaySeconds(60L)
                .subscribe(new LoggingObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        guardDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(guardDisposable);
                        guardDisposable = null;
                        if (mView != null) {
                            mView.onStayTimeReached();
                        }
                    }
                });
    }

    /**
     * Posts the room mode request; with dialog 1 the returned id list replaces the cache, and in
     * every case the view is shown the cached list with position -1.
     */
    public void loadRoomDataList(final String createByMe, final int dialog) {
        mModel.postRoomMode(createByMe, dialog)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> response) {
                        // Only dialog 1 responses carry an id list here, which is why other values
                        // reuse the previous list.
                        if (dialog == 1) {
                            SureliveProto.IntListResult dataList = (SureliveProto.IntListResult) response.getData();
                            if (dataList != null) {
                                dataIdList = dataList.getDatasList();
                            }
                        }
                        if (mView != null) {
                            mView.showNumberList(dataIdList, dialog, -1);
                        }
                    }
                });
    }


    /**
     * Leaves the room: clears the usage timer state, posts the leave request and, on success,
     * leaves the RTC channel, tells the view, quits the IM group and deletes local messages of the
     * conversation.
     */
    public void quitRoom() {
        resetTimerState();
        mModel.postUserAction(roomData.getRoomId())
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> response) {
                        // The RTC channel is left only after the server accepts the leave, so a
                        // failed request keeps the user in the room.
                        RoomManager.leaveChannel();
                        if (mView != null) {
                            mView.onRoomQuit();
                        }
                        // The IM clean-up is wrapped so an exception there cannot break the
                        // callback after the view was told the room is left.
                        try {
                            if (roomData != null) {
                                TIMGroupManager.getInstance().quitGroup(roomData.getRoomId(), new TIMCallBack() {
                                    @Override
                                    public void onError(int i, String s) {
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }
                                });
                            }
                            if (conversation != null) {
                                conversation.deleteLocalMessage(new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // On failure the loading view is hidden and the server message is shown, or a
                    // fixed exit-failed text when the message is empty.
                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        if (StringUtils.isNotEmpty(msg)) {
                            ToastUtil.showText(msg);
                        } else {
                            ToastUtil.showRes(R.string.txt_exit_failed);
                        }
                    }
                });
    }


    /**
     * Leaves the room without a server request: the stream from observe("") only carries the
     * clean-up steps into the subscriber, which leaves RTC, informs the view and quits the IM
     * group.
     */
    public void quitRoomQuietly() {
        observe("")
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        RoomManager.leaveChannel();
                        if (mView != null) {
                            mView.onRoomQuit();
                        }
                        try {
                            if (roomData != null) {

                                TIMGroupManager.getInstance().quitGroup(roomData.getRoomId(), new TIMCallBack() {
                                    @Override
                                    public void onError(int i, String desc) {
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }
                                });
                            }
                            if (conversation != null) {
                                conversation.deleteLocalMessage(new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Saves a room setting such as the password, then reloads room details, merges them into
     * roomData and shows them. For type "password" the toast says whether the room was locked or
     * unlocked.
     */
    public void changeRoomPassword(final String type, final String password) {

        // flatMap makes the reload start only after the setting request has returned.
        mModel.postRoomNotice(roomData.getRoomId(), type, password)
                .flatMap((Function<JsonResultModel<Object>, ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>>>) settingResult -> mModel.getUserDetail(roomData.getRoomId()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> response) {
                        roomData = RoomConvert.setRoomData2Entity(response.getData(), roomData);
                        loadRoomType(roomData.getType());
                        if (mView == null) {
                            return;
                        }
                        mView.showRoomData(roomData);
                        mView.hideLoading();
                        if ("password".equals(type)) {
                            // An empty password means the lock was removed, so the cancel toast is
                            // shown; any other value shows the locked toast.
                            if (StringUtils.isEmpty(password)) {
                                ToastUtil.showRes(R.string.tip_cancel_pwd);
                            } else {
                                ToastUtil.showRes(R.string.tip_lock_room);
                            }
                        } else if ("groupId".equals(type)) {

                        }
                    }
                });
    }

    /**
     * Debounces room refreshes: with canRefreshRoom false each call restarts a 500 ms delay, whose
     * end sets the flag and calls again to fetch. After a successful fetch the flag is true, so
     * the next call fetches at once and clears it.
     */
    public void refreshRoomInfo() {
        if (canRefreshRoom) {
            canRefreshRoom = false;
        } else {
            // Only the last call in a burst survives; e.g. calls 100 ms apart keep replacing the
            // delay and a single fetch happens 500 ms after the last one.
            if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
            }
            CountdownTimer.delayMillis(500L)
                    .subscribe(new LoggingObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            refreshDisposable = d;
                            addDisposable(d);
                        }

                        @Override
                        public void onComplete() {
                            canRefreshRoom = true;
                            removeDisposable(refreshDisposable);
                            refreshDisposable = null;
                            refreshRoomInfo();
                        }
                    });
            return;
        }
        if (mModel == null) {
            return;
        }
        mModel.getUserDetail(roomData.getRoomId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {

                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> response) {
                        // Setting the flag only on success keeps later calls debounced while a
                        // fetch failed or is still pending.
                        canRefreshRoom = true;
                        roomData = RoomConvert.setRoomData2Entity(response.getData(), roomData);
                        loadRoomType(roomData.getType());
                        if (mView != null) {
                            mView.showRoomData(roomData);
                        }
                    }
                });
    }

    /**
     * Receives IM messages from MessageListenerManager: one-to-one messages go to
     * onPrivateMessage, group messages are shown only when they belong to this room's
     * conversation.
     */
    @Override
    public void update(java.util.Observable o, Object arg) {
        Logger.e("on message Receive----");
        if (o instanceof MessageListenerManager && arg instanceof TIMMessage) {
            TIMMessage message = (TIMMessage) arg;
            if (message.getConversation().getType() == TIMConversationType.C2C) {
                if (mView != null) {
                    mView.onPrivateMessage(message);
                }
                return;
            }
            // Both peer and conversation type must match, so messages for other groups are
            // ignored.
            if (message.getConversation().getPeer().equals(conversation.getPeer())
                    && message.getConversation().getType() == conversation.getType()) {
                LogUtils.e("------------------------------------->update----收到Im消息--->" + message);
                if (mView != null) {
                    mView.showMessage(message, true);
                }
            }
        }
    }

    //背景
    public void loadBackgroundList() {
        // Combines the ids of the user's own backgrounds with the full background list; the result
        // holds the owned backgrounds at key 0 and the full list at key 1.
        Observable.zip(
                mModel.getUserList(),
                mModel.getVoiceRoomBackgrounds(),
                new BiFunction<JsonResultModel<SureliveProto.StringListMessage>, List<VoiceRoomBackground>, SparseArray<List<VoiceRoomBackground>>>() {
                    @Override
                    public SparseArray<List<VoiceRoomBackground>> apply(JsonResultModel<SureliveProto.StringListMessage> myBackgroundList, List<VoiceRoomBackground> backgroundList) throws Exception {
                        SparseArray<List<VoiceRoomBackground>> sparseArray = new SparseArray<>();
                        List<VoiceRoomBackground> voiceRoomBackgrounds = new ArrayList<>();
                        // Each owned id is matched against every background, so an id listed twice
                        // adds its background twice and an unknown id adds nothing.
                        if (myBackgroundList != null && myBackgroundList.getData() != null && myBackgroundList.getData().getDatasList() != null) {
                            for (int i = 0; i < myBackgroundList.getData().getDatasList().size(); i++) {
                                String id = myBackgroundList.getData().getDatas(i);
                                for (int j = 0; j < backgroundList.size(); j++) {
                                    VoiceRoomBackground voiceRoomBackground = backgroundList.get(j);
                                    if (voiceRoomBackground.getBackgroundid().equals(id)) {
                                        voiceRoomBackgrounds.add(voiceRoomBackground);
                                    }
                                }
                            }
                        }
                        sparseArray.put(0, voiceRoomBackgrounds);
                        sparseArray.put(1, backgroundList);
                        return sparseArray;
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<SparseArray<List<VoiceRoomBackground>>>() {
                    @Override
                    public void onResult(SparseArray<List<VoiceRoomBackground>> sparseArray) {
                        if (mView != null) {
                            mView.showBackgrounds(sparseArray.get(0), sparseArray.get(1));
                        }
                    }

                    // If the combined request fails, only the full list is loaded and shown with
                    // null in place of the owned list; errors of that second request are ignored.
                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (mModel == null) {
                            return;
                        }
                        mModel.getVoiceRoomBackgrounds()
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(new BaseObserver2<List<VoiceRoomBackground>>() {
                                    @Override
                                    public void onResult(List<VoiceRoomBackground> result) {
                                        if (mView != null) {
                                            mView.showBackgrounds(null, result);
                                        }
                                    }

                                    @Override
                                    public void handleErrorCode(int code, String msg) {
                                    }
                                });
                    }
                });


    }

    //单独获取背景
    public void loadBackgroundById(String backgroundId) {
        // Loads one background by id and shows it.
        mModel.getVoiceRoomBackground(backgroundId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<VoiceRoomBackground>() {
                    @Override
                    public void onResult(VoiceRoomBackground result) {
                        if (mView != null) {
                            mView.showBackground(result);
                        }
                    }
                });
    }

    /**
     * Starts a payment through the owned PayPresenter with the caller's activity.
     */
    public void payOrder(Activity activity, PayOrderParam payParam) {
        payPresenter.pay(activity, payParam);
    }

    /**
     * Forwards an activity result to the PayPresenter so it can finish the payment flow.
     */
    public void onPayResult(int requestCode, int resultCode, Intent data) {
        if (payPresenter != null) {
            payPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Loads the user card for the creator in the given room and passes it with the message and
     * list position to the view.
     */
    public void loadUserCard(String createId, final String roomId, final String msg, final int pos) {
        mModel.getRoomGiftBag(createId, roomId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<SureliveProto.UserCardInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<SureliveProto.UserCardInfo> result) {
                        if (mView != null) {
                            mView.showUserCard(result.getData(), roomId, msg, pos);
                        }
                    }
                });
    }


    /**
     * Sends a follow or unfollow for the target; on success a statistics event records the mic
     * value for follows only, and the view gets the target and its data.
     */
    public void setFriendFlag(final String idTarget, final String data, final boolean isUp, final int mic) {
        ActionProto.ActionRequest.Builder builder = ActionProto.ActionRequest.newBuilder();
        builder.setFriendId(idTarget);
        builder.setFlag(isUp);
        mModel.postAction(builder.build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        if (result.isSuccess()) {
                            if (isUp) {
                                Map<String, String> param = new HashMap<>();
                                param.put("key1", String.valueOf(mic));
                                StatisticsUtil.onEvent("0007", "0007-0001", param);
                            }
                            if (mView != null) {
                                mView.onFriendFlagChanged(idTarget, data);
                            }
                        } else {
                            // A response without success is turned into a ServerException carrying
                            // the server state.
                            throw new ServerException(result.getState());
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // Code 199 goes to onFollowLimited instead of the default error handling.
                        if (code == 199) {
                            if (mView != null) {
                                mView.onFollowLimited();
                            }
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }

    /**
     * Reports an image message, with the user-room report used for room type 6, then compresses
     * the file and uploads the compressed path.
     */
    public void sendImage(String path) {
        if (roomData != null && roomData.getRoomType() == 6) {
            ReportUtil.reportUserRoomMessage("1");
        } else {
            ReportUtil.reportRoomMessage("1");
        }
        observe(path)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String source) throws Exception {
                        // Compression runs inside map, before applySchedulers is applied.
                        return UploadImagePreparer.compressImage(source);
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<String>() {
                    @Override
                    public void onResult(String result) {
                        uploadImage(result);
                    }
                });
    }

    /**
     * Uploads one image as a public image under the user's folder and, on success, sends a type 7
     * chat message whose content is the stored file id.
     */
    public void uploadImage(String path) {
        String fileName = VersionUtil.getFileName(path);
        // The signed string lists the file id as userId/fileName, the logo type and the user id;
        // the same file id is reused as the upload path and the message content.
        String params = "fileId=" + UserSession.getUserId() + "/" + fileName + "&logoType=publicimg&userId=" + UserSession.getUserId();
        // The signature is CryptoUtil.digest over the parameter string followed by the app key, so
        // any change to the parameter text must also change what is signed.
        String sign = CryptoUtil.digest(params + ConfigLoader.getAppKey());
        UploadEntity entity = new UploadEntity("publicimg", UserSession.getUserId() + "/" + fileName, sign, path);
        List<UploadEntity> list = new ArrayList<>();
        list.add(entity);
        new com.belrevel.surelive.FileUploader().uploadFiles(list, new UploadCallback() {
            @Override
            public void onSuccess(JsonResultModel<String> result) {
                sendMessage(buildSystemMessage(7, UserSession.getUserId() + "/" + fileName));
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onProgress(Integer progress, long total) {
            }
        });
    }

    //发送分享信息
    public void sendShareMessage(String msg) {
        // Builds a type 3 message whose content is the given name followed by a fixed text, and
        // sends it like any chat message.
        SendMessageEntity entity = new SendMessageEntity(3);
        entity.setContent(msg + "分享了该房间");
        sendMessage(entity);
    }

    /**
     * Sends a chat entity as JSON in an IM custom element through the room conversation, tags the
     * sender with the room's hat id and shows the sent message on success.
     */
    public void sendMessage(SendMessageEntity msg) {
        if (msg.getSender() != null) {
            msg.getSender().setHatId(roomData.getHatId());
        }
        // Only type 1 messages are reported, with the user-room report for room type 6 and the
        // room report otherwise.
        if (msg.getType() == 1 && roomData != null) {
            if (roomData.getRoomType() == 6) {
                ReportUtil.reportUserRoomMessage("2");
            } else {
                ReportUtil.reportRoomMessage("2");
            }
        }
        TIMMessage timMessage = new TIMMessage();
        // The whole entity becomes the element's byte payload, so receivers must parse the same
        // JSON form.
        String s = JsonUtil.toJson(msg);
        TIMCustomElem custom = new TIMCustomElem();
        custom.setData(s.getBytes());
        custom.setDesc("this is one custom message");
        // A non-zero result from addElement means the element was not added, so nothing is sent or
        // counted.
        if (timMessage.addElement(custom) != 0) {
            return;
        }
        // The local message counter increases only while UserPrefs says counting is on.
        if (UserPrefs.isMessageCounting()) {
            UserPrefs.setMessageCount(UserPrefs.getMessageCount() + 1);
        }

        conversation.sendMessage(timMessage, new TIMValueCallBack() {
            @Override
            public void onSuccess(Object o) {
                onSendSuccess((TIMMessage) o);
            }

            @Override
            public void onError(int code, String desc) {
                // Code 10017 only shows a fixed toast; no error message is added to the chat.
                if (code == 10017) {
                    ToastUtil.showText("你已被房主禁言，无法发送公屏！");
                    return;
                }
                // Code 6014 hands the message to joinImGroupWithRetry, which logs in again and
                // resends it on success.
                if (code == 6014) {
                    joinImGroupWithRetry(msg);
                    return;
                }
                Logger.e("---发送的消息  失败： " + code + "   " + desc);
                // Code 6206 posts a "send_relogon" event and then, unlike the cases above, still
                // shows the local error message.
                if (code == 6206) {
                    EventBus2.postEvent(new EventMessage<>("send_relogon"));
                }
                // The error is shown in the chat as a type 1 message whose content is the
                // description followed by the code, built like a normal message but only
                // displayed, never sent.
                SendMessageEntity errorMsg = buildSystemMessage(1, desc + code);
                TIMMessage errorMessage = new TIMMessage();
                String json = JsonUtil.toJson(errorMsg);
                TIMCustomElem errorElem = new TIMCustomElem();
                errorElem.setData(json.getBytes());
                errorElem.setDesc("this is one custom message");
                if (errorMessage.addElement(errorElem) != 0) {
                    return;
                }
                LogUtils.e("------------------------------------->sendMessage----onError---发送消息失败");
                if (mView != null) {
                    mView.showMessage(errorMessage, false);
                }
            }

            // Shows the message returned by the SDK with false, the same flag the error path uses
            // for local output.
            public void onSendSuccess(TIMMessage message) {
                Logger.e("---发送的消息  成功： " + message.getMsgId() + "-------" + message.getMsgId() + "---发送者----" + message.getSender());
                LogUtils.e("------------------------------------->sendMessage----onSuccess---发送消息成功！--->" + message);
                if (mView != null) {
                    mView.showMessage(message, false);
                }
            }
        });
    }


    /**
     * Builds a message of the given type with the current user as sender, filled from UserPrefs
     * and UserSession. Room-dependent fields, hat and guardian data, are added only when roomData
     * exists.
     */
    public SendMessageEntity buildSystemMessage(int messageType, String message) {
        SendMessageEntity entity = new SendMessageEntity(messageType);
        SendUserEntity sendUserEntity = new SendUserEntity();
        sendUserEntity.setHeadUrl(UserPrefs.getHeadUrl());
        sendUserEntity.setCharmLv(UserPrefs.getCharmLv());
        sendUserEntity.setVipLv(UserPrefs.getVipLv());
        sendUserEntity.setSex(UserPrefs.getSex());
        sendUserEntity.setHeadFrameId(UserPrefs.getHeadFrameId());
        sendUserEntity.setContributeLv(UserPrefs.getContributeLv());
        sendUserEntity.setNickName(UserPrefs.getNickName());
        sendUserEntity.setUserId(UserSession.getUserId());
        sendUserEntity.setNewUser(UserPrefs.isNewUser());
        entity.setContent(message);
        if (roomData != null) {
            sendUserEntity.setHatId(roomData.getHatId());
            sendUserEntity.setGuardianName(roomData.getGuardName());
            String roomOwnerId = roomData.getCreateId();
            String userId = UserSession.getUserId();
            // Guardian state and level are looked up per room owner and user, so the same user can
            // show different guardian data in different rooms.
            sendUserEntity.setGuardian(UserPrefs.isGuardian(roomOwnerId, userId));
            sendUserEntity.setGuardianLv(UserPrefs.getGuardianLv(roomOwnerId, userId));
        }
        entity.setSender(sendUserEntity);
        return entity;
    }

    //发送等级消息
    public void sendMessageWithLevel(SendMessageEntity msg) {
        // Replaces the content with a level description and decides whether the message is sent:
        // levelType 1 uses the sender's charm level, any other value the contribution level.
        observe(msg)
                .flatMap(new Function<SendMessageEntity, ObservableSource<SendMessageEntity>>() {
                    @Override
                    public ObservableSource<SendMessageEntity> apply(SendMessageEntity sendMessageEntity) throws Exception {
                        SendUserEntity sendUserEntity = sendMessageEntity.getSender();
                        return sendMessageEntity.getLevelType() == 1 ? mModel.getCharmLv(sendUserEntity.getCharmLv())
                                .flatMap(new Function<CharmLv, ObservableSource<SendMessageEntity>>() {
                                    @Override
                                    public ObservableSource<SendMessageEntity> apply(CharmLv charmLv) throws Exception {
                                        // An isSendMsg of 0 sets the sender's newUser flag to
                                        // false, anything else sets it to true; the subscriber
                                        // below uses this flag to choose between sending and
                                        // showing locally.
                                        if (charmLv.getIsSendMsg() == 0) {
                                            sendMessageEntity.getSender().setNewUser(false);
                                        } else {
                                            sendMessageEntity.getSender().setNewUser(true);
                                        }
                                        sendMessageEntity.setContent(charmLv.getLevelDesc());
                                        return Observable.just(sendMessageEntity);
                                    }
                                }) : mModel.getRichLv(sendUserEntity.getContributeLv())
                                .flatMap(new Function<RichLv, ObservableSource<SendMessageEntity>>() {
                                    @Override
                                    public ObservableSource<SendMessageEntity> apply(RichLv richLv) throws Exception {
                                        if (richLv.getIsSendMsg() == 0) {
                                            sendMessageEntity.getSender().setNewUser(false);
                                        } else {
                                            sendMessageEntity.getSender().setNewUser(true);
                                        }
                                        sendMessageEntity.setContent(richLv.getLevelDesc());
                                        return Observable.just(sendMessageEntity);
                                    }
                                });
                    }
                })

                .compose(RxSchedulers.applySchedulers())

                .subscribe(new BaseObserver2<SendMessageEntity>() {
                    @Override
                    public void onResult(final SendMessageEntity entity) {
                        // Sent to the group when the flag is true; otherwise the message is shown
                        // only on this device.
                        if (entity.getSender().isNewUser()) {
                            sendMessage(entity);
                        } else {
                            if (mView != null) {
                                mView.showLocalMessage(entity);
                            }
                        }
                    }
                });
    }

    /**
     * Loads info for the room creator and, when different, the room owner; stores the creator's
     * level, sex, name and avatar in roomData and shows both users. Unless isUpdate is set, it
     * also loads guardian data for the creator.
     */
    public void loadRoomOwners(boolean isUpdate) {
        if (roomData == null) {
            return;
        }
        List<String> accids = new ArrayList<>();
        if (StringUtils.isNotEmpty(roomData.getCreateId())) {
            accids.add(roomData.getCreateId());
        }
        // The owner is added only when it differs from the creator, so at most two ids are
        // requested and no duplicate.
        if (StringUtils.isNotEmpty(roomData.getRoomOwnerId()) && !roomData.getRoomOwnerId().equals(roomData.getCreateId())) {
            accids.add(roomData.getRoomOwnerId());
        }
        // With neither id known the view gets two nulls and no request is made.
        if (accids.size() == 0) {
            if (mView != null) {
                mView.showUserInfos((UserProto.UserInfo2) null, (UserProto.UserInfo2) null);
            }
            return;
        }
        if (mModel != null) {
            mModel.getUserInfoList(accids, 8796095154207L)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                        @Override
                        public void onResult(JsonResultModel<UserProto.UserInfoResponse> response) {

                            // roomData is checked again because the response arrives later and the
                            // room may have been cleared meanwhile.
                            if (roomData == null) {
                                return;
                            }
                            UserProto.UserInfo2 creator = null;
                            UserProto.UserInfo2 owner = null;
                            UserProto.UserInfoResponse result = response.getData();
                            if (result != null) {
                                for (int i = 0; i < result.getListCount(); i++) {
                                    if (result.getList(i).getUserId().equals(roomData.getCreateId())) {
                                        creator = result.getList(i);
                                    }
                                    if (result.getList(i).getUserId().equals(roomData.getRoomOwnerId())) {
                                        owner = result.getList(i);
                                    }
                                }
                            }
                            if (creator != null) {
                                roomData.setContributeLv(creator.getContributeLv());
                                roomData.setSex(creator.getSex());
                                roomData.setNickName(StringUtils.safe(creator.getNickName()));
                                roomData.setHeadIcon(AvatarUtils.avatarUrl(creator));
                                if (mView != null) {
                                    mView.showUserInfos(creator, owner);
                                }
                                if (!isUpdate) {
                                    mModel.getRoomOwner(creator.getUserId())
                                            .compose(RxSchedulers.applySchedulers())
                                            .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardianInfo>>() {
                                                @Override
                                                public void onResult(JsonResultModel<GuardProto.GuardianInfo> response) {
                                                    if (response == null) {
                                                        return;
                                                    }
                                                    GuardProto.GuardianInfo result = response.getData();
                                                    if (result == null) {
                                                        return;
                                                    }
                                                    // A guardian response for someone other than the
                                                    // current creator is dropped, so a late reply cannot
                                                    // overwrite another room's data.
                                                    if (!result.getTargetId().equals(roomData.getCreateId())) {
                                                        return;
                                                    }
                                                    roomData.setGuardianLv(result.getLevel());
                                                    roomData.setIsGuardian(result.getIsGuardian());
                                                    roomData.setGuardName(result.getGuardName());
                                                    roomData.setGuardMemberCount(result.getMemberCount());
                                                    if (mView != null) {
                                                        mView.refreshGuardInfo();
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Loads the mic list, limiting requests: an idle call requests at once and clears
     * micRequestIdle; calls while busy restart a 500 ms delay that sets it idle and calls again.
     */
    public void loadMicList(int mic) {
        Logger.e("position==" + mic);
        if (micRequestIdle) {
            micRequestIdle = false;
        } else {
            if (micDelayDisposable != null && !micDelayDisposable.isDisposed()) {
                micDelayDisposable.dispose();
            }
            // In a burst of calls only the last delay survives, and its mic value is the one
            // requested.
            CountdownTimer.delayMillis(500L)
                    .subscribe(new LoggingObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            micDelayDisposable = d;
                            addDisposable(d);
                        }

                        @Override
                        public void onComplete() {
                            micRequestIdle = true;
                            removeDisposable(micDelayDisposable);
                            micDelayDisposable = null;
                            loadMicList(mic);
                        }
                    });
            return;
        }
        if (mModel == null) {
            return;
        }
        mModel.getMicList(roomData.getRoomId(), mic)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<MicInfoEntity>>() {
                    @Override
                    public void onResult(List<MicInfoEntity> result) {
                        if (mView == null) {
                            return;
                        }
                        mView.showMicList(result);
                        Logger.e("result.s" + result.size());
                        mView.onMicListLoaded();
                        // Idle is restored only after a shown result; without a view or on error
                        // later calls keep going through the delay.
                        micRequestIdle = true;
                    }
                });
    }

    //上下麦
    public void operateMic(int action, final String txt, int inviteType, final String account) {
        // Action 1 becomes 30 and action 2 becomes 31 when the mic position is a main mic
        // position; other actions are sent unchanged.
        if (action == 1) {
            if (RoomDataEntity.isMainMicPosition(inviteType)) {
                action = 30;
            }
        } else if (action == 2) {
            if (RoomDataEntity.isMainMicPosition(inviteType)) {
                action = 31;
            }
        }
        // The final action is captured for the callback, so case 1 below runs only when action 1
        // was not remapped to 30.
        final int a = action;
        mModel.submitRoomAction(roomData.getRoomId(), action, account, inviteType, txt)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> response) {
                        // For example, action 1 on a main position is sent as 30 and falls to
                        // default, so onMicOperated is not called; cases 27 and 28 look at the
                        // response's success flag.
                        switch (a) {
                            case 1:
                                if (mView != null) {
                                    mView.onMicOperated(true, txt);
                                }
                                break;
                            case 27:
                                if (response.isSuccess()) {
                                    ToastUtil.showRes(R.string.txt_lovers_room_invite_success);
                                    if (mView != null) {
                                        mView.onLoversInviteSuccess();
                                    }
                                }
                                break;
                            case 28:
                                if (!response.isSuccess()) {
                                    if (mView != null) {
                                        mView.onLoversInviteFailed();
                                    }
                                }
                                break;

                            // Actions 66 and 67 use the position argument as a card type and show
                            // the card name in the toast; an unknown card type shows nothing.
                            case 66:
                                CardEnum cardEnum = CardEnum.getCardByType(inviteType);
                                if (cardEnum != null) {
                                    ToastUtil.showText(StringUtils.format("%s发放成功", cardEnum.getCardName()));
                                }
                                break;

                            case 67:
                                CardEnum cardEnum1 = CardEnum.getCardByType(inviteType);
                                if (cardEnum1 != null) {
                                    ToastUtil.showText(StringUtils.format("%s撤销成功", cardEnum1.getCardName()));
                                }
                                break;

                            default:
                                break;
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        super.handleErrorCode(code, msg);
                        if (mView != null) {
                            mView.onMicOperated(false, txt);
                        }
                    }
                });
    }


    /**
     * Runs after the base detach: stops the rank countdown, stops receiving IM messages and quits
     * the IM group unless keepGroup is set.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        MessageListenerManager.getInstance().deleteObserver(this);
        // The roomData check keeps a presenter that never entered a room from quitting a group.
        if (!keepGroup && roomData != null) {
            TIMGroupManager.getInstance().quitGroup(roomData.getRoomId(), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }

    /**
     * Removes the RTC listener, releases the pay presenter and leaves the push registry before the
     * base clean-up runs.
     */
    @Override
    public void onDestroy() {
        if (eventListener != null) {
            RoomManager.getInstance().removeListener(eventListener);
            eventListener = null;
        }
        if (payPresenter != null) {
            payPresenter.onDestroy();
            payPresenter = null;
        }
        unregisterRoomListener();
        super.onDestroy();
    }


    /**
     * Short form of sendGiftDetailed: notify becomes source, lockMic becomes playSound, and
     * subSource and soundCount are 0.
     */
    public void sendGift(GiftListEntity entity, List<String> accids, int playNum, int giftType, int notify, boolean lockMic) {
        sendGiftDetailed(entity, accids, playNum, giftType, notify, 0, lockMic, 0);
    }

    /**
     * Posts the gift to the given receivers; on success the view is told first, then public config
     * 39 is loaded and passed to showGiftEffect.
     */
    public void sendGiftDetailed(GiftListEntity entity, List<String> accids, int playNum,
                                 int giftType, int source, int subSource,
                                 boolean playSound, int soundCount) {

        mModel.postBatchAction(roomData.getRoomId(), entity.getGiftid(), accids, playNum, giftType, playSound, soundCount)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> response) {
                        // A response without success shows nothing and does not load the effect
                        // config.
                        if (!response.isSuccess()) {
                            return;
                        }

                        if (mView != null) {
                            mView.onGiftSent(accids, subSource, playSound);
                        }

                        mModel.getPublicConfig(39)
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(new BaseObserver2<PublicConfig>() {
                                    @Override
                                    public void onResult(PublicConfig result) {
                                        if (mView != null) {
                                            mView.showGiftEffect(entity, accids, playNum, giftType, source, result);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        // If the config fails to load, the effect is still shown
                                        // with a null config.
                                        if (mView != null) {
                                            mView.showGiftEffect(entity, accids, playNum, giftType, source, null);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Dispatches push commands by protocol id. Most branches wrap the message with observe and
     * route it through RxSchedulers.applySchedulers before the view is called; the guardian level,
     * name and count branches and the young-state branch act directly.
     */
    @Override
    public void onMessage(int cmd, MessageLite message) {
        if (cmd == ProtoCmd.RoomResultRoomActionBroadcast.getProtoId()) {
            observe((RoomProto.RoomActionBroadcast) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RoomProto.RoomActionBroadcast>() {
                        @Override
                        public void onResult(RoomProto.RoomActionBroadcast result) {
                            if (mView != null) {
                                mView.onRoomAction(result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.RoomResultEnterRoomBroadcast.getProtoId()) {
            observe((RoomProto.EnterBroadcast) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RoomProto.EnterBroadcast>() {
                        @Override
                        public void onResult(RoomProto.EnterBroadcast result) {
                            // Enter broadcasts without base user data are ignored, since
                            // onUserCountChanged needs the user id.
                            if (result.getBase() == null) {
                                return;
                            }
                            onUserCountChanged(false, result.getOnlineNum(), result.getBase().getUserId());
                            if (mView != null) {
                                mView.onUserEnter(result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.RoomResultLeaveRoomBroadcast.getProtoId()) {
            observe((RoomProto.LeaveRoomBroadcast) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RoomProto.LeaveRoomBroadcast>() {
                        @Override
                        public void onResult(RoomProto.LeaveRoomBroadcast result) {
                            onUserCountChanged(true, result.getOnlineNum(), result.getUserId());
                            if (mView != null) {
                                mView.onUserLeave(result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.RoomResultAtRoomUserBroadcast.getProtoId()) {
            observe((RoomProto.AtRoomUserBroadcast) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RoomProto.AtRoomUserBroadcast>() {
                        @Override
                        public void onResult(RoomProto.AtRoomUserBroadcast result) {
                            if (mView != null) {
                                mView.onAtUser(result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.LiveResultLiveRoomSendGiftsBroadcast.getProtoId()) {
            // Gift broadcasts look up the gift by id and turn it into a banner message with
            // sender, receiver, icon and room data.
            final AnchorInfoResponse.SendGiftsBroadcast gifts = (AnchorInfoResponse.SendGiftsBroadcast) message;
            mModel.getGiftListByType(gifts.getGiftId())
                    .map(new Function<GiftListEntity, GiftBannerMessage>() {
                        @Override
                        public GiftBannerMessage apply(GiftListEntity entity) throws Exception {
                            if (entity != null && !StringUtils.isEmpty(entity.getGiftid())) {
                                // Receiver text: "所有人" when sent to the whole room, "全麦" when
                                // there is more than one receiver, else the first receiver's
                                // nickname. The target id is likewise "all" for several receivers.
                                String receiverName = gifts.getRoomAll() ? "所有人"
                                        : gifts.getReceiverInfosCount() > 1 ? "全麦"
                                        : gifts.getReceiverInfosList().get(0).getToNickName();
                                UserProto.UserBase fromUserBase = gifts.getFromUserBase();
                                GiftBannerMessage chatMessage = new GiftBannerMessage(1);
                                chatMessage.setGiftId(entity.getGiftid()).setGiftName(entity.getGiftname())
                                        .setGiftNum(gifts.getGiftNum()).setGroupNum(gifts.getGroupNum())
                                        .setGiftIcon(AvatarUtils.giftUrl(entity.getGiftid(), entity.getAlterdatetime()))
                                        .setFromUserId(fromUserBase.getUserId())
                                        .setFromNickName(StringUtils.safe(fromUserBase.getNickName()))
                                        .setFromHeadIcon(AvatarUtils.avatarUrl(fromUserBase))
                                        .setGiftType(entity.getGifttype())
                                        .setTime(Long.valueOf(System.currentTimeMillis()))
                                        .setToUserId(gifts.getReceiverInfosCount() > 1 ? "all"
                                                : gifts.getReceiverInfosList().get(0).getToUserId())
                                        .setShowEffect(true).setToNickName(receiverName);
                                chatMessage.setGift(entity);
                                chatMessage.setRoomName(gifts.getRoomName());
                                chatMessage.setRoomId(gifts.getRoomId());
                                chatMessage.setBoxId(gifts.getBoxId());
                                return chatMessage;
                            }
                            return null;
                        }
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<GiftBannerMessage>() {
                        @Override
                        public void onResult(GiftBannerMessage chatMessage) {
                            if (chatMessage == null) {
                                return;
                            }
                            if (mView != null) {
                                mView.onGiftBroadcast(gifts, chatMessage);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.UserResultUpdateAttributes.getProtoId()) {
            observe((UserProto.UpdateAttributes) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<UserProto.UpdateAttributes>() {
                        @Override
                        public void onResult(UserProto.UpdateAttributes attributes) {
                            // Only attribute id 103 is handled; its value is saved in UserPrefs
                            // and sent to the view for every matching entry.
                            for (int i = 0; i < attributes.getAttrIdsCount(); i++) {
                                if (attributes.getAttrIds(i) == 103) {
                                    UserPrefs.setAttributeValue(attributes.getAttrValues(i));
                                    if (mView != null) {
                                        mView.onAttributeChanged(attributes.getAttrValues(i));
                                    }
                                }
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.RoomResultRecreationBroadcast.getProtoId()) {
            final RoomProto.ResultMessage recreation = (RoomProto.ResultMessage) message;
            observe(recreation)
                    .flatMap(new Function<RoomProto.ResultMessage, ObservableSource<RecreationConfig>>() {
                        @Override
                        public ObservableSource<RecreationConfig> apply(RoomProto.ResultMessage broadcast) throws Exception {
                            // The broadcast's recreation id selects the config entry that is shown
                            // together with the broadcast.
                            return StaticConfigRepository.getRecreationConfigByKey(broadcast.getRecreationId());
                        }
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RecreationConfig>() {
                        @Override
                        public void onResult(RecreationConfig config) {
                            if (mView != null) {
                                mView.showRecreation(recreation, config);
                            }
                        }

                        @Override
                        public void handleErrorCode(int code, String msg) {
                            // A missing config is reported to the view as a failed recreation.
                            if (mView != null) {
                                mView.onRecreationFailed();
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.BroadcastResultChangeContributeKing.getProtoId()) {
            observe((BroadcastProtos.ContributeKingChange) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<BroadcastProtos.ContributeKingChange>() {
                        @Override
                        public void onResult(BroadcastProtos.ContributeKingChange result) {
                            if (mView != null) {
                                mView.onContributeKingChanged(result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.BroadcastResultChangeCharmKing.getProtoId()) {
            observe((BroadcastProtos.CharmKingChange) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<BroadcastProtos.CharmKingChange>() {
                        @Override
                        public void onResult(BroadcastProtos.CharmKingChange result) {
                            if (mView != null) {
                                mView.onCharmKingChanged(result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.RoomResultChangeRoomType.getProtoId()) {
            observe((RoomProto.ChangeRoomType) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RoomProto.ChangeRoomType>() {
                        @Override
                        public void onResult(RoomProto.ChangeRoomType result) {
                            LogUtils.e("---------------------------------->changeRoomType");
                            if (mView != null) {
                                mView.onRoomTypeChanged(result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.BagResultSmashEggResultBroadcast.getProtoId()) {
            observe((BagProto.SmashEggResult) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<BagProto.SmashEggResult>() {
                        @Override
                        public void onResult(BagProto.SmashEggResult result) {
                            handleSmashEgg(cmd, result);
                        }
                    });
        } else if (cmd == ProtoCmd.FishResultSyncFishData.getProtoId() || cmd == ProtoCmd.FishResultSyncSendGift.getProtoId()) {
            observe(message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<MessageLite>() {
                        @Override
                        public void onResult(MessageLite result) {
                            if (mView != null) {
                                mView.onFishMessage(cmd, result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.BroadcastResultRefreshRoomBanner.getProtoId()) {
            observe("").compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<String>() {
                        @Override
                        public void onResult(String s) {
                            if (mView != null) {
                                mView.refreshBanners();
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.CommonResultCommonBroadcast.getProtoId()) {
            final SureliveProto.CommonBroadcast common = (SureliveProto.CommonBroadcast) message;
            // Only common broadcasts of type 2 are handled; their text comes from public config 37
            // filled with the broadcast parameters.
            if (common != null && common.getType() == 2) {
                mModel.getPublicConfig(37).compose(RxSchedulers.applySchedulers())
                        .subscribe(new BaseObserver2<PublicConfig>() {
                            @Override
                            public void onResult(PublicConfig config) {
                                if (config != null && StringUtils.isNotEmpty(config.getValue())) {
                                    String roomId = "";
                                    if (common.getParamsList() != null && common.getParamsList().size() != 0) {
                                        // The template is split on placeholders such as {1}; for
                                        // "A{1}B{2}C" that gives 3 parts, so 3 parameters leave
                                        // roomId empty while 2 or 4 take the last parameter as
                                        // roomId.
                                        String[] parts = config.getValue().split("\\{[0-9]{1,}\\}");
                                        if (common.getParamsList().size() != parts.length) {
                                            roomId = common.getParamsList().get(common.getParamsList().size() - 1);
                                        }
                                    }
                                    GiftBannerMessage chatMessage = new GiftBannerMessage(5);
                                    chatMessage.setContent(StringUtils.formatParams(config.getValue(), common.getParamsList()));
                                    chatMessage.setRoomId(roomId);
                                    if (mView != null) {
                                        mView.showBroadcast(chatMessage);
                                    }
                                }
                            }
                        });
            }
        } else if (cmd == ProtoCmd.BroadcastResultYoungState.getProtoId()) {
            // A young-state broadcast with state true makes the user leave the room through
            // quitRoom.
            if (((BroadcastProtos.YoungState) message).getState()) {
                quitRoom();
            }
        } else if (cmd == ProtoCmd.RoomResultCPRoomBroadcast.getProtoId()) {
            observe((RoomProto.CpRoomBroadcast) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RoomProto.CpRoomBroadcast>() {
                        @Override
                        public void onResult(RoomProto.CpRoomBroadcast result) {
                            if (mView != null) {
                                mView.onCpRoomBroadcast(result);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.GuardianResultJoinGuardianBroadcast.getProtoId()) {
            Logger.e("------> GuardianResultJoinGuardianBroadcast");
            GuardProto.JoinGuardianBroadcast join = (GuardProto.JoinGuardianBroadcast) message;
            // A new guardian for the current user increases the stored guard count and posts it as
            // an UPDATE_GUARD_COUNT event before the broadcast is shown.
            if (TextUtils.equals(join.getTargetId(), UserSession.getUserId()) && join.getIsNew()) {
                int guardCount = UserPrefs.getGuardCount() + 1;
                UserPrefs.setGuardCount(guardCount);
                EventBus2.post(new EventMessage<>("UPDATE_GUARD_COUNT", Integer.valueOf(guardCount)));
            }
            observe(join).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<GuardProto.JoinGuardianBroadcast>() {
                        @Override
                        public void onResult(GuardProto.JoinGuardianBroadcast result) {
                            if (mView != null) {
                                mView.onJoinGuardian(result);
                            }
                            Logger.e("------> GuardianResultJoinGuardianBroadcast" + result.toString());
                        }
                    });
        } else if (cmd == ProtoCmd.GuardianResultUpdateGuardianLevelBroadcast.getProtoId()) {
            GuardProto.GuardianLevelBroadcast levelBroadcast = (GuardProto.GuardianLevelBroadcast) message;
            String userId = levelBroadcast.getUserId();
            // Level changes are stored only when they concern the current user, keyed by the
            // target and user ids like UserPrefs.getGuardianLv.
            if (TextUtils.equals(userId, UserSession.getUserId())) {
                UserPrefs.setGuardianLv(levelBroadcast.getTargetId(), userId, levelBroadcast.getLevel());
            }
        } else if (cmd == ProtoCmd.GuardianResultUpdateGuardNameBroadcast.getProtoId()) {
            GuardProto.GuardNameBroadcast nameBroadcast = (GuardProto.GuardNameBroadcast) message;
            // Name and count updates apply only when their target is this room's creator; only the
            // count change refreshes the view.
            if (roomData != null && TextUtils.equals(roomData.getCreateId(), nameBroadcast.getTargetId())) {
                roomData.setGuardName(nameBroadcast.getName());
            }
        } else if (cmd == ProtoCmd.GuardianResultGuardMemberCountBroadcast.getProtoId()) {
            GuardProto.GuardMemberCountBroadcast countBroadcast = (GuardProto.GuardMemberCountBroadcast) message;
            if (roomData != null && TextUtils.equals(roomData.getCreateId(), countBroadcast.getTargetId())) {
                roomData.setGuardMemberCount(countBroadcast.getMemberCount());
                if (mView != null) {
                    mView.refreshGuardInfo();
                }
            }
        } else if (cmd == ProtoCmd.BroadcastResultMessageBroadcast.getProtoId()) {
            final BroadcastProtos.MessageBroadcast broadcast = (BroadcastProtos.MessageBroadcast) message;
            observe(broadcast)
                    .flatMap(new Function<BroadcastProtos.MessageBroadcast, ObservableSource<BroadcastMessage>>() {
                        @Override
                        public ObservableSource<BroadcastMessage> apply(BroadcastProtos.MessageBroadcast result) throws Exception {
                            return mModel.getBroadcast(String.valueOf(result.getMsgId()));
                        }
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<BroadcastMessage>() {
                        @Override
                        public void onResult(BroadcastMessage broadcastMessage) {
                            if (broadcastMessage == null) {
                                return;
                            }
                            // The broadcast is shown only when the loaded entry has a description,
                            // the type is 2 and parameters exist; the text is the entry's zh_cn
                            // template filled with those parameters.
                            if (StringUtils.isNotEmpty(broadcastMessage.getDesc()) && broadcast.getBroadcastType() == 2
                                    && broadcast.getParamsList() != null && broadcast.getParamsList().size() != 0) {
                                GiftBannerMessage chatMessage = new GiftBannerMessage(5);
                                chatMessage.setContent(StringUtils.formatParams(broadcastMessage.getZh_cn(), broadcast.getParamsList()));
                                if (mView != null) {
                                    mView.showBroadcast(chatMessage);
                                }
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.RoomResultSyncDragonBallData.getProtoId()) {
            observe((RoomProto.DragonBallData) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RoomProto.DragonBallData>() {
                        @Override
                        public void onResult(RoomProto.DragonBallData dragonBalls) {
                            if (dragonBalls == null) {
                                return;
                            }
                            // 1: a ball is still missing, 3: a ball is invalid, 2: all collected
                            int state = 2;
                            // The first 0 or -1 met in the scan decides the state, e.g. [5, -1, 0]
                            // gives 3 and [5, 0, -1] gives 1; a list with neither stays 2, as does
                            // an empty one.
                            for (int i = 0; i < dragonBalls.getDragonBallsList().size(); i++) {
                                if (dragonBalls.getDragonBallsList().get(i) != null
                                        && dragonBalls.getDragonBallsList().get(i).intValue() == 0) {
                                    state = 1;
                                    break;
                                }
                                if (dragonBalls.getDragonBallsList().get(i) != null
                                        && dragonBalls.getDragonBallsList().get(i).intValue() == -1) {
                                    state = 3;
                                    break;
                                }
                            }
                            if (mView != null) {
                                mView.showNumberList(dragonBalls.getDragonBallsList(), state, dragonBalls.getPosition());
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.RoomResultSyncHatData.getProtoId()) {
            observe((RoomProto.HatData) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<RoomProto.HatData>() {
                        @Override
                        public void onResult(RoomProto.HatData hatData) {
                            if (hatData == null) {
                                return;
                            }
                            // handleHatData is called only for non-null data.
                            handleHatData(hatData);
                        }
                    });
        } else if (cmd == ProtoCmd.BroadcastResultRankInfoBroadcast.getProtoId()) {
            observe((BroadcastProtos.RankInfoBroadcast) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<BroadcastProtos.RankInfoBroadcast>() {
                        @Override
                        public void onResult(BroadcastProtos.RankInfoBroadcast result) {
                            // The rank value of the broadcast is passed to startCountDown as its
                            // number of seconds.
                            startCountDown(result.getRank());
                        }
                    });
        } else if (cmd == ProtoCmd.BroadcastResultResetDayData.getProtoId()) {
            observe((BroadcastProtos.ResetDayData) message).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<BroadcastProtos.ResetDayData>() {
                        @Override
                        public void onResult(BroadcastProtos.ResetDayData result) {
                            // A reset with the hour flag shows the rank tip for no data, which
                            // reads as not ranked.
                            if (result.getHour()) {
                                showRankTip((RankingProto.HourRankInfo) null);
                            }
                        }
                    });
        } else if (cmd == ProtoCmd.CardResultCardUpLevelBroadcast.getProtoId()) {
            observe((CardProto.CardUpLevelBroadcast) message)
                    .map(new Function<CardProto.CardUpLevelBroadcast, SendMessageEntity>() {
                        @Override
                        public SendMessageEntity apply(CardProto.CardUpLevelBroadcast upLevel) throws Exception {
                            // Status 1 builds a type 18 local message announcing the upgrade with
                            // level icon, sex colour and card name; status 3 only shows a toast
                            // that the card was revoked.
                            if (upLevel.getStatus() == 1) {
                                String color = upLevel.getSex() == 1 ? "#B7B2FF" : "#FF8AA7";
                                String levelIcon = String.valueOf(EmojiIconHelper.getLevelIcon(upLevel.getContributeLv()));
                                CardEnum cardByType = CardEnum.getCardByType(upLevel.getType());
                                if (cardByType != null) {
                                    // Each "卡" is removed from the card name before it is put into
                                    // the sentence.
                                    String cardName = cardByType.getCardName().replace("卡", "");
                                    String content = StringUtils.format("恭喜 <img src='%s'> <font color=%s>%s</font> 升级为房间的%s",
                                            levelIcon, color, StringUtils.safe(upLevel.getNickName()), cardName);
                                    SendMessageEntity entity = buildSystemMessage(18, content);
                                    entity.setBoxId(upLevel.getUserId());
                                    return entity;
                                }
                            } else if (upLevel.getStatus() == 3) {
                                CardEnum cardByType = CardEnum.getCardByType(upLevel.getType());
                                if (cardByType != null) {
                                    ToastUtil.showText(StringUtils.format("你的%s已被撤销", cardByType.getCardName()));
                                }
                            }
                            return null;
                        }
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<SendMessageEntity>() {
                        @Override
                        public void onResult(SendMessageEntity entity) {
                            if (mView != null) {
                                mView.showLocalMessage(entity);
                            }
                        }
                    });
        }
    }

    /**
     * Handles an enter or leave: if the user is the room creator, room info is refreshed; the
     * in/out event is shown at once while the online number is shown at most once per 800 ms.
     */
    protected void onUserCountChanged(boolean leave, int count, String userId) {
        if (userId.equals(roomData.getCreateId())) {
            refreshRoomInfo();
        }
        if (mView != null) {
            mView.showUserInOut(leave, count, userId);
        }
        onlineNum = count;
        // While a delay is pending, new counts only overwrite onlineNum; e.g. counts 10, 11, 12
        // within 800 ms lead to a single showOnlineNum(12).
        if (onlineNumDisposable != null && !onlineNumDisposable.isDisposed()) {
            return;
        }
        CountdownTimer.delayMillis(800L)
                .subscribe(new LoggingObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        onlineNumDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(onlineNumDisposable);
                        onlineNumDisposable = null;
                        if (mView != null) {
                            mView.showOnlineNum(onlineNum);
                        }
                    }
                });
    }

    /**
     * Handles a smash-egg result with at least one gift: type 0 becomes a local chat line with
     * gift images, types 1 and 2 become a banner with the gift ids, other types are ignored.
     */
    private void handleSmashEgg(int cmd, BagProto.SmashEggResult result) {
        if (result != null && result.getGiftListList() != null && result.getGiftListCount() != 0) {
            switch (result.getBroadcastType()) {
                case 0:
                    // The gift map is loaded first so each gift id in the result can be turned
                    // into an image url.
                    observe("").flatMap(s -> loadGiftMap(s)).map(map -> buildSmashEggMessage(result, map))
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new BaseObserver2<SendMessageEntity>() {
                                @Override
                                public void onResult(SendMessageEntity entity) {
                                    if (mView != null) {
                                        mView.showLocalMessage(entity);
                                    }
                                }
                            });
                    break;
                case 1:
                case 2: {
                    // The banner keeps the gift ids in result order, including repeats.
                    GiftBannerMessage chatMessage = new GiftBannerMessage(4);
                    chatMessage.setNickName(result.getSmashUserBase().getNickName());
                    chatMessage.setSex(result.getSmashUserBase().getSex());
                    List<String> giftIds = new ArrayList<>();
                    List<BagProto.SmashEggGift> giftList = result.getGiftListList();
                    int size = giftList.size();
                    for (int i = 0; i < size; i++) {
                        giftIds.add(giftList.get(i).getGiftId());
                    }
                    chatMessage.setGiftIds(giftIds);
                    mView.showBroadcast(chatMessage);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the full gift map for the smash-egg message; the argument is not used.
     */
    private static ObservableSource<Map<String, GiftListEntity>> loadGiftMap(String s) throws Exception {
        return StaticConfigRepository.getGiftListEntityMap();
    }

    /**
     * Builds a type 12 message with the smashing user as sender and one image tag per gift found
     * in the map.
     */
    private static SendMessageEntity buildSmashEggMessage(BagProto.SmashEggResult result, Map<String, GiftListEntity> giftMap) throws Exception {
        UserProto.UserBase smashUserBase = result.getSmashUserBase();
        List<BagProto.SmashEggGift> giftList = result.getGiftListList();
        // Sex 1 gets #FF8AA7 and any other value #B7B2FF for the nickname colour.
        String color = smashUserBase.getSex() == 1 ? "<font color=#FF8AA7>" : "<font color=#B7B2FF>";
        StringBuilder builder = new StringBuilder("恭喜" + color + StringUtils.safe(smashUserBase.getNickName())
                + "</font>在砸蛋中获得");
        for (int i = 0; i < giftList.size(); i++) {
            GiftListEntity entity = giftMap.get(giftList.get(i).getGiftId());
            // Gifts missing from the map are skipped, so the text may list fewer images than the
            // result has gifts.
            if (entity != null) {
                builder.append(" <img src='" + AvatarUtils.giftUrl(entity.getGiftid(), entity.getAlterdatetime()) + "'>");
            }
        }
        SendMessageEntity entity = new SendMessageEntity(12);
        SendUserEntity sendUserEntity = new SendUserEntity();
        sendUserEntity.setUserId(result.getSmashUserBase().getUserId());
        sendUserEntity.setNickName(StringUtils.safe(result.getSmashUserBase().getNickName()));
        sendUserEntity.setSex(result.getSmashUserBase().getSex());
        entity.setSender(sendUserEntity);
        entity.setContent(builder.toString());
        return entity;
    }

    /**
     * Decides whether to show the follow tip from the user's state and, for followed users in room
     * type 6, from a config switch.
     */
    public void checkFollowTip(String userId, int roomType) {
        mModel.checkUserState(userId).flatMap(followed -> checkFollowConfig(roomType, followed))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Boolean>() {
                    @Override
                    public void onResult(Boolean show) {
                        if (show && mView != null) {
                            mView.showFollowTip();
                        }
                    }
                });
    }

    /**
     * Only followed users in room type 6 consult public config 98; everything else passes the
     * followed value straight through.
     */
    private ObservableSource<Boolean> checkFollowConfig(int roomType, Boolean followed) throws Exception {
        if (followed && roomType == 6) {
            return mModel.getPublicConfig(98).map(config -> isSwitchOn(config));
        }
        return Observable.just(followed);
    }

    /**
     * A switch counts as on only when the config exists and its value is exactly "1".
     */
    private static Boolean isSwitchOn(PublicConfig config) throws Exception {
        return config != null && "1".equals(config.getValue());
    }

    /**
     * Loads the gift labels and forwards them to the view.
     */
    public void loadGiftLabels() {
        mModel.getGiftLabels().compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<List<GiftLabel>>() {
                    @Override
                    public void onResult(List<GiftLabel> result) {
                        if (mView != null) {
                            mView.showGiftLabels(result);
                        }
                    }
                });
    }

    /**
     * Finds the treasure box name for boxId and picks a flash effect by name; platinum, gold and
     * silver boxes each have one, any other or missing box shows nothing.
     */
    public void showTreasureBoxEffect(GiftBannerMessage chatMessage, String boxId) {
        StaticConfigRepository.getCSTreasureBoxes().compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<List<CS_TreasureBox>>() {
                    @Override
                    public void onResult(List<CS_TreasureBox> result) {
                        String boxName = "";
                        // The first box with a matching id wins; with no match the name stays
                        // empty and the default branch leaves the type null.
                        int size = result.size();
                        for (int i = 0; i < size; i++) {
                            CS_TreasureBox box = result.get(i);
                            if (box != null && boxId.equals(box.getBoxid())) {
                                boxName = box.getBoxname();
                                break;
                            }
                        }
                        FlashModuleType type;
                        switch (boxName) {
                            case "铂金宝箱":
                                type = FlashModuleType.DONGXIAO_BOGOLDENBOX;
                                break;
                            case "黄金宝箱":
                                type = FlashModuleType.DONGXIAO_GOLDENBOX;
                                break;
                            case "白银宝箱":
                                type = FlashModuleType.DONGXIAO_SILVERBOX;
                                break;
                            default:
                                type = null;
                                break;
                        }
                        // The effect uses the banner's gift id and icon, so the banner must carry
                        // a gift.
                        if (type != null) {
                            FlashModuleEntity entity = new FlashModuleEntity(chatMessage.getGift().getGiftid(), type,
                                    AvatarUtils.giftUrl(chatMessage.getGift().getGiftid(), chatMessage.getGift().getAlterdatetime()));
                            chatMessage.setFlashModule(entity);
                            if (mView != null) {
                                mView.showFlashEffect(chatMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Passes the result of MajiabaoSwitch.check(4) to the view, and false on error.
     */
    public void loadFeatureState() {
        MajiabaoSwitch.check(4).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                mView.onFeatureChecked(result);
            }

            @Override
            public void onError(Throwable e) {
                mView.onFeatureChecked(Boolean.valueOf(false));
            }
        });
    }

    /**
     * Parses info of the form "payType&rechargeId", finds the recharge entry with that id and
     * shows exchange text for pay type 0 or 2; other types show nothing.
     */
    public void showExchangeInfo(String info) {
        Observable.zip(Observable.just(info), StaticConfigRepository.getRecharges(),
                new BiFunction<String, List<Recharge>, Recharge>() {
                    @Override
                    public Recharge apply(String text, List<Recharge> list) throws Exception {
                        // For "2&abc" payType becomes 2 and the id "abc"; a string without "&" or
                        // with a non-number first part fails here.
                        String[] parts = text.split("&");
                        payType = Integer.parseInt(parts[0]);
                        String rechargeId = parts[1];
                        int size = list.size();
                        Recharge recharge = null;
                        // The loop does not stop at a match, so if ids repeat the last matching
                        // entry is used.
                        for (int i = 0; i < size; i++) {
                            if (list.get(i).getId().equals(rechargeId)) {
                                recharge = list.get(i);
                            }
                        }
                        return recharge;
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Recharge>() {
                    @Override
                    public void onResult(Recharge recharge) {
                        if (recharge == null) {
                            return;
                        }
                        if (payType == 0) {
                            mModel.getServerTime().compose(RxSchedulers.applySchedulers())
                                    .subscribe(new BaseObserver2<Long>() {
                                        @Override
                                        public void onResult(Long income) {
                                            if (mView == null) {
                                                return;
                                            }
                                            // For pay type 0 the Long returned by getServerTime is
                                            // divided by 100 as the remaining amount, e.g. 12345
                                            // prints as 123.45.
                                            String text = new StringBuilder()
                                                    .append("兑换金额（元）：").append(recharge.getPrice())
                                                    .append("\n兑换获得的金币数：")
                                                    .append(recharge.getGoldShell()).append("\n剩余可兑换")
                                                    .append(payType == 0 ? "主播" : "公会")
                                                    .append("收益（元）：").append(income.longValue() / 100.0F)
                                                    .toString();
                                            mView.showExchangeTip(text);
                                        }
                                    });
                        } else if (payType == 2) {
                            mModel.getAccountInfo().compose(RxSchedulers.applySchedulers())
                                    .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorInfo>>() {
                                        @Override
                                        public void onResult(JsonResultModel<AnchorInfoResponse.AnchorInfo> response) {
                                            if (mView != null && response.getData() != null) {
                                                String balance = String.valueOf(response.getData().getBalance());
                                                StringBuilder builder = new StringBuilder(balance);
                                                // pad the cent value so the decimal point always has a place
                                                while (builder.length() < 3) {
                                                    builder.insert(0, "0");
                                                }
                                                // The balance is treated as cents: 5 is padded to
                                                // "005" and becomes "0.05", 12345 becomes "123.45".
                                                builder.insert(builder.length() - 2, ".");
                                                String balanceText = builder.toString();
                                                String text = new StringBuilder()
                                                        .append("兑换金额（元）：")
                                                        .append(recharge.getPrice())
                                                        .append("\n兑换获得的金币数：")
                                                        .append(recharge.getGoldShell()).append("\n剩余可兑换")
                                                        .append(payType == 0 ? "主播" : "公会")
                                                        .append("收益（元）：").append(balanceText)
                                                        .toString();
                                                mView.showExchangeTip(text);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Checks the content; a non-empty result content is shown with its level, an empty one shows
     * an empty-input toast.
     */
    public void checkSeriousContent(String tag, String content, boolean check) {
        mModel.getSeriousInfo(content, check).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<SeriousEntity>() {
                    @Override
                    public void onResult(SeriousEntity entity) {
                        if (mView != null && entity != null) {
                            if (StringUtils.isNotEmpty(entity.getContent())) {
                                mView.showSeriousTip(tag, Integer.valueOf(entity.getSerous()), entity.getContent());
                            } else {
                                ToastUtil.showText("输入内容不能为空！");
                            }
                        }
                    }
                });
    }

    /**
     * Loads the animated WebP for the egg id and shows it at the given list position.
     */
    public void loadEggWebp(String eggId, int position) {
        LogUtils.e("---------------------------initEggWebp----->" + AvatarUtils.publicWebpAnimUrl(eggId));
        ImageDownloader.loadWebp(AvatarUtils.publicWebpAnimUrl(eggId)).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<WebpSequenceDrawable>() {
                    @Override
                    public void onResult(WebpSequenceDrawable drawable) {
                        if (mView != null) {
                            mView.showEggWebp(drawable, position);
                        }
                    }
                });
    }

    /**
     * Runs a one-second countdown, replacing any running one; a value of 0 or less is shown once
     * and nothing is scheduled.
     */
    public void startCountDown(long seconds) {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        this.countDownSeconds = seconds;
        if (this.countDownSeconds <= 0L) {
            if (mView != null) {
                mView.showCountDown(this.countDownSeconds);
            }
            return;
        }
        // The first tick comes after 1 ms and already decrements, so starting at 3 shows 2, 1 and
        // 0 and disposes on the tick that reaches -1; the start value is never shown.
        Observable.interval(1L, 1000L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        countDownDisposable = d;
                    }

                    @Override
                    public void onResult(Long tick) {
                        countDownSeconds--;
                        if (countDownSeconds >= 0L) {
                            Logger.debug("countDown time : " + countDownSeconds);
                            if (mView != null) {
                                mView.showCountDown(countDownSeconds);
                            }
                        } else if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                            countDownDisposable.dispose();
                            countDownDisposable = null;
                        }
                    }
                });
    }

    /**
     * Loads one page of members; refresh restarts from 1, otherwise the next page follows the
     * previous one.
     */
    public void loadMemberList(String roomId, boolean refresh) {
        if (refresh) {
            memberPageStart = 1;
        }
        mModel.getRoomRank(roomId, memberPageStart, memberPageStart + PAGE_SIZE).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomTop3Response>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomTop3Response> response) {
                        if (mView != null) {
                            mView.showMemberList(memberPageStart, response.getData().getListList());
                        }
                        // The start moves forward only after a response, so two calls before the
                        // first reply request the same page.
                        memberPageStart = memberPageStart + PAGE_SIZE;
                    }
                });
    }

    /**
     * Loads the top entries for the room, ignoring calls while one is in flight, within one second
     * of the last accepted call, or after the model is gone.
     */
    public void loadTop3(String roomId) {
        if (top3Loading) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime <= 1000L) {
            return;
        }
        if (mModel == null) {
            return;
        }
        // The time is stored only for calls that pass every guard, so dropped calls do not extend
        // the one-second window.
        lastClickTime = currentTimeMillis;
        top3Loading = true;
        mModel.getUserTop3(roomId, 1, 4).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<UserBaseTop3>() {
                    @Override
                    public void onResult(UserBaseTop3 top) {
                        top3Loading = false;
                        if (top == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showTop3(top.getTop3UserBase(), top.isVisibilityHeadFrame());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        top3Loading = false;
                        super.onError(e);
                    }
                });
    }

    /**
     * Checks the state of the given user and passes the result to the view.
     */
    public void checkFlag(String userId) {
        mModel.checkRoomState(userId).compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (mView != null) {
                            mView.onStateChecked(result);
                        }
                    }
                });
    }

    /**
     * Checks whether the user is blacklisted and reports the result; an error reports false.
     */
    public void checkSwitch(String userId) {
        mModel.checkBlacklist(userId).compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (mView != null) {
                            mView.onSwitchChecked(result.booleanValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onSwitchChecked(false);
                        }
                    }
                });
    }

    /**
     * Decides whether an entry effect is shown: guardians use their guardian level's roomShow,
     * others their contribution level's enterShow, each compared with
     * AppConstants.EnterShow.ENABLED.
     */
    public void checkEnterShow(EnterShowModel show) {
        if (show != null && mModel != null) {
            if (show.isGuardian()) {
                mModel.getGuardianLevel(show.getGuardianLv()).compose(RxSchedulers.applySchedulers())
                        .subscribe(new BaseObserver2<GuardianLevel>() {
                            @Override
                            public void onResult(GuardianLevel level) {
                                if (level == null) {
                                    return;
                                }
                                if (level.getRoomShow() == AppConstants.EnterShow.ENABLED && mView != null) {
                                    // Guardians pass their level's icon level to the effect; the
                                    // non-guardian path passes 0.
                                    mView.showEnterEffect(show, level.getIconLevel());
                                }
                            }
                        });
            } else {
                UserBaseVo userBase = show.getUserBase();
                if (userBase == null) {
                    return;
                }
                if (mModel != null) {
                    mModel.getRichLv(userBase.getContributeLv()).compose(RxSchedulers.applySchedulers())
                            .subscribe(new BaseObserver2<RichLv>() {
                                @Override
                                public void onResult(RichLv lv) {
                                    if (lv.getEnterShow() == AppConstants.EnterShow.ENABLED && mView != null) {
                                        mView.showEnterEffect(show, 0);
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Controls whether detachView keeps the IM group joined.
     */
    public void setKeepGroup(boolean keepGroup) {
        this.keepGroup = keepGroup;
    }

    /**
     * Handles hat data: reloads the mic list first, then type 4 shows a local message after three
     * seconds, type 2 reports the paired users, and other types load hat configs and report the
     * grab or gift rain.
     */
    private void handleHatData(RoomProto.HatData hatData) {
        loadMicList(0);
        UserBaseVo user = UserConvert.userBase2UserBaseVo(hatData.getUserBase());
        UserBaseVo cpUser = UserConvert.userBase2UserBaseVo(hatData.getCpUserBase());
        if (hatData.getType() == 4) {
            CountdownTimer.delaySeconds(3L).subscribe(new LoggingObserver<Long>() {
                @Override
                public void onComplete() {
                    LogUtils.e("----------getStoleHeartValue---->" + hatData.getStoleHeartValue());
                    SendMessageEntity entity = new SendMessageEntity(14);
                    String color = user.getSex() == 1 ? "<font color=#B7B2FF>" : "<font color=#FF8AA7>";
                    String value = VersionUtil.formatNumber(hatData.getStoleHeartValue());
                    entity.setContent("恭喜" + color + StringUtils.safe(user.getNickName())
                            + "</font>成功偷取心动值" + value);
                    if (mView != null) {
                        mView.showLocalMessage(entity);
                    }
                }
            });
            return;
        }
        if (hatData.getType() == 2) {
            if (mView != null) {
                mView.onCpPaired(user, cpUser);
            }
        } else {
            // A missing cp hat id becomes an empty string before its config is requested.
            String cpHatId = hatData.getCpHatId();
            if (StringUtils.isEmpty(hatData.getCpHatId())) {
                cpHatId = "";
            }
            if (StringUtils.isNotEmpty(hatData.getHatId())) {
                // Both hat configs are loaded together; key 0 holds the user's config and key 1
                // the cp config.
                Observable.zip(mModel.getGrabHatConfig(hatData.getHatId()), mModel.getGrabHatConfig(cpHatId),
                        new BiFunction<GrabHatConfig, GrabHatConfig, SparseArray<GrabHatConfig>>() {
                            @Override
                            public SparseArray<GrabHatConfig> apply(GrabHatConfig config, GrabHatConfig cpConfig) throws Exception {
                                SparseArray<GrabHatConfig> array = new SparseArray<>();
                                array.put(0, config);
                                array.put(1, cpConfig);
                                return array;
                            }
                        })
                        .subscribe(new BaseObserver2<SparseArray<GrabHatConfig>>() {
                            @Override
                            public void onResult(SparseArray<GrabHatConfig> array) {
                                GrabHatConfig config = array.get(0);
                                GrabHatConfig cpConfig = array.get(1);
                                if (config != null && config.getHatId() != null && !StringUtils.isEmpty(config.getHatId())) {
                                    LogUtils.e("-----------------------------------getIsFirst-->" + hatData.getIsFirst()
                                            + "----------getServerSwitch->" + config.getServerSwitch());
                                    // The broadcast is sent only for a first grab whose config has
                                    // the server switch set to 1, and it is sent before the room
                                    // check, so it also covers grabs in other rooms.
                                    if (hatData.getIsFirst() && config.getServerSwitch() == 1) {
                                        showGrabHatBroadcast(hatData, config, cpConfig);
                                    }
                                    // Everything after this point applies only to grabs in the
                                    // current room.
                                    if (!hatData.getRoomId().equals(roomData.getRoomId())) {
                                        return;
                                    }
                                    // The loop keeps the last placeholder found in the tips; e.g.
                                    // for "got {1} and {2}" it is "{2}". No placeholder leaves it
                                    // null and skips the gift lookup.
                                    Matcher matcher = Pattern.compile("\\{[0-9]{1,}\\}").matcher(config.getImTips());
                                    String buffValue = config.getBuffValue();
                                    String placeholder = null;
                                    while (matcher.find()) {
                                        int start = matcher.start();
                                        int end = matcher.end();
                                        placeholder = config.getImTips().substring(start, end);
                                    }
                                    LogUtils.e("-----giftId->" + buffValue + "-----emot-->" + placeholder + "------->" + JsonUtil.toJson(config));
                                    if (StringUtils.isNotEmpty(buffValue) && StringUtils.isNotEmpty(placeholder)) {
                                        String giftPlaceholder = placeholder;
                                        mModel.getGiftListByType(buffValue).compose(RxSchedulers.applySchedulers())
                                                .subscribe(new BaseObserver2<GiftListEntity>() {
                                                    @Override
                                                    public void onResult(GiftListEntity entity) {
                                                        if (entity != null && !StringUtils.isEmpty(entity.getGiftid())) {
                                                            LogUtils.e("hallData-->" + hatData.toString() + "--------->grabHat--->" + JsonUtil.toJson(config)
                                                                    + "---selectGift->" + JsonUtil.toJson(entity));
                                                            // Type 3 with buff action 3 also shows a gift-rain
                                                            // flash effect built from the buff gift, addressed
                                                            // from and to the current user.
                                                            if (hatData.getType() == 3 && config.getBuffAction() == 3) {
                                                                LogUtils.e("------------礼物雨来了");
                                                                GiftBannerMessage chatMessage = new GiftBannerMessage(7);
                                                                chatMessage.setFlashModule(new FlashModuleEntity(entity.getGiftid(),
                                                                        FlashModuleType.DONGXIAO_GRAB_GIFT_RAIN,
                                                                        AvatarUtils.giftUrl(entity.getGiftid(), entity.getAlterdatetime())));
                                                                chatMessage.setGiftId(entity.getGiftid()).setGiftName(entity.getGiftname()).setGiftNum(1).setGroupNum(1)
                                                                        .setGiftIcon(AvatarUtils.giftUrl(entity.getGiftid(), entity.getAlterdatetime()))
                                                                        .setFromUserId(UserSession.getUserId()).setFromNickName(StringUtils.safe(UserPrefs.getNickName()))
                                                                        .setFromHeadIcon(UserPrefs.getAvatar()).setGiftType(entity.getGifttype())
                                                                        .setTime(Long.valueOf(System.currentTimeMillis())).setToUserId(UserSession.getUserId())
                                                                        .setShowEffect(true).setToNickName(UserPrefs.getNickName());
                                                                chatMessage.setGift(entity);
                                                                if (mView != null) {
                                                                    mView.showFlashEffect(chatMessage);
                                                                }
                                                            }
                                                            // Type 3 ends with onGiftRain after any flash above;
                                                            // it never reaches the grab-hat callback.
                                                            if (hatData.getType() == 3) {
                                                                if (mView != null) {
                                                                    mView.onGiftRain(user);
                                                                }
                                                                return;
                                                            }
                                                            String giftIcon = AvatarUtils.giftUrl(entity.getGiftid(), entity.getAlterdatetime());
                                                            // Every occurrence of the chosen placeholder is
                                                            // replaced by an image tag of the buff gift.
                                                            String tips = config.getImTips().replace(giftPlaceholder, "<img src='" + giftIcon + "'>  ");
                                                            if (mView != null) {
                                                                mView.onGrabHat(user, cpUser, config, cpConfig, hatData.getHatStatus(), tips);
                                                            }
                                                        }
                                                    }
                                                });
                                    } else {
                                        // Without a buff gift or placeholder, type 3 still reports
                                        // gift rain and other types pass the raw tips on.
                                        if (hatData.getType() == 3) {
                                            if (mView != null) {
                                                mView.onGiftRain(user);
                                            }
                                            return;
                                        }
                                        if (mView != null) {
                                            mView.onGrabHat(user, cpUser, config, cpConfig, hatData.getHatStatus(), config.getImTips());
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Loads broadcast template 1024 and the buff gift together and shows the filled grab-hat
     * banner.
     */
    private void showGrabHatBroadcast(RoomProto.HatData hatData, GrabHatConfig config, GrabHatConfig cpConfig) {
        Observable.zip(mModel.getBroadcast(String.valueOf(1024)), mModel.getGiftListByType(config.getBuffValue()),
                (message, entity) -> buildGrabHatMessage(hatData, config, cpConfig, message, entity))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<GiftBannerMessage>() {
                    @Override
                    public void onResult(GiftBannerMessage chatMessage) {
                        if (mView != null) {
                            mView.showBroadcast(chatMessage);
                        }
                    }
                });
    }

    /**
     * Fills the broadcast template with the user's name, the cp user's name, the hat name and, for
     * levels above 1 with a known gift, a gift sentence; returns null when no template was loaded.
     */
    private static GiftBannerMessage buildGrabHatMessage(RoomProto.HatData hatData, GrabHatConfig config, GrabHatConfig cpConfig,
                                                    BroadcastMessage message, GiftListEntity entity) throws Exception {
        if (message == null) {
            return null;
        }
        UserBaseVo user = UserConvert.userBase2UserBaseVo(hatData.getUserBase());
        UserBaseVo cpUser = UserConvert.userBase2UserBaseVo(hatData.getCpUserBase());
        List<String> params = new ArrayList<>();
        params.add(StringUtils.safe(user.getNickName()));
        params.add(StringUtils.safe(cpUser.getNickName()));
        params.add(StringUtils.safe(config.getName()));
        // The fourth parameter exists only for level ids above 1 with a non-empty gift id; lower
        // levels fill the template with three parameters.
        if (config.getLevelId() > 1 && StringUtils.isNotEmpty(entity.getGiftid())) {
            params.add("，10秒后为房间嘉宾送出  <img src='"
                    + AvatarUtils.giftUrl(entity.getGiftid(), entity.getAlterdatetime()) + "'> 快来抢呀！");
        }
        GiftBannerMessage chatMessage = new GiftBannerMessage(3);
        chatMessage.setHeadIcon(AvatarUtils.avatarUrl(user));
        chatMessage.setCpHeadIcon(AvatarUtils.avatarUrl(cpUser));
        chatMessage.setHatIcon(AvatarUtils.hatUrl(config.getHatId(), 3));
        // A missing cp hat id falls back to the user's hat, so both icons show the same hat.
        chatMessage.setCpHatIcon(AvatarUtils.hatUrl(StringUtils.isEmpty(cpConfig.getHatId()) ? config.getHatId() : cpConfig.getHatId(), 3));
        chatMessage.setContent(StringUtils.formatParams(message.getZh_cn(), params));
        chatMessage.setRoomId(hatData.getRoomId());
        return chatMessage;
    }

    //麦的操作
    public void handleRoomMic(RoomDataEntity data) {
        // Rooms without the T prefix set the creator's loading state; T-prefixed rooms show the
        // room's mic operation data.
        if (!VoiceRoomContract.hasTPrefix(data.getRoomId())) {
            if (mView != null) {
                mView.setLoading(data.getCreateId(), true);
            }
        } else {
            if (mView != null) {
                mView.showMicOperation(data.getMicOpEntiry());
            }
        }
    }


    //切换分成模式
    public void loadDividedRateMode(String modeId) {
        // Loads the divided-rate mode by id and shows a local type 3 message with the new mode's
        // description.
        StaticConfigRepository.getRoomDividedRateModeById(modeId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<RoomDividedRateMode>() {
                    @Override
                    public void onResult(RoomDividedRateMode mode) {
                        SendMessageEntity entity = buildSystemMessage(
                                3,
                                "当前直播分成已改为" + mode.getDesc());
                        if (mView != null) {
                            mView.showLocalMessage(entity);
                        }
                    }
                });
    }

    /**
     * Loads info for the room creator and emits the first list entry, on the io scheduler.
     */
    private Observable<UserProto.UserInfo2> loadOwnerBaseInfo() {
        if (roomData == null) {
            // With no room an empty stream is returned; inside the zip of loadGiftTipInfo that
            // completes the zip without a result.
            return Observable.empty();
        }
        List<String> accidList = new ArrayList<>();
        accidList.add(roomData.getCreateId());
        return mModel.getUserInfoList(accidList, 2097951L)
                .map(new Function<JsonResultModel<UserProto.UserInfoResponse>, UserProto.UserInfo2>() {
                    @Override
                    public UserProto.UserInfo2 apply(JsonResultModel<UserProto.UserInfoResponse> userInfoListResult) throws Exception {
                        if (userInfoListResult.isSuccess()) {
                            UserProto.UserInfoResponse item = userInfoListResult.getData();
                            if (item == null) {
                                return null;
                            }
                            if (item.getListCount() == 0) {
                                return null;
                            }
                            return item.getList(0);
                        } else {
                            return null;
                        }
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Loads the gift tip configs, creator info and gift map together and shows the combined info;
     * the one-element array lets onComplete remove its own subscription.
     */
    public void loadGiftTipInfo() {
        final Disposable[] disposables = new Disposable[1];
        Observable.zip(

                StaticConfigRepository.getGiftTipConfigs(),

                loadOwnerBaseInfo(),                         // 用户信息

                StaticConfigRepository.getGiftListEntityMap(),  // 所有礼物配置

                new Function3<List<GiftTipConfig>, UserProto.UserInfo2, Map<String, GiftListEntity>, GiftTipInfo>() {
                    @Override
                    public GiftTipInfo apply(List<GiftTipConfig> configs, UserProto.UserInfo2 baseUser, Map<String, GiftListEntity> giftMap) throws Exception {
                        // At least two configs, a creator and a gift map are required; fewer or
                        // missing parts produce no tip data.
                        if (configs == null || configs.size() < 2 || baseUser == null || giftMap == null) {
                            return null;
                        }
                        GiftTipInfo tipInfo = new GiftTipInfo();
                        tipInfo.setGiftTipConfigList(configs);
                        tipInfo.setUserInfo(baseUser);
                        tipInfo.setGiftMap(giftMap);
                        return tipInfo;
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<GiftTipInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables[0] = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onResult(GiftTipInfo result) {
                        if (mView != null) {
                            mView.showGiftTip(result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        removeDisposable(disposables[0]);
                    }
                });
    }

    /**
     * Loads the user's total spend and reports a tier: above 3000 is "5", above 500 "4", above 100
     * "3", above 0 "2", else "1"; e.g. 600 gives "4".
     */
    public void loadOwnerInfo(String accid, final String from) {
        mModel.getRoomInfo(accid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RechargeResultProto.TotalMoney>>() {
                    @Override
                    public void onResult(JsonResultModel<RechargeResultProto.TotalMoney> response) {
                        if (response.isSuccess() == false) {
                            return;
                        }
                        RechargeResultProto.TotalMoney result = response.getData();
                        if (result == null) {
                            return;
                        }
                        int total = result.getTotalMoney();
                        String spend = total > 3000 ? "5" : total > 500 ? "4" : total > 100 ? "3" : total > 0 ? "2" : "1";
                        ReportUtil.reportSpendLevel(from, spend);
                    }
                });
    }

    /**
     * Starts a video mic request: loads a gift entry for the request, then asks for video
     * permissions and, once granted, continues in upVideoMic.
     */
    public void upMicWithVideo(final String userId, final int ret, final String roomId, final int isHost, @NonNull final PermissionRequest permissionRequest) {
        LogUtils.e("-------------------------------------------->视频房上麦");
        mModel.getGiftList(this.roomData.getRoomId(), this.roomData.getCreateId(), userId, ret, roomId, isHost)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<GiftListEntity>() {
                    @Override
                    public void onResult(final GiftListEntity result) {
                        PermissionRequest.Callback action = new PermissionRequest.Callback() {
                            @Override
                            public void onGranted() {
                                upVideoMic(result, userId, ret, roomId, isHost);

                            }

                            @Override
                            public void onDenied() {
                                if (mView != null) {
                                    mView.onPermissionDenied();
                                }
                            }
                        };
                        // The permission request is made only after the gift data has arrived,
                        // since the granted callback needs it.
                        permissionRequest.request(AppConfig.VIDEO_PERMISSIONS, action);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.e("上麦异常------------------------------------------------>" + t.toString());
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        isUpMicBusy = false;
                        if (mView != null) {
                            mView.onUpMicFailed(code);
                        }
                        // Code -21 shows a ban dialog; other codes take the default handling, and
                        // -20 also reports a failed video mic result.
                        if (code == -21) {
                            if (mView != null) {
                                mView.showBanDialog(code, msg);
                            }
                        } else {
                            super.handleErrorCode(code, msg);
                            if (mView != null && code == -20) {
                                mView.onVideoMicResult(false);
                            }
                        }

                    }
                });
    }

    /**
     * True while upVideoMic has a request running; repeat calls return early until a result or a
     * server error clears it.
     */
    private boolean isUpMicBusy = false;

    /**
     * Goes on the mic, first sending the returned gift to the creator when required.
     */
    private void upVideoMic(GiftListEntity result, String userId, final int ret, String roomId, int isHost) {
        if (isUpMicBusy) {
            return;
        }
        isUpMicBusy = true;
        Observable.just(result)
                .flatMap(gift -> {
                    // The gift is sent first when isHost is not 2 and its count is non-zero, with
                    // type 1 and sound off; the mic request then follows through flatMap.
                    // Otherwise only the mic request is made.
                    if (isHost != 2 && gift.getCount() != 0) {
                        List<String> list = new ArrayList<>();
                        list.add(roomData.getCreateId());
                        return mModel.postBatchAction(
                                roomData.getRoomId(),
                                gift.getGiftid(),
                                list,
                                gift.getCount(),
                                1,
                                false,
                                1)
                                .flatMap(new Function<JsonResultModel<Object>, ObservableSource<JsonResultModel<Object>>>() {
                                    @Override
                                    public ObservableSource<JsonResultModel<Object>> apply(JsonResultModel<Object> jsonResultModel) throws Exception {
                                        return mModel.submitRoomAction(roomData.getRoomId(), 1, userId, ret, roomId);
                                    }
                                });
                    } else {
                        return mModel.submitRoomAction(roomData.getRoomId(), 1, userId, ret, roomId);
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                        isUpMicBusy = false;
                        LogUtils.e("upVideoMic-------------------------------------------->视频房上麦成功---");
                        if (mView != null) {
                            mView.onVideoMicResult(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.e("上麦异常------------------------------------------------>" + t.toString());
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        isUpMicBusy = false;
                        if (mView != null) {
                            mView.onUpMicFailed(code);
                        }
                        if (code == -21) {
                            if (mView != null) {
                                mView.showBanDialog(code, msg);
                            }
                        } else {
                            super.handleErrorCode(code, msg);
                            if (mView != null && code == -20) {
                                mView.onVideoMicResult(false);
                            }
                        }

                    }
                });
    }

    /**
     * Loads the hourly rank info for the creator and shows it as rank tip lines; an error shows
     * the not-ranked line.
     */
    public void loadRankInfo(String createId) {
        mModel.getRoomOnline(createId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RankingProto.HourRankInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<RankingProto.HourRankInfo> response) {
                        showRankTip(response.getData());
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        showRankTip((RankingProto.HourRankInfo) null);
                    }
                });
    }

    /**
     * Builds the rank text lines: not ranked for no data or a rank of 0 or less, else score and
     * rank plus the gap to the next place above.
     */
    private void showRankTip(RankingProto.HourRankInfo result) {
        List<String> infoList = new ArrayList<>();
        if (result == null || result.getRank() <= 0) {
            infoList.add("未上榜");
        } else {
            infoList.add("当前" + VersionUtil.formatNumber(result.getScore()) + "火力值");
            infoList.add("小时榜第" + result.getRank() + "名");
            // The gap line is left out for first place; a gap of 0 is shown as 1, e.g. rank 3 with
            // gap 0 reads as one point behind.
            if (result.getRank() != 1) {
                if (result.getDiffScore() != 0L) {
                    infoList.add("落后上一名" + VersionUtil.formatNumber(result.getDiffScore()) + "火力值");
                } else {
                    infoList.add("落后上一名1火力值");
                }
            }
        }
        if (mView != null) {
            mView.showIdList(infoList);
        }
    }

    /**
     * For each gift the model emits, sends it to the user with play count 11, gift type 1 and
     * sound on, then reports the gift as an accepted mic request.
     */
    public void requestGift(final String userId, final boolean notTarget) {
        mModel.getAllGifts()
                .flatMap(new Function<GiftListEntity, ObservableSource<GiftListEntity>>() {
                    @Override
                    public ObservableSource<GiftListEntity> apply(GiftListEntity giftListEntity) throws Exception {
                        List<String> list = new ArrayList<>();
                        list.add(userId);
                        return mModel.postBatchAction(
                                roomData.getRoomId(),
                                giftListEntity.getGiftid(),
                                list,
                                11,
                                1,
                                true, 0
                        ).map(new Function<JsonResultModel<Object>, GiftListEntity>() {
                            @Override
                            public GiftListEntity apply(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                                return giftListEntity;
                            }
                        });
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<GiftListEntity>() {
                    @Override
                    public void onResult(GiftListEntity result) {
                        if (mView != null) {
                            mView.onApplyMicResult(userId, true, result);
                        }
                        // The "已发出申请" toast is shown only when the caller sets notTarget.
                        if (notTarget) {
                            ToastUtil.showText("已发出申请");
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        super.handleErrorCode(code, msg);
                        if (mView != null) {
                            mView.onApplyMicResult(userId, false, null);
                        }
                    }
                });
    }

    /**
     * Loads the author's state in this room and passes its type with the message text to the view.
     */
    public void notifyRoomType(String authorId, String msg) {
        mModel.getRoomState(authorId, roomData.getRoomId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<CardProto.UserRoomState>>() {
                    @Override
                    public void onResult(JsonResultModel<CardProto.UserRoomState> response) {
                        mView.showUserText(authorId, response.getData().getType(), StringUtils.safe(msg));
                    }
                });
    }


    /**
     * Bridges RoomManager RTC callbacks to the view, checking that a view is still attached before
     * each call.
     */
    class RtcEventListener implements RoomManager.Listener {

        private RtcEventListener() {
        }

        @Override
        public void onJoinChannelSuccess(String audienceNum, int status, int userId) {
            if (mView != null) {
                mView.showRoomCount(audienceNum, status, userId);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (mView != null) {
                mView.showRoomLevel(uid, elapsed);
            }
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            if (mView != null) {
                mView.showVolumeLevels(speakers, totalVolume);
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            // Only uid 0 with send or receive quality 4 or above is logged; every report is still
            // passed to the view.
            if (uid == 0 && (txQuality >= 4 || rxQuality >= 4)) {
                LogUtils.e("-----uid--->" + uid + "---------声网网络质量回调-----onNetworkQuality-----上行网络质量-txQuality-->" + txQuality + "-----------下行网络质量-rxQuality---->" + rxQuality);
            }
            if (mView != null) {
                mView.showSeatState(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onUserOffline(int uid) {
            if (mView != null) {
                mView.showCount(uid);
            }
        }

        @Override
        public void onRemoteUserCamera(int uid, boolean enabled) {
            LogUtils.e("-------------------onRemoteUserCamera--------->" + uid + "------------>" + enabled);
            if (mView != null) {
                mView.onRemoteUserCamera(uid, enabled);
            }
        }
    }
}
