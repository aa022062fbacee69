/*
 * Lazily created singleton that forwards IM SDK events to java.util.Observable observers. It
 * registers as a message listener when constructed, and configure adds it as the message revoked
 * listener on the user config. Observers get either a TIMMessage or a TIMMessageLocator as the
 * argument and must check its type. Group tip messages are marked read instead of being forwarded.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.belrevel.surelive.app.chat.model.Message;

import java.util.List;
import java.util.Observable;

public class MessageListenerManager extends Observable implements TIMMessageListener, TIMMessageRevokedListener {
    private static volatile MessageListenerManager instance;

    private MessageListenerManager() {
        // Runs on each construction, including the one that follows resetInstance clearing the
        // field.
        TIMManager.getInstance().addMessageListener(this);
    }

    public TIMUserConfig configure(TIMUserConfig configs) {
        TIMUserConfigMsgExt ext = new TIMUserConfigMsgExt(configs);
        // Automatic read reporting is switched off; the returned wrapper, not configs, is what
        // must reach the SDK.
        ext.enableAutoReport(false).setMessageRevokedListener(this);
        return ext;
    }

    public static MessageListenerManager getInstance() {
        if (instance == null) {
            synchronized (MessageListenerManager.class) {
                if (instance == null) {
                    instance = new MessageListenerManager();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        Logger.e("---------------onNewMessages");
        for (TIMMessage msg : list) {
            if (Message.isGroupTips(msg)) {

                GroupMessageUtil.markMessageRead(msg);
                continue;
            }

            setChanged();
            notifyObservers(msg);
        }
        // Returning false leaves the messages available to other registered SDK message listeners.
        return false;
    }

    /**
     * 通知消息
     */
    public void notifyMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }

    public void resetInstance() {
        MessageListenerManager.instance = null;
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator timMessageLocator) {
        setChanged();
        notifyObservers(timMessageLocator);
    }
}
