/*
 * Edits or displays a group's notice. setGroup picks the mode: the owner gets an editable field
 * with a counter and a publish button that is disabled while the field is empty. Anyone else gets
 * a read-only field and an acknowledge button. On confirm, unchanged text or a non-owner just
 * closes. Otherwise the notice is saved through GroupModel and, if it is not blank, also sent as a
 * custom group message, whose success is posted on EventBus2. setGroup must run after the views
 * exist and before any click, since onClick reads the group.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.belrevel.surelive.app.chat.model.CustomMessage;
import com.belrevel.surelive.mvp.model.GroupModel;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;

import java.text.MessageFormat;

/**
 * <p>发布、公告</p>
 */
public class GroupNoticeDialog extends BaseDialog implements View.OnClickListener{

    private EditText editText;
    private TextView countText;
    private TextView confirmButton;
    private GroupVo group;
    private GroupModel groupModel = null;

    public GroupNoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_notice;
    }

    @Override
    protected void initViews() {
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the edit field inside
        // the dialog window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        editText = findViewById(R.id.edit_text);
        countText = findViewById(R.id.tv_count);
        confirmButton = findViewById(R.id.tv_sure);

        confirmButton.setOnClickListener(this);
        editText.addTextChangedListener(new WordCountWatcher(countText, 200));
        // The counter starts at 0/200, and the watcher below rewrites it on every change; for
        // example, 12 characters show 12/200.
        countText.setText(MessageFormat.format("{0}/200", 0));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                countText.setText(MessageFormat.format("{0}/200", s.toString().length()));
                // An empty field makes the button unclickable and dims it to 30% opacity. Any
                // text, even spaces only, restores it.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    confirmButton.setClickable(false);
                    confirmButton.setAlpha(0.3f);
                } else {
                    confirmButton.setClickable(true);
                    confirmButton.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {

    }

    /**
     * setText below fires the text watcher, which may disable the button for an empty notice. The
     * non-owner branch therefore resets alpha and clickability afterwards, so the acknowledge
     * button always works. For the owner, an empty current notice leaves the publish button
     * disabled until text is typed.
     */
    public void setGroup(GroupVo group){
        this.group = group;

        if (group != null) {
            if (!group.getOwner().equals(UserSession.getUserId())) {
                countText.setVisibility(View.GONE);
            }
        }
        editText.setText(StringUtils.nullToEmpty(group.getNotice()));
        if (group.getOwner().equals(UserSession.getUserId())) {
            confirmButton.setText("发布");
            editText.setFocusable(true);
            editText.setClickable(true);
            editText.setFocusableInTouchMode(true);
            if (TextUtils.isEmpty(group.getNotice())) {
                confirmButton.setAlpha(0.3f);
                confirmButton.setClickable(false);
            }

        } else {
            confirmButton.setText("我知道了");
            editText.setFocusable(false);
            editText.setClickable(false);
            editText.setFocusableInTouchMode(false);
            confirmButton.setAlpha(1f);
            confirmButton.setClickable(true);
        }
    }

    /**
     * The model is created on the first send. After the update succeeds, a notice made only of
     * spaces is saved but not announced. Any other notice is sent to the group conversation, and a
     * successful send posts the message under SEND_SUCCESS_OUT. The dialog closes right after the
     * update, without waiting for the message send result.
     */
    private void sendNotice(String groupId, String notice) {
        if (groupModel == null) {
            groupModel = new GroupModel();
        }
        groupModel.updateNotice(groupId, notice).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<Object>() {
            @Override
            public void onResult(Object result) {
                if (!TextUtils.isEmpty(notice.trim())) {
                    TIMMessage message = CustomMessage.getGroupNotice(notice);
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
                    conversation.sendMessage(message, new TIMValueCallBack() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(Object o) {
                            sendSuccess((TIMMessage) o);
                        }

                        public void sendSuccess(TIMMessage message) {
                            EventMessage<TIMMessage> eventMessage = new EventMessage<>("SEND_SUCCESS_OUT", message);
                            EventBus2.post(eventMessage);
                        }
                    });
                }
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A null stored notice compares as empty, so an owner who changed nothing closes the
        // dialog without calling the server.
        String notice = editText.getText().toString();
        if (notice.equals(StringUtils.nullToEmpty(group.getNotice())) || !group.getOwner().equals(UserSession.getUserId())) {
            dismiss();
        } else {
            sendNotice(group.getGroupId(), notice);
        }
    }
}
