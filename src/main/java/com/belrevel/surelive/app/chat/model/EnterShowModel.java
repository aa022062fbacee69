/*
 * An immutable holder for what a live room shows when a user enters. Every field is set once in
 * the constructor and only read back through getters.
 */
package com.belrevel.surelive.app.chat.model;

import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

/** What a live room shows when a user enters: the user, guardian level, card and car. */
public class EnterShowModel {
    private UserBaseVo userBase;
    private boolean guardian;
    private int guardianLv;
    private int cardType;
    private String carId;

    /**
     * No argument is checked, so a null userBase or carId is handed back exactly as given.
     */
    public EnterShowModel(UserBaseVo userBase, boolean guardian, int guardianLv, int cardType, String carId) {
        this.userBase = userBase;
        this.guardian = guardian;
        this.guardianLv = guardianLv;
        this.cardType = cardType;
        this.carId = carId;
    }

    public UserBaseVo getUserBase() {
        return userBase;
    }

    public boolean isGuardian() {
        return guardian;
    }

    public int getGuardianLv() {
        return guardianLv;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCarId() {
        return carId;
    }
}
