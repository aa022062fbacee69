/*
 * The common view of one conversation, used by the list. Implementations expose the peer id, the
 * type, the time and summary of the last message, the unread count, and a way to mark everything
 * read.
 */
package com.belrevel.surelive.app.chat.model;

import com.tencent.imsdk.TIMConversationType;

/** One row of the conversation list. */
public abstract class Conversation {

    public abstract String getIdentify();

    public abstract TIMConversationType getType();

    /** Milliseconds since the epoch of the last message, 0 when there is none. */
    public abstract long getLastMessageTime();

    public abstract String getLastMessageSummary();

    public abstract long getUnreadNum();

    public abstract void readAllMessage();
}
