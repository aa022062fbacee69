/*
 * Pairs the viewer's card type with a list of member values. Both are plain mutable fields.
 */
package com.belrevel.surelive.mvp.model.entity.user;

import java.util.List;

/** A page of a room's members, with the viewer's own card type. */
public class MemberInfoVos {

    private int cardType;
    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * a change made through either reference shows in both.
     */
    private List<MemberInfoVo> memberInfoVos;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public List<MemberInfoVo> getMemberInfoVos() {
        return memberInfoVos;
    }

    public void setMemberInfoVos(List<MemberInfoVo> memberInfoVos) {
        this.memberInfoVos = memberInfoVos;
    }
}
