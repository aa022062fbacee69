/*
 * Shows the voice-room user card and adds admin handling on top of the forwarded card events.
 * setUser binds the user and asks the presenter for the room's admin list. The presenter answers
 * through showManagerList, which marks the card as admin when the bound user is in that list. The
 * admin action goes to the presenter rather than the callback, and a completed change returns
 * through onManagerUpdated, which loads the list again.
 */
package com.belrevel.surelive;

import android.content.Context;

import com.belrevel.surelive.mvp.presenter.RoomManagerPresenter;
import com.belrevel.surelive.mvp.ui.view.LiveUserCardView;

import java.util.List;

/**
 * 语音直播间---用户信息面板
 */
public class VoiceUserCardDialog extends BaseDialog implements LiveUserCardView.UserCardListener, RoomManagerContract.View2 {

    private LiveUserCardView userCardView;
    private final UserCardCallback callback;
    /** The room's admins: whether the card's user is one, and giving or taking back that standing. */
    private final RoomManagerPresenter managerPresenter = new RoomManagerPresenter(this);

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
        // true here, against false in the video-room card.
        userCardView.init(true,this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public void setUser(String userId, boolean followed) {
        this.userId = userId;
        this.followed = followed;
        // Before initView the id is only stored. Neither the bind nor the admin lookup happens,
        // and initView does not repeat them.
        if (userCardView != null) {
            userCardView.bindUser(userId);
            managerPresenter.loadManagers(RoomManager.getRoomId());
        }
    }

    @Override
    public void onFollowClick() {
        if (callback == null) {
            return;
        }
        // Requests the opposite of the stored state; onFollowState keeps that state current.
        callback.follow(userId, !followed);
        dismiss();
    }

    @Override
    public void onAction(String action, String userId) {
        // Admin toggling is handled here; every other action goes to the callback when one is set.
        if (LiveUserCardView.ACTION_ADMIN.equals(action)) {
            managerPresenter.updateManager(RoomManager.getRoomId(), userId);
            return;
        }
        if (callback == null) {
            return;
        }
        callback.onAction(action, userId);
    }

    @Override
    public void onFollowState(boolean followed) {
        this.followed = followed;
    }

    /**
     * Avatar taps are ignored in the voice room.
     */
    @Override
    public void onAvatarClick(String uid) {

    }

    /** The admin standing changed: read the list again. */
    @Override
    public void onManagerUpdated() {
        managerPresenter.loadManagers(RoomManager.getRoomId());
    }

    @Override
    public void showManagerList(List<RoomProto.FriendRequest> requests) {
        boolean admin = false;
        for (RoomProto.FriendRequest request : requests) {
            // ORs over the whole list, so one match is enough. An empty list shows the user as not
            // an admin.
            admin |= request.getBase().getUserId().equals(userId);
        }
        userCardView.showAdmin(admin);
    }

    public void refreshCard() {
        if (userCardView != null) {
            userCardView.refresh();
        }
    }
}
