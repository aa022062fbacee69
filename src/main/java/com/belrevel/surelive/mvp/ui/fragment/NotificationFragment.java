/*
 * Lists one kind of interaction notification, comments or likes, with pull-to-refresh, a
 * tap-to-load-more footer, a tap that opens the related moment and a long-press delete menu. Each
 * request asks for 10 items after a cursor id: the empty string for the first page, then the id of
 * the last loaded item. The isRefresh flag, set before each request, tells showNotifications
 * whether to replace the list or append to it. A delete stores the item's position in
 * pendingDeletePosition and removes the row only when the presenter reports success.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.CommentMenuPopup;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.NotificationEntity;
import com.belrevel.surelive.R;
import com.belrevel.surelive.NotificationContract;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.presenter.NotificationPresenter;
import com.belrevel.surelive.mvp.ui.activity.DynamicDetailActivity;
import com.belrevel.surelive.mvp.ui.activity.NewDynamicActivity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.adapter.NotificationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动通知-点赞通知、评论通知
 */
public class NotificationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadingFrameLayout.OnRetryListener, NotificationContract.View2 {


    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_layout)
    LoadingFrameLayout loadingFrameLayout;

    //评论
    public static final int TYPE_COMMENT = 1;
    //点赞
    public static final int TYPE_LIKE = 2;

    private NotificationAdapter adapter;
    private View footerView;
    private ImageView moreIconView;
    private TextView footTipsView;
    /**
     * Holds TYPE_COMMENT or TYPE_LIKE. initView reads it to pick the empty text and build the
     * adapter, and every request sends it, so it must be set before the view is created.
     */
    private int type;
    /**
     * Holds the index of the row whose delete request is in flight. It is set when the delete
     * option is chosen, read in onNotificationDeleted, and starts at 0.
     */
    private int pendingDeletePosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initView(View view) {
        // Any type other than TYPE_COMMENT gets the like wording, and this fragment handles the
        // empty state's retry action.
        loadingFrameLayout.setEmptyContent(R.drawable.default_good, type == TYPE_COMMENT ? "暂时还没收到评论，试试发条新动态吧" : "暂无点赞通知，试试发条新动态吧", null, this);
        recyclerView.setLayoutManager(new CustomManager(getHostActivity()));
        adapter = new NotificationAdapter(getActivity(), type);
        recyclerView.setAdapter(adapter);
        footerView = View.inflate(getHostActivity(), R.layout.view_interactive_notify_foot, null);
        moreIconView = (ImageView) footerView.findViewById(R.id.iv_more);
        footTipsView = (TextView) footerView.findViewById(R.id.tv_foot_tips);
        adapter.addFooterView(footerView);
        footerView.setOnClickListener(loadMoreListener);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(clickListener);
        adapter.setOnUserClickListener(userClickListener);
        adapter.setOnItemLongClickListener(longClickListener);
        // The first page loads here because initData is empty; onRefresh returns early if the
        // presenter is not yet created.
        onRefresh();
    }

    protected NotificationPresenter createPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    public void initData() {
    }

    public void loadData() {
        if (presenter == null) {
            return;
        }
        ((NotificationPresenter) presenter).loadData(type);
    }

    @Override
    public void showNotifications(NotificationEntity.NotificationListResult result) {//通知列表
        // The pull spinner and the adapter's load-more state are both reset before the result is
        // checked, so they stop even when the answer is empty.
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // On a refresh, a null or empty answer puts the loading layout in state 4. On a later page
        // it marks the end in the footer text and in the adapter.
        if (result == null || result.getNoteVOList() == null || result.getNoteVOList().size() == 0) {
            if (isRefresh) {
                loadingFrameLayout.setState(4);
            } else {
                footTipsView.setText(getString(R.string.already_no_data));
                adapter.loadMoreEnd(true);
            }
            return;
        }
        // A non-empty refresh sets state 5 and clears the old rows before appending, so a refresh
        // replaces the list instead of extending it.
        if (isRefresh) {
            loadingFrameLayout.setState(5);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(result.getNoteVOList());
    }

    @Override
    public void onNotificationDeleted(Object result) {//删除通知返回成功
        // The stored position is checked against the current size because rows may change while
        // the request is pending. With 3 rows, positions 0 to 2 are removed and 3 is ignored.
        if (pendingDeletePosition < 0 || pendingDeletePosition > adapter.getData().size() - 1) {
            return;
        }
        adapter.remove(pendingDeletePosition);
        adapter.notifyDataSetChanged();
        ToastUtil.show("删除成功");
    }

    @Override
    public void showNotificationsError(Object result) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry() {
        // Three cases each show a toast and stop: the AppConstants.isFirstLaunch flag set, switch
        // "10" on for an unverified user, or switch "5" on. Otherwise the new-moment screen opens
        // and the host activity finishes.
        if (AppConstants.isFirstLaunch) {
            ToastUtil.show("当前有动态正在上传...");
            return;
        }
        final String message = VersionUtil.getBlockedTip();
        if (ContentControlManager.getInstance().isEnabled("10") && !UserSession.isVerified()) {
            ToastUtil.show(message);
            return;
        }
        if (ContentControlManager.getInstance().isEnabled("5")) {
            ToastUtil.show(message);
            return;
        }
        startActivity(new Intent(getHostActivity(), NewDynamicActivity.class));
        getHostActivity().finish();
    }

    /**
     * Starts true so the first answer is treated as a refresh.
     */
    private boolean isRefresh = true;

    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        // The list is cleared and the flag set before the request, so the answer replaces the
        // rows; the footer goes back to its load-earlier text and icon.
        isRefresh = true;
        moreIconView.setVisibility(View.VISIBLE);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        ((NotificationPresenter) presenter).getNotificationList("", 10, type);
        footTipsView.setText(getString(R.string.view_befor_msg));
    }

    /**
     * 底部的加载按钮的点击事件
     */
    private View.OnClickListener loadMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no rows loaded, the tap acts as a refresh. Otherwise the cursor is the id of
            // the last row: rows with ids a, b, c ask for 10 items after c, and the answer is
            // appended.
            if (adapter.getData().size() < 1) {
                isRefresh = true;
                ((NotificationPresenter) presenter).getNotificationList("", 10, type);
            } else {
                isRefresh = false;
                List<NotificationEntity.NotificationItem> datas = adapter.getData();
                String id = datas.get(datas.size() - 1).getId();
                ((NotificationPresenter) presenter).getNotificationList(id, 10, type);
            }
        }
    };

    /**
     * Item点击事件
     */
    private BaseQuickAdapter.OnItemClickListener clickListener = new BaseQuickAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            List<NotificationEntity.NotificationItem> data = NotificationFragment.this.adapter.getData();
            // Positions outside the current data, for example after a refresh cleared it, are
            // ignored.
            if (position < 0 || position > data.size() - 1) {
                return;
            }
            NotificationEntity.NotificationItem item = data.get(position);
            Intent intent = new Intent(getHostActivity(), DynamicDetailActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("moment_id", item.getSourceId());
            // Comment notifications also pass the commenter's nickname and the auxiliary source
            // id; like notifications pass only the type and the moment id.
            if (type == TYPE_COMMENT) { //评论用户名字
                intent.putExtra("user_name", item.getNoteUserInfo().getNickName());
                intent.putExtra("id", item.getAuxiliarySourceId());
            }
            ((NotificationPresenter) presenter).markRead(item.getId());
            startActivity(intent);
        }
    };
    /**
     * 跳转到用户主页
     */
    private NotificationAdapter.OnUserClickListener userClickListener = new NotificationAdapter.OnUserClickListener() {
        @Override
        public void onUserClick(String userId) {
            UserInfoActivity.start(getActivity(), userId, 1);
        }
    };

    /**
     * 长按进行删除的事件
     */
    private BaseQuickAdapter.OnItemLongClickListener longClickListener = new BaseQuickAdapter.OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
            final List<NotificationEntity.NotificationItem> notificationItems = NotificationFragment.this.adapter.getData();
            if (position < 0 || position > notificationItems.size() - 1) {
                return false;
            }
            final NotificationEntity.NotificationItem item = notificationItems.get(position);
            final List<String> operates = new ArrayList<>();
            operates.add("删除");
            operates.add("取消");
            final CommentMenuPopup menuPopup = new CommentMenuPopup(getHostActivity());
            // The popup is placed 200dp to the right of and 120dp below the item view's position,
            // with both offsets converted to pixels.
            menuPopup.show(view, position, view.getX() + VersionUtil.dp2px(200.0F), view.getY() + VersionUtil.dp2px(120.0F), operates, new CommentMenuPopup.CommentMenuListener() {
                @Override
                public void onMenuItemClick(View view, int commentPosition, int operatePosition) {
                    // Only option 0 sends a delete request, remembering the row position first.
                    // Option 1 and any other choice just close the popup.
                    switch (operatePosition) {
                        case 0://删除
                            pendingDeletePosition = position;
                            ((NotificationPresenter) presenter).deleteNotification(item.getId());
                            break;
                    }
                    menuPopup.dismiss();
                }

                @Override
                public boolean interceptClick(View view, View parent, int commentPosition) {
                    return true;
                }
            });
            // Returning true consumes the long press, so it is not treated as a normal click.
            return true;
        }
    };
}
