/*
 * Search screen that shows saved history while the field is blank and, on search, issues both a
 * user query and a room query through SearchPresenter. Room results fill a two-column grid whose
 * header holds a horizontal user list and both section titles, so users appear above rooms in one
 * scroll. Paging state (userPage, userPageSize, roomOffset, roomLoadingMore) is reset before each
 * fresh search, advanced by the result callbacks and reused by the load-more listeners. The empty
 * view appears only after both callbacks have reported nothing. Tapping a room goes through
 * joinRoom, which may ask for confirmation or, through askRoomPassword, a password before
 * onRoomEntered navigates.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.loadmore.LoadMoreView;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ConfirmDialog;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.SearchContract;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RoomPasswordDialog;
import com.belrevel.surelive.RoomPasswordHolder;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.AutoNextLineLinearLayout;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.presenter.SearchPresenter;
import com.belrevel.surelive.mvp.ui.adapter.RoomTypeAdapter;
import com.belrevel.surelive.mvp.ui.adapter.SearchUserResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity implements SearchContract.View2 {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.delete_history)
    ImageView deleteHistory;
    @BindView(R.id.auto_next_ll_history)
    AutoNextLineLinearLayout autoNextLlHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.auto_next_ll_hot)
    AutoNextLineLinearLayout autoNextLlHot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_search_data)
    LinearLayout llSearchData;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private RoomTypeAdapter roomAdapter;
    private SearchUserResultAdapter userAdapter;
    /**
     * 用户有更多数据时 加载更多页数
     */
    private int userPage = 1;
    /**
     * Sent as the size argument of each user request; starts at 10 and grows by each batch's size,
     * exactly as userPage does.
     */
    private int userPageSize = 10;
    /**
     * Count of rooms received since the last fresh search, sent as the offset of the next room
     * request.
     */
    private int roomOffset = 0;
    /**
     * Set by the room load-more listener and reset only when a new search starts; showRoomResults
     * uses it to append rather than replace.
     */
    private boolean roomLoadingMore;
    private UserLoadMoreView userLoadMoreView;
    private TextView userTitleView;
    private TextView roomTitleView;
    /**
     * 是否没有房间信息
     */
    private boolean roomEmpty;
    /**
     * 是否没有用户信息
     */
    private boolean userEmpty;

    /**
     * Header of the room list containing the user list and both section titles, so hiding it hides
     * both titles.
     */
    private View headerView;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Room types are requested here and arrive in showRoomTypeTabs, which passes them to this
        // adapter.
        roomAdapter = new RoomTypeAdapter(this);
        ((SearchPresenter) presenter).loadRoomTypes();


        GridLayoutManager layoutManager = new GridLayoutManager(SearchActivity.this.getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomInfoEntity roomInfoEntity = roomAdapter.getData().get(position);
                joinRoom(roomInfoEntity.getRoomId());
            }
        });
        roomAdapter.setEnableLoadMore(false);
        // Inflated without a parent and later added as the room adapter's header, so user results
        // scroll together with the room grid.
        headerView = View.inflate(getActivityContext(), R.layout.view_search_user_head, null);
        RecyclerView userRecyclerView = headerView.findViewById(R.id.user_recycler_view);
        userTitleView = headerView.findViewById(R.id.tv_user_title);
        roomTitleView = headerView.findViewById(R.id.tv_room_title);
        userAdapter = new SearchUserResultAdapter();
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String uid = userAdapter.getData().get(position).getBase().getUserId();
                UserInfoActivity.start(getActivityContext(), uid, 6);
            }
        });
        userRecyclerView.setLayoutManager(new CustomManager(this, LinearLayoutManager.HORIZONTAL, false));
        userRecyclerView.setAdapter(userAdapter);
        userLoadMoreView = new UserLoadMoreView();
        userAdapter.setLoadMoreView(userLoadMoreView);
        // User paging runs horizontally inside the header; each request sends the field text with
        // the userPage and userPageSize left by the previous batch.
        userAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                String searchKey = etSearch.getText().toString();
                ((SearchPresenter) presenter).searchUsers(searchKey, userPage, userPageSize, UserSession.getUserId());
            }
        }, userRecyclerView);
        // Flags the coming room response as an append before asking for rooms after roomOffset.
        roomAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                roomLoadingMore = true;
                String searchKey = etSearch.getText().toString().trim();
                ((SearchPresenter) presenter).searchRooms(UserSession.getUserId(), searchKey, roomOffset);
            }
        }, recyclerView);
        roomAdapter.addHeaderView(headerView);
        // The watcher reacts only when the text becomes blank; queries start from the IME search
        // action or a history tap.
        etSearch.addTextChangedListener(searchWatcher);
        refreshHistory();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Resets all paging state so results replace the current lists; returning false
                // reports the action as not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = etSearch.getText().toString().trim();
                    userPage = 1;
                    userPageSize = 10;
                    roomOffset = 0;
                    roomLoadingMore = false;
                    search(searchKey);
                }
                return false;
            }
        });
        etSearch.requestFocus();
    }

    private void joinRoom(final String roomId) {
        // Confirmation is needed only when already in a different room. If not in a room, or in
        // this same room, it enters directly. The empty password is used first; a password prompt
        // comes back through askRoomPassword.
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId()) && !RoomManager.getRoomId().equals(roomId)) {
            ConfirmDialog.AlertDialogBuilder builder = new ConfirmDialog.AlertDialogBuilder(getActivityContext());
            builder.setMessage(R.string.tip_enter_room);
            //确认
            builder.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onPositiveListener(View v) {
                    ((SearchPresenter) presenter).enterRoom(roomId, "");
                }
            });
            //取消
            builder.setNegativeButton("取消", (ConfirmDialog.OnNegativeListener) null);
            builder.show();
        } else {
            ((SearchPresenter) presenter).enterRoom(roomId, "");
        }
    }

    protected SearchPresenter newPresenter() {
        return new SearchPresenter(this);
    }

    @OnClick({R.id.delete_history, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the saved entries through the presenter and empties the chip panel
            // immediately instead of calling refreshHistory.
            case R.id.delete_history:
                ((SearchPresenter) presenter).clearSearchHistory();
                autoNextLlHistory.removeAllViews();
                llHistory.setVisibility(View.GONE);
                ToastUtil.show("删除成功");
                break;
            case R.id.tv_cancel:
                // Hides the keyboard before finishing so it does not remain open over the previous
                // screen.
                VersionUtil.hideSoftInput(this);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserResults(UserProto.SearchResult result) {
        // Any user response, empty or not, switches from the history panel to the results list.
        llSearchData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (result == null || result.getListList() == null || result.getListList().size() == 0) {
            // An empty first page means no users, so the header is hidden, the data cleared and
            // the empty view re-evaluated; an empty later page only ends user paging.
            if (userPage == 1) {
                userEmpty = true;
                userTitleView.setVisibility(View.GONE);
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }
                userAdapter.getData().clear();
                updateEmptyView();
            } else {
                userAdapter.loadMoreEnd();
            }
        } else {
            userEmpty = false;
            updateEmptyView();
            userTitleView.setVisibility(View.VISIBLE);
            if (headerView != null) {
                headerView.setVisibility(View.VISIBLE);
            }
            List<UserProto.UserSearchItem> list = result.getListList();
            if (userPage == 1) {
                userAdapter.getData().clear();
            }
            userAdapter.addData(list);
            // Both counters grow by the batch size: a first batch of 10 takes userPage from 1 to
            // 11 and userPageSize from 10 to 20, and the next load-more request sends 11 and 20.
            userPage += list.size();
            userPageSize += list.size();
            userAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showRoomResults(List<RoomInfoEntity> roomInfoEntityList) {
        llSearchData.setVisibility(View.GONE);
        // Completed before the checks so the footer leaves its loading state on every response,
        // empty ones included.
        roomAdapter.loadMoreComplete();
        if (roomInfoEntityList == null || roomInfoEntityList.size() == 0) {
            // Empty on a fresh search clears the grid and hides the room title; empty while
            // loading more only ends room paging.
            if (!roomLoadingMore) {
                roomEmpty = true;
                roomTitleView.setVisibility(View.GONE);
                roomAdapter.getData().clear();
                roomAdapter.notifyDataSetChanged();
                updateEmptyView();
            } else {
                roomAdapter.loadMoreEnd();
            }
        } else {
            roomEmpty = false;
            roomTitleView.setVisibility(View.VISIBLE);
            // The offset grows before the rows are added: 20 rooms on a fresh search make the next
            // request start at 20. A fresh search clears old rooms first, load-more appends.
            roomOffset += roomInfoEntityList.size();
            if (!roomLoadingMore) {
                roomAdapter.getData().clear();
            }
            updateEmptyView();
            roomAdapter.addRooms(roomInfoEntityList);
        }
    }

    @Override
    public void onRoomEntered(RoomProto.RoomEnterResponse roomEnterResponse) {
        // Hides the loading indicator, then hands the enter response to RoomNavigator.
        hideLoading();
        RoomNavigator.enterRoomWithIndex(getActivityContext(), roomEnterResponse, false, 2);
    }

    @Override
    public void askRoomPassword(final String msg) {
        // The argument is used as the room id of a second enterRoom call with the typed password,
        // which is stored in RoomPasswordHolder first.
        new RoomPasswordDialog.Builder(this).showDialog().withConfirmListener(new RoomPasswordDialog.PasswordConfirmListener() {
            @Override
            public void setConfirmListener(String password) {
                RoomPasswordHolder.setPassword(password);
                ((SearchPresenter) presenter).enterRoom(msg, password);
            }
        });
    }

    @Override
    public void showRoomTypeTabs(List<RoomType> roomTypes) {
        // roomTypes must not be null, since its size is logged before it reaches the adapter.
        LogUtils.e("------------------>" + roomTypes.size());
        roomAdapter.setRoomTypes(roomTypes);
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A blank trimmed text returns to the history panel, rebuilt from the presenter, and
            // hides the empty view; non-blank edits do nothing here.
            if (etSearch.getText().toString().trim().length() < 1) {
                llSearchData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                refreshHistory();
                emptyView.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void updateEmptyView() {
        // Both flags start false, so the empty view stays hidden until the user and room responses
        // have each reported no results.
        if (roomEmpty && userEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索房间和用户
     *
     * @param searchKey 搜索内容
     */
    private void search(String searchKey) {
        ((SearchPresenter) presenter).saveSearchHistory(searchKey);
        // The key is saved to history before this check; an empty key only shows a toast and sends
        // no query.
        if (StringUtils.isEmpty(searchKey)) {
            ToastUtil.show("搜索内容不能为空");
            return;
        } else {
            //搜索用户
            ((SearchPresenter) presenter).searchUsers(searchKey, userPage, userPageSize, UserSession.getUserId());
            //搜索房间
            ((SearchPresenter) presenter).searchRooms(UserSession.getUserId(), searchKey, roomOffset);
        }
    }

    /**
     * 历史记录view
     */
    private List<TextView> historyViews = new ArrayList<>();

    private void refreshHistory() {
        // Rebuilds the chips from the presenter's saved list; the panel is made visible when
        // entries exist but is not hidden here when there are none.
        final List<String> historyList = ((SearchPresenter) presenter).getSearchHistory();
        autoNextLlHistory.removeAllViews();
        if (historyList.size() > 0) {
            llHistory.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < historyList.size(); i++) {
            final TextView textView = new TextView(this);
            textView.setText(historyList.get(i));
            textView.setBackgroundResource(R.drawable.bg_common_gray_shape_r20);
            textView.setSelected(false);
            // setPadding and setMargins take pixels, while setTextSize(14) is in sp.
            textView.setPadding(28, 8, 28, 8);
            textView.setSingleLine();
            textView.setMaxEms(8);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_black_333333));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 0);
            textView.setLayoutParams(params);
            autoNextLlHistory.addView(textView);
            // Each chip is kept so onDestroy can detach its listener; the list is not cleared
            // between refreshes.
            historyViews.add(textView);
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fills the field with the entry, puts the cursor at its end, resets paging
                    // and searches it; the new text is non-blank, so the watcher leaves the panels
                    // as they are.
                    etSearch.setText(historyList.get(index));
                    etSearch.setSelection(etSearch.getText().toString().length());
                    userPage = 1;
                    userPageSize = 10;
                    roomOffset = 0;
                    roomLoadingMore = false;
                    search(historyList.get(index));
                }
            });
        }
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        // Detaches listeners and drops references to the field, adapters and chip panel before the
        // base class tears down.
        if (etSearch != null) {
            etSearch.removeTextChangedListener(searchWatcher);
            etSearch.setOnEditorActionListener(null);
            etSearch = null;
            searchWatcher = null;
        }
        if (userAdapter != null) {
            userAdapter.setLoadMoreView(null);
            userLoadMoreView = null;
            userAdapter.onDestroy();
            userAdapter = null;
        }
        if (roomAdapter != null) {
            roomAdapter.onDestroy();
            roomAdapter = null;
        }
        if (autoNextLlHistory != null) {
            autoNextLlHistory.removeAllViews();
            autoNextLlHistory = null;
        }
        // Clears each chip's click listener, since every listener holds the history list and this
        // activity.
        int i = 0;
        int size = historyViews.size();
        while (i < size) {
            historyViews.get(i).setOnClickListener(null);
            i++;
        }
        super.onDestroy();
    }


    /**
     * Footer for the horizontal user list; the loading and failed states share the tv_text view of
     * loading_user_more.
     */
    public final class UserLoadMoreView extends LoadMoreView {

        public int getLayoutId() {
            return R.layout.loading_user_more;
        }

        public int getLoadingViewId() {
            return R.id.tv_text;
        }


        /**
         * Load fail view id
         *
         * @return the load failed view id
         */
        public int getLoadFailViewId() {
            return R.id.tv_text;

        }

        /**
         * Load end view id
         *
         * @return the load end view id
         */
        public int getLoadEndViewId() {
            // Returns 0 for the end view; isLoadEndGone below reports the end state as gone.
            return 0;
        }

        public boolean isLoadEndGone() {
            return true;
        }
    }

}
