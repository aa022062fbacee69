/*
 * Shows one of two ranking lists in a RecyclerView, with one tab per list. initView builds the
 * tabs and the adapter, then selects the tab given by the intent's position extra. Each selection
 * asks the presenter for that rank type, and the presenter answers through showRankingList or
 * showRankingEmpty. Rank rows carry only a user id, so the user profiles delivered with them are
 * kept in a map that the row binder reads to fill in names and avatars.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.RankingListContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.presenter.RankingListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The charm (rank type 1) and rich (rank type 4) lists, opened on the tab the home rank strip was showing. */
public class RankingListActivity extends BaseActivity<RankingListPresenter> implements RankingListContract.View2 {
    /**
     * Indexed by tab position: tab 0 loads type 1 and tab 1 loads type 4, so this order must match
     * the tabs array built in initView.
     */
    private static final int[] RANK_TYPES = {1, 4};

    /**
     * Profiles keyed by user id. showRankingList fills this map and nothing clears it, so profiles
     * from one tab stay available after the other tab loads.
     */
    private final Map<String, UserProto.UserBase> users = new HashMap<>();
    private View[] tabs;
    private View emptyView;
    private BaseQuickAdapter<RankingProto.RankItem> adapter;

    /**
     * The position extra is the tab index; initView clamps it into range.
     */
    public static Intent newIntent(Context context, int position) {
        return new Intent(context, RankingListActivity.class).putExtra("position", position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected RankingListPresenter createPresenter() {
        return new RankingListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.tv_empty);
        tabs = new View[]{findViewById(R.id.tv_tab_charm), findViewById(R.id.tv_tab_rich)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        adapter = new BaseQuickAdapter<RankingProto.RankItem>(R.layout.item_rank_row) {
            @Override
            protected void convert(BaseViewHolder helper, RankingProto.RankItem item) {
                // When no profile is found, the raw user id is shown as the name.
                UserProto.UserBase user = users.get(item.getUserId());
                helper.setText(R.id.tv_rank, String.valueOf(item.getRank()))
                        .setText(R.id.tv_name, user != null ? user.getNickName() : item.getUserId())
                        .setText(R.id.tv_desc, getString(R.string.txt_rank_score, item.getRankScore()));
                AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_user_icon), user);
            }
        };
        // Tapping a row opens that user's profile, with 0 passed as the third argument.
        adapter.setOnItemClickListener((a, v, position) -> UserInfoActivity.start(this, adapter.getItem(position).getUserId(), 0));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Clamps the extra to 0..RANK_TYPES.length-1: a position of 5 selects tab 1, and -2
        // selects tab 0.
        selectTab(Math.max(0, Math.min(RANK_TYPES.length - 1, getIntent().getIntExtra("position", 0))));
    }

    private void selectTab(int index) {
        // Only the chosen tab is marked selected, and a reload is requested even if that tab was
        // already selected.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        presenter.loadRankingList(RANK_TYPES[index]);
    }

    @Override
    public void showRankingList(List<RankingProto.RankItem> rankItems, List<UserProto.UserBase> people) {
        // Profiles are merged before the rows are set, so the binder can find them when it draws
        // the rows.
        for (UserProto.UserBase user : people) {
            users.put(user.getUserId(), user);
        }
        // The rows are copied into a new ArrayList before they go to the adapter.
        adapter.setNewData(new java.util.ArrayList<>(rankItems));
        // An empty result shows the empty view; otherwise it is hidden.
        emptyView.setVisibility(rankItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRankingEmpty() {
        adapter.setNewData(null);
        emptyView.setVisibility(View.VISIBLE);
    }
}
