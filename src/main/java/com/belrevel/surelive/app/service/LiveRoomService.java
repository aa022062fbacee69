/*
 * Keeps chat messages per room in memory and serves them to bound clients over a Messenger. A
 * client binds with bind and sends Message objects whose what code selects add, fetch or clear,
 * with the room id in the data Bundle under "roomId". Replies to fetch and clear go back through
 * the request's replyTo Messenger, so those requests must set it. The map is static, so history
 * outlives any single binding.
 */
package com.belrevel.surelive.app.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.ArrayMap;

import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 房间聊天消息队列service
 */
public class LiveRoomService extends Service {

    /**
     * These are the what codes for requests; each reply reuses its request's code so the client
     * can match them.
     */
    public static final int MSG_ADD_MESSAGE = 1;
    public static final int MSG_GET_HISTORY = 2;
    public static final int MSG_CLEAR_HISTORY = 3;

    /**
     * Maps each room id to its messages in arrival order.
     */
    public static Map<String, List<SendMessageEntity>> roomMessages = new ArrayMap<>();
    /**
     * onBind returns this messenger's binder, so every client request reaches IncomingHandler on
     * the thread whose looper created it.
     */
    final Messenger messenger = new Messenger(new IncomingHandler());

    @SuppressLint("HandlerLeak")
    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ADD_MESSAGE: {
                    //添加消息
                    saveMessage(msg);
                    break;
                }
                case MSG_GET_HISTORY: {
                    //发送某个房间的历史记录
                    sendHistory(msg);
                    break;
                }
                case MSG_CLEAR_HISTORY: {
                    //清除某个房间的历史记录
                    clearHistory(msg);
                    break;
                }
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Expects the JSON of one SendMessageEntity under "msg". An empty room id or message is
     * dropped; otherwise the parsed entity is appended to that room's list, which is created on
     * first use.
     */
    private void saveMessage(Message msg) {
        if (LiveRoomService.roomMessages == null) return;
        Bundle bundle = msg.getData();
        String roomId = bundle.getString("roomId");
        if (StringUtils.isEmpty(roomId)) return;
        String messages = bundle.getString("msg");
        if (StringUtils.isEmpty(messages)) return;
        List<SendMessageEntity> list = roomMessages.get(roomId);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(JsonUtil.fromJson(messages, SendMessageEntity.class));
        roomMessages.put(roomId, list);
    }

    private void sendHistory(Message msg) {
        LogUtils.log("收到获取房间历史消息请求");
        if (roomMessages == null) return;
        Bundle bundle = msg.getData();
        String roomId = bundle.getString("roomId");
        if (StringUtils.isEmpty(roomId)) return;
        Messenger replyTo = msg.replyTo;
        Message replyMsg = Message.obtain(null, MSG_GET_HISTORY, 0, 0);
        Bundle replyBundle = new Bundle();
        // The reply carries the room's list as JSON under "msgList".
        replyBundle.putString("msgList", JsonUtil.toJson(roomMessages.get(roomId)));
        replyMsg.setData(replyBundle);
        try {
            replyTo.send(replyMsg);
            LogUtils.log("发送房间历史消息成功");
        } catch (RemoteException e) {
            e.printStackTrace();
            LogUtils.log("发送房间历史消息失败");
        }
    }

    private void clearHistory(Message msg) {
        LogUtils.log("收到清除房间历史消息请求");
        if (roomMessages == null) return;
        Bundle bundle = msg.getData();
        String roomId = bundle.getString("roomId");
        if (StringUtils.isEmpty(roomId)) return;
        // The room id "all_room" wipes every room; any other id removes only that room.
        if ("all_room".equals(roomId)) {
            LiveRoomService.roomMessages.clear();
        } else {
            LiveRoomService.roomMessages.remove(roomId);
        }
        Messenger replyTo = msg.replyTo;
        // The empty MSG_CLEAR_HISTORY reply tells the client the clear is done.
        Message replyMsg = Message.obtain(null, MSG_CLEAR_HISTORY, 0, 0);
        try {
            replyTo.send(replyMsg);
            LogUtils.log("清除房间历史消息成功");
        } catch (RemoteException e) {
            e.printStackTrace();
            LogUtils.log("清除房间历史消息失败");
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    public static void bind(Context context, ServiceConnection serviceConnection) {
        Intent intent = new Intent(context, LiveRoomService.class);
        // BIND_AUTO_CREATE starts the service if it isn't already running.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static void unbind(Context context, ServiceConnection serviceConnection) {
        try {
            // unbindService throws when the connection is not bound; that error is caught and
            // printed, so repeated unbinds do not crash.
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
