/*
 * Lists the kinds of flash animation a room can play, one constant for each.
 */
package com.belrevel.surelive.mvp.model.enums;

/** The full-screen flash animations a room plays. */
public enum FlashModuleType {
    DONGXIAO_520,
    DONGXIAO_1314,
    DONGXIAO_BOGOLDENBOX,
    DONGXIAO_GOLDENBOX,
    DONGXIAO_SILVERBOX,
    DONGXIAO_GRAB_GIFT_RAIN
}
