/*
 * Single-method callback that a push dispatcher calls with each pushed command number and its
 * decoded message.
 */
package com.belrevel.surelive;

import com.google.protobuf.MessageLite;

/**
 * Receives long-link pushes; registered with PushListenerRegistry. Called on the socket's reader thread.
 */
public interface MessageListener {
    void onMessage(int cmd, MessageLite message);
}
