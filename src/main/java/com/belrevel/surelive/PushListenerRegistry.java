/*
 * Keeps one process-wide set of MessageListeners. post calls each one in registration order with
 * the command id and message, and still reaches the rest when an earlier one throws.
 */
package com.belrevel.surelive;

import com.google.protobuf.MessageLite;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the MessageListeners (live room, web pages) that ConnectionManager hands every long-link
 * push to, on the socket's reader thread.
 */
public class PushListenerRegistry {
    private static final PushListenerRegistry instance = new PushListenerRegistry();
    /**
     * Copy-on-write iteration lets listeners register or unregister during post, even from inside
     * onMessage, without a ConcurrentModificationException. Adding the same listener twice has no
     * effect.
     */
    private final Set<MessageListener> messageListeners = new CopyOnWriteArraySet<>();

    public static PushListenerRegistry getInstance() {
        return instance;
    }

    public void register(MessageListener messageListener) {
        messageListeners.add(messageListener);
    }

    public void unregister(MessageListener messageListener) {
        messageListeners.remove(messageListener);
    }

    /**
     * Package-private, so only classes in this package can post.
     */
    void post(int cmdId, MessageLite message) {
        for (MessageListener messageListener : messageListeners) {
            try {
                messageListener.onMessage(cmdId, message);
            } catch (Exception e) {
                // one listener's failure must not reach the socket reader, which would drop the link
                LogUtils.logException(e);
            }
        }
    }
}
