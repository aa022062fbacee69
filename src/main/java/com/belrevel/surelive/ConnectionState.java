package com.belrevel.surelive;

/**
 * Session states; ST_CONNECT_FAIL, ST_DISCONNETED and ST_STOP are final for a session.
 */
public enum ConnectionState {
    // 连接中
    ST_CONNECTING,
    // 已经连接
    ST_CONNECTED,
    // 连接失败
    ST_CONNECT_FAIL,
    // 连接中断
    ST_DISCONNETED,
    // 断开了连接
    ST_STOP,
}
