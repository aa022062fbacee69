/*
 * Shows a bottom-sheet user card for the video room and forwards card events to the
 * UserCardCallback given at construction. setUser can run before or after the layout exists. The
 * id is bound at once if the card view is present; otherwise initView binds it. Tapping follow
 * asks the callback to flip the stored followed state and then closes the dialog.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belrevel.surelive.mvp.ui.view.LiveUserCardView;

/**
 * 视频直播间---用户信息面板
 */
public class VideoUserCardDialog extends BaseDialog implements LiveUserCardView.UserCardListener {

    private LiveUserCardView userCardView;
    private final UserCardCallback callback;

    private String userId;
    private boolean followed;

    public VideoUserCardDialog(Context mContext, UserCardCallback callback) {
        super(mContext);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_user_card;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        // Full width and content height, anchored to the bottom of the screen with its own
        // enter/exit animation.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.dialog_fragment_animation);
        window.setAttributes(layoutParams);

        userCardView = findViewById(R.id.user_card_view);
        userCardView.init(false,this);
        // Covers the case where setUser ran before the view was created.
        if (userId != null) {
            userCardView.bindUser(userId);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void show() {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.show();
    }

    public void setUser(String userId, boolean followed) {
        this.userId = userId;
        this.followed = followed;
        // Before initView the id is only stored; initView binds it later.
        if (userCardView != null) {
            userCardView.bindUser(userId);
        }
    }

    @Override
    public void onFollowClick() {
        if (callback == null) {
            return;
        }
        // Passes the inverse of the stored state, so followed=true requests an unfollow. The local
        // flag itself is not changed here.
        callback.follow(userId, !followed);
        dismiss();
    }

    @Override
    public void onAction(String action, String userId) {
        callback.onAction(action, userId);
    }

    @Override
    public void onAvatarClick(String uid) {
        callback.onAvatarClick(uid);
    }

    /**
     * Does nothing before initView has created the card.
     */
    public void refreshCard() {
        if (userCardView != null) {
            userCardView.refresh();
        }
    }
}
