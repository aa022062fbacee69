/*
 * Builds and runs the screen for a voice live room: an owner seat area above a grid of microphone
 * seats. createRoomView inflates the layout and fills the view fields, and it calls the subclass's
 * initMicAdapter once micGrid is set, so the other methods depend on it having run first. RTC
 * setup joins the channel and picks the role. Callbacks then keep the owner seat, emoji popups,
 * gift target points, volume ripples and heart values in step with roomData and the mic adapter.
 * buildBottomMoreItems chooses the menu by role. releaseViews nulls every view field before
 * handing off to the base class.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shenqi.app.client.flash.component.RCTFlashTextureView;
import com.belrevel.common.widget.RoomTextBannerView;
import com.belrevel.common.widget.WebpImageView;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.view.liveroom.RoomGuardDialogFragment;
import com.belrevel.surelive.app.view.liveroom.RoomHourRankFragment;
import com.belrevel.surelive.app.widget.HeaderImageView;
import com.belrevel.surelive.app.widget.LiveRoomImageView;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ActionCallback;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.FeatureFlags;
import com.belrevel.surelive.RoomMenuDialog;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.ReceivedEmojiPopup;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.BehaviorLimitManager;
import com.belrevel.surelive.DivideModeNoticeDialog;
import com.belrevel.surelive.RoomHourHelpView;
import com.belrevel.surelive.VoiceUserCardDialog;
import com.belrevel.surelive.ImageRecycler;
import com.belrevel.surelive.mvp.model.entity.RoomBottomMoreEntity;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.belrevel.surelive.mvp.model.entity.SendUserEntity;
import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomDataEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RecreationConfig;

import io.agora.rtc.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：音频直播Base
 */
public abstract class BaseVoiceActivity extends BaseLiveRoomActivity {

    /**
     * The owner seat views are looked up in createRoomView inside the inflated owner layout and
     * set to null in releaseViews. ownerAvatarView also animates with the owner's speaking volume.
     */
    protected LiveRoomImageView ownerAvatarView;
    protected HeaderImageView ownerHeadImage;
    protected ImageView ownerMicIcon;
    protected TextView divideButton;
    /**
     * Shows the owner's heart value, but only while the mic adapter reports hearts visible for
     * index -1.
     */
    protected TextView beckoningText;

    /**
     * Child i of this grid is treated as matching adapter position i. isMicBlank,
     * showReceivedEmoji and computeGiftPoints all call getChildAt with an adapter index.
     */
    private GridView micGrid;
    private RelativeLayout periscopeLayout;
    private RoomTextBannerView hourRankBanner;
    private RelativeLayout hourRankLayout;
    /**
     * Replaced by a new popup for each received emoji, so only the most recent one is held here.
     */
    private ReceivedEmojiPopup bigEmojiPanel;
    private DivideModeNoticeDialog noticeDialog;
    /**
     * Held weakly so the card dialog can be collected. showMicUserCard creates a new one whenever
     * this is null or has been cleared.
     */
    private WeakReference<VoiceUserCardDialog> userCardRef = null;

    @Override
    protected View getContentView() {
        // The content view is the mic grid, so it stays null until createRoomView has run.
        return getMicGridView();
    }

    /**
     * 释放头像View的位图资源
     */
    @Override
    protected void releaseAvatars() {
        super.releaseAvatars();
        ImageRecycler.recycle(ownerHeadImage);
        ImageRecycler.recycle(ownerMicIcon);
    }

    /**
     * 初始化RTC会话
     */
    @Override
    protected void initRtcSession() {
        //初始化rtc
        roomManager = RoomManager.getInstance();
        // The session user id is parsed to an int and used as the RTC uid for the room's channel.
        roomManager.joinChannel(roomData.getRoomId(), StringUtils.parseInt(UserSession.getUserId()));

        // Every user first joins with the default role. Only an owner whose room data says the mic
        // is open is promoted to speaker straight away.
        RoomManager.setClientRole(RoomManager.getDefaultRole());

        if (isRoomOwner() && roomData.isCreateOpenMic()) {
            RoomManager.updateClientRole(RoomManager.getSpeakerRole());
        }
    }

