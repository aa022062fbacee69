/*
 * Builds the video make-friend room on top of LiveRoomActivity by swapping its seat grid for two
 * video seats. initMicAdapter keeps the parent's grid but hides it, then inserts a two-column
 * RecyclerView, backed by VideoMakeFriendsAdapter, at the grid's place in the same parent. Seat
 * lists reach both the parent and the getAdapter() list through showMicList, while getMicSeatView
 * hands callers the video adapter. Taps on the video seats come back through MicListener and
 * MicActionListener: an empty seat is requested through presenter.operateMic, and a seated user
 * opens a user card. onDestroy releases the card dialog and videoModel that the earlier steps
 * created.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.LiveRoomMicAdapter;
import com.belrevel.surelive.MicListener;
import com.belrevel.surelive.MicSeatView;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.VideoUserCardDialog;
import com.belrevel.surelive.mvp.model.LiveRoomVideoModel;
import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.ui.adapter.VideoMakeFriendsAdapter;

import java.util.Collections;
import java.util.List;

/**
 * The video make-friend room, room type 6: a voice room whose channel also carries the seated
 * users' cameras (RoomManager joins it with video). Its two video seats take the place of the
 * voice room's grid; the guest seat (the first) is taken by sending the owner GIFT_COUNT roses.
 */
public class VideoMakeFriendActivity extends LiveRoomActivity implements MicListener, VideoMakeFriendsAdapter.MicActionListener {
    /** Gifts a guest sends to take the guest seat. */
    public static final int GIFT_COUNT = 20;

    /**
     * Created in initMicAdapter, so getMicSeatView returns null until that has run.
     */
    private VideoMakeFriendsAdapter videoAdapter;
    private LiveRoomVideoModel videoModel;
    /**
     * Created on the first card shown for another seated user, then reused for every later card.
     */
    private VideoUserCardDialog userCard;

    @Override
    public MicSeatView getMicSeatView() {
        return videoAdapter;
    }

    /** The voice room's seat list stays behind the hidden grid for the room's lookups of who sits where. */
    @Override
    protected LiveRoomMicAdapter getMicAdapter() {
        return getAdapter();
    }

    @Override
    public void showMicList(List<MicInfoEntity> micList) {
        // The parent handles the list first, then the getAdapter() list is given the same entries,
        // so seat lookups see the current seats.
        super.showMicList(micList);
        getAdapter().setMicList(micList);
    }

    @Override
    protected void initMicAdapter() {
        // The parent's setup runs first; the grid it builds is then hidden and the video seats
        // take its place.
        super.initMicAdapter();
        videoModel = new LiveRoomVideoModel();
        // The seats are filled from roomData.getInfos() when the adapter is built.
        videoAdapter = new VideoMakeFriendsAdapter(roomData.getInfos());
        // Seat taps arrive in onMicUpdate, and seat, rank, gift and invite actions arrive in the
        // MicActionListener methods below.
        videoAdapter.setItemClickListener(this);
        videoAdapter.setActionListener(this);
        RecyclerView seats = new RecyclerView(this);
        // Two columns, so the two seats sit side by side in one row.
        seats.setLayoutManager(new GridLayoutManager(this, 2));
        seats.setAdapter(videoAdapter);
        ViewGroup parent = (ViewGroup) getMicGridView().getParent();
        // Inserting at the grid's own index puts the seats exactly where the grid was. The grid
        // stays in the tree but is GONE, so only the video seats show. The grid's parent must be a
        // ViewGroup, or the cast throws.
        parent.addView(seats, parent.indexOfChild(getMicGridView()));
        getMicGridView().setVisibility(View.GONE);
    }

    /** A tap on a seated user's video or name shows their card. */
    @Override
    public void onMicUpdate(MicInfoEntity micInfo, int position) {
        // The position is not needed, because the card is chosen by the seated user's id alone.
        showMicUserCard(micInfo.getUserId(), true);
    }

    /** Other seated users get the video room's card. */
    @Override
    public void showMicUserCard(String userId, boolean isMic) {
        // userId must not be null here. The current user, and any user not on a seat, get the
        // parent's card instead.
        if (isMic && !userId.equals(currentUserId)) {
            if (userCard == null) {
                userCard = new VideoUserCardDialog(this, this);
            }
            userCard.show();
            userCard.setUser(userId, false);
        } else {
            super.showMicUserCard(userId, isMic);
        }
    }

    /** An empty seat is taken; the guest seat first costs the owner GIFT_COUNT roses. */
    @Override
    public void onSeatClicked(String removeId, int top) {
        // top is the adapter position of the tapped seat. A seat that already holds a user is left
        // alone.
        MicInfoEntity seat = videoAdapter.getMicInfo(top);
        if (StringUtils.isNotEmpty(seat.getUserId())) {
            return;
        }
        // Every seat except position 0 is requested directly, with no gift.
        if (top != 0) {
            presenter.operateMic(1, "", seat.getPosition(), currentUserId);
            return;
        }
        // For the guest seat, the gift list is fetched, and the gift it emits is sent GIFT_COUNT
        // times to the room creator alone. The seat is requested only from onResult, so no request
        // goes out unless the gift chain delivers a result.
        videoModel.fetchGiftList()
                .flatMap(rose -> videoModel.batchSendGift(roomData.getRoomId(), rose.getGiftid(),
                        Collections.singletonList(roomData.getCreateId()), GIFT_COUNT, 1))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        // Uses the seat read at tap time, so its position is the one that was
                        // tapped even if the list changes before the result arrives.
                        presenter.operateMic(1, "", seat.getPosition(), currentUserId);
                    }
                });
    }

    @Override
    public void onRankClicked(String userId, String nickName, String value) {
        // A rank tap opens the card the same way as a tap on a seated user.
        showMicUserCard(userId, true);
    }

    @Override
    public void onGiftClicked(String removeId) {
        showGiftDialog();
    }

    @Override
    public void onInviteClicked(String userId) {
        // Invite follows the given user, passing true.
        follow(userId, true);
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before initMicAdapter has run. Clearing
        // both fields makes a repeated call skip them.
        super.onDestroy();
        if (userCard != null) {
            userCard.dismiss();
            userCard = null;
        }
        if (videoModel != null) {
            videoModel.onDestroy();
            videoModel = null;
        }
    }
}
