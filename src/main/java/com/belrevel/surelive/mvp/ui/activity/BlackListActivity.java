/*
 * Shows the blocked-user list with pull-to-refresh and paged loading. onResume and onRefresh ask
 * BlackListPresenter for the first page with an empty cursor. Load-more passes the last loaded
 * user's id as the cursor. The presenter answers through showBlackList, which replaces the data,
 * appends to it, shows an empty state or ends paging. Tapping a row opens UserInfoActivity with 2.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.BlackListContract;
import com.belrevel.surelive.mvp.presenter.BlackListPresenter;
import com.belrevel.surelive.mvp.ui.adapter.BlackListAdapter;

import java.util.List;

/**
 * 黑名单页面
 */
public class BlackListActivity extends BaseActivity implements BlackListContract.View2,
        SwipeRefreshLayout.OnRefreshListener{
    private BlackListAdapter blackListAdapter;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout loadingFrameLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.txt_black_list));

        recyclerView.setLayoutManager(new CustomManager(this));
        blackListAdapter = new BlackListAdapter(this);
        recyclerView.setAdapter(blackListAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        blackListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so it matches the list after
                // appends.
                UserProto.UserBase userBase = blackListAdapter.getData().get(position);
                UserInfoActivity.start(getContext(), userBase.getUserId(), 2);
            }
        });

        blackListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (presenter == null) {
                    return;
                }
                List memberList = blackListAdapter.getData();
                // The last loaded user's id is the cursor. For example, a list ending in "u40"
                // calls loadBlackList(false, "u40").
                String userId = ((UserProto.UserBase) memberList.get(memberList.size() - 1)).getUserId();
                ((BlackListPresenter) presenter).loadBlackList(false, userId);
            }
        }, recyclerView);
    }

    @Override
    public void onInitComplete(Bundle savedInstanceState) {
        // Starts the spinner; showBlackList stops it when the first response arrives.
        swipeRefreshLayout.setRefreshing(true);
        loadingFrameLayout.setEmptyContent(R.drawable.default_notify, "暂无黑名单用户");
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BlackListPresenter) presenter).loadBlackList(true, "");
    }

    protected BlackListPresenter newPresenter() {
        return new BlackListPresenter(this);
    }

    @OnClick({R.id.iv_back})
    protected void onBack() {
        finish();
    }

    @Override
    public void showBlackList(boolean isRefresh, List<UserProto.UserBase> memberList) {
        // Both the refresh and load-more indicators stop before the result is handled, whatever it
        // holds.
        swipeRefreshLayout.setRefreshing(false);
        blackListAdapter.loadMoreComplete();
        // An empty refresh sets state 4 and an empty page ends load-more. A non-empty refresh sets
        // state 5 and replaces the data, while a non-empty page is appended.
        if (memberList == null || memberList.size() == 0) {
            if (isRefresh) {
                loadingFrameLayout.setState(4);

            } else {
                blackListAdapter.loadMoreEnd(true);
            }
        } else {
            if (isRefresh) {
                loadingFrameLayout.setState(5);
                blackListAdapter.setNewData(memberList);
            } else {
                blackListAdapter.appendList(memberList);
            }
        }
    }

    public static void start(Context context){
        Intent intent = new Intent(context, BlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched back on before the first page reloads, since an earlier empty page
        // called loadMoreEnd.
        blackListAdapter.setEnableLoadMore(true);
        ((BlackListPresenter) presenter).loadBlackList(true, "");
    }
}
