/*
 * Receives server pushes, already decoded, keyed by their command id.
 */
package com.belrevel.surelive;

public interface ResponseListener {
    void onMessageReceived(int cmdId, com.google.protobuf.MessageLite message);
}
