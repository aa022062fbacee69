/*
 * Talks to LiveRoomService through Messenger IPC. register binds once, the connection callback
 * stores the service Messenger, and each request puts roomId and its extras in a Bundle that goes
 * through send. Writes use a reply target that ignores answers, while loadHistory gives each
 * subscription its own main-thread reply handler that parses the JSON list. Any request made while
 * not connected is dropped, including one made before the binding completes.
 */
package com.belrevel.surelive;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.belrevel.surelive.app.service.LiveRoomService;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of LiveRoomService, which keeps each room's public-screen messages while the app runs:
 * stores sent messages, reads a room's history and clears it.
 */
public class ChatSender {
    private static final ChatSender INSTANCE = new ChatSender();
    /**
     * Reply target for fire-and-forget requests; its Handler does not override handleMessage, so
     * any answer is dropped.
     */
    private final Messenger noReply = new Messenger(new Handler(Looper.getMainLooper()));
    /**
     * Null until onServiceConnected, and null again after a disconnect or unregister; send checks
     * it on every call.
     */
    private Messenger service;
    private boolean registered;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder == null ? null : new Messenger(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static ChatSender getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        if (!registered) {
            // Binding uses the application context, so the binding is not tied to the Activity
            // that asked for it.
            LiveRoomService.bind(context.getApplicationContext(), connection);
            registered = true;
        }
    }

    public void unregister(Context context) {
        LiveRoomService.unbind(context.getApplicationContext(), connection);
        registered = false;
        // Clearing service makes later requests fail at once instead of going to a stale binder.
        service = null;
    }

    public boolean isRegistered() {
        return registered;
    }

    /** Stores one message (JSON of a SendMessageEntity) in the room's history. */
    public void sendMessage(String roomId, String json) {
        Bundle data = new Bundle();
        data.putString("roomId", roomId);
        data.putString("msg", json);
        send(LiveRoomService.MSG_ADD_MESSAGE, data, noReply);
    }

    /** Emits the room's stored messages (empty when none or not connected). */
    public Observable<List<SendMessageEntity>> loadHistory(String roomId) {
        return Observable.create(emitter -> {
            // Each subscription gets its own reply handler, and the list reaches the subscriber on
            // the main thread when the service answers with msgList.
            Messenger reply = new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    List<SendMessageEntity> list = JsonUtil.fromJson(msg.getData().getString("msgList"),
                            new TypeToken<List<SendMessageEntity>>() {
                            }.getType());
                    // A null parse result becomes an empty list, because RxJava 2 cannot emit
                    // null.
                    emitter.onNext(list == null ? new ArrayList<>() : list);
                    emitter.onComplete();
                }
            });
            Bundle data = new Bundle();
            data.putString("roomId", roomId);
            if (!send(LiveRoomService.MSG_GET_HISTORY, data, reply)) {
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            }
        });
    }

    /** Clears a room's history; "all_room" clears every room. */
    public void refresh(String roomId) {
        Bundle data = new Bundle();
        data.putString("roomId", roomId);
        send(LiveRoomService.MSG_CLEAR_HISTORY, data, noReply);
    }

    public void leaveRoom(String roomId) {
        // An empty roomId is never sent, so leaving without a room clears nothing.
        if (StringUtils.isNotEmpty(roomId)) {
            refresh(roomId);
        }
    }

    private boolean send(int what, Bundle data, Messenger replyTo) {
        // Reading service once keeps the null check and the send on the same Messenger, even if
        // the connection callback clears the field in between.
        Messenger target = service;
        if (target == null) {
            return false;
        }
        Message message = Message.obtain(null, what);
        message.setData(data);
        message.replyTo = replyTo;
        try {
            target.send(message);
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }
}
