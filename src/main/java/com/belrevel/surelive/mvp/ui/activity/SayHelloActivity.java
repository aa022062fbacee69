/*
 * Lists the users whose ids arrive as a JSON array in the intent and lets each row open a
 * one-to-one chat. initData parses the ids and asks SayHelloPresenter to look them up; the
 * profiles come back through showUserInfoList, which fills SayHelloAdapter and moves
 * LoadingFrameLayout to state 5 when rows are shown and to state 4 on every empty path. A
 * ConversationRemoveEvent drops the matching row, and the two header buttons open action sheets
 * that mark the intent's conversations read or delete them with their local messages.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionSheetDialog;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.ConversationChangedEvent;
import com.belrevel.surelive.ConversationRemoveEvent;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.SayHelloContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RecyclerViewUtil;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.chat.model.NomalConversation;
import com.belrevel.surelive.mvp.presenter.SayHelloPresenter;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;
import com.belrevel.surelive.mvp.ui.adapter.SayHelloAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the users whose ids arrive in the intent and opens a chat per row. As the profile-card
 * view, it receives the presenter's profile lookup through showUserInfoList.
 */
public class SayHelloActivity extends BaseActivity implements SayHelloContract.View2 {

    @BindView(R.id.tv_delete)
    ImageView tvDelete;
    @BindView(R.id.tv_sign)
    ImageView tvSign;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_layout)
    LoadingFrameLayout loadingFrameLayout;

    private SayHelloAdapter adapter;
    /**
     * Set once in initData and not changed afterwards; the mark-read and clear actions iterate
     * this list, not the rows currently in the adapter.
     */
    private List<String> userIds;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public int getLayoutId() {
        return R.layout.activity_say_hello;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Configured before any setState call, so the empty content is in place for the state 4
        // paths below.
        loadingFrameLayout.setEmptyContent(R.drawable.default_sayhi, "暂未收到打招呼，赶紧自己动起来啊！");
        adapter = new SayHelloAdapter(this);
        recyclerView.setLayoutManager(new CustomManager(this));
        RecyclerViewUtil.configure(recyclerView, 0);
        recyclerView.setAdapter(adapter);

        Type type = new TypeToken<List<String>>() {
        }.getType();
        // The TypeToken keeps the generic element type so the JSON array becomes a List of String;
        // a null result or an empty list takes the empty branch below instead of sending a
        // request.
        userIds = (List<String>) JsonUtil.fromJson(getIntent().getStringExtra(AppConstants.EXTRA_USER_IDS), type);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the C2C conversation with the tapped row's user, marks all its messages
                // read, opens the chat, then re-binds only that row with payload 0 instead of
                // refreshing the whole list.
                TIMConversation message = TIMManager.getInstance().getConversation(TIMConversationType.C2C, SayHelloActivity.this.adapter.getData().get(position).getUserId());
                NomalConversation conversation = new NomalConversation(message);
                conversation.readAllMessage();
                ChatActivity.start(getActivityContext(), SayHelloActivity.this.adapter.getData().get(position).getUserId(), 2);
                SayHelloActivity.this.adapter.notifyItemChanged(position, 0);
            }
        });
        // Only a non-empty id list reaches the presenter; its reply arrives in showUserInfoList.
        if (userIds == null || userIds.size() == 0) {
            loadingFrameLayout.setState(4);
        } else {
            ((SayHelloPresenter) presenter).sendSayHello(userIds);
        }
    }

    @Override
    public void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showUserInfoList(UserProto.UserInfoResponse userCardResponse) {
        // A null response or one with no entries hides the list and switches to state 4; otherwise
        // the entries replace the adapter data in one setNewData call.
        if (userCardResponse == null || userCardResponse.getListList().size() == 0) {
            loadingFrameLayout.setState(4);
            recyclerView.setVisibility(View.GONE);
        } else {
            loadingFrameLayout.setState(5);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(userCardResponse.getListList());
        }
    }


    /**
     * createPresenter returns this, and the casts to SayHelloPresenter in initData depend on it
     * being that type.
     */
    protected SayHelloPresenter newPresenter() {
        return new SayHelloPresenter(this);
    }

    /**
     * Delivered on the main thread, so the adapter and views are changed directly; a null event or
     * an adapter not yet created is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(ConversationRemoveEvent event) {
        if (adapter != null && event != null) {
            // Removes from a copy rather than from the adapter's own list, then swaps the copy in
            // with setNewData; if no rows remain the list is hidden and state 4 is shown.
            List<UserProto.UserInfo2> userInfoList = new ArrayList<>(adapter.getData());
            for (int i = 0; i < userInfoList.size(); i++) {
                if (userInfoList.get(i).getUserId().equals(event.getUserId())) {
                    userInfoList.remove(i);
                }
            }
            if (userInfoList.size() > 0) {
                loadingFrameLayout.setState(5);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setNewData(userInfoList);
            } else {
                loadingFrameLayout.setState(4);
                recyclerView.setVisibility(View.GONE);
            }

        }

    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_sign})
    public void onViewClicked(View view) {
        // Back finishes the screen; the two icons each open a one-item action sheet whose first
        // item performs the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                showClearDialog();
                break;
            case R.id.tv_sign:
                //设置为全部已读
                showMarkReadDialog();
                break;
        }
    }

    private void showMarkReadDialog() {
        ActionSheetDialog sheetDialog = new ActionSheetDialog(getActivityContext());
        sheetDialog.setItems(new String[]{"设为全部已读"});
        sheetDialog.setActionSheetListener(new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onFunctionItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        //标记已读
                        for (int j = 0; userIds != null && j < userIds.size(); j++) {
                            TIMConversation message = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userIds.get(j));
                            NomalConversation conversation = new NomalConversation(message);
                            conversation.readAllMessage();
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        sheetDialog.show();
    }

    private void showClearDialog() {
        ActionSheetDialog sheetDialog = new ActionSheetDialog(getActivityContext());
        sheetDialog.setItems(new String[]{"确认清除信息"});
        sheetDialog.setActionSheetListener(new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onFunctionItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        //清除全部记录
                        for (int j = 0; userIds != null && j < userIds.size(); j++) {
                            TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, userIds.get(j));
                        }
                        adapter.setNewData(new ArrayList<>());
                        EventBus2.post(new ConversationChangedEvent(true));
                        ToastUtil.show("清除成功");
                        loadingFrameLayout.setState(4);
                        break;
                    default:
                        break;
                }
            }
        });
        sheetDialog.show();
    }
}
