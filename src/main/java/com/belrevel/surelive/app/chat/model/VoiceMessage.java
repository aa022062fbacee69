/*
 * A voice row whose played flag is stored in the IM message's custom int.
 */
package com.belrevel.surelive.app.chat.model;

import com.tencent.imsdk.TIMMessage;

/** A voice clip; the message's custom int is 1 once the clip has been played. */
public class VoiceMessage extends Message {

    public VoiceMessage(TIMMessage message) {
        super(message, VOICE);
    }

    public int getCustomInt() {
        return message.getCustomInt();
    }

    public void updataCustomInt(int value) {
        // This writes to the wrapped TIMMessage, so the flag stays with the message itself.
        message.setCustomInt(value);
    }
}
