// Stand-in for the Tencent IM SDK: conversations and messages kept in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    /** Login user to how many of the first messages that user has read. */
    private final Map<String, Integer> readCounts = new HashMap<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Stores the message here, answers cb, then hands it to the message listeners. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        synchronized (this) {
            msg.conversation = this;
            msg.sender = TIMManager.getInstance().getLoginUser();
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.status = TIMMessageStatus.SendSucc;
            messages.add(msg);
        }
        // cb is answered at once on the calling thread, before the listeners get the message; the
        // Tencent IM SDK sends over the network and answers later.
        if (cb != null) {
            cb.onSuccess(msg);
        }
        TIMManager.getInstance().deliver(msg);
    }

    /** Up to count messages older than last (all messages when last is null), newest first. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> result;
        synchronized (this) {
            int end = last == null ? messages.size() : Math.max(messages.indexOf(last), 0);
            result = new ArrayList<>(messages.subList(Math.max(end - count, 0), end));
        }
        Collections.reverse(result);
        cb.onSuccess(result);
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Messages from others after those the login user has read. */
    public synchronized long getUnreadMessageNum() {
        return messages.subList(readCounts.getOrDefault(TIMManager.getInstance().getLoginUser(), 0), messages.size())
                .stream().filter(m -> !m.isSelf()).count();
    }

    /** Marks msg and everything before it read; a null msg marks the whole conversation read. */
    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        synchronized (this) {
            readCounts.merge(TIMManager.getInstance().getLoginUser(), msg == null ? messages.size() : messages.indexOf(msg) + 1, Math::max);
        }
        if (cb != null) {
            cb.onSuccess();
        }
    }

    public void deleteLocalMessage(TIMCallBack cb) {
        synchronized (this) {
            messages.clear();
            readCounts.clear();
        }
        if (cb != null) {
            cb.onSuccess();
        }
    }

    synchronized boolean remove(TIMMessage msg) {
        int i = messages.indexOf(msg);
        if (i < 0) {
            return false;
        }
        messages.remove(i);
        readCounts.replaceAll((user, n) -> i < n ? n - 1 : n);
        msg.status = TIMMessageStatus.HasDeleted;
        return true;
    }
}
