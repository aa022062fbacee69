/*
 * Shows one user's guard ranking as a paged list, opens a user's profile when a row is tapped, and
 * forwards upgrade taps to an UpgradeListener. The user id arrives through newInstance's arguments
 * and is read in initView. initData loads the first page from offset 0, and reaching the end of
 * the list loads the next page from the current row count. The refreshing flag, set before each
 * request, tells showGuardRanking whether to replace the rows or append to them. Rows whose user
 * id is already shown are dropped before appending.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.App;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.GuardRankingListContract;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.mvp.presenter.GuardRankingListPresenter;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.adapter.GuardRankingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 守护榜单列表
 */

public class GuardRankingListFragment extends BaseFragment implements GuardRankingListContract.View2 {

    public static final String USER_ID_KEY = "guard_user_id";
    public static final String TAG = "guard_ranking_list_fragment";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_layout)
    LoadingFrameLayout loadingFrameLayout;
    @BindView(R.id.v_line)
    View vLine;

    private GuardRankingListAdapter adapter;
    private String userId;
    private UpgradeListener upgradeListener;
    /**
     * True for a first-page load and false for load-more. showGuardRanking reads it to choose
     * between replacing and appending, and to decide how to report an empty page.
     */
    private boolean refreshing = true;

    /** Whether this tap is shut out by DebouncedClickListener's rule, like every bound click. */
    static boolean isFastDoubleClick(android.content.Context context) {
        return DebouncedClickListener.isFastDoubleClick();
    }

    /**
     * Stores userId in the arguments under USER_ID_KEY, so it survives recreation of the fragment
     * and initView can read it back.
     */
    public static GuardRankingListFragment newInstance(String userId) {
        GuardRankingListFragment fragment = new GuardRankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID_KEY, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guard_ranking_list;
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString(USER_ID_KEY);
        }
        // With no user id, nothing below runs, so the adapter, the list setup and the click
        // handlers are never created.
        if (TextUtils.isEmpty(userId)) return;

        loadingFrameLayout.setEmptyContent(R.drawable.icon_guard_ranking_list_empty, App.getInstance().getString(R.string.txt_guard_ranking_list_empty));
        loadingFrameLayout.setNoDataContentTextColor(R.color.color_ff5b84);

        adapter = new GuardRankingListAdapter();
        recyclerView.setLayoutManager(new CustomManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The offset is the number of rows already shown; for example, with 20 rows
                // loaded, the request asks for the page starting at 20.
                refreshing = false;
                if (presenter != null) {
                    ((GuardRankingListPresenter) presenter).loadRankingPage(userId, ListUtils.getSize(adapter.getData()));
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
            // A null view, or a tap too soon after the previous one, is ignored. Otherwise the
            // tapped row's user profile opens, with 6 passed as the last argument.
            if (view1 != null && !GuardRankingListFragment.isFastDoubleClick(view1.getContext())) {
                GuardProto.GuardRank data = adapter.getItem(position);
                if (data != null) {
                    UserProto.UserBase userBase = data.getBase();
                    if (userBase != null) {
                        UserInfoActivity.start(view1.getContext(), userBase.getUserId(), 6);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Marks the request as a refresh, so the reply clears the existing rows.
        refreshing = true;
        if (presenter != null) {
            ((GuardRankingListPresenter) presenter).loadRankingPage(userId, 0);
        }
    }

    @OnClick(R.id.tv_guard_ranking_list_upgrade)
    void clickUpgrade(){
        if (upgradeListener != null) {
            upgradeListener.onUpgrade();
        }
    }

    protected GuardRankingListPresenter createPresenter() {
        return new GuardRankingListPresenter(this);
    }

    @Override
    public void showGuardRanking(int lastId, GuardProto.GuardRankingData response) {
        // The load-more state is closed before the reply is inspected, in every branch.
        adapter.loadMoreComplete();

        if (response != null && !ListUtils.isEmpty(response.getListList())) {

            // On a refresh the old rows are cleared first. The duplicate check below therefore
            // only has an effect on load-more pages.
            if(refreshing){
                recyclerView.setVisibility(View.VISIBLE);
                loadingFrameLayout.setState(5);
                adapter.getData().clear();
            }

            // Copied into a new list so entries can be removed without altering the response. For
            // example, if rows for users A and B are shown and the page brings B and C, B matches
            // an existing row and is removed, so only C is added.
            List<GuardProto.GuardRank> rankList = new ArrayList<>(response.getListList());
            for (int i = 0; i < rankList.size(); i++) {
                GuardProto.GuardRank information = rankList.get(i);
                if (information != null) {
                    for (int j = 0; j < adapter.getData().size(); j++) {
                        GuardProto.GuardRank user = adapter.getData().get(j);
                        if (user != null) {
                            String id = user.getBase().getUserId();
                            if (information.getBase().getUserId().equals(id)) {
                                rankList.remove(i);
                                // step back so the item shifted into this slot is checked as well
                                i--;
                                break;
                            }
                        }
                    }
                }
            }

            adapter.addData(rankList);
        } else {
            // An empty first page shows the empty placeholder (state 4) and hides the divider. An
            // empty later page tells the adapter there is no more to load.
            if(refreshing){
                loadingFrameLayout.setState(4);
                vLine.setVisibility(View.GONE);
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * The listener may be null, in which case clickUpgrade does nothing.
     */
    public void setUpgradeListener(UpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
    }

    public interface UpgradeListener {

        void onUpgrade();
    }
}