    /**
     * 绑定点击监听器
     */
    @Override
    protected void bindClickListeners() {
        super.bindClickListeners();
        // The grid, the owner avatar and the divide button all route to this activity's item click
        // and onClick handlers.
        getMicGridView().setOnItemClickListener(this);
        ownerAvatarView.setOnClickListener(this);
        divideButton.setOnClickListener(this);
    }

    /**
     * 注册RTC处理器
     */
    @Override
    protected void registerRtcHandler() {
        // Gives the room manager rtcEventHandler from the base class, so RTC events reach
        // callbacks such as onAudioVolumeIndication.
        roomManager.setEventHandler(rtcEventHandler);
    }

    /**
     * 创建房间视图
     */
    @Override
    protected View createRoomView() {
        // The owner area is inflated separately from getOwnerLayoutId and added into
        // rl_create_main, so each subclass can choose its own owner layout.
        View rootLayout = LayoutInflater.from(getViewContext()).inflate(R.layout.layout_main_live_room, null);
        RelativeLayout createLayout = rootLayout.findViewById(R.id.rl_create_main);

        micGrid = rootLayout.findViewById(R.id.gv_chatroom_microphone);
        // micGrid is assigned before initMicAdapter so the subclass can reach the grid through
        // getMicGridView.
        initMicAdapter();

        periscopeLayout = rootLayout.findViewById(R.id.periscope1);
        View normalOwnerView = LayoutInflater.from(getViewContext()).inflate(getOwnerLayoutId(), null);
        createLayout.addView(normalOwnerView);
        // These lookups run on createLayout after normalOwnerView has been added, so the ids
        // resolve inside the owner layout.
        ownerAvatarView = createLayout.findViewById(R.id.iv_room_owner_avatar);
        // A default head icon is shown until owner data arrives in onOwnerUserChanged.
        ownerAvatarView.setImageResource(R.mipmap.default_head_icon);
        ownerMicIcon = createLayout.findViewById(R.id.iv_owner_microphone);
        ownerHeadImage = createLayout.findViewById(R.id.iv_owner_avatar);
        divideButton = createLayout.findViewById(R.id.iv_divide);
        beckoningText = createLayout.findViewById(R.id.tv_beckoning);

        hourRankBanner = rootLayout.findViewById(R.id.tv_hour_rank);
        hourRankLayout = rootLayout.findViewById(R.id.rl_room_hour_rank);

        divideButton.setOnClickListener(this);
        hourRankLayout.setOnClickListener(this);
        hourRankBanner.setOnClickListener(this);

        return rootLayout;
    }

    /**
     * 判断当前用户麦位上是否没有表情动画
     */
    @Override
    protected boolean isMicBlank() {
        // The owner uses ownerMicLayout. Anyone else is found by index in the mic adapter. An
        // index of -1 means the user has no seat, so layout stays null and the method returns
        // true.
        RelativeLayout layout = null;
        if (isRoomOwner()) {
            layout =  ownerMicLayout;
        } else {
            int index = getMicAdapter().indexOfUser(currentUserId);
            if (index != -1) {
                layout = (RelativeLayout) getMicGridView().getChildAt(index).findViewById(R.id.rl_mic_info);
            }
        }
        if (layout != null) {
            WebpImageView webpView = layout.findViewById(R.id.webp_view);
            RCTFlashTextureView flashView = layout.findViewById(R.id.rct_flash_texture);
            // Any webp or flash child in the seat counts as a running emoji animation. For
            // example, a seat holding only webp_view reports not blank.
            if (flashView != null || webpView != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 处理分麦点击
     */
    @Override
    protected void handleDivideClick(int viewId) {
        // Only the divide button id is acted on; any other id passes through with nothing done.
        if (viewId == R.id.iv_divide) {
            // Owners and admins get the room menu dialog, wired to this activity as its listener.
            // Everyone else gets a notice dialog showing the notice and the room mode id. In both
            // paths the global dialog flag is set to true after showing and back to false on
            // dismiss, before onNoticeDismissed runs.
            if (isRoomOwner() || isRoomAdmin()) {
                if (roomMenuDialog == null)
                    roomMenuDialog = new RoomMenuDialog(this);
                roomMenuDialog.setListener(this);
                roomMenuDialog.setNotice(roomData.getNotic());
                roomMenuDialog.setOnDismissCallback(new ActionCallback() {
                    @Override
                    public void onAction(Object controller) {
                        FeatureFlags.setDialogShowing(false);
                        onNoticeDismissed();
                    }
                });
                roomMenuDialog.showDialog();
                FeatureFlags.setDialogShowing(true);
            } else {
                if (noticeDialog == null) {
                    noticeDialog = new DivideModeNoticeDialog(getActivityContext());
                }
                noticeDialog.setNoticeAndModeId(roomData.getNotic(), roomModeId);
                noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        FeatureFlags.setDialogShowing(false);
                        onNoticeDismissed();
                    }
                });
                noticeDialog.show();
                FeatureFlags.setDialogShowing(true);
            }
        }
    }

