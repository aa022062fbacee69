/*
 * Runs the user page's requests and local checks. Most calls go through load, which composes any
 * Observable with RxSchedulers.applySchedulers() and passes the result to a lambda only while the
 * view is non-null, so each lambda may use view freely. checkRealName and checkOnlineStatus read
 * session and preference state synchronously and answer the view at once. The cute number and room
 * entry use their own observers so errors can be handled: a failed cute number shows null, and the
 * locked-room codes open a dialog for the room id.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.CuteNumberApi;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UserInfoContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.UserInfoModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * The user page: profile, follow, blacklist, report, admin actions and entering the user's room.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {

    public UserInfoPresenter(UserInfoContract.View2 view) {
        super(new UserInfoModel(), view);
    }

    /**
     * Checked exceptions from the lambda are wrapped in a RuntimeException and rethrown out of
     * onResult instead of being handled here.
     */
    private <T> void load(Observable<T> source, Consumer<T> onResult) {
        source.compose(RxSchedulers.<T>applySchedulers()).subscribe(new BaseObserver2<T>() {
            @Override
            public void onResult(T result) {
                if (view != null) {
                    try {
                        onResult.accept(result);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    public void loadUserInfo(String userId) {
        load(model.queryUserStatus(userId), r -> view.showUserInfo(r.getData()));
    }

    /** The viewer's own record, for the family id. */
    public void loadUserExtra() {
        // 4895L goes to fetchUserInfo as it stands, and the result data goes to saveFamilyId.
        load(model.fetchUserInfo(UserSession.getUserId(), 4895L), r -> view.saveFamilyId(r.getData()));
    }

    /** Patrol managers act as admins on other users' pages. */
    public void checkOfficial() {
        // A null or empty list means the viewer is not a patrol manager, which gives
        // setAdmin(false).
        load(StaticConfigRepository.getPatrolManagersByUserId(UserSession.getUserId()), list -> view.setAdmin(list != null && !list.isEmpty()));
    }

    /** The live badge is held back while real-name verification is required and missing. */
    public void checkRealName() {
        // Answered synchronously from the ContentControlManager singleton and the session, with no
        // request.
        view.showLiveStatus(ContentControlManager.getInstance().isEnabled("10") && !UserSession.isVerified());
    }

    /** Publishing a moment needs a bound phone when phone binding is on. */
    public void checkOnlineStatus() {
        // Binding is demanded only when the switch is on; otherwise openNewDynamic(false) runs
        // even for a user without a phone.
        if (UserPrefs.isBindPhoneOpen() && !UserSession.isPhoneBound()) {
            view.showBindPhone();
        } else {
            view.openNewDynamic(false);
        }
    }

    public void getCuteNumber(String userId) {
        CuteNumberApi.getCuteNumber(userId).compose(RxSchedulers.<CuteNumberEntity>applySchedulers())
                .subscribe(new BaseObserver2<CuteNumberEntity>() {
                    @Override
                    public void onResult(CuteNumberEntity result) {
                        if (view != null) {
                            view.showCuteNumber(result);
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // Any error code clears the number on the view with null.
                        if (view != null) {
                            view.showCuteNumber(null);
                        }
                    }
                });
    }

    /** Follows (true) or unfollows the user. */
    public void setUserProhibition(String userId, boolean follow) {
        // The view is told only that the change succeeded, not which way; the caller already knows
        // follow.
        load(model.setFriendFlag(userId, follow), r -> view.onFollowChanged());
    }

    /** The viewer's relation to the user: 0 none, 6 or 8 blacklisted. */
    public void loadUserRelation(String userId) {
        // Null outer data is read as 0, the no-relation value.
        load(model.queryTarget(userId), r -> view.showMoreMenu(r.getData() == null ? 0 : r.getData().getData()));
    }

    public void updateBlackList(String userId, boolean add) {
        load(model.setTargetAction(userId, add), r -> {
            // type is the relation after the change, with null data read as 0; adding and removing
            // notify through different view methods with the same arguments.
            int type = r.getData() == null ? 0 : r.getData().getData();
            if (add) {
                view.sendNoticeMessage(userId, type);
            } else {
                view.sendNoticeMessageAlt(userId, type);
            }
        });
    }

    public void reportIllegal(String userId, int entrance, int reason) {
        // Report, kick, avatar reset and ban all end in onReportSuccess with the raw result, so
        // the view cannot tell them apart from the callback alone.
        load(model.reportIllegal(ActionProto.IllegalReportRequest.newBuilder()
                .setIllegalId(userId).setEntrance(entrance).setReason(reason).build()), r -> view.onReportSuccess(r));
    }

    /** Admin: kicks the user offline. */
    public void clearNotices(String userId) {
        load(model.sendTargetRequest(userId), r -> view.onReportSuccess(r));
    }

    /** Admin: resets the user's avatar. */
    public void deleteAvatar(String userId) {
        load(model.setTarget(userId), r -> view.onReportSuccess(r));
    }

    public void banUser(String userId, boolean forever) {
        load(model.banUser(userId, forever), r -> view.onReportSuccess(r));
    }

    public void enterRoom(String roomId, String password) {
        EnterRoomModel.getInstance().enterRoom(roomId, password)
                .compose(RxSchedulers.<JsonResultModel<RoomProto.RoomEnterResponse>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> result) {
                        if (view != null) {
                            view.enterRoom(result.getData());
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // -15 / 15: the room is locked and no or a wrong password was given
                        if ((code == -15 || code == 15) && view != null) {
                            view.showReportDialog(roomId);
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }
}
