/*
 * Single callback that WebSocketConnection fires every 20 seconds while connected.
 */
package com.belrevel.surelive;

public interface HeartbeatListener {
    // 心跳包
    void onHeartbeat();
}
