/*
 * Builds a line from the sender and receiver names, the gift entity's name and a count the caller
 * supplies; a message without a gift entity gets an empty gift name.
 */
package com.belrevel.surelive;

/** The one-line text of a gift: "sender 送给 receiver gift xN". */
final class GiftText {
    private GiftText() {
    }

    static String of(GiftBannerMessage message, int count) {
        String gift = message.getGift() == null ? "" : message.getGift().getGiftname();
        return StringUtils.nullToEmpty(message.getSenderName()) + " 送给 " + StringUtils.nullToEmpty(message.getReceiverName())
                + " " + StringUtils.nullToEmpty(gift) + " x" + count;
    }
}
