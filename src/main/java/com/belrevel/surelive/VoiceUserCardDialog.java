package com.belrevel.surelive;

import android.content.Context;

import com.belrevel.surelive.mvp.ui.view.LiveUserCardView;

/**
 * 语音直播间---用户信息面板
 */
public class VoiceUserCardDialog extends BaseDialog implements LiveUserCardView.UserCardListener {

    private LiveUserCardView userCardView;
    private final UserCardCallback callback;

    private String userId;
    private boolean followed;

    public VoiceUserCardDialog(Context mContext, UserCardCallback callback) {
        super(mContext);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_user_card;
    }

    @Override
    protected void initView() {
        userCardView = (LiveUserCardView) findViewById(R.id.user_card_view);
        // Same as the video card, except that the first argument to init is true.
        userCardView.init(true,this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Before initView runs, this only stores the values.
     */
    public void setUser(String userId, boolean followed) {
        this.userId = userId;
        this.followed = followed;
        if (userCardView != null) {
            userCardView.bindUser(userId);
        }
    }

    @Override
    public void onFollowClick() {
        if (callback == null) {
            return;
        }
        // Ask for the opposite of the current follow state, then close the panel.
        callback.follow(userId, !followed);
        dismiss();
    }

    @Override
    public void onAction(String action, String userId) {
        // Without a callback, actions are dropped quietly.
        if (callback == null) {
            return;
        }
        callback.onAction(action, userId);
    }

    @Override
    public void onFollowState(boolean followed) {
        this.followed = followed;
    }

    @Override
    public void onAvatarClick(String uid) {

    }

    public void refreshCard() {
        if (userCardView != null) {
            userCardView.refresh();
        }
    }
}
