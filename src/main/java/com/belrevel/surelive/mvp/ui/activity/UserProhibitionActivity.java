/*
 * Shows a list of users in a RecyclerView, with a presenter supplying the data. The list is built
 * from TIM messages, and start() launches the screen with a user id extra. initView wires up the
 * adapter, and initData hands the messages to both the adapter and the presenter. The presenter
 * delivers the resulting users to showProhibitedUsers, which replaces the adapter's data.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.imsdk.TIMMessage;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.UserProhibitionContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.mvp.presenter.UserProhibitionPresenter;
import com.belrevel.surelive.mvp.ui.adapter.UserProhibitionAdapter;

import java.util.List;

public class UserProhibitionActivity extends BaseActivity implements UserProhibitionContract.View2 {

    /**
     * Shared by start and readUserIdExtra so both sides of the launch use the same key.
     */
    private static final String EXTRA_USER_ID_KEY = "INTENT_EXTRA_USER_ID";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private UserProhibitionAdapter adapter;
    private List<TIMMessage> messages;
    private UserProto.UserBase prohibitedUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_prohibition;
    }

    protected UserProhibitionPresenter createPresenter() {
        return new UserProhibitionPresenter(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        readUserIdExtra();
        // initData and showProhibitedUsers both use the adapter, so it must exist before either
        // runs.
        adapter = new UserProhibitionAdapter(this);
        recyclerView.setLayoutManager(new CustomManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void readUserIdExtra() {
        Intent intent = getIntent();
        if (intent == null) {
            // Without a launch intent there is no extra to read.
            return;
        }
        intent.getStringExtra(EXTRA_USER_ID_KEY);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only a non-null list with at least one message triggers loading; otherwise the list
        // stays as the adapter starts.
        if (messages != null && messages.size() > 0) {
            adapter.setMessages(messages);
            ((UserProhibitionPresenter) presenter).loadProhibitionList(messages);
        }
    }

    @Override
    public void showProhibitedUsers(List<UserProto.UserBase> data) {
        // Each delivery replaces the adapter's rows rather than appending to them.
        adapter.replaceData(data);
    }

    /**
     * Entry point for callers, storing userId under EXTRA_USER_ID_KEY before starting the
     * activity.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserProhibitionActivity.class);
        intent.putExtra(EXTRA_USER_ID_KEY, userId);
        context.startActivity(intent);
    }
}
