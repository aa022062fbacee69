/*
 * Handles IM messages whose first element is a TIMCustomElem. The row type is read from the
 * element's desc as a number, and the payload is kept as UTF-8 bytes in the element's data.
 * build() writes both, getData() reads the payload back, and getSummary() turns the type into a
 * short label for lists. For group tips it uses the payload's text instead.
 */
package com.belrevel.surelive.app.chat.model;

import com.belrevel.surelive.JsonUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * A custom IM message: the element's desc holds the row type (see MessageAdapter) and its data
 * the payload, a JSON entity or plain text.
 */
public class CustomMessage extends Message {
    public static final int GIFT = 10;
    public static final int GROUP_TIP = 22;
    public static final int GROUP_NOTICE = 23;
    public static final int GROUP_INVITE = 24;
    private static final int CUSTOM_TEXT = 9;

    public CustomMessage(TIMMessage message) {
        super(message, typeOf(getTimElem(message)));
    }

    /**
     * This is static because it runs before super(). Anything that cannot be parsed gives 9: a
     * desc that is not a number, a null desc, or an element that is not a TIMCustomElem.
     */
    private static int typeOf(TIMElem elem) {
        try {
            return Integer.parseInt(((TIMCustomElem) elem).getDesc());
        } catch (RuntimeException e) {
            return CUSTOM_TEXT;
        }
    }

    /** A new custom message of the given row type. */
    public static TIMMessage build(int type, String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc(String.valueOf(type));
        // The data must not be null. UTF-8 is used here to match the decoding in getData().
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }

    public static TIMMessage getGroupMemberChange(GroupMemberChangeMessage change) {
        return build(GROUP_TIP, JsonUtil.toJson(change));
    }

    public static TIMMessage getGroupNotice(String notice) {
        return build(GROUP_NOTICE, notice);
    }

    public String getData() {
        byte[] data = ((TIMCustomElem) getTimElem(message)).getData();
        // Missing data reads as an empty string.
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String getSummary() {
        // Each known row type maps to a fixed bracketed label. Type 9 and any unknown type fall
        // through to default and show the raw payload.
        switch (getItemType()) {
            case 5:
            case 6:
            case 7:
            case 8:
                return "[真心话]";
            case GIFT:
                return "[礼物]";
            case 11:
                return "[开房邀请]";
            case 13:
                return "[个人名片]";
            case 15:
            case 16:
                return "[官方消息]";
            case 18:
            case 19:
                return "[小秘书]";
            case 20:
                return "[分享直播]";
            case 21:
                return "[打招呼]";
            case GROUP_TIP:
                GroupMemberChangeMessage change = JsonUtil.fromJson(getData(), GroupMemberChangeMessage.class);
                if (change == null) {
                    return "";
                }
                StringBuilder tip = new StringBuilder();
                // Only the parts that are not empty are joined, with single spaces. ("A",
                // "removed", "B") gives "A removed B", and (null, null, "X") gives "X".
                for (String part : new String[]{change.getOperator(), change.getAction(), change.getInfo()}) {
                    if (part != null && !part.isEmpty()) {
                        tip.append(tip.length() > 0 ? " " : "").append(part);
                    }
                }
                return tip.toString();
            case GROUP_NOTICE:
                // The notice text follows its label.
                return "[群公告]" + getData();
            case GROUP_INVITE:
                return "[群聊邀请]";
            default:
                return getData();
        }
    }
}
