/*
 * Binds each ranking item to a row by joining it with a user list set from outside. The item
 * supplies rank, user id and score, and the user found by that id supplies nickname and avatar.
 * The rank type fixed at construction picks the score label, and the avatar is registered as a
 * child click for the host's child-click listener.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.UserProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Room ranking rows from the fourth place on: rank, avatar (child click), nickname and score.
 * Rank types 21–23 rank charm, the others wealth.
 */
public class LiveRoomRankingListAdapter extends BaseQuickAdapter<RankingProto.RankItem> {
    private final int rankType;
    private List<UserProto.UserInfo2> userInfos = new ArrayList<>();

    public LiveRoomRankingListAdapter(int rankType) {
        super(R.layout.item_rank_row);
        this.rankType = rankType;
    }

    /**
     * Replaces the lookup list without refreshing any row, so names and avatars change only on the
     * next bind.
     */
    public void setUserInfos(List<UserProto.UserInfo2> userInfos) {
        this.userInfos = userInfos;
    }

    public UserProto.UserInfo2 findUserInfo(String userId) {
        for (UserProto.UserInfo2 user : userInfos) {
            if (user.getUserId().equals(userId)) {
                return user;
            }
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingProto.RankItem item) {
        UserProto.UserInfo2 user = findUserInfo(item.getUserId());
        // Both bounds are inclusive: rank type 22 labels the score 魅力值, while 20 or 24 labels it
        // 财气值.
        boolean charm = rankType >= 21 && rankType <= 23;
        helper.setText(R.id.tv_rank, String.valueOf(item.getRank()))
                .setText(R.id.tv_name, user == null ? item.getUserId() : user.getNickName())
                .setText(R.id.tv_desc, (charm ? "魅力值：" : "财气值：") + item.getRankScore())
                .addOnClickListener(R.id.iv_user_icon);
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_user_icon), user == null ? "" : user);
    }
}
