/*
 * Wraps one IM message as a chat row. of() looks only at the first element and chooses
 * CustomMessage, VoiceMessage or a plain Message with item type 3, 1 or 12. The static helpers
 * build a text message and test for group tips, and getSummary supplies the one-line text that
 * lists show.
 */
package com.belrevel.surelive.app.chat.model;

import android.content.Context;

import com.belrevel.common.base.adapter.entity.MultiItemEntity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;

/**
 * One chat row over an IM message. Its item type picks the row layout of MessageAdapter:
 * 1 text, 2 voice, 3 picture, 12 tip; custom messages carry their own type.
 */
public class Message implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int VOICE = 2;
    public static final int PICTURE = 3;
    public static final int TIP = 12;

    protected final TIMMessage message;
    private final int itemType;
    /**
     * Any data a caller wants to keep with the row. This class never reads it.
     */
    private Object tagObject;

    protected Message(TIMMessage message, int itemType) {
        this.message = message;
        this.itemType = itemType;
    }

    /** Wraps an IM message in the row class its first element calls for. */
    public static Message of(TIMMessage msg) {
        TIMElem elem = getTimElem(msg);
        if (elem instanceof TIMCustomElem) {
            return new CustomMessage(msg);
        }
        if (elem instanceof TIMSoundElem) {
            return new VoiceMessage(msg);
        }
        // Anything that is not a picture or text becomes a tip (12), including group tips and a
        // missing element.
        return new Message(msg, elem instanceof TIMImageElem ? PICTURE : elem instanceof TIMTextElem ? TEXT : TIP);
    }

    /** A new text message ready to send. */
    public static TIMMessage text(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }

    public static TIMElem getTimElem(TIMMessage msg) {
        // A null message gives a null element, so every instanceof test above is false.
        return msg == null ? null : msg.getElement(0);
    }

    public static boolean isGroupTips(TIMMessage msg) {
        return getTimElem(msg) instanceof TIMGroupTipsElem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TIMMessage getMessage() {
        return message;
    }

    public String getSender() {
        return message.getSender();
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public Object getTagObject() {
        return tagObject;
    }

    public void setTagObject(Object tagObject) {
        this.tagObject = tagObject;
    }

    public String getText(Context context) {
        TIMElem elem = getTimElem(message);
        return elem instanceof TIMTextElem ? ((TIMTextElem) elem).getText() : getSummary();
    }

    /** A one-line text for lists and notifications. */
    public String getSummary() {
        switch (itemType) {
            case TEXT:
                // Rows built as TEXT by of() always hold a TIMTextElem, so getText returns it
                // directly and never calls back into this method.
                return getText(null);
            case VOICE:
                return "[语音]";
            case PICTURE:
                return "[图片]";
            default:
                return "";
        }
    }
}
