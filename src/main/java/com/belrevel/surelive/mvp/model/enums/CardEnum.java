/*
 * Pairs each card type number with a display name and looks the constant up by number.
 */
package com.belrevel.surelive.mvp.model.enums;

public enum CardEnum {
    STAR_SHINE_CARD(3, "星耀贵宾卡"),
    DIAMONDS_CARD(2, "金币贵宾卡"),
    SILVER_CARD(1, "白银贵宾卡");

    private int type;
    private String cardName;

    CardEnum(int type, String cardName){
        this.type=type;
        this.cardName=cardName;
    }

    public int getType() {
        return type;
    }

    public String getCardName() {
        return cardName;
    }

    /**
     * Scans values() in order; a type other than 1, 2 or 3 returns null.
     */
    public static CardEnum getCardByType(int type) {
        CardEnum[] cards = values();
        for (CardEnum card : cards) {
            if(card.getType() == type){
                return card;
            }
        }
        return null;
    }
}
