/*
 * Packs the rank type and the user and room ids into the fragment's arguments for the inherited
 * ranking page; refresh and reset both reload it through refreshRank.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.os.Bundle;

import com.belrevel.surelive.mvp.ui.fragment.LiveRoomRankingFragment;

/** The room's daily charm (kind 1, rank 21) or wealth (kind 2, rank 24) rank page. */
public class LiveRoomStaticRankFragment extends LiveRoomRankingFragment {
    static final int CHARM_DAY = 21;
    static final int WEALTH_DAY = 24;

    public static LiveRoomStaticRankFragment newInstance(String userId, String roomId, int kind) {
        LiveRoomStaticRankFragment fragment = new LiveRoomStaticRankFragment();
        Bundle bundle = new Bundle();
        // Any kind other than 1, even 0 or 3, yields the wealth rank 24.
        bundle.putInt("rankType", kind == 1 ? CHARM_DAY : WEALTH_DAY);
        bundle.putString("user_id", userId);
        bundle.putString("room_id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void refresh() {
        refreshRank();
    }

    public void reset() {
        refreshRank();
    }
}
