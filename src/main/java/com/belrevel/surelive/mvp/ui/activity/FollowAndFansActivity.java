/*
 * Lists either the users one follows or one's fans, depending on the "type" extra, and reloads the
 * list through FollowPresenter every time the screen resumes. The presenter answers through
 * showUserInfoList, which replaces the rows and switches the empty text on or off. Tapping a row
 * opens UserInfoActivity for that row's user. The room callbacks either hand a room-enter response
 * to RoomNavigator or show a failure toast.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.FollowContract;
import com.belrevel.surelive.mvp.presenter.FollowPresenter;
import com.belrevel.surelive.mvp.ui.adapter.FollowAndFansAdapter;

/** The users one follows (extra "type" 1) or one's fans (type 2); a row opens the user's page. */
public class FollowAndFansActivity extends BaseActivity<FollowPresenter> implements FollowContract.View2 {

    private int type;
    private FollowAndFansAdapter adapter;
    private TextView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_and_fans;
    }

    @Override
    protected FollowPresenter createPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives 1. Any value other than 2 shows the follow title, but the raw
        // value is still passed to the adapter and the presenter.
        type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 2 ? "粉丝" : "关注");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowAndFansAdapter(this, type);
        recyclerView.setAdapter(adapter);
        // The row is looked up in the adapter at tap time, so the user id matches the data
        // currently shown.
        adapter.setOnItemClickListener((a, view, position) ->
                UserInfoActivity.start(this, adapter.getItem(position).getUserId(), 0));
    }

    /**
     * Loading in onResume rather than once means changes made on a user's page show up after
     * returning here.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadFollowingIds(type);
    }

    @Override
    public void showUserInfoList(UserProto.UserInfoResponse users) {
        adapter.setNewData(users.getListList());
        // The empty text shows only when the response holds zero users; otherwise it is hidden.
        emptyView.setVisibility(users.getListCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRoomEntered(RoomProto.RoomEnterResponse room) {
        // Always passes false and 1 to the navigator for rooms entered from this screen.
        RoomNavigator.enterRoomWithIndex(this, room, false, 1);
    }

    @Override
    public void onEnterRoomFailed(String userId) {
        ToastUtil.show("进入房间失败");
    }
}
