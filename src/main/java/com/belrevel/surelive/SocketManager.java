/*
 * Gives the app one auto-reconnecting WebSocketConnection and acts as its event listener. Push
 * messages are routed by command id to at most one registered IPushMessageReceiver each, and
 * heartbeat requests go to the listener passed to connect. Connect, failure and disconnect are
 * each posted on EventBus2 under the same MARS_CONNECT_STATUS name, with a differing
 * MarsConnectInfo status value.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.mars.IPushMessageReceiver;
import com.belrevel.common.http.mars.MarsConnectInfo;
import com.belrevel.common.http.mars.net.task.AbstractMarsTaskWrapper;

import java.util.concurrent.ConcurrentHashMap;

public class SocketManager implements SocketEventListener {
    private final ConcurrentHashMap<Integer, IPushMessageReceiver> receivers = new ConcurrentHashMap();
    private final WebSocketConnection connection = new WebSocketConnection(this, true);
    private HeartbeatListener heartbeatListener;
    /**
     * The heartbeat listener is replaced even when the connection ignores the call because the URL
     * is the one already in use.
     */
    public void connect(String url, HeartbeatListener listener) {
        this.heartbeatListener = listener;
        this.connection.connect(url);
    }
    public void disconnect() {
        this.connection.disconnect();
    }
    public boolean isConnected() {
        return this.connection.isConnected();
    }
    public void send(AbstractMarsTaskWrapper wrapper) {
        this.connection.send(wrapper);
    }
    /**
     * Registering for a cmdId replaces any earlier receiver; passing null unregisters it.
     */
    public void setPushReceiver(int cmdId, IPushMessageReceiver receiver) {
        if (receiver == null) {
            this.receivers.remove(cmdId);
        } else {
            this.receivers.put(cmdId, receiver);
        }
    }
    public int getRoundTripTime() {
        return this.connection.getRoundTripTime();
    }
    public void onMessageReceived(int cmdId, com.google.protobuf.MessageLite message) {
        IPushMessageReceiver receiver = this.receivers.get(cmdId);
        // Pushes for a cmdId with no receiver are dropped silently.
        if (receiver == null) {
            return;
        }
        receiver.onPushData(cmdId, message);
    }
    public void onHeartbeat() {
        if (this.heartbeatListener != null) {
            this.heartbeatListener.onHeartbeat();
        }
    }
    public void onConnected() {
        EventBus2.post(new EventMessage("MARS_CONNECT_STATUS", new MarsConnectInfo(0, 4)));
    }
    public void onConnectFailed() {
        EventBus2.post(new EventMessage("MARS_CONNECT_STATUS", new MarsConnectInfo(0, 2)));
    }
    public void onDisconnected() {
        EventBus2.post(new EventMessage("MARS_CONNECT_STATUS", new MarsConnectInfo(0, 5)));
    }
}
