/*
 * Hosts one chat screen: initView reads the conversation id, type and title from the intent and
 * adds a ChatFragment for them, and the title bar's right button opens a settings sheet. For group
 * chats, loadData fetches the group's conversation record and keeps it in group. The group items
 * appear only once that record has arrived; before that, a tap on the right button shows nothing.
 * Reports and leaving the group go through ChatSettingPresenter, which answers through
 * onReportSent and onGroupLeft, and the latter closes the screen.
 */
package com.belrevel.surelive.mvp.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.ActionSheetDialog;
import com.belrevel.surelive.GroupNoticeDialog;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ChatSettingContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.mvp.model.ConversationModel;
import com.belrevel.surelive.mvp.model.entity.user.ConversationVo;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;
import com.belrevel.surelive.mvp.presenter.ChatSettingPresenter;
import com.belrevel.surelive.mvp.ui.activity.ContactManagementActivity;
import com.belrevel.surelive.mvp.ui.fragment.chat.ChatFragment;
import com.tencent.imsdk.TIMConversationType;

import java.util.Collections;
import java.util.Map;

/**
 * Hosts the chat with one user or group. Extras: "identify" (user or group id), "type"
 * (TIMConversationType, private chat when absent) and "name" (the title). The settings sheet
 * reports the user, or for a group shows its notice and members, reports it or leaves it.
 */
public class ChatActivity extends BaseActivity<ChatSettingPresenter> implements ChatSettingContract.View2 {
    /**
     * Both report codes are sent unchanged with every user report and group report made from the
     * sheet.
     */
    private static final int REPORT_TYPE = 1;
    private static final int REPORT_REASON = 1;

    private String identify;
    private TIMConversationType type;
    private GroupVo group;
    private ConversationModel conversationModel;

    /** Opens the private chat with userId; from tells which screen asked. */
    public static void start(Context context, String userId, int from) {
        // The null name makes initView fall back to userId as the title.
        start(context, userId, TIMConversationType.C2C, null);
    }

    public static void start(Context context, String identify, TIMConversationType type, String name) {
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra("identify", identify)
                .putExtra("type", type)
                .putExtra("name", name));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected ChatSettingPresenter createPresenter() {
        return new ChatSettingPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        identify = getIntent().getStringExtra("identify");
        // A caller that omits "type" gets a private chat, so type is never null after this block
        // and loadData can compare it safely.
        type = (TIMConversationType) getIntent().getSerializableExtra("type");
        if (type == null) {
            type = TIMConversationType.C2C;
        }
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_title)).setText(name == null ? identify : name);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_right).setOnClickListener(v -> showSettings());
        // After a recreation the fragment manager restores ChatFragment itself, and adding it
        // again would stack a second copy in fl_content. commitNow attaches the fragment before
        // initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ChatFragment.newInstance(identify, type))
                    .commitNow();
        }
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Private chats need no group record, so they skip the request and conversationModel stays
        // null, which onDestroy checks.
        if (type != TIMConversationType.Group) {
            return;
        }
        conversationModel = new ConversationModel();
        conversationModel.requestConversationList(Collections.singletonList(identify))
                .compose(RxSchedulers.<Map<String, ConversationVo>>applySchedulers())
                .subscribe(new SimpleObserver<Map<String, ConversationVo>>() {
                    @Override
                    public void onResult(Map<String, ConversationVo> result) {
                        // The reply map is keyed by the requested ids. The value for identify is
                        // cast to GroupVo, and if that key is missing, group stays null and the
                        // group sheet stays unavailable.
                        group = (GroupVo) result.get(identify);
                    }
                });
    }

    private void showSettings() {
        ActionSheetDialog sheet = new ActionSheetDialog(this);
        // Non-group chats get the single report item, so the listener ignores position.
        if (type != TIMConversationType.Group) {
            sheet.setItems(new String[]{"举报"});
            sheet.setActionSheetListener((view, position) -> presenter.reportUser(identify, REPORT_TYPE, REPORT_REASON));
        } else if (group != null) {
            sheet.setItems(new String[]{"群公告", "群成员", "举报", "退出群聊"});
            sheet.setActionSheetListener((view, position) -> {
                // Positions follow the four items: 0 the notice, 1 the members, 2 a report. The
                // default branch covers 3 and leaves the group under the user's stored nickname.
                switch (position) {
                    case 0:
                        GroupNoticeDialog dialog = new GroupNoticeDialog(this);
                        dialog.show();
                        // The group is handed to the dialog right after show().
                        dialog.setGroup(group);
                        break;
                    case 1:
                        ContactManagementActivity.start(this, group);
                        break;
                    case 2:
                        presenter.reportContent(identify, REPORT_TYPE, REPORT_REASON);
                        break;
                    default:
                        presenter.quitGroup(identify, UserPrefs.getNickName());
                        break;
                }
            });
        } else {
            // The group record has not arrived yet, so the sheet is dropped without being shown.
            return;
        }
        sheet.show();
    }

    @Override
    public void onReportSent() {
        hideLoading();
    }

    /** The group was left: its chat closes. */
    @Override
    public void onGroupLeft(String groupId) {
        finish();
    }

    @Override
    public void showOfficialState(boolean official) {
    }

    @Override
    protected void onDestroy() {
        // Only group chats build the model, so it is released only when loadData created one.
        if (conversationModel != null) {
            conversationModel.release();
        }
        super.onDestroy();
    }
}
