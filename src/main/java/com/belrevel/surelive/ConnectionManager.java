/*
 * start registers this receiver for every push command id from 2001 up. Each push is first handed
 * to PushListenerRegistry on the thread that delivers it. A non-null push is then passed to the
 * main thread, where three command ids become a listener call or an event and all other ids are
 * ignored. The listener is read when that main-thread task runs, so it can be set or cleared at
 * any time.
 */
package com.belrevel.surelive;

import android.content.Context;

import com.belrevel.common.http.mars.IPushMessageReceiver;
import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.google.protobuf.MessageLite;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Receives every server push of the long link (started by the main screen) and hands it on: to
 * the MessageListeners registered with PushListenerRegistry (live room, web pages) on the socket thread,
 * and the pushes the main screen shows (room invites, server state) to its ConnectionListener on
 * the main thread; a new wealth level goes out as the event UPDATE_CONTRIBUTE_LEVEL.
 */
public class ConnectionManager implements IPushMessageReceiver {
    /**
     * Command ids below this value are never registered for pushes.
     */
    private static final int RESULT_START_INDEX = 2001;
    private ConnectionListener listener;

    public interface ConnectionListener {
        void onLoginResult(UserProto.LoginResultEntity loginResultEntity, boolean chatQuite);

        void onNetworkState(boolean active);

        void onServerState(BroadcastProtos.ServerStateInfo stateInfo);

        void onForceLogout(boolean shouldLogout);

        void onInviteMessage(RoomProto.InviteMessage inviteMessage);

        void onLoversInfo(RoomProto.LoversInfo loversInfo);

        void onRoomEnter(RoomProto.RoomEnterResponse response, boolean chatProhibited);

        void onPasswordRequired(String roomId, int roomType);

        void onUserInfoUpdated(UserProto.UserInfo userInfo, boolean isHuDong);

        void onCertStatus(CertProto.CertStatus certStatus);

        void onWalletInfo(BagProto.WalletInfo walletInfo);

        void onUnreadCount(long count);

        void onLocationUpdate(LocationInfo locationInfo);

        void showError(String message);
    }

    public ConnectionManager(Context context) {
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /** Takes over every push command id; the link keeps them across reconnects. */
    public void start() {
        for (ProtoCmd cmd : ProtoCmd.getAllValues()) {
            if (cmd.getProtoId() >= RESULT_START_INDEX) {
                MarsServiceProxy.setOnPushMessageListener(cmd.getProtoId(), this);
            }
        }
    }

    @Override
    public void onPushData(final int cmdId, final MessageLite message) {
        // The registry receives every push, including a null message, before the null check runs.
        PushListenerRegistry.getInstance().post(cmdId, message);
        if (message == null) {
            return;
        }
        // Each branch casts the message to the type that its command id carries.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (listener == null) {
                return;
            }
            if (cmdId == ProtoCmd.RoomResultRoomInvite.getProtoId()) {
                listener.onInviteMessage((RoomProto.InviteMessage) message);
            } else if (cmdId == ProtoCmd.BroadcastResultSystemAction.getProtoId()) {
                listener.onServerState((BroadcastProtos.ServerStateInfo) message);
            } else if (cmdId == ProtoCmd.UserResultUserLevel.getProtoId() && ((UserProto.UserInfo3) message).hasContributeLv()) {
                EventBus2.post(new EventMessage<>("UPDATE_CONTRIBUTE_LEVEL", ((UserProto.UserInfo3) message).getContributeLv()));
            }
        });
    }
}
