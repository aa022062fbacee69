/*
 * Adapts an IM SDK TIMConversation to Conversation by passing each call through. Last-message data
 * is read fresh on every call.
 */
package com.belrevel.surelive.app.chat.model;

import com.belrevel.surelive.GroupMessageUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

/** A conversation kept by the IM SDK (private or group chat). */
public class NomalConversation extends Conversation {
    private final TIMConversation conversation;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public String getIdentify() {
        return conversation.getPeer();
    }

    @Override
    public TIMConversationType getType() {
        return conversation.getType();
    }

    @Override
    public long getLastMessageTime() {
        TIMMessage last = conversation.getLastMsg();
        // The SDK timestamp is in seconds and is multiplied into milliseconds, so 12 becomes
        // 12000. With no last message the result is 0.
        return last == null ? 0 : last.timestamp() * 1000;
    }

    @Override
    public String getLastMessageSummary() {
        TIMMessage last = conversation.getLastMsg();
        // Message.of is used so the summary matches the chat row's own summary for the same
        // message.
        return last == null ? "" : Message.of(last).getSummary();
    }

    @Override
    public long getUnreadNum() {
        return conversation.getUnreadMessageNum();
    }

    @Override
    public void readAllMessage() {
        // Marking read goes through GroupMessageUtil, not the conversation itself.
        GroupMessageUtil.markConversationRead(conversation);
    }
}
