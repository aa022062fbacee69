/*
 * Holds two lists of lists, ranking item groups and ProhibitionListResult groups, each starting as
 * an empty ArrayList rather than null.
 */
package com.belrevel.surelive.mvp.model.entity;

import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.UserProto;

import java.util.ArrayList;
import java.util.List;

public class RankingEntity {
    private List<List<RankingProto.RankItem>> liveRankInfos = new ArrayList<>();
    private List<List<UserProto.ProhibitionListResult>> userBaseList = new ArrayList<>();
}
