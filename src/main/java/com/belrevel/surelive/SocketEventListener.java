/*
 * Push, heartbeat and state callbacks combined into WebSocketConnection's single listener.
 */
package com.belrevel.surelive;

public interface SocketEventListener extends ResponseListener, HeartbeatListener, SocketStateListener {

}
