/*
 * Runs a single IM conversation screen. initView resolves the TIMConversation from the arguments,
 * loads its first PAGE_SIZE messages into the shared messages list and registers with
 * MessageListenerManager for new ones. Outgoing messages go through send, which shows each one at
 * once and updates its status when the SDK answers. Incoming messages pass through update, are
 * filtered to this conversation and shown on the UI thread. MessageAdapter's action callbacks open
 * profiles, jump to rooms, befriend the peer or join a group by gift. onDestroyView deregisters
 * and releases the adapter, and onDestroy releases the models.
 */
package com.belrevel.surelive.mvp.ui.fragment.chat;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.EnterGroupDialog;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.GroupMessageUtil;
import com.belrevel.surelive.ImageLoader;
import com.belrevel.surelive.MessageListenerManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.app.chat.MessageAdapter;
import com.belrevel.surelive.app.chat.emoji.IEmoticonSelectedListener;
import com.belrevel.surelive.app.chat.model.Message;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcherHelper;
import com.belrevel.surelive.app.view.EmojiView;
import com.belrevel.surelive.mvp.model.AbstractLiveRoomModel;
import com.belrevel.surelive.mvp.model.GroupModel;
import com.belrevel.surelive.mvp.model.MyModel;
import com.belrevel.surelive.mvp.model.entity.OpenRoomEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * One private or group chat: the messages of an IM conversation, oldest first, and an input bar
 * with an emoji panel. Arguments: "identify" (user or group id) and "type" (TIMConversationType).
 */
public class ChatFragment extends BaseFragment implements Observer, IEmoticonSelectedListener, MessageAdapter.ActionListener {
    /**
     * Only this first page is requested when the chat opens.
     */
    private static final int PAGE_SIZE = 20;
    /** How many of the group's gift joining a group takes, as EnterGroupDialog tells. */
    private static final int GROUP_GIFT_NUM = 11;

    private TIMConversation conversation;
    /**
     * Backs the adapter. Every change below is followed by a notify call, and show() uses the list
     * for duplicate checks.
     */
    private final List<Message> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private RecyclerView recyclerView;
    private EditText etContent;
    private EmojiView emojiView;
    private final MyModel myModel = new MyModel();
    private final GroupModel groupModel = new GroupModel();
    private final AbstractLiveRoomModel giftModel = new AbstractLiveRoomModel();
    private ImageWatcherHelper imageWatcherHelper;

    public static ChatFragment newInstance(String identify, TIMConversationType type) {
        Bundle args = new Bundle();
        args.putString("identify", identify);
        args.putSerializable("type", type);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initView(View view) {
        // Both arguments must come from newInstance; without them getArguments() is null and this
        // line throws.
        TIMConversationType type = (TIMConversationType) getArguments().getSerializable("type");
        conversation = TIMManager.getInstance().getConversation(type, getArguments().getString("identify"));
        recyclerView = view.findViewById(R.id.recycler_view);
        etContent = view.findViewById(R.id.et_content);
        emojiView = view.findViewById(R.id.emoji_view);
        emojiView.setEmoticonListener(this);
        adapter = new MessageAdapter(messages, type);
        adapter.setActionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tv_send).setOnClickListener(v -> sendText());
        view.findViewById(R.id.iv_emoji).setOnClickListener(v ->
                emojiView.setVisibility(emojiView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Registration has to be undone in onDestroyView; otherwise the manager keeps calling
        // update on a fragment whose views are gone.
        MessageListenerManager.getInstance().addObserver(this);
        conversation.getMessage(PAGE_SIZE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // On failure the list stays empty and only the SDK's description is shown.
                ToastUtil.show(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                // The page is walked from its last element to its first. Group tip messages are
                // skipped, so only chat messages are listed.
                for (int i = list.size() - 1; i >= 0; i--) {
                    TIMMessage msg = list.get(i);
                    if (!Message.isGroupTips(msg)) {
                        messages.add(Message.of(msg));
                    }
                }
                // The sort is stable, so messages with equal timestamps keep the order the reverse
                // walk gave them.
                sortByTime(messages);
                adapter.notifyDataSetChanged();
                scrollToEnd();
                // The conversation is marked read only after its messages are on screen.
                GroupMessageUtil.markConversationRead(conversation);
            }
        });
    }

    /** Oldest first; messages of the same second keep their order. */
    public static void sortByTime(List<Message> list) {
        // Long.compare returns -1, 0 or 1 instead of a subtracted long cast to int, which could
        // overflow; timestamps 5, 3, 5 become 3, 5, 5.
        Collections.sort(list, (a, b) -> Long.compare(a.getMessage().timestamp(), b.getMessage().timestamp()));
    }

    private void sendText() {
        String text = etContent.getText().toString().trim();
        // Text made only of spaces trims to empty and is rejected, as an empty field is.
        if (text.isEmpty()) {
            ToastUtil.show("不能发送空消息");
            return;
        }
        // The field is cleared before sending, so a slow or failed send does not leave the text
        // there to be sent again.
        etContent.setText("");
        send(Message.text(text));
    }

    public void send(TIMMessage msg) {
        // The message appears right away; the SDK callbacks below only change its shown status.
        show(msg);
        GroupMessageUtil.sendConversationMessage(msg, conversation, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // On failure the status update uses the message as it was passed in, since no sent
                // copy exists.
                adapter.updateMessageStatus(msg);
                ToastUtil.show(desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                adapter.updateMessageStatus(sent);
            }
        });
    }

