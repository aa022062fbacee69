/*
 * Callback given a ranking list and the tapped item's position in it.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.room.LiveRankInfoEntity;

import java.util.List;

public interface OnRankingItemClickListener {
    void onItemClick(List<LiveRankInfoEntity> data, int position);
}
