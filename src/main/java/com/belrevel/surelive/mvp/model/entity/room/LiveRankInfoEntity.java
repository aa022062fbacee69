/*
 * Holds one ranking entry: the user id, which ranking it belongs to (rankType), the live flag, the
 * place, the score and the base profile. Everything is set field by field through setters, with
 * nothing checked or derived.
 */
package com.belrevel.surelive.mvp.model.entity.room;

import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

public class LiveRankInfoEntity {

    private String userId;
    private int rankType;
    private boolean live;
    private int rank;
    /**
     * rankScore is a long, so scores above the int limit of 2147483647 still fit.
     */
    private long rankScore;
    private UserBaseVo userBase;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankScore(long rankScore) {
        this.rankScore = rankScore;
    }

    public void setUserBase(UserBaseVo userBase) {
        this.userBase = userBase;
    }
}
