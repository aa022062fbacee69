/*
 * Connection outcome callbacks, raised by SocketSession and forwarded onward by
 * WebSocketConnection.
 */
package com.belrevel.surelive;

public interface SocketStateListener {
    // 连接成功
    void onConnected();

    // 连接失败
    void onConnectFailed();

    // 掉线了
    void onDisconnected();
}