    /**
     * 创建房间时回调
     */
    @Override
    public void onCreateRoom(Bundle savedInstanceState) {
        super.onCreateRoom(savedInstanceState);
        // Loads the hour ranking for this room id once the base room setup has finished.
        presenter.loadRankInfo(roomData.getRoomId());
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        // Both the rank layout and the banner text open the hour rank fragment. A null room name
        // is passed as an empty string.
        if (vId == R.id.rl_room_hour_rank || vId == R.id.tv_hour_rank) {
            final RoomHourRankFragment rankFragment = RoomHourRankFragment.newInstance(StringUtils.emptyIfNull(roomData.getRoomName()), roomData.getRoomId());
            rankFragment.setCallback(new RoomHourRankFragment.HourRankCallback() {
                @Override
                public void onHelpClick() {
                    // Pressing help closes the rank fragment and opens the help view. Closing the
                    // help view calls onClick with hourRankLayout, which builds a fresh rank
                    // fragment, so the user lands back on the list.
                    final RoomHourHelpView helpView = new RoomHourHelpView(getActivityContext());
                    helpView.show();
                    rankFragment.dismissAllowingStateLoss();
                    helpView.setListener(new RoomHourHelpView.RoomHourHelpViewListener() {
                        @Override
                        public void onCloseClick() {
                            onClick(hourRankLayout);
                            helpView.dismiss();
                        }
                    });
                }
            });
            rankFragment.show(getSupportFragmentManager(), RoomGuardDialogFragment.TAG);

        }
    }

    /**
     * 房主用户改变时回调
     */
    @Override
    public void onOwnerUserChanged(UserProto.UserInfo2 newUser, UserProto.UserInfo2 oldUser) {
        super.onOwnerUserChanged(newUser, oldUser);

        // With no owner, the seat shows the leave icon with no frame and returns early, leaving
        // the avatar ring color as it was.
        if (newUser == null) {
            if (null != ownerHeadImage) {
                ownerHeadImage.setImageResource(R.mipmap.icon_create_leave);
                ownerHeadImage.setHeadFrame(null);
            }
            return;
        }

        // A sex value of 1 selects the man color and any other value the woman color; the same
        // rule picks the head background below.
        if (1 == newUser.getSex()) {
            ownerAvatarView.setCColor(R.color.color_man_avatar);
        } else {
            ownerAvatarView.setCColor(R.color.color_woman_avatar);
        }

        if (null != ownerHeadImage) {
            // An owner who is offline shows the leave icon even when user data is present. The
            // background is cleared by passing 0.
            if (!roomData.isCreateOnline()) {
                ownerHeadImage.setImageResource(R.mipmap.icon_create_leave);
                ownerHeadImage.setHeadFrame(null);
                ownerHeadImage.setHeadBackground(0);
                return;
            }

            ownerHeadImage.setAvatarUrl(newUser);
            ownerHeadImage.loadHeadFrame(newUser.getHeadFrameId(), 2);
            if (newUser.getSex() == 1) {
                ownerHeadImage.setHeadBackground(R.drawable.man_header_circle);
            } else {
                ownerHeadImage.setHeadBackground(R.drawable.woman_header_circle);
            }
        }

    }

