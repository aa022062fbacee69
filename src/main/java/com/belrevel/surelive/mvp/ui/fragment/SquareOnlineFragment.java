/*
 * Shows a room's online members in a paged RecyclerView and drives a one-key invite button.
 * refreshFilter stores the room ids and filter settings, passes the filter to the adapter and asks
 * the presenter for the first range. Load-more scrolling asks for later ranges, and a swipe
 * refresh replays refreshFilter with the stored values. The presenter answers through
 * showOnlineMembers, which replaces the list when pageNo is 1 and appends otherwise, so pageNo and
 * pageSize are state shared between the request and its reply. A fresh first page with members
 * enables the invite button, and onInviteSuccess disables it.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.OnlineMemberListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.SquareOnlineContract;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVo;
import com.belrevel.surelive.mvp.presenter.SquareOnlinePresenter;
import com.belrevel.surelive.mvp.ui.adapter.OnlineMemberAdapter;

import java.util.ArrayList;
import java.util.List;

public class SquareOnlineFragment extends BaseFragment implements SquareOnlineContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_oneKey_invite)
    TextView tvOneKeyInvite;
    @BindView(R.id.rl_oneKey_invite)
    RelativeLayout rlOneKeyInvite;

    /**
     * Created in initView and null before that, which is why refreshFilter and setAdapterListener
     * check it.
     */
    private OnlineMemberAdapter memberAdapter;
    /**
     * Holds a resource id, which showOnlineMembers compares with R.id.belong_video_room to decide
     * whether the invite bar may appear.
     */
    private int roomType;
    private String roomId;
    private String createId;

    /**
     * The last filter passed to refreshFilter, kept so a swipe refresh can resend it; filterFlag
     * true hides the invite bar and filterValue 1 blocks inviting.
     */
    private int filterType;
    private int filterValue;
    private boolean filterFlag = false;
    /**
     * Cleared by onInviteSuccess and set again when a new first page with members arrives;
     * oneKeyInvite does nothing while it is false.
     */
    private boolean inviteEnabled = true;
    /**
     * Request range sent to the presenter: refreshFilter resets it to 1 and 10, and each load-more
     * moves it on.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * May be set before the view exists, so initView hands the stored listener to the new adapter.
     */
    private OnlineMemberListener adapterListener;

    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public static SquareOnlineFragment newInstance(int roomType, String roomId, String createId) {
        SquareOnlineFragment fragment = new SquareOnlineFragment();
        Bundle args = new Bundle();
        args.putInt("room_type", roomType);
        args.putString("room_id", roomId);
        args.putString("create_id", createId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_online;
    }

    @Override
    public void initView(View rootView) {
        // Arguments are optional; without them the ids stay null until refreshFilter sets them,
        // and roomType stays 0.
        if (getArguments() != null) {
            roomId = getArguments().getString("room_id");
            createId = getArguments().getString("create_id");
            roomType = getArguments().getInt("room_type");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // The adapter is built with the room ids read above, and showOnlineMembers passes the
        // current ids to it again on each reply.
        memberAdapter = new OnlineMemberAdapter(roomType, R.id.belong_square_online_fragment, roomId, createId);
        recyclerView.setAdapter(memberAdapter);
        // Hands over any listener stored earlier by setAdapterListener.
        memberAdapter.setOnlineMemberListener(adapterListener);
        //无限加载更多
        memberAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each request asks for the next block of ten after the previous one: from 1 and
                // 10 this sends 11 and 20, then 21 and 30. Because pageNo is no longer 1, the
                // reply is appended.
                pageNo = pageSize + 1;
                pageSize += 10;
                ((SquareOnlinePresenter) presenter).loadOnlineMembers(pageNo, pageSize);
            }
        }, recyclerView);
        swipeRefreshLayout.setColorSchemeColors(getHostActivity().getResources().getColor(R.color.main_color_1), getHostActivity().getResources().getColor(R.color.main_color_2));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Replays the stored filter; this also resets the range to the first page, so the
                // reply replaces the list.
                refreshFilter(roomId, createId, filterType, filterValue, filterFlag);
            }
        });
    }

    protected SquareOnlinePresenter createPresenter() {
        return new SquareOnlinePresenter(this);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void showOnlineMembers(List<MemberInfoVo> memberList) {
        // Stops the spinner whether the reply answers a swipe refresh or a load-more.
        swipeRefreshLayout.setRefreshing(false);
        memberAdapter.setRoomInfo(roomId, createId);
        // A null reply is handled as an empty page.
        if (memberList == null) {
            memberList = new ArrayList<>();
        }
        memberAdapter.loadMoreComplete();
        if (pageNo == 1) {
            memberAdapter.setNewData(memberList);
            // The invite bar shows only for a non-empty first page in a video room with no filter
            // flag. Each such page re-enables the button and clears the adapter's invited marks.
            if (memberList.size() > 0 && !filterFlag && roomType == R.id.belong_video_room) {
                rlOneKeyInvite.setVisibility(View.VISIBLE);
                tvOneKeyInvite.setBackgroundResource(R.drawable.shape_main_btn);
                inviteEnabled = true;
                memberAdapter.setInvited(false);
            } else {
                rlOneKeyInvite.setVisibility(View.GONE);
            }
        } else {
            // Later ranges are added to the end, and an empty reply adds nothing.
            memberAdapter.appendMembers(memberList);
        }
    }

    @Override
    public void onInviteSuccess() {
        // Disables the button and swaps its background drawable; the next first page with members
        // enables it again.
        inviteEnabled = false;
        tvOneKeyInvite.setBackgroundResource(R.drawable.shape_5c566e_btn);
        memberAdapter.setInvited(true);
        memberAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_oneKey_invite)
    protected void oneKeyInvite() {
        // Ignored after a successful invite until a new first page arrives; when filterValue is 1
        // a toast is shown instead of contacting the presenter.
        if (inviteEnabled) {
            if (filterValue == 1) {
                ToastUtil.show("请先开启自由连线模式");
            } else {
                ((SquareOnlinePresenter) presenter).refreshOnline();
            }
        }
    }

    /**
     * Can be called before or after the view exists: the filter always goes into the fields, it
     * reaches the adapter only once the adapter exists, and a request is sent only once the
     * presenter exists.
     */
    public void refreshFilter(String roomId, String createId, int filterType, int filterValue, boolean filterFlag) {
        this.roomId = roomId;
        this.createId = createId;
        this.filterType = filterType;
        this.filterValue = filterValue;
        this.filterFlag = filterFlag;
        if (memberAdapter != null) {
            memberAdapter.setFilter(filterType, filterValue, filterFlag);
        }
        if (presenter != null) {
            // Resetting pageNo to 1 makes showOnlineMembers replace the list rather than append.
            pageNo = 1;
            pageSize = 10;
            ((SquareOnlinePresenter) presenter).loadOnlineMembers(pageNo, pageSize);
        }
    }

    /**
     * Stores the listener and, if the adapter already exists, passes it on at once.
     */
    public void setAdapterListener(OnlineMemberListener adapterListener) {
        this.adapterListener = adapterListener;
        if (memberAdapter != null) {
            memberAdapter.setOnlineMemberListener(adapterListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener reference when the fragment is destroyed.
        if (adapterListener != null){
            adapterListener = null;
        }
    }
}
