/*
 * Gets the decoded message with its command id, so one receiver may serve several ids.
 */
package com.belrevel.common.http.mars;

import com.google.protobuf.MessageLite;

/**
 * Receives the server pushes (frames with seq 0) of the command ids it is registered for; runs on
 * the socket's reader thread.
 */
public interface IPushMessageReceiver {
    void onPushData(int cmdId, MessageLite message);
}