    /**
     * 显示接收的表情
     */
    @Override
    public void showReceivedEmoji(final RoomProto.ResultMessage response, RecreationConfig emoji) {

        final SendUserEntity user = new SendUserEntity();
        user.setUserId(response.getUserId());
        RelativeLayout layout = null;
        // Sender details come from roomData for the owner, or else from the first mic seat whose
        // user id matches. If no seat matches, layout stays null and no popup is shown.
        if (!response.getUserId().equals(roomData.getCreateId())) {
            int count = getMicAdapter().getCount();

            for (int i = 0; i < count; i++) {
                MicInfoEntity micInfoEntity = getMicAdapter().getMicInfo(i);
                if (micInfoEntity.getBase().getUserId().equals(response.getUserId())) {
                    user.setNickName(micInfoEntity.getBase().getNickName());
                    user.setSex(micInfoEntity.getBase().getSex());
                    user.setHeadFrameId(micInfoEntity.getBase().getHeadFrameId());
                    // The thumbnail URL is built from the user id, the logo time and the
                    // third-party icon URL of the seat entry.
                    user.setHeadUrl(AvatarUtils.resolveAvatarThumbUrl(micInfoEntity.getBase().getUserId(), micInfoEntity.getBase().getLogoTime(), micInfoEntity.getBase().getThirdIconurl()));
                    user.setContributeLv(micInfoEntity.getBase().getContributeLv());
                    layout = (RelativeLayout) getMicGridView().getChildAt(i).findViewById(R.id.rl_mic_info);
                    break;
                }
            }
        } else {//房主
            layout = ownerMicLayout;
            user.setNickName(roomData.getNickName());
            user.setHeadUrl(roomData.getHeadIcon());
            user.setContributeLv(roomData.getContributeLv());
            // The owner's frame id is read back from the owner head view rather than from
            // roomData.
            user.setHeadFrameId(ownerHeadImage.getHeadFrameId());
            user.setSex(roomData.getSex());
        }
        if (layout != null) {
            // Each received emoji gets a new popup anchored to the sender's seat layout.
            bigEmojiPanel = new ReceivedEmojiPopup(getActivityContext(), layout);
            bigEmojiPanel.setListener(new ReceivedEmojiPopup.EmojiSelectListener() {
                @Override
                public void onEmojiResult(String e) {
                    // An empty result sends no message. Only the emoji's own sender sends the
                    // result line and tells the emoji keyboard it is finished.
                    if (response.getUserId().equals(currentUserId)) {
                        if (StringUtils.isNotEmpty(e))
                            sendBigEmojiMessage(e, user);
                        if (emojiKeyboard != null) {
                            emojiKeyboard.onBigEmojiFinished();
                        }
                    }
                }
            });


            // Result entries are joined with no separator; for example, results 3, 1 and 5 become
            // "315".
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < response.getResultsList().size(); i++) {
                ids.append(response.getResultsList().get(i));
            }

            bigEmojiPanel.showEmoji(emoji, ids.toString());
        }

    }

    /**
     * 发送大表情消息
     */
    private void sendBigEmojiMessage(String message, SendUserEntity user) {
        // A message of type 15 is created, and the emoji result string travels in its big emoji
        // bitmap field.
        SendMessageEntity entity = new SendMessageEntity(15);
        entity.setBigEmojiBitmap(message);
        entity.setSender(user);
        sendMessage(entity);
    }

    /**
     * 刷新守护数量
     */
    @Override
    public void refreshGuardCount() {
        if (null != guardCountText) {
            // Formats the count with the 人 suffix; for example, 12 guards shows "12人".
            guardCountText.setText(StringUtils.format("%d人", roomData.getGuardMemberCount()));
        }
    }

    /**
     * 房间数据更新时回调
     */
    @Override
    public void onRoomDataUpdated(RoomDataEntity createRoom) {
        super.onRoomDataUpdated(createRoom);
        // The gift animation helper gets fresh targets on every update. Mic views are passed only
        // when both the adapter and its item views exist.
        if (null != giftAnimHelper) {
            giftAnimHelper.setTopView(roomTopLayout);
            giftAnimHelper.setOwnerAvatar(ownerHeadImage);
            if (getMicAdapter() != null && getMicAdapter().getItemViews() != null)
                giftAnimHelper.setMicViews(getMicAdapter().getItemViews());
            giftAnimHelper.setSelfView(selfMicView);
        }

        // Uses the count from the incoming entity, whereas refreshGuardCount reads roomData.
        guardCountText.setText(StringUtils.format("%d人", createRoom.getGuardMemberCount()));

        // 刷新房主是否开麦
        if (createRoom.isCreateOnline()) {
            // For an owner who is online, the mic icon is visible when the mic is closed and
            // hidden when it is open. For an owner who is offline, the icon is hidden and the
            // leave icon replaces the head image.
            ownerMicIcon.setVisibility(createRoom.isCreateOpenMic() ? View.GONE : View.VISIBLE);
        } else {
            ownerMicIcon.setVisibility(View.GONE);
            ownerHeadImage.setImageResource(R.mipmap.icon_create_leave);
        }

        // The owner's heart value goes through updateHeartValue, which also refreshes
        // beckoningText.
        updateHeartValue(createRoom.getCreateId(), createRoom.getCreateHeartValue());
    }

    /**
     * 麦位状态改变时回调
     */
    @Override
    protected void onMicStateChanged(boolean mute) {
        // A mute of true hides the owner mic icon; false shows it.
        if (mute) {
            ownerMicIcon.setVisibility(View.GONE);
        } else {
            ownerMicIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 恢复状态
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    /**
     * 清除房间状态
     */
    @Override
    protected void clearRoomState() {
    }

    /**
     * 获取麦位列表GridView
     */
    protected GridView getMicGridView() {
        // Null before createRoomView and again after releaseViews.
        return micGrid;
    }

    /**
     * 构建底部更多项
     */
    @Override
    public List<RoomBottomMoreEntity> buildBottomMoreItems(PublicConfig lovers) {
        // Three branches: owner, admin, and everyone else. Each one ends by appending
        // getExtraMoreItems.
        if (isRoomOwner()) {
            // Works on a copy of the dialog's default items, so adding entries leaves the dialog's
            // own list unchanged.
            List<RoomBottomMoreEntity> itemList = new ArrayList<>(bottomMoreDialog.getDefaultItems());
            if (!ListUtils.isEmpty(itemList)) {
                // The lovers item needs the user to be the creator or to hold behavior 27. It also
                // needs the config to be missing, to have a value other than "1", or the room to
                // be in lovers mode already. For example, a config of "1" outside lovers mode
                // hides it.
                if (roomData.getCreateId().equals(UserSession.getUserId()) || BehaviorLimitManager.hasDefaultBehavior(27, behaviorLimits)) {
                    if ((null == lovers || !"1".equals(lovers.getValue())) || isLoversMode)
                        itemList.add(new RoomBottomMoreEntity(R.mipmap.icon_lovers_room, getString(R.string.txt_lovers_room), true));
                }
                // For the owner, ear monitoring is left out when the room type is 2.
                if (roomData != null && roomData.getRoomType() != 2) {
                    itemList.add(new RoomBottomMoreEntity(isEarMonitoring ? R.mipmap.icon_ear_monitoring_selected : R.mipmap.icon_ear_monitoring_normal, getString(R.string.txt_ear_monitoring), true));
                }
            }
            // The dialog's password and room type state is refreshed even when the default list
            // was empty.
            if (roomData != null)
                bottomMoreDialog.updateRoomState(roomData.isNeedPassword(), roomData.getRoomType());

            itemList.addAll(getExtraMoreItems());
            return itemList;
        } else if (isRoomAdmin()) {
            List<RoomBottomMoreEntity> items = new ArrayList<>();

            // The admin lock entry needs behavior 51 and a room type other than 2. Its icon and
            // label follow whether a password is set.
            if (BehaviorLimitManager.hasDefaultBehavior(51, behaviorLimits) && roomData.getRoomType() != 2) {
                items.add(new RoomBottomMoreEntity(this.roomData.isNeedPassword() ? R.mipmap.icon_room_lock_white : R.mipmap.icon_room_lock, getString(roomData.isNeedPassword() ? R.string.txt_lock : R.string.txt_no_lock), true));
            }
            this.roomData.getRoomType();
            if (BehaviorLimitManager.hasDefaultBehavior(53, behaviorLimits)) {
                items.add(new RoomBottomMoreEntity(R.mipmap.icon_room_bg, getString(R.string.txt_bg_room), true));
            }

            if (BehaviorLimitManager.hasDefaultBehavior(60, behaviorLimits))
                items.add(new RoomBottomMoreEntity(R.mipmap.icon_room_manager, getString(R.string.txt_room_manager), true));

            // The big emoji entry appears for the creator or for a user who holds a mic seat.
            if (roomData.getCreateId().equals(UserSession.getUserId()) || getMicAdapter().indexOfUser(UserSession.getUserId()) != -1)
                items.add(new RoomBottomMoreEntity(R.mipmap.icon_bottom_big_emoji, getString(R.string.txt_big_emoji), true));

            if (roomData.getCreateId().equals(UserSession.getUserId()) || BehaviorLimitManager.hasDefaultBehavior(27, behaviorLimits)) {
                if ((null == lovers || !"1".equals(lovers.getValue())) || isLoversMode)
                    items.add(new RoomBottomMoreEntity(R.mipmap.icon_lovers_room, getString(R.string.txt_lovers_room), true));
            }

            // For admins, ear monitoring depends on RoomManager support rather than on room type.
            if (RoomManager.isEarMonitorSupported()) {
                items.add(new RoomBottomMoreEntity(isEarMonitoring ? R.mipmap.icon_ear_monitoring_selected : R.mipmap.icon_ear_monitoring_normal, getString(R.string.txt_ear_monitoring), true));
            }

            items.addAll(getExtraMoreItems());
            return items;
        } else {
            List<RoomBottomMoreEntity> list = new ArrayList<>();
            RoomDataEntity entity = roomData;
            // Other users get ear monitoring whenever roomData exists.
            if (roomData != null)
                list.add(new RoomBottomMoreEntity(isEarMonitoring ? R.mipmap.icon_ear_monitoring_selected : R.mipmap.icon_ear_monitoring_normal, getString(R.string.txt_ear_monitoring), true));

            list.addAll(getExtraMoreItems());

            return list;
        }
    }

    /**
     * 获取额外更多项
     */
    public abstract List<RoomBottomMoreEntity> getExtraMoreItems();

    /**
     * 获取潜望镜布局
     */
    @Override
    protected RelativeLayout getPeriscopeLayout() {
        return periscopeLayout;
    }

    /**
     * 计算礼物点
     */
    @Override
    protected List<PointF> computeGiftPoints(AnchorInfoResponse.GiftInfo giftInfo) {
        List<PointF> points = new ArrayList<>();
        // Each receiver's heart value is updated first, then a target point is added. The owner
        // point is ownerMicLayout's X/Y plus a quarter of its width and height. A seated user's
        // point is the seat's window location plus a quarter width, minus half its height. For
        // example, a seat at (100,400) that is 80x120 gives (120,340). Receivers who are neither
        // owner nor seated get no point.
        for (int i = 0; i < giftInfo.getReceiverInfosList().size(); i++) {
            PointF point;
            AnchorInfoResponse.ReceiverInfo info = giftInfo.getReceiverInfos(i);
            updateHeartValue(info.getToUserId(), info.getToHeartValue());
            if (info.getToUserId().equals(roomData.getCreateId())) {
                point = new PointF();
                point.x = ownerMicLayout.getX() + ownerMicLayout.getWidth() / 4;
                point.y = ownerMicLayout.getY() + ownerMicLayout.getHeight() / 4;
                points.add(point);
            } else {
                int index = getMicAdapter().indexOfUser(info.getToUserId());
                if (index != -1) {
                    point = new PointF();
                    View child = getMicGridView().getChildAt(index);

                    int[] location = new int[2];
                    child.getLocationInWindow(location);

                    point.x = location[0] + child.getWidth() / 4;
                    point.y = location[1] - child.getHeight() / 2;
                    points.add(point);
                }
            }
        }
        return points;
    }

    /**
     * 更新心值
     */
    private void updateHeartValue(String userId, long heartValue) {
        // An empty user id is ignored.
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        // Heart values for other users go to the mic adapter. The owner's value is stored in
        // roomData and shown through beckoningText, which is hidden when the adapter reports
        // hearts not visible.
        if (!userId.equals(roomData.getCreateId())) {
            getMicAdapter().updateHeartValue(userId, heartValue);
        } else {
            roomData.setCreateHeartValue(heartValue);
            if (null != beckoningText) {
                if (getMicAdapter().isHeartVisible(-1)) {
                    // The number is formatted by VersionUtil.formatCount before display.
                    beckoningText.setText(VersionUtil.formatCount(heartValue));
                    beckoningText.setVisibility(View.VISIBLE);
                } else {
                    beckoningText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 音频音量指示时回调
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        if (speakers != null) {
            for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
                // Only entries with volume above 20 are checked. A uid of 0 is the local user in
                // Agora volume reports, so it maps to currentUserId.
                if (info.volume > 20) {
                    String userId = info.uid == 0 ? currentUserId : String.valueOf(info.uid);
                    if (userId.equals(roomData.getCreateId())) {
                        // The owner's avatar ripple is driven by the speaker's volume level.
                        ownerAvatarView.start(info.volume);
                    }
                    // 说话的用户既不是房主也不在麦上
                    if ((!userId.equals(roomData.getCreateId())) && (getMicAdapter().findMicInfo(userId) == null)) {
                        LogUtils.debug("声网:", "-----------uid---->" + userId + "-----volume---->" + info.volume);
                        // Each loud speaker who is neither the owner nor on a mic seat triggers a
                        // speaker refresh.
                        RoomManager.getInstance().refreshSpeakers();
                    }
                }
            }
            // The adapter receives every entry, including those at or below the threshold.
            getMicAdapter().updateVolumes(speakers);
        }

    }

    /**
     * 心值改变时回调
     */
    @Override
    public void onHeartValueChanged(long t) {
    }

    /**
     * 设置横幅数据
     */
    @Override
    public void setBannerData(List<String> list) {
        // The banner is null before createRoomView and after releaseViews.
        if (hourRankBanner != null)
            hourRankBanner.setDatas(list);
    }

    /**
     * 显示麦位用户卡片
     */
    @Override
    public void showMicUserCard(String userId, boolean isMic) {
        // Tapping another user who is on a mic opens the voice user card. Your own id, or a tap
        // from somewhere other than a mic, goes to the base handling.
        if (isMic && !UserSession.getUserId().equals(userId)) {
            if (userCardRef == null || userCardRef.get() == null) {
                VoiceUserCardDialog voiceUserCardDialog = new VoiceUserCardDialog(this, this);
                userCardRef = new WeakReference<>(voiceUserCardDialog);
            }
            userCardRef.get().show();
            MicInfoEntity micInfoEntity = getMicAdapter().findMicInfo(userId);
            // The user counts as in a mic when the adapter has a seat for them or when they are
            // the room creator.
            boolean inMic = micInfoEntity != null || userId.equals(roomData.getCreateId());
            userCardRef.get().setUser(userId, inMic);
        } else {
            super.showMicUserCard(userId, isMic);
        }
    }

    /**
     * 释放视图资源
     */
    @Override
    protected void releaseViews() {
        // 释放弱引用
        if (userCardRef != null && userCardRef.get() != null) {
            // The card is refreshed before the reference is dropped.
            userCardRef.get().refreshCard();
            userCardRef = null;
        }

        // 释放房主头像
        if (ownerAvatarView != null) {
            // The ripple animation is stopped before the reference is cleared.
            ownerAvatarView.stop();
            ownerAvatarView = null;
        }

        if (ownerHeadImage != null) {
            ImageRecycler.recycle(ownerHeadImage);
            ownerHeadImage = null;
        }

        // 释放View引用
        ownerMicIcon = null;
        divideButton = null;
        if (micGrid != null) {
            // The item listener is detached so the grid no longer points back to this activity.
            micGrid.setOnItemClickListener(null);
            micGrid = null;
        }
        periscopeLayout = null;
        if (hourRankBanner != null) {
            // The banner is released before its reference is cleared.
            hourRankBanner.release();
            hourRankBanner = null;
        }
        hourRankLayout = null;
        noticeDialog = null;

        if (userCardRef != null) {
            userCardRef.clear();
            userCardRef = null;
        }
        if (bigEmojiPanel != null) {
            // The emoji listener is detached so the popup no longer captures this activity.
            bigEmojiPanel.setListener(null);
            bigEmojiPanel = null;
        }

        // The base class releases its views only after this class has cleared its own.
        super.releaseViews();
    }

    /**
     * 初始化麦位适配器
     */
    protected abstract void initMicAdapter();
}