    /** Adds the message unless it is already shown. */
    private void show(TIMMessage msg) {
        // Duplicates are found by object identity. The same TIMMessage instance is added once, but
        // a different object with equal content is added again.
        for (Message shown : messages) {
            if (shown.getMessage() == msg) {
                return;
            }
        }
        messages.add(Message.of(msg));
        // The new row sits at the last index; with 20 messages it is inserted at position 20.
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        // The guard avoids scrolling to position -1 when nothing is listed.
        if (!messages.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    /** New messages from MessageListenerManager: those of this conversation are shown and read. */
    @Override
    public void update(Observable observable, Object arg) {
        // Messages arriving while the fragment is detached have no activity to run on, so they are
        // dropped.
        if (!(arg instanceof TIMMessage) || getActivity() == null) {
            return;
        }
        TIMMessage msg = (TIMMessage) arg;
        TIMConversation from = msg.getConversation();
        // Both type and peer must match, so a private chat and a group with the same id never
        // receive each other's messages.
        if (from == null || from.getType() != conversation.getType() || !from.getPeer().equals(conversation.getPeer())) {
            return;
        }
        // java.util.Observable delivers on whichever thread calls notifyObservers, so the list and
        // views are touched only after posting to the UI thread.
        getActivity().runOnUiThread(() -> {
            show(msg);
            GroupMessageUtil.markMessageRead(msg);
        });
    }

    @Override
    public void onEmojiSelected(String key) {
        // "/DEL" sends a backspace key press to the field instead of inserting text.
        if ("/DEL".equals(key)) {
            etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // Any selected text is replaced; with no selection, start equals end and the key is
            // inserted at the cursor.
            etContent.getText().replace(etContent.getSelectionStart(), etContent.getSelectionEnd(), key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }

    @Override
    public void onUserClick(String userId) {
        UserInfoActivity.start(getContext(), userId, 6);
    }

    @Override
    public void onPersonCardClick(String userId) {
        // A person card leads to the same user page, with the same arguments, as a tap on a user.
        UserInfoActivity.start(getContext(), userId, 6);
    }

    /** Leaves the chat for the shared live room, as the official jump actions do. */
    @Override
    public void onShareLiveClick(String roomId) {
        // The room id is stored before the activity finishes and the event is posted, so whatever
        // handles JUMP_LIVE_ROOM can already read it.
        UserPrefs.setJumpRoomId(roomId);
        getActivity().finish();
        EventBus2.post(new EventMessage("JUMP_LIVE_ROOM"));
    }

    /** Agrees to a greeting by adding the greeter as a friend. */
    @Override
    public void onFollowClick() {
        myModel.setFriendFlag(conversation.getPeer(), true).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        // Only a successful result changes the adapter's follow state, to 1; a
                        // failure leaves the greeting as it was.
                        if (result.isSuccess()) {
                            adapter.setFollowState(1);
                        }
                    }
                });
    }

    @Override
    public void onNicknameLongPress(String nickname) {
        // The mention goes in at the cursor; the nickname Ann inserts "@Ann " with a trailing
        // space.
        etContent.getText().insert(etContent.getSelectionStart(), "@" + nickname + " ");
    }

    /** Shows the picture over the chat, as the app's other screens do with ImageWatcher. */
    @Override
    public void onImagesClick(ImageView imageView, List<String> path) {
        // The helper is created on first use and then reused for later image taps.
        if (imageWatcherHelper == null) {
            imageWatcherHelper = ImageWatcherHelper.create(getActivity(), new ImageLoader());
        }
        SparseArray<ImageView> thumbnails = new SparseArray<>();
        // Only the tapped view serves as a thumbnail, at index 0, even when several paths are
        // given.
        thumbnails.put(0, imageView);
        List<Uri> uris = new ArrayList<>();
        for (String file : path) {
            // Each path is treated as a local file, so two paths give two file URIs.
            uris.add(Uri.fromFile(new File(file)));
        }
        imageWatcherHelper.show(imageView, thumbnails, uris);
    }

    /** Enters the room of a room invite, as a shared live room is entered. */
    @Override
    public void onOpenRoomClick(OpenRoomEntity openRoomEntity) {
        onShareLiveClick(openRoomEntity.getRoomId());
    }

    /** Answers a true-words question with the option picked. */
    @Override
    public void onOptionClick(String option, String id) {
        // The id is not sent; the option's text goes out as an ordinary text message through
        // send().
        send(Message.text(option));
    }

    /** Offers to join the group of a received invite by giving its gift (the rose). */
    @Override
    public void onGroupInviteClick(String groupId) {
        // The gift list is fetched first because the dialog shows the gift, and the join request
        // needs its id.
        giftModel.getAllGifts().compose(RxSchedulers.<GiftListEntity>applySchedulers())
                .subscribe(new BaseObserver2<GiftListEntity>() {
                    @Override
                    public void onResult(GiftListEntity gift) {
                        // The dialog only calls enterGroup if the user confirms it.
                        new EnterGroupDialog(getContext(), () -> enterGroup(groupId, gift), 1, gift).show();
                    }
                });
    }

    private void enterGroup(String groupId, GiftListEntity gift) {
        // The request carries the group id, the gift's id and GROUP_GIFT_NUM as the count.
        groupModel.enterGroup(groupId, gift.getGiftid(), GROUP_GIFT_NUM).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        ToastUtil.show("已加入群聊");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Deregistering here, as the views go away, keeps update from reaching a recycler view
        // that no longer exists.
        MessageListenerManager.getInstance().deleteObserver(this);
        adapter.release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The models outlive the view and are released only when the fragment itself is destroyed.
        myModel.release();
        groupModel.release();
        giftModel.onDestroy();
        super.onDestroy();
    }
}
