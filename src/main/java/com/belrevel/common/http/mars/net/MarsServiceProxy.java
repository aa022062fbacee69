/*
 * Every method delegates to one SocketManager created when the class loads, so connection state,
 * push receivers and round-trip time are shared by all callers.
 */
package com.belrevel.common.http.mars.net;

import com.belrevel.common.http.mars.IPushMessageReceiver;
import com.belrevel.common.http.mars.net.task.AbstractMarsTaskWrapper;
import com.belrevel.surelive.HeartbeatListener;
import com.belrevel.surelive.SocketManager;

/**
 * Static facade over one shared SocketManager, so all callers use the same connection and push
 * receivers.
 */
public class MarsServiceProxy {

    /**
     * Created once and never reassigned in this class, so the connection lives as long as the
     * process.
     */
    private static SocketManager sm_webSocket = new SocketManager();

    public static void setOnPushMessageListener(int protoId, IPushMessageReceiver onPushMessageListener) {
        sm_webSocket.setPushReceiver(protoId, onPushMessageListener);
    }

    public static boolean isConnected() {
        return sm_webSocket.isConnected();
    }

    public static void connect(String addr, int port, HeartbeatListener listener) {
        String serverUrl = "ws://" + addr + ":" + port;
        sm_webSocket.connect(serverUrl, listener);
    }

    public static void disconnect() {
        sm_webSocket.disconnect();
    }

    public static void send(AbstractMarsTaskWrapper messageLite) {
        sm_webSocket.send(messageLite);
    }

    public static void setForeground(boolean isForeground) {

    }

    /**
     * Round-trip time as measured by the socket manager.
     */
    public static int getResponseTime() {
        return sm_webSocket.getRoundTripTime();
    }
}
