/*
 * Enters rooms through a fixed chain of server calls. enterRoom and enterRoomByType only fetch the
 * room detail when RoomManager already reports being in the same room; otherwise they leave the
 * current room, check the room status through RoomModel, optionally verify a password, send the
 * enter request, pass its result through RoomResultHandler, and finally send a join request that
 * clears the room cache. inviteToRoom sends an invite and then may fetch the inviter's room
 * detail. Each instance holds a RoomModel that onDestroy releases.
 */
package com.belrevel.surelive.mvp.model.common;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.surelive.ChatSender;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RoomResultHandler;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.RoomModel;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class EnterRoomModel extends BaseModel {

    /**
     * Weak so the cached instance can be collected once no caller holds it; the next getInstance
     * then builds a fresh one with a fresh RoomModel.
     */
    private static WeakReference<EnterRoomModel> instanceRef;

    private RoomModel roomModel = new RoomModel();

    /**
     * Returns the cached instance while it is still reachable; the constructor stays public, so
     * WebViewModel, for one, holds a separate instance of its own.
     */
    public static EnterRoomModel getInstance() {
        // A reference never set and a referent already collected both read as null here and lead
        // to a new instance.
        EnterRoomModel instance = instanceRef == null ? null : instanceRef.get();
        if (instance == null) {
            instance = new EnterRoomModel();
            instanceRef = new WeakReference<>(instance);
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        // The null check makes a second onDestroy call do nothing; after the first, enterRoom,
        // enterRoomByType and inviteToRoom can't be used on this instance because they dereference
        // roomModel.
        if (roomModel != null) {
            roomModel.onDestroy();
            roomModel = null;
        }
        super.onDestroy();
    }

    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> joinRoom(String roomId) {
        RoomActionProto.RoomJoinRequest.Builder builder = RoomActionProto.RoomJoinRequest.newBuilder();
        builder.setRoomId(roomId);
        // Runs when joinRoom is called, not when its Observable is subscribed; inside
        // enterRoomFull that happens only after the enter step has emitted.
        RoomManager.clearRoomCache();
        return request(builder.build());
    }

    /**
     * Chains the optional password check, the enter request and the join request; each step starts
     * only after the previous one emits, and an error from any step skips the rest.
     */
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> enterRoomFull(final String roomId, String password, int source) {
        Observable<JsonResultModel<Object>> observable;
        // Only a password that StringUtils.isNotEmpty accepts is verified before entering;
        // otherwise the enter request goes out directly.
        if (StringUtils.isNotEmpty(password)) {
            observable = verifyRoomPassword(roomId, password)
                    .flatMap(new Function<JsonResultModel<Object>, ObservableSource<JsonResultModel<Object>>>() {
                        @Override
                        public ObservableSource<JsonResultModel<Object>> apply(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                            // A failed verification ends the stream with ServerException(-18), and
                            // no enter request is sent.
                            if (objectJsonResultModel.isSuccess()) {
                                return requestEnterRoom(roomId, password, source)
                                        .flatMap(new Function<JsonResultModel<Object>, ObservableSource<JsonResultModel<Object>>>() {
                                                     @Override
                                                     public ObservableSource<JsonResultModel<Object>> apply(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                                                         // The source returned by RoomResultHandler.handle
                                                         // replaces the raw enter response and decides
                                                         // whether the chain continues to the join step.
                                                         return RoomResultHandler.handle(objectJsonResultModel);
                                                     }
                                                 }
                                        );
                            } else {
                                return Observable.error(new ServerException(-18));
                            }
                        }
                    });
        } else {
            observable = requestEnterRoom(roomId, password, source)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<JsonResultModel<Object>, ObservableSource<JsonResultModel<Object>>>() {
                                 @Override
                                 public ObservableSource<JsonResultModel<Object>> apply(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                                     return RoomResultHandler.handle(objectJsonResultModel);
                                 }
                             }
                    );
        }
        return observable.flatMap(new Function<JsonResultModel<Object>, ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>>>() {
            @Override
            public ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>> apply(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                // The enter result is dropped; only the RoomEnterResponse from joinRoom reaches
                // the caller.
                return joinRoom(roomId);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 请求进入房间
     */
    public Observable<JsonResultModel<Object>> requestEnterRoom(String roomId, String password, int source) {
        // Sends the enter request alone, with no result handling or scheduler; enterRoomFull adds
        // both.
        RoomActionProto.RoomEnterRequest.Builder request = RoomActionProto.RoomEnterRequest.newBuilder();
        request.setRoomId(roomId).setPassword(password).setSource(source);
        return request(request.build());
    }

    /**
     * 校验密码
     *
     * @param roomId   房间Id
     * @param password 密码
     */
    private Observable<JsonResultModel<Object>> verifyRoomPassword(String roomId, String password) {
        RoomActionProto.RoomPasswordRequest.Builder request = RoomActionProto.RoomPasswordRequest.newBuilder();
        request.setRoomId(roomId).setPassword(password);
        return request(request.build());
    }


    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> enterRoom(String roomId, String password) {
        // Already in this exact room, so only its detail is refreshed, with no leaving or
        // re-entering. For example, current room "r1" with roomId "r1" takes this path, while
        // roomId "r2" leaves "r1" first.
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getCurrentRoomId()) && RoomManager.getCurrentRoomId().equals(roomId))
            return roomModel.getRoomDetail(roomId);
        // Runs as soon as enterRoom is called, before the returned Observable is subscribed, so
        // the old room is left even if the caller never subscribes or the new entry fails.
        ChatSender.getInstance().leaveRoom(RoomManager.getCurrentRoomId());
        return checkAndEnterRoom(roomId, password, 1);
    }

    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> enterRoomByType(String roomId, String password, boolean isPrivate) {
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getCurrentRoomId()) && RoomManager.getCurrentRoomId().equals(roomId))
            return roomModel.getRoomDetail(roomId);
        ChatSender.getInstance().leaveRoom(RoomManager.getCurrentRoomId());
        // Source is 2 for a private entry and 1 otherwise, the same 1 that enterRoom always
        // passes.
        return checkAndEnterRoom(roomId, password, isPrivate ? 2 : 1);
    }

    /**
     * 检测房间信息，并进入
     */
    private Observable<JsonResultModel<RoomProto.RoomEnterResponse>> checkAndEnterRoom(final String roomId, final String password, final int source) {
        // addRoomId yields the room status, which decides whether a password is needed before
        // entering.
        return roomModel.addRoomId(roomId)
                .flatMap(new Function<JsonResultModel<RoomProto.RoomStatusResponse>, ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>> apply(JsonResultModel<RoomProto.RoomStatusResponse> roomStatus) throws Exception {
                        // Only the first status entry is read: status 2 with no password ends the
                        // stream with ServerException(-15) before any enter request. An empty
                        // status list makes getStatus(0) throw, and flatMap passes that on as an
                        // error.
                        if (roomStatus.getData().getStatus(0) == 2 && StringUtils.isEmpty(password)) {
                            return Observable.error(new ServerException(-15));
                        }
                        return enterRoomFull(roomId, password, source);
                    }
                });
    }

    /* ---------------------------------------------------------------------------  **/
    /* ---------------------------- 房间 相关交互 ------------------------------------- **/
    /* ---------------------------------------------------------------------------  **/


    /**
     * 邀请加入房间
     *
     * @param flag 为 true 时进入邀请人的房间
     */
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> inviteToRoom(final String inviter, final boolean flag) {
        RoomActionProto.RoomInviteRequest.Builder request = RoomActionProto.RoomInviteRequest.newBuilder();
        request.setInviter(inviter);
        request.setFlag(flag);
        // The invite is sent whatever the flag is; the flag only decides what follows the
        // response.
        return request(request.build())
                .flatMap(new Function<JsonResultModel<Object>, ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>> apply(JsonResultModel<Object> roomInviteResponseJsonResultModel) throws Exception {
                        // With flag set, the result is the detail of the room whose id is "A" plus
                        // the inviter, so inviter "1001" reads room "A1001"; without it, the
                        // stream ends with ServerException(-19) even after a successful invite.
                        if (flag) return roomModel.getRoomDetail("A" + inviter);
                        return Observable.error(new ServerException(-19));
                    }
                }).subscribeOn(Schedulers.io());
    }


}
