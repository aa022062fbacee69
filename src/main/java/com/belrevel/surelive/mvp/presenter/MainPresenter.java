/*
 * Drives the main screen: re-login with the stored session, profile, wallet, check-in and config
 * loads, room entry and exit, and the chat unread count. Most server calls go through load, which
 * subscribes a DataObserver that registers its subscription with the presenter, skips the callback
 * when the view is gone and routes exceptions from the callback to onError. login and enterRoom
 * reuse DataObserver with their own error rules. firstUserInfo links login and loadUserInfo: login
 * sets it, and the next profile load reports it once and clears it.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.MainContract;
import com.belrevel.surelive.MajiabaoSwitch;
import com.belrevel.surelive.ReloginEvent;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.MainModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;
import com.belrevel.surelive.mvp.model.entity.UploadVideoEvent;
import com.belrevel.surelive.mvp.model.entity.staticentity.ChannelInfo;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Main screen: restores the session, loads the user's profile, wallet and config, enters rooms
 * and counts unread chat messages.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View2> {

    /** Set to 1 by the guard page when a guardianship is bought. */
    public static int guardianCount;

    /** The first profile after start or login also runs the pending-invite and teen-mode prompts. */
    private boolean firstUserInfo = true;

    public MainPresenter(MainContract.View2 view) {
        super(new MainModel(), view);
    }

    /** Logs in again with the stored session; a missing or rejected session means a new login. */
    public void login() {
        // Both id and token must be non-empty; otherwise no request is sent and only the relogin
        // event goes out.
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(token)) {
            EventBus2.post(new ReloginEvent("relogin"));
            return;
        }
        model.updateUserSetting(userId, token, true)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DataObserver<UserProto.LoginResultEntity>(result -> {
                    // Set again on every successful login, so the next loadUserInfo is reported as
                    // the first one.
                    firstUserInfo = true;
                    view.onLoginResult(result, false);
                }) {
                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // network errors wait for the link's reconnect; the server's refusal ends the session
                        if (code >= 0) {
                            EventBus2.post(new ReloginEvent("relogin"));
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }

    public void loadUserInfo() {
        // The profile is read from response.getInfo(); Observable.wrap lets load accept what
        // fetchRoomToken returns.
        load(Observable.wrap(model.fetchRoomToken(UserSession.getUserId(), 0)), response -> {
            // Read, then cleared: after a login, two loads report true and then false.
            boolean first = firstUserInfo;
            firstUserInfo = false;
            view.onUserInfoUpdated(response.getInfo(), first);
        });
    }

    public void loadWalletInfo() {
        // An empty GetWalletRequest; the payload goes straight to onWalletInfo.
        load(model.fetchHomeBanner(GiftProto.GetWalletRequest.newBuilder().build()), view::onWalletInfo);
    }

    /** The daily check-in of a logged-on user. */
    public void loadTaskInfo() {
        // The response data is discarded; only the request itself matters here.
        load(model.fetchCheckIn(), result -> {
        });
    }

    /** The vest-package switch: when on, the live-room entries are hidden and square leads. */
    public void loadConfig() {
        // The switch value goes to showCheckInResult unchanged.
        MajiabaoSwitch.check().compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean on) {
                        if (view != null) {
                            view.showCheckInResult(on);
                        }
                    }
                });
    }

    public void loadOnlineStatus() {
        // The count is passed to showOnlineCount as received.
        model.fetchOnlineCount().compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer status) {
                        if (view != null) {
                            view.showOnlineCount(status);
                        }
                    }
                });
    }

    /** Offers an update when the static config names a newer version for this channel. */
    public void loadChannelInfo() {
        StaticConfigRepository.getChannelInfos().compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<List<ChannelInfo>>() {
                    @Override
                    public void onSuccess(List<ChannelInfo> channels) {
                        // A null list is dropped rather than handed on.
                        if (view != null && channels != null) {
                            view.showChannels(channels);
                        }
                    }
                });
    }

    /** Unread messages over all chat conversations. */
    public void refreshUnreadCount() {
        // Summed as a long over every conversation the IM SDK lists, synchronously on the calling
        // thread; with no conversations the view gets 0.
        long count = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            count += conversation.getUnreadMessageNum();
        }
        if (view != null) {
            view.onUnreadCount(count);
        }
    }

    public void checkCertStatus() {
        // The fetchWallet payload goes to onCertStatus.
        load(model.fetchWallet(), view::onCertStatus);
    }

    /** Opening one's own room starts at the certification check. */
    public void openMyRoom() {
        checkCertStatus();
    }

    public void enterRoom(String roomId, String password, int roomType, boolean chatProhibited) {
        // Only roomId and password are sent; chatProhibited is kept for onRoomEnter and roomType
        // for onPasswordRequired.
        EnterRoomModel.getInstance().enterRoomByType(roomId, password, false)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DataObserver<RoomProto.RoomEnterResponse>(response -> view.onRoomEnter(response, chatProhibited)) {
                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // -15 / 15: the room is locked and no or a wrong password was given
                        if ((code == -15 || code == 15) && view != null) {
                            // When the view is gone these two codes fall through to the base
                            // handling instead.
                            view.onPasswordRequired(roomId, roomType);
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }

    public void returnToRoom(String roomId) {
        // Reuses onRoomEnter, always with chatProhibited false.
        load(model.getRoomDetail(roomId), response -> view.onRoomEnter(response, false));
    }

    /** Joins again the room the server still has this user in, after a new login. */
    public void addFriend(String roomId) {
        // The join result is discarded; a failure gets only the base error handling.
        load(EnterRoomModel.getInstance().joinRoom(roomId), response -> {
        });
    }

    /** Leaves the current room, then enters the given one (the lovers room, or back to the old room). */
    public void exitLiveRoom(String roomId) {
        // The current room is left before the view is given the new room id.
        RoomManager.exitRoom();
        view.showBroadcast(roomId);
    }

    public void submitRoomAction(String roomId, int actType, String targetId, int position, String param) {
        // Parameters go to the model unchanged and the result is discarded.
        load(model.submitFeedback(roomId, actType, targetId, position, param), result -> {
        });
    }

    public void uploadVideo(UploadVideoEvent event) {
        // Handed to the model as is; this presenter subscribes to nothing here.
        model.uploadVideo(event);
    }

    private <T> void load(Observable<JsonResultModel<T>> source, Consumer<T> onData) {
        // Schedulers are applied before subscribing, so onData runs wherever RxSchedulers delivers
        // results.
        source.compose(RxSchedulers.applySchedulers()).subscribe(new DataObserver<>(onData));
    }

    /** Hands a result's data on while the view is attached and keeps the subscription with the presenter. */
    private class DataObserver<T> extends BaseObserver2<JsonResultModel<T>> {
        private final Consumer<T> onData;

        DataObserver(Consumer<T> onData) {
            this.onData = onData;
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Registered on subscribe, before any result arrives, so the presenter holds it while
            // the request is still running.
            addDisposable(d);
        }

        @Override
        public void onResult(JsonResultModel<T> result) {
            if (view == null) {
                return;
            }
            try {
                // The data may be null; the consumer receives it as is.
                onData.accept(result.getData());
            } catch (Exception e) {
                // Any exception from the consumer, such as a NullPointerException on null data,
                // goes to this observer's onError instead of escaping onResult.
                onError(e);
            }
        }
    }
}
