/*
 * Shows the IM conversation list. It is rebuilt from the IM manager's conversations and sorted by
 * ConversationTimeComparator. Display names for one-to-one chats are fetched from the server and
 * cached in a map. initView builds the adapter, registers with MessageListenerManager and loads
 * once; after that, every notification, resume and long-press removal rebuilds the list. Names
 * that arrive later only redraw the rows. Until initView has run, refreshConversations does
 * nothing, because the adapter is still null.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.ConversationRemoveEvent;
import com.belrevel.surelive.ConversationTimeComparator;
import com.belrevel.surelive.DateUtil;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.MessageListenerManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.UserProto;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.app.chat.model.NomalConversation;
import com.belrevel.surelive.mvp.model.ConversationModel;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import butterknife.BindView;

/**
 * The chat list: every IM conversation with its last message and unread count, newest first.
 * A tap opens the chat (or goes to the listener set by the host), a long press removes it.
 */
public class ConversationFragment extends BaseFragment implements Observer {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Display names keyed by conversation identify. The shown code only adds to it, so each user
     * is looked up until one reply names them. A row whose identify has no entry shows the
     * identify itself.
     */
    private final Map<String, String> names = new HashMap<>();
    private ConversationModel model;
    private OnItemClickListener onItemClickListener;
    private BaseQuickAdapter<NomalConversation> adapter;

    /**
     * When a host sets this listener, a tap goes only to it, and the fragment does not open
     * ChatActivity.
     */
    public interface OnItemClickListener {
        void onItemClick(String identify, TIMConversationType type);
    }

    public static ConversationFragment newInstance(int mode) {
        return new ConversationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void initView(View view) {
        model = new ConversationModel();
        adapter = new BaseQuickAdapter<NomalConversation>(R.layout.item_conversation) {
            @Override
            protected void convert(BaseViewHolder helper, NomalConversation item) {
                String name = names.get(item.getIdentify());
                // An unread count above 99 is capped for display: 150 shows as "99+", 7 as "7". A
                // last-message time of 0 shows a blank time.
                long unread = item.getUnreadNum();
                helper.setText(R.id.tv_name, name == null ? item.getIdentify() : name)
                        .setText(R.id.tv_message, item.getLastMessageSummary())
                        .setText(R.id.tv_time, item.getLastMessageTime() == 0 ? "" : DateUtil.formatChatTime(new Date(item.getLastMessageTime())))
                        .setText(R.id.tv_unread, unread > 99 ? "99+" : String.valueOf(unread))
                        .setGone(R.id.tv_unread, unread > 0);
            }
        };
        // The cached name passed to ChatActivity is null if the user's name has not been fetched
        // yet.
        adapter.setOnItemClickListener((a, v, position) -> {
            NomalConversation item = adapter.getItem(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item.getIdentify(), item.getType());
            } else {
                ChatActivity.start(getContext(), item.getIdentify(), item.getType(), names.get(item.getIdentify()));
            }
        });
        // A long press deletes the conversation and its local messages with no confirmation.
        // Returning true marks the press as handled.
        adapter.setOnItemLongClickListener((a, v, position) -> {
            removeConversation(adapter.getItem(position));
            return true;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // After this, every notification calls update(), which reloads the list; onDestroyView
        // removes the registration.
        MessageListenerManager.getInstance().addObserver(this);
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on resume makes the list reflect conversation changes made while the fragment
        // was not in front.
        refreshConversations();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Reads the conversations again and fetches the names of users not seen yet. */
    public void loadConversations() {
        // Refreshing first lets the scan below see the current conversations rather than the
        // previous list.
        refreshConversations();
        List<String> unknown = new ArrayList<>();
        for (NomalConversation c : adapter.getData()) {
            // Only C2C conversations are looked up, because their identify is a user id; other
            // types keep their identify as the label.
            if (c.getType() == TIMConversationType.C2C && !names.containsKey(c.getIdentify())) {
                unknown.add(c.getIdentify());
            }
        }
        // model is null after onDestroy, so no request is started once the model has been
        // released.
        if (unknown.isEmpty() || model == null) {
            return;
        }
        // The unknown ids are sent with 0 as the second argument; each returned user is cached
        // under its userId.
        model.requestConversationPage(unknown, 0).compose(RxSchedulers.<JsonResultModel<UserProto.UserInfoResponse>>applySchedulers())
                .subscribe(new SimpleObserver<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> result) {
                        // Without data the ids stay unknown, so the next load asks for them again.
                        if (result.getData() == null) {
                            return;
                        }
                        for (UserProto.UserInfo2 user : result.getData().getListList()) {
                            names.put(user.getUserId(), user.getNickName());
                        }
                        // Only a redraw is needed, since convert() reads names at bind time; the
                        // list itself is unchanged.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /** Rebuilds the list from the IM conversations, newest first. */
    public void refreshConversations() {
        // The adapter is null before initView, so early calls from onResume or loadConversations
        // are ignored.
        if (adapter == null) {
            return;
        }
        List<NomalConversation> list = new ArrayList<>();
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            // System conversations and conversations with no last message are left out, so empty
            // chats never appear.
            if (c.getType() != TIMConversationType.System && c.getLastMsg() != null) {
                list.add(new NomalConversation(c));
            }
        }
        Collections.sort(list, new ConversationTimeComparator());
        adapter.setNewData(list);
    }

    private void removeConversation(NomalConversation conversation) {
        // Deleting in the IM SDK first ensures the rebuild below no longer finds the conversation.
        TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(conversation.getType(), conversation.getIdentify());
        // Other listeners learn of the removal through EventBus2 with the removed identify.
        EventBus2.post(new ConversationRemoveEvent(conversation.getIdentify()));
        refreshConversations();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Notifications may arrive off the UI thread, so the reload, which touches the adapter, is
        // posted to it. When the fragment is detached, the notification is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::loadConversations);
        }
    }

    @Override
    public void onDestroyView() {
        // The observer is removed before the view goes, so a late notification cannot reload into
        // a destroyed view.
        MessageListenerManager.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Nulling the model after release makes loadConversations skip its request from then on.
        if (model != null) {
            model.release();
            model = null;
        }
        super.onDestroy();
    }
}
