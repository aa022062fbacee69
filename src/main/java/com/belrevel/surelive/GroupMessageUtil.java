/*
 * Static helpers that send IM messages, either to a group conversation looked up by room number or
 * to a given conversation, and that mark conversations or single messages as read. A send reports
 * through the caller's callback, through an EventMessage keyed "SEND_SUCCESS_OUT" posted via
 * EventBus2, or not at all.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.belrevel.surelive.app.chat.model.CustomMessage;
import com.belrevel.surelive.app.chat.model.GroupMemberChangeMessage;

public class GroupMessageUtil {
    public static void sendGroupMessage(TIMMessage message, String roomNo, TIMValueCallBack<TIMMessage> callBack) {
        TIMConversation cn = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomNo);
        // When there is no group conversation for roomNo the method returns silently, so callBack
        // is never invoked and a waiting caller gets no result.
        if (cn == null) {
            return;
        }
        cn.sendMessage(message, callBack);
    }

    public static void sendGroupMessageAndNotify(TIMMessage message, String roomNo) {
        TIMConversation cn = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomNo);
        if (cn == null) {
            return;
        }
        cn.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            // Send failures are dropped here; only a successful send produces the event.
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                notifySendSuccess(timMessage);
            }

            private void notifySendSuccess(TIMMessage timMessage) {
                // The sent message is the payload; sendGroupMemberChange posts the same key, so
                // subscribers see both kinds of send alike.
                EventBus2.post(new EventMessage<>("SEND_SUCCESS_OUT", timMessage));
            }
        });
    }

    public static void sendConversationMessage(TIMMessage message, TIMConversation cn, TIMValueCallBack<TIMMessage> callBack) {
        if (cn == null) {
            return;
        }
        cn.sendMessage(message, callBack);
    }

    /**
     * Fire-and-forget send: both callbacks are empty, so neither failure nor success reaches the
     * caller.
     */
    public static void sendConversationMessageQuiet(TIMMessage message, TIMConversation cn) {
        if (cn == null) {
            return;
        }
        cn.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                onSendComplete(timMessage);
            }

            private void onSendComplete(TIMMessage timMessage) {

            }
        });
    }

    /**
     * Builds a member change custom message with CustomMessage.getGroupMemberChange and, on
     * success, posts the same SEND_SUCCESS_OUT event as sendGroupMessageAndNotify.
     */
    public static void sendGroupMemberChange(String roomNo, GroupMemberChangeMessage changeMsg) {
        TIMConversation cn = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomNo);
        cn.sendMessage(CustomMessage.getGroupMemberChange(changeMsg), new MessageSendCallback() {
            @Override
            public void onSuccess(TIMMessage msg) {
                EventBus2.post(new EventMessage<>("SEND_SUCCESS_OUT", msg));
            }
        });
    }

    /**
     * Sends the same message as sendGroupMemberChange, but the result goes to the caller's
     * callback instead of an event.
     */
    public static void sendGroupMemberChangeWithCallback(String roomNo, GroupMemberChangeMessage changeMsg, TIMValueCallBack<TIMMessage> callBack) {
        TIMConversation cn = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomNo);
        cn.sendMessage(CustomMessage.getGroupMemberChange(changeMsg), callBack);
    }

    public static void markConversationRead(TIMConversation conversation) {
        // A null message asks the SDK to mark the whole conversation as read up to its latest
        // message; the outcome is ignored.
        conversation.setReadMessage(null, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public static void markMessageRead(TIMMessage message) {
        if (message == null) {
            return;
        }
        // Marks the message read in its own conversation; MessageListenerManager calls this for
        // the group tips it does not forward.
        TIMConversation conversation = message.getConversation();
        conversation.setReadMessage(message, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }
}
