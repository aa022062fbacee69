/*
 * Shows a paged list of online users for the type set through setType, with pull-to-refresh and
 * load-more as the list is scrolled. initView starts the spinner and asks the presenter for
 * initial data. showOnlineUsers displays that data and then starts a refresh, whose answer and
 * every later page arrive through appendOnlineUsers; the isRefresh flag decides there whether to
 * replace or append. Tapping a user opens their profile and records a statistics event, and
 * tapping the live badge posts an event to open that user's room.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.OnlineUserContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.model.entity.user.OnLineUserInfoVo;
import com.belrevel.surelive.mvp.presenter.OnlinePresenter;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.adapter.OnlineListAdapter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线用户列表
 */
public class OnlineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnlineUserContract.OnlineUserView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    private OnlineListAdapter adapter;
    /**
     * Sent with every page request; setType also triggers a refresh with the new value.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online;
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(View view) {
        adapter = new OnlineListAdapter(getActivity());
        recyclerView.setLayoutManager(new CustomManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(true);
        ((OnlinePresenter) presenter).loadInitialData();
        initListeners();
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    protected OnlinePresenter createPresenter() {
        return new OnlinePresenter(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData() {
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final OnLineUserInfoVo item = OnlineFragment.this.adapter.getData().get(position);
                String userId = item.getUserId();
                UserInfoActivity.start(getActivity(), userId, 3);
                Map<String, String> map = new HashMap<>();
                // The statistics entry records key1 as "1" when the user's room status is positive
                // and "2" otherwise.
                map.put("key1", item.getRoomStatus() > 0 ? "1" : "2");
                StatisticsUtil.onEvent("0003", "0003-0004", map);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnlineFragment.this.adapter == null) {
                    return;
                }
                OnLineUserInfoVo item = OnlineFragment.this.adapter.getItem(position);
                if (item == null) return;
                switch (view.getId()) {
                    case R.id.ll_is_living:
                        // Posts the room id and 8 under START_LIVE_ROOM_WITH_KEY for its
                        // subscriber, so this fragment never enters the room itself.
                        EventBus2.post(new EventMessage("START_LIVE_ROOM_WITH_KEY", Arrays.asList(new Serializable[]{item.getRoomId(), Integer.valueOf(8)})));
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // The cursor comes from the last row, using its login time and online type, with
                // an empty string as the third argument.
                OnLineUserInfoVo item = OnlineFragment.this.adapter.getData().get(OnlineFragment.this.adapter.getData().size() - 1);
                if (presenter != null) {
                    ((OnlinePresenter) presenter).getOnlineUsers(type, item.getLoginTime(), "", item.getOnlineType());
                }
            }
        }, recyclerView);
    }

    @Override
    public void showOnlineUsers(List<OnLineUserInfoVo> users) {
        swipeRefreshLayout.setRefreshing(false);
        if (users == null || users.size() != 0) {
            adapter.setNewData(users);
        }
        // Every initial load ends by starting a refresh, so a getOnlineUsers request always
        // follows, and its answer goes to appendOnlineUsers.
        onRefresh();
    }

    @Override
    public void appendOnlineUsers(List<OnLineUserInfoVo> users) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // An empty answer to a load-more ends paging in the adapter. An empty answer to a refresh
        // leaves the current rows and paging state as they were.
        if (users == null || users.size() == 0) {
            if (!isRefresh) {
                adapter.loadMoreEnd(true);
            }
            return;
        }
        // A refresh re-enables load-more, which loadMoreEnd may have switched off, and replaces
        // the rows; a later page is appended.
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            adapter.setNewData(users);
        } else {
            adapter.appendData(users);
        }
    }

    private boolean isRefresh = true;

    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        // A refresh always starts from login time 0 with online type 1 as its cursor.
        isRefresh = true;
        ((OnlinePresenter) presenter).getOnlineUsers(type, 0L, "", 1);
    }

    /**
     * Changing the type reloads at once; before the presenter exists, onRefresh does nothing and
     * only the field changes.
     */
    public void setType(int type) {
        this.type = type;
        onRefresh();
    }
}
