/*
 * Runs a live room for subclasses that supply the mic area, header, bottom bar and voice session.
 * initView decodes the intent's entry reply into roomData, builds the shared views and runs the
 * subclass hooks. onCreateRoom then enters the room through RoomManager and asks
 * AbstractLiveRoomPresenter for banners, pretty number, owners and history. The presenter answers
 * through the RoomView methods, which update roomData, the seats, the public screen, the gift
 * panel or the effects, or do nothing. The click handlers read roomData, coins and chatMuted, and
 * onDestroy releases the lazily built effect managers and the subclass's room state.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.rastermill.WebpSequenceDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BallFlashHelper;
import com.belrevel.surelive.BroadcastProtos;
import com.belrevel.surelive.BigEmojiPanelView;
import com.belrevel.surelive.GiftBannerMessage;
import com.belrevel.surelive.DivideModeDialog;
import com.belrevel.surelive.ExitRoomDialog;
import com.belrevel.surelive.GiftBannerManager;
import com.belrevel.surelive.GiftDisplayManager;
import com.belrevel.surelive.GiftPanelView;
import com.belrevel.surelive.GuardEnterAnimator;
import com.belrevel.surelive.RechargeDialog;
import com.belrevel.surelive.app.view.liveroom.RoomGuardDialogFragment;
import com.belrevel.surelive.mvp.model.enums.RoomActionEnum;
import com.belrevel.surelive.mvp.ui.view.LiveUserCardView;
import com.belrevel.surelive.mvp.ui.fragment.SquareOnlineFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;
import com.belrevel.common.widget.RoomTextBannerView;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.RoomAlertProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.app.chat.model.EnterShowModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.GiftTipInfo;
import com.belrevel.surelive.mvp.model.entity.room.IMicOpEntiry;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftLabel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendSmallBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.google.protobuf.MessageLite;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.MicSeatView;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomContract;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomMenuDialog;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RoomPasswordDialog;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.LiveRoomMicAdapter;
import com.belrevel.surelive.UserCardCallback;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.view.BottomUpView;
import com.belrevel.surelive.app.view.livemsgbubble.MsgBubbleView;
import com.belrevel.surelive.mvp.model.entity.RoomBottomMoreEntity;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.belrevel.surelive.mvp.model.entity.SendUserEntity;
import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomConvert;
import com.belrevel.surelive.mvp.model.entity.room.RoomDataEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RecreationConfig;
import com.belrevel.surelive.mvp.presenter.AbstractLiveRoomPresenter;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.adapter.PublicScreenMessageAdapter;
import com.belrevel.common.base.BaseActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.bumptech.glide.Glide;
import com.belrevel.surelive.OnBannerClickListener;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room screen: opens the room the "roomData" extra (an entry reply) names, shows its mic
 * seats, public screen and online count, lets the user take or leave a seat, chat and leave, and
 * follows the room's pushes through AbstractLiveRoomPresenter. Room kinds fill in the mic area,
 * header and bottom bar.
 */
public abstract class BaseLiveRoomActivity extends BaseActivity<AbstractLiveRoomPresenter>
        implements RoomContract.RoomView, View.OnClickListener, AdapterView.OnItemClickListener, UserCardCallback {

    /** Targets of the gift fly animation: where gifts start and land. */
    public interface GiftAnimTargets {
        void setTopView(View view);

        void setOwnerAvatar(View view);

        void setMicViews(List<View> views);

        void setSelfView(View view);
    }

    /** The "more" menu of the bottom bar. */
    public interface BottomMoreMenu {
        List<RoomBottomMoreEntity> getDefaultItems();

        void updateRoomState(boolean locked, int roomType);
    }

    /** The big emoji keyboard, told when an emoji it sent has played. */
    public interface EmojiKeyboard {
        void onBigEmojiFinished();
    }

    /**
     * These view fields are package-private so the view binding can set them. initView
     * dereferences lvMessage, rlTitle, flMic, llRoomBottom and tvOnlineNum without checks, so
     * binding has to run before it.
     */
    ImageView ivBackground;
    ImageView googleSequenceImage;
    ImageView tvPasswordRoom;
    TextView tvHouseOwnerName;
    ImageView tvLike;
    LinearLayout llRoomInfo;
    TextView tvRoomType;
    TextView roomOwnerId;
    ImageView roomOwnerIdIcon;
    LinearLayout roomOwnerIdLl;
    LinearLayout llRight;
    TextView tvOnlineNum;
    RelativeLayout rlTitle;
    FrameLayout flMic;
    RecyclerView lvMessage;
    LinearLayout llMessageTips;
    TextView tvJumpBottom;
    ImageView ivCloseMessage;
    Banner livingBanner;
    RelativeLayout rlPublic;
    FrameLayout llRoomBottom;
    LinearLayout llGiftParent;
    LinearLayout llEnterShow;
    MsgBubbleView msgBubbleView;
    BottomUpView buvMsgList;
    BottomUpView buvMsgDetail;
    FrameLayout rootView;
    FrameLayout leftSlide;
    LinearLayout drawerLeftView;
    FrameLayout rightSlide;
    LinearLayout drawerRightView;
    DrawerLayout drawerLayout;
    TextView tvApplyUpMic;
    TextView tvDesMan;
    LinearLayout llVideoMakeFriends;
    TextView tvSignalMs;

    /**
     * The current room state. It is replaced on every onRoomDataUpdated and patched in place by
     * showMicList and showOnlineNum. It stays null only when initView closed the screen on a bad
     * extra.
     */
    protected RoomDataEntity roomData;
    protected String currentUserId;
    protected RoomManager roomManager;
    protected RoomMenuDialog roomMenuDialog;
    protected RelativeLayout ownerMicLayout;
    protected View roomTopLayout;
    protected View selfMicView;
    protected TextView guardCountText;
    protected GiftAnimTargets giftAnimHelper;
    protected BottomMoreMenu bottomMoreDialog;
    protected EmojiKeyboard emojiKeyboard;
    protected boolean isEarMonitoring;
    protected boolean isLoversMode;
    /**
     * behaviorLimits and userRole are both copied from the room data's job id on each update.
     */
    protected int behaviorLimits;
    protected int userRole;
    /**
     * Stays "" until showDividedMode stores a mode id, and is handed to DivideModeDialog.
     */
    protected String roomModeId = "";
    private PublicScreenMessageAdapter messageAdapter;
    private EditText chatInput;
    private UserProto.UserInfo2 ownerUser;
    private GiftPanelView giftPanel;
    private GiftDisplayManager giftDisplay;
    private GiftBannerManager giftBanner;
    private GuardEnterAnimator guardEnter;
    /**
     * Null while the room has no pretty number; the header then shows the room id instead.
     */
    private String cuteNumber;
    /**
     * The last background id requested, so that a repeated room update does not fetch it again.
     */
    private String background;
    /**
     * The balance from the presenter's coin load, compared against gift costs in sendGift and in
     * the panel. It is 0 until the first load arrives.
     */
    private long coins;
    /**
     * Set from myForbid on each room update, and by mute and unmute pushes aimed at this user.
     * While true, typed text is not sent.
     */
    private boolean chatMuted;

    /**
     * The RTC engine reports volumes off the UI thread, so the callback is posted to the UI thread
     * before the subclass's onAudioVolumeIndication touches views.
     */
    protected final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            runOnUiThread(() -> BaseLiveRoomActivity.this.onAudioVolumeIndication(speakers, totalVolume));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected AbstractLiveRoomPresenter createPresenter() {
        return new AbstractLiveRoomPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        currentUserId = UserSession.getUserId();
        try {
            // The catch covers a missing extra, which reaches parseFrom as null bytes, as well as
            // malformed bytes. Either way the screen closes before any view or room state is
            // built, leaving roomData null.
            roomData = RoomConvert.roomData2Entity(RoomProto.RoomEnterResponse.parseFrom(getIntent().getByteArrayExtra(RoomNavigator.EXTRA_ROOM_DATA)));
        } catch (InvalidProtocolBufferException | NullPointerException e) {
            finish();
            return;
        }
        messageAdapter = new PublicScreenMessageAdapter();
        lvMessage.setLayoutManager(new LinearLayoutManager(this));
        lvMessage.setAdapter(messageAdapter);
        roomTopLayout = rlTitle;
        // The room view is added first so that the owner's seat layout inside it, rl_create_main,
        // can be found on the next line. ownerMicLayout is null if the room view has no such
        // child.
        flMic.addView(createRoomView());
        ownerMicLayout = flMic.findViewById(R.id.rl_create_main);
        // Inflating with attachToRoot set returns the parent, so header and bottom are rlTitle and
        // llRoomBottom themselves. Later lookups therefore search all their children, not only the
        // inflated layout.
        View header = LayoutInflater.from(this).inflate(getHeaderLayoutId(), rlTitle, true);
        View bottom = LayoutInflater.from(this).inflate(getBottomLayoutId(), llRoomBottom, true);
        guardCountText = header.findViewById(R.id.tv_guard_count);
        chatInput = bottom.findViewById(R.id.et_content);
        // Header and bottom layouts differ per room kind, so each optional view is null-checked
        // before it gets this activity as listener.
        if (guardCountText != null) {
            guardCountText.setOnClickListener(this);
        }
        View rank = header.findViewById(R.id.tv_room_rank);
        if (rank != null) {
            rank.setOnClickListener(this);
        }
        tvOnlineNum.setOnClickListener(this);
        for (int id : new int[]{R.id.tv_submit, R.id.tv_right, R.id.tv_room_gift, R.id.tv_room_emoji}) {
            View v = bottom.findViewById(id);
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        // The subclass builds its views before bindClickListeners and initExtraPresenter run. The
        // room is entered only after all views exist, because onCreateRoom ends in showRoomData,
        // which writes to the header and the seats. onRoomReady comes last.
        initRoomViews(savedInstanceState, header, bottom);
        bindClickListeners();
        initExtraPresenter();
        onCreateRoom(savedInstanceState);
        onRoomReady();
    }

    /** Joins the room: makes it the current room, joins its voice channel and follows its pushes. */
    public void onCreateRoom(Bundle savedInstanceState) {
        // The voice session starts only after RoomManager.enter has made this the current room.
        // The closing showRoomData fills the header and seats from the entry reply while the
        // presenter's loads are still pending.
        RoomManager.enter(this, roomData);
        initRtcSession();
        registerRtcHandler();
        presenter.enterRoom(roomData);
        presenter.loadRoomBanners();
        presenter.loadCuteNumber();
        presenter.loadRoomOwners(false);
        presenter.loadHistoryMessages(roomData.getRoomId());
        showRoomData(roomData);
    }

    protected int getOwnerLayoutId() {
        return R.layout.layout_room_owner;
    }

    public boolean isRoomOwner() {
        return currentUserId != null && currentUserId.equals(roomData.getCreateId());
    }

    public boolean isRoomAdmin() {
        // For example, with createId "100" and roomOwnerId "200", user "200" is admin, user "100"
        // is owner but not admin, and anyone else is neither. A null currentUserId is never
        // either.
        return !isRoomOwner() && currentUserId != null && currentUserId.equals(roomData.getRoomOwnerId());
    }

    public boolean isManager() {
        return isRoomOwner() || isRoomAdmin();
    }

    protected LiveRoomMicAdapter getMicAdapter() {
        MicSeatView seats = getMicSeatView();
        // Null when the subclass's seat view is not a LiveRoomMicAdapter.
        return seats instanceof LiveRoomMicAdapter ? (LiveRoomMicAdapter) seats : null;
    }

    protected void bindClickListeners() {
    }

    protected void onNoticeDismissed() {
    }

    protected void onRoomReady() {
    }

    public void initExtraPresenter() {
    }

    protected void releaseAvatars() {
    }

    protected void releaseViews() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // RoomManager sees the room as minimized from onStop until the next onStart.
        RoomManager.setMinimized(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        RoomManager.setMinimized(true);
    }

    @Override
    protected void onDestroy() {
        // Each manager exists only if its effect or banner was shown at least once.
        if (giftDisplay != null) {
            giftDisplay.release();
        }
        if (giftBanner != null) {
            giftBanner.release();
        }
        if (guardEnter != null) {
            guardEnter.release();
        }
        // When initView closed early, roomData is null and the subclass teardown is skipped, since
        // its room state was never built.
        if (roomData != null) {
            clearRoomState();
            releaseAvatars();
            releaseViews();
        }
        super.onDestroy();
    }

    /** Clicks bound by BaseLiveRoomActivity_ViewBinding. */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_jump_bottom) {
            // max keeps the target at 0 for an empty list instead of -1.
            lvMessage.scrollToPosition(Math.max(messageAdapter.getItemCount() - 1, 0));
            llMessageTips.setVisibility(View.GONE);
        } else if (id == R.id.iv_close_message) {
            llMessageTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // chatMuted is checked first, so a muted user gets the toast even for empty text. The
        // input is cleared only after a line was actually sent.
        if (id == R.id.tv_submit && chatInput != null) {
            String text = chatInput.getText().toString().trim();
            if (chatMuted) {
                ToastUtil.showText("你已被房主禁言，无法发送公屏！");
            } else if (!text.isEmpty()) {
                // Type 1 marks a typed line, and the sender carries only the user's id.
                SendMessageEntity entity = new SendMessageEntity(1);
                entity.setContent(text);
                entity.setSender(self());
                sendMessage(entity);
                chatInput.setText("");
            }
        } else if (id == R.id.tv_right) {
            ExitRoomDialog exit = new ExitRoomDialog(this);
            // The room is left through the presenter only once the dialog is confirmed.
            exit.setConfirmListener(presenter::quitRoom);
            exit.show();
        } else if (id == R.id.tv_room_gift) {
            showGiftDialog();
        } else if (id == R.id.tv_room_emoji) {
            BigEmojiPanelView emojis = new BigEmojiPanelView(this);
            emojis.setOnGiftSelectedListener(emoji -> {
                emojis.dismiss();
                // The panel closes before the chosen emoji's id goes to the presenter.
                presenter.sendRecreation(emoji.getId());
            });
            emojis.show();
        } else if (id == R.id.tv_guard_count) {
            RoomGuardDialogFragment.newInstance(roomData.getCreateId()).show(getSupportFragmentManager(), RoomGuardDialogFragment.TAG);
        } else if (id == R.id.tv_menu_lock) {
            // When the room already needs a password, an empty one is sent without asking;
            // otherwise the dialog asks for the new password.
            if (roomData.isNeedPassword()) {
                presenter.changeRoomPassword("password", "");
            } else {
                new RoomPasswordDialog.Builder(this)
                        .withConfirmListener(pwd -> presenter.changeRoomPassword("password", pwd))
                        .show();
            }
        } else if (id == R.id.tv_room_rank) {
            // charm and wealth ranks, each by day, week and month
            LiveRoomRankOldFragment rank = LiveRoomRankOldFragment.newInstance(currentUserId, roomData.getRoomId());
            // A tap on a rank row opens that user's profile.
            rank.setCallback((userId, showCard) -> onAvatarClick(userId));
            showDrawer(rank, R.id.drawer_right_view, GravityCompat.END);
        } else if (id == R.id.tv_online_num || id == R.id.tv_menu_members) {
            // the list offers its one-key invite in video rooms, which it knows by their belong id
            int belong = roomData.getRoomType() == 6 ? R.id.belong_video_room : R.id.belong_square_online_fragment;
            SquareOnlineFragment members = SquareOnlineFragment.newInstance(belong, roomData.getRoomId(), roomData.getCreateId());
            members.setAdapterListener((userId, showCard) -> onAvatarClick(userId));
            showDrawer(members, R.id.drawer_left_view, GravityCompat.START);
            // showDrawer's commit is asynchronous; running it now attaches the fragment before
            // refreshFilter is called on it.
            getSupportFragmentManager().executePendingTransactions();
            members.refreshFilter(roomData.getRoomId(), roomData.getCreateId(), 0, 0, false);
        } else if (id == R.id.tv_menu_music) {
            startActivity(new android.content.Intent(this, com.belrevel.surelive.mvp.ui.activity.MusicLibraryActivity.class));
        } else if (id == R.id.tv_menu_divide) {
            new DivideModeDialog(this, roomModeId).show();
        } else {
            // Every id not handled above goes to the subclass, including its own menu items.
            handleDivideClick(id);
        }
    }

    /** A tap on a seat: an empty one is taken (leaving the user's current seat), a taken one shows its user. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position without seat info is ignored.
        MicInfoEntity seat = getMicSeatView().getMicInfo(position);
        if (seat == null) {
            return;
        }
        if (StringUtils.isEmpty(seat.getUserId())) {
            // The seat's own mic position is sent, not its index in the list.
            presenter.operateMic(1, "", seat.getPosition(), currentUserId);
        } else {
            showMicUserCard(seat.getUserId(), true);
        }
    }

    /** The user's own seat offers leaving it; other users' cards come with the room kind. */
    public void showMicUserCard(String userId, boolean isMic) {
        MicInfoEntity seat = getMicSeatView().findMicInfoByUserId(userId);
        // Only the user's own seat is acted on here; a tap on another user's seat does nothing in
        // this class.
        if (isMic && seat != null && userId.equals(currentUserId)) {
            presenter.operateMic(2, "", seat.getPosition(), currentUserId);
        }
    }

    public void sendMessage(SendMessageEntity entity) {
        presenter.sendMessage(entity);
    }

    public void addChatMessage(SendMessageEntity entity) {
        messageAdapter.addMessage(entity, true);
        // Every appended line scrolls the list to the newest one.
        lvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    private SendUserEntity self() {
        SendUserEntity user = new SendUserEntity();
        user.setUserId(currentUserId);
        return user;
    }

    private void addNotice(String content) {
        // Type 3 lines carry only text; the enter, car, king, CP, gift-rain, hat and guard notices
        // use them.
        SendMessageEntity entity = new SendMessageEntity(3);
        entity.setContent(content);
        addChatMessage(entity);
    }

    public void onRoomDataUpdated(RoomDataEntity data) {
        // A background is fetched only when it is non-empty and differs from the last one. For
        // example, two updates with the same bg trigger one load, and an empty bg keeps the
        // current background.
        if (StringUtils.isNotEmpty(data.getBg()) && !data.getBg().equals(background)) {
            background = data.getBg();
            presenter.loadBackgroundById(background);
        }
        roomData = data;
        behaviorLimits = data.getJobId();
        userRole = data.getJobId();
        // Room type 3 sets isLoversMode.
        isLoversMode = data.getRoomType() == 3;
        // the room keeps a member's mute: entering again, a muted member is still muted
        chatMuted = data.getMyForbid() > 0;
        tvHouseOwnerName.setText(StringUtils.decodeText(data.getRoomName()));
        // The pretty number wins over the room id once showCuteNumber has stored one, whichever of
        // the two answers arrives later.
        roomOwnerId.setText(cuteNumber == null ? data.getRoomId() : cuteNumber);
        tvPasswordRoom.setVisibility(data.isNeedPassword() ? View.VISIBLE : View.GONE);
        tvOnlineNum.setText(String.valueOf(data.getOnlineNum()));
        // An update without a seat list keeps the seats already shown.
        if (data.getInfos() != null) {
            showMicList(data.getInfos());
        }
    }

    public void onOwnerUserChanged(UserProto.UserInfo2 newUser, UserProto.UserInfo2 oldUser) {
    }

    @Override
    public void showRoomData(RoomDataEntity data) {
        onRoomDataUpdated(data);
    }

    @Override
    public void showUserDetail(RoomProto.RoomEnterResponse response) {
        // The reply is merged into the current roomData, and the result takes the same update path
        // as a full room update.
        showRoomData(RoomConvert.setRoomData2Entity(response, roomData));
    }

    @Override
    public void showUserDetailFlag(RoomProto.RoomEnterResponse response, boolean isLoading) {
        showUserDetail(response);
    }

    @Override
    public void showUserInfos(UserProto.UserInfo2 first, UserProto.UserInfo2 second) {
        UserProto.UserInfo2 old = ownerUser;
        // The previous user is kept so that onOwnerUserChanged receives both the new and the old
        // one.
        ownerUser = first;
        onOwnerUserChanged(first, old);
    }

    /** The seats as the server has them; a seat of this user makes them a speaker. */
    @Override
    public void showMicList(List<MicInfoEntity> micList) {
        // Stored in roomData as well, so gift recipients and seatLayout read the same list as the
        // seat view.
        roomData.setInfos(micList);
        getMicSeatView().setMicList(micList);
        boolean seated = getMicSeatView().indexOfUserId(currentUserId) >= 0;
        // A user found on any seat, or the room owner even when off the seats, gets the speaker
        // role; everyone else gets the default role. For example, leaving seat 3 drops a non-owner
        // back to the default role on the next reload.
        RoomManager.updateClientRole(seated || isRoomOwner() ? RoomManager.getSpeakerRole() : RoomManager.getDefaultRole());
    }

    @Override
    public void onMicOperated(boolean success, String text) {
        if (success) {
            // A failed operation leaves the seats as they are.
            presenter.loadMicList(0);
        }
    }

    /** Mic seat changes (take 1/30, leave 2/31) reload the seats; mute (13) and unmute (14) of this user switch its chat. */
    @Override
    public void onRoomAction(RoomProto.RoomActionBroadcast action) {
        if (currentUserId != null && currentUserId.equals(action.getTargetId())
                && (action.getActType() == RoomActionEnum.FORBID.getAction() || action.getActType() == RoomActionEnum.UNFORBID.getAction())) {
            chatMuted = action.getActType() == RoomActionEnum.FORBID.getAction();
        }
        switch (action.getActType()) {
            case 1:
            case 2:
            case 30:
            case 31:
                // The pushed position is passed on to the seat reload.
                presenter.loadMicList(action.getPosition());
                break;
            default:
                break;
        }
    }

    /** A member came in: a public-screen line, the car they drive, and their guardian's or rich level's enter effect with their VIP card. */
    @Override
    public void onUserEnter(RoomProto.EnterBroadcast broadcast) {
        addNotice(StringUtils.safe(broadcast.getBase().getNickName()) + " 进入房间");
        if (StringUtils.isNotEmpty(broadcast.getCarId())) {
            // The car's public-screen line comes back through showCar.
            presenter.showCarInfo(broadcast.getCarId(), false, broadcast);
        }
        UserBaseVo user = UserConvert.userBase2UserBaseVo(broadcast.getBase());
        user.setContributeLv(broadcast.getContributeLv());
        // A guardian level above 0 marks the member as a guardian. The enter effect itself comes
        // back through showEnterEffect.
        presenter.checkEnterShow(new EnterShowModel(user, broadcast.getGuardianLv() > 0, broadcast.getGuardianLv(), broadcast.getCardType(), broadcast.getCarId()));
    }

    @Override
    public void onUserLeave(RoomProto.LeaveRoomBroadcast broadcast) {
        // A leave push for the user's own id closes the screen through onKickedOut, without
        // reloading the seats.
        if (broadcast.getUserId().equals(currentUserId)) {
            onKickedOut();
            return;
        }
        // Only a seated user's leave reloads the seats; audience leaves change nothing here.
        if (getMicSeatView().indexOfUserId(broadcast.getUserId()) >= 0) {
            presenter.loadMicList(0);
        }
    }

    @Override
    public void showOnlineNum(int count) {
        roomData.setOnlineNum(count);
        tvOnlineNum.setText(String.valueOf(count));
    }

    @Override
    public void showHistoryMessages(List<SendMessageEntity> messages) {
        if (messages != null) {
            for (SendMessageEntity message : messages) {
                addChatMessage(message);
            }
        }
    }

    @Override
    public void showLocalMessage(SendMessageEntity entity) {
        addChatMessage(entity);
    }

    @Override
    public void showSendMessage(SendMessageEntity entity) {
        addChatMessage(entity);
    }

    /** A public-screen line: sent by this user (received false) or by another (received true). */
    @Override
    public void showMessage(TIMMessage message, boolean received) {
        // Own messages that come back as received are dropped. Only the first element is read, and
        // a first element that is not a custom element is ignored.
        if (received && message.isSelf()) {
            return;
        }
        if (message.getElement(0) instanceof TIMCustomElem) {
            // The custom data is decoded with the platform's default charset, UTF-8 on Android,
            // and parsed as a SendMessageEntity JSON.
            String json = new String(((TIMCustomElem) message.getElement(0)).getData());
            addChatMessage(JsonUtil.fromJson(json, SendMessageEntity.class));
        }
    }

    @Override
    public void showPasswordInput(String roomId) {
        // The typed password retries the same room action for roomId.
        new RoomPasswordDialog.Builder(this)
                .withConfirmListener(pwd -> presenter.requestRoomAction(roomId, pwd))
                .show();
    }

    @Override
    public void showRecreation(RoomProto.ResultMessage message, RecreationConfig config) {
        showReceivedEmoji(message, config);
    }

    @Override
    public void showDividedMode(String dividedId) {
        roomModeId = dividedId;
    }

    @Override
    public void showVolumeLevels(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        onAudioVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onRoomQuit() {
        // Both quitting and being taken out end here: RoomManager is reset, then the screen
        // closes.
        RoomManager.reset();
        finish();
    }

    @Override
    public void onRoomExit() {
        RoomManager.exitRoom();
    }

    /** Follows (or unfollows) the card's user with the request the profile page sends. */
    @Override
    public void follow(String userId, boolean follow) {
        MicInfoEntity seat = getMicSeatView().findMicInfoByUserId(userId);
        // "1" follows and "0" unfollows. The seat position is 0 when the user holds no seat.
        presenter.setFriendFlag(userId, follow ? "1" : "0", follow, seat == null ? 0 : seat.getPosition());
    }

    /** A user card's action (the cards pass the action first): @ the user, give a gift, or kick or mute them (the server lets only the owner). */
    @Override
    public void onAction(String action, String userId) {
        if (LiveUserCardView.ACTION_AT.equals(action)) {
            MicInfoEntity seat = getMicSeatView().findMicInfoByUserId(userId);
            // Uses the seat's nickname when the user is seated, else the raw id, and replaces
            // whatever was typed.
            chatInput.setText("@" + (seat != null && seat.getBase() != null ? seat.getBase().getNickName() : userId) + " ");
        } else if (LiveUserCardView.ACTION_GIFT.equals(action)) {
            showGiftDialog();
        } else if (LiveUserCardView.ACTION_KICK.equals(action)) {
            // Kick and mute both send position 0 along with the target user.
            presenter.operateMic(RoomActionEnum.KICK_MEMBER.getAction(), "", 0, userId);
        } else if (LiveUserCardView.ACTION_MUTE.equals(action)) {
            presenter.operateMic(RoomActionEnum.FORBID.getAction(), "", 0, userId);
        }
    }

    @Override
    public void onAvatarClick(String userId) {
        UserInfoActivity.start(this, userId, 6);
    }

    /**
     * The seat list behind seat taps, showMicList, leave pushes, follow, @ and seatLayout;
     * getMicAdapter only casts it.
     */
    public abstract MicSeatView getMicSeatView();

    /**
     * seatLayout takes its children in seat order, child i for seat i.
     */
    protected abstract View getContentView();

    /**
     * Called once in initView and added to flMic. ownerMicLayout becomes whatever rl_create_main
     * this view holds.
     */
    protected abstract View createRoomView();

    /**
     * Runs after the header and bottom are inflated, and receives rlTitle and llRoomBottom.
     */
    protected abstract void initRoomViews(Bundle savedInstanceState, View headerView, View bottomView);

    /**
     * Inflated into rlTitle. Its tv_guard_count, tv_room_rank and tv_hour_rank are optional and
     * checked before use.
     */
    protected abstract int getHeaderLayoutId();

    protected abstract int getBottomLayoutId();

    /**
     * Called from onCreateRoom after RoomManager.enter, and right before registerRtcHandler.
     */
    protected abstract void initRtcSession();

    protected abstract void registerRtcHandler();

    protected abstract boolean isMicBlank();

    /**
     * Receives every click id that onClick does not handle itself.
     */
    protected abstract void handleDivideClick(int viewId);

    protected abstract void onMicStateChanged(boolean mute);

    /**
     * Called from onDestroy only when roomData was set.
     */
    protected abstract void clearRoomState();

    protected abstract RelativeLayout getPeriscopeLayout();

    protected abstract List<PointF> computeGiftPoints(AnchorInfoResponse.GiftInfo giftInfo);

    protected abstract boolean handleMenuClick(int value, int listIndex);

    public abstract List<RoomBottomMoreEntity> buildBottomMoreItems(PublicConfig lovers);

    public abstract void showReceivedEmoji(RoomProto.ResultMessage response, RecreationConfig emoji);

    /**
     * refreshGuardInfo forwards to this.
     */
    public abstract void refreshGuardCount();

    public abstract void setBannerData(List<String> list);

    /**
     * Always reached on the UI thread, whether from rtcEventHandler or from showVolumeLevels.
     */
    public abstract void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    public abstract void onHeartValueChanged(long value);

    public abstract void showNotice(String content);

    public abstract void updateGender(Boolean isMan);

    public void onBottomItemClick(int value) {
    }

    // Most view calls below that stay empty are made by AbstractLiveRoomPresenter only from
    // requests these rooms never send (cards, the background list, timers, video mic, visit
    // counts, top members, small banners, follow and gift tips). The others: pushes with nothing
    // to show (an attribute the presenter stores, an empty CP-room message, fish-game data with
    // no game page open), the seats' reload (already shown by showMicList), voice-channel
    // reports, and the hour rank's countdown.
    /** The gift panel for the room's owner and the users on its seats. */
    public void showGiftDialog() {
        // The panel is built once and assigned before loadGiftLabels, so the labels' answer in
        // showGiftLabels finds it.
        if (giftPanel == null) {
            giftPanel = new GiftPanelView(this);
            presenter.loadGiftLabels();
            giftPanel.setGiftPanelListener(new GiftPanelView.GiftPanelListener() {
                @Override
                public void onRecharge() {
                    new RechargeDialog(BaseLiveRoomActivity.this).show();
                }

                @Override
                public void onLocalRecharge(long lackMoney) {
                    onRecharge();
                }

                @Override
                public void onSendGift(GiftListEntity gift, int giftCount, boolean sendAll) {
                    if (gift != null) {
                        // This only reports the shortfall state. For example, price 10, count 3
                        // and send-to-all with 3 recipients cost 90; with 50 coins the panel shows
                        // 40 missing. With no recipients the cost counts 1 recipient.
                        long cost = (long) gift.getPrice() * giftCount * (sendAll ? Math.max(1, giftRecipientIds().size()) : 1);
                        giftPanel.showDiffMoney(cost > coins, cost - coins, gift);
                    }
                }

                @Override
                public void onSendGiftToUser(GiftListEntity gift, String userId, boolean isLandscape) {
                    // A send to one user counts as a single gift.
                    sendGift(gift, userId, false, 1);
                }

                @Override
                public void onSendGiftCombo(GiftListEntity gift, String userId, boolean sendAll, int comboCnt, boolean isLandscape) {
                    sendGift(gift, userId, sendAll, comboCnt);
                }

                @Override
                public void onLike(String uid, String nickname) {
                }

                @Override
                public void onViewUser(String uid, boolean isDialog) {
                    onAvatarClick(uid);
                }

                @Override
                public void onHeartGift(String heartId) {
                }
            });
        }
        // The recipients are rebuilt on every opening, since the owner and the seats change.
        List<UserBaseVo> recipients = new ArrayList<>();
        if (ownerUser != null) {
            recipients.add(UserConvert.userInfo2UserBaseVo(ownerUser));
        }
        for (MicInfoEntity seat : seats()) {
            // Seats without a base, without a user, or held by the createId user are skipped; the
            // first user from showUserInfos leads the list.
            if (seat.getBase() != null && !StringUtils.isEmpty(seat.getUserId()) && !seat.getUserId().equals(roomData.getCreateId())) {
                recipients.add(seat.getBase());
            }
        }
        giftPanel.setGiftData(recipients, roomData);
        giftPanel.show();
        giftPanel.updateRecipients(recipients);
        // The balance is reloaded each time the panel opens, and setUserMuted passes it to the
        // panel.
        presenter.loadCoins(false);
    }

    private List<MicInfoEntity> seats() {
        // Returns an empty list when there is no seat list, so the callers' loops need no null
        // check.
        return roomData.getInfos() == null ? new ArrayList<>() : roomData.getInfos();
    }

    private List<String> giftRecipientIds() {
        List<String> ids = new ArrayList<>();
        // The owner comes first, then the seated users in seat order, each id once. For example,
        // owner "100" with seats "100", "200" and "" gives ["100", "200"].
        if (!StringUtils.isEmpty(roomData.getCreateId())) {
            ids.add(roomData.getCreateId());
        }
        for (MicInfoEntity seat : seats()) {
            if (!StringUtils.isEmpty(seat.getUserId()) && !ids.contains(seat.getUserId())) {
                ids.add(seat.getUserId());
            }
        }
        return ids;
    }

    /** Sends when the balance covers price x count for every recipient; otherwise shows the shortfall. */
    private void sendGift(GiftListEntity gift, String userId, boolean sendAll, int count) {
        // A send to all ignores userId.
        List<String> targets = sendAll ? giftRecipientIds() : new ArrayList<>();
        if (!sendAll && !StringUtils.isEmpty(userId)) {
            targets.add(userId);
        }
        // Nothing is sent for a null gift or an empty target list.
        if (gift == null || targets.isEmpty()) {
            return;
        }
        // The long cast comes before the multiplication: price 100000 × count 9999 × 3 targets is
        // 2,999,700,000, past the int range. With 500 coins and a cost of 600, the panel shows 100
        // missing and nothing is sent.
        long cost = (long) gift.getPrice() * count * targets.size();
        if (cost > coins) {
            giftPanel.showDiffMoney(true, cost - coins, gift);
            return;
        }
        presenter.sendGift(gift, targets, count, 1, 0, false);
    }

    private void showDrawer(Fragment fragment, int containerId, int gravity) {
        // commitAllowingStateLoss does not throw after the state is saved, and the drawer opens
        // before the commit has run.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        drawerLayout.openDrawer(gravity);
    }

    /** The user's coins, as loaded by the presenter. */
    @Override public void setUserMuted(long a, boolean b) {
        // The balance feeds the cost checks in sendGift and onSendGift, and reaches the panel when
        // it exists.
        coins = a;
        if (giftPanel != null) {
            giftPanel.setMoney(a);
        }
    }

    @Override public void onGiftSent(List<String> a, int b, boolean c) {
        // After the user's own gift goes out, the balance is reloaded.
        presenter.loadCoins(false);
    }

    /** A gift sent in the room: its effect, its public-screen line and the room's new hour rank. */
    @Override public void onGiftBroadcast(AnchorInfoResponse.SendGiftsBroadcast a, GiftBannerMessage b) {
        // a gift out of a treasure box plays the box's effect first, then shows as the gift
        if (StringUtils.isEmpty(b.getBoxId())) {
            // A gift without a box plays at once through the shared gift display.
            giftDisplay().dispatchGift(b);
        } else {
            presenter.showTreasureBoxEffect(b, b.getBoxId());
        }
        // Type 4 is the gift line, carrying the gift, its counts and both users' ids and names.
        SendMessageEntity line = new SendMessageEntity(4);
        line.setGiftId(b.getGiftId());
        line.setGiftNum(String.valueOf(b.getGiftNum()));
        line.setGroupNum(b.getGroupNum());
        SendUserEntity sender = new SendUserEntity();
        sender.setUserId(b.getSenderId());
        sender.setNickName(b.getSenderName());
        SendUserEntity receiver = new SendUserEntity();
        receiver.setUserId(b.getReceiverId());
        receiver.setNickName(b.getReceiverName());
        line.setSender(sender);
        line.setReceiver(receiver);
        addChatMessage(line);
        // The rank reload answers in showIdList.
        presenter.loadRankInfo(roomData.getRoomId());
    }

    private GiftDisplayManager giftDisplay() {
        if (giftDisplay == null) {
            // Built on the first gift or flash effect and shared by both.
            giftDisplay = new GiftDisplayManager(this, rlPublic, llGiftParent);
        }
        return giftDisplay;
    }

    /** The room's hour-rank lines, shown in turn by the room's rank banner. */
    @Override public void showIdList(List<String> a) {
        View banner = findViewById(R.id.tv_hour_rank);
        // A header without the rank banner view drops the lines.
        if (banner instanceof RoomTextBannerView) {
            ((RoomTextBannerView) banner).setDatas(a);
        }
    }
    @Override public void showMicInvite(RoomProto.MicInvite a) {}

    @Override public void showResult(GiftBannerMessage a) {}

    @Override public void showWalletResult(AnchorInfoResponse.GiftInfo a, GiftBannerMessage b) {}

    @Override public void showResultText(boolean a, String b) {}

    @Override public void showResultCode(boolean a, int b, String c) {}

    @Override public void showRoomAlert(RoomAlertProto.RoomAlert a) {}

    @Override public void showGiftPanel(RoomProto.LoversInfo a) {}

    @Override public void showSeatList(int a, List<RoomProto.RoomUserEntry> b) {}

    @Override public void showSeatMessage(int a, String b) {}

    @Override public void showSeatUser(int a, com.google.protobuf.MessageLite b) {}

    @Override public void setSeatMuted(int a, boolean b) {}

    @Override public void showRoomLevel(int a, int b) {}

    @Override public void showSeatState(int a, int b, int c) {}

    @Override public void showOwnerInfo(GuardProto.OwnerInfo a) {}

    @Override public void showRoomOption(RoomProto.RoomOption a) {}

    @Override public void showOwnerCard(RoomProto.EnterBroadcast a) {}

    @Override public void showRoomDialog(SureliveProto.LongDataMessage a, String b, String c, int d) {}

    @Override public void showEnabled(Boolean a) {}

    @Override public void showWebpBackground(WebpSequenceDrawable a) {}

    @Override public void showWebpAnimation(WebpSequenceDrawable a, int b) {}

    @Override public void onNewMessage(TIMMessage a) {}

    @Override public void onMessageSent(TIMMessage a, boolean b) {}

    @Override public void showAlertInfo(RoomAlertProto.AlertInfo a) {}

    @Override public void showRoomInfo(RoomProto.RoomInfo a) {}

    @Override public void showRoomNotify(RoomProto.RoomNotify a) {}

    /** A guardian's (by its level's icon, 10 to 30) or a rich user's (0) enter banner, with the car they drive. */
    @Override public void showEnterEffect(EnterShowModel enterShowModel, int type) {
        if (guardEnter == null) {
            guardEnter = new GuardEnterAnimator(this, llEnterShow);
        }
        // The animator is built on first use, and roomData's guard name goes with every enter
        // effect.
        guardEnter.showEnter(enterShowModel, type, roomData.getGuardName());
    }

    /** The room's pretty number stands in the header in place of its id. */
    @Override public void showCuteNumber(CuteNumberEntity cuteNumberEntity) {
        // A null entity or an empty id clears the pretty number, so the header goes back to the
        // room id and hides the icon.
        cuteNumber = cuteNumberEntity == null || StringUtils.isEmpty(cuteNumberEntity.getId()) ? null : cuteNumberEntity.getId();
        roomOwnerId.setText(cuteNumber == null ? roomData.getRoomId() : cuteNumber);
        roomOwnerIdIcon.setVisibility(cuteNumber == null ? View.GONE : View.VISIBLE);
    }

    @Override public void showGiftTip(GiftTipInfo a) {}

    @Override public void onMicOperation(IMicOpEntiry a) {}

    /** The car a member drives in with, as a public-screen line. */
    @Override public void showCar(CarList carList, boolean isSelf, RoomProto.EnterBroadcast broadcast) {
        addNotice(StringUtils.safe(broadcast.getBase().getNickName()) + " 驾驶 " + StringUtils.safe(carList.getCarname()) + " 进入房间");
    }

    @Override public void showGiftSent(GiftListEntity a, List<String> b, int c, int d, int e, PublicConfig f) {}

    @Override public void showPublicConfig(PublicConfig a) {}

    @Override public void showRoomType(RoomType type) {
        tvRoomType.setText(StringUtils.safe(type.getType()));
    }

    @Override public void showVoiceRoomBackground(VoiceRoomBackground a) {}

    @Override public void showUserMessage(UserBaseVo a, TIMMessage b) {}

    @Override public void showUserPair(UserBaseVo a, UserBaseVo b) {}

    @Override public void showGrabHat(UserBaseVo a, UserBaseVo b, GrabHatConfig c, GrabHatConfig d, int e, String f) {}

    @Override public void showUserState(String a, int b, int c) {}

    @Override public void showUserText(String a, int b, String c) {}

    @Override public void showUserCode(String a, Integer b, String c) {}

    @Override public void showUserTip(String a, String b, int c) {}

    @Override public void setUserFollowed(String a, boolean b) {}

    @Override public void showGiftSelected(String a, boolean b, GiftListEntity c) {}

    @Override public void showSeatIndexes(List<Integer> a, int b, int c) {}

    @Override public void showSelectedUsers(List<String> a, int b, boolean c) {}

    @Override public void showVoiceRoomBackgrounds(List<VoiceRoomBackground> a, List<VoiceRoomBackground> b) {}

    @Override public void showUserList(List<UserBaseVo> a, boolean b) {}

    @Override public void showRoomTime(long a) {}

    @Override public void addChatMessage(GiftBannerMessage a) {}

    @Override public void setMicEnabled(Boolean a) {}

    @Override public void showUserCount(String a, int b, int c) {}

    @Override public void showSmallBanners(List<RoomFriendSmallBanner> a) {}

    @Override public void setFollowState(boolean a) {}

    @Override public void setRoomLocked(boolean a) {}

    @Override public void showOnlineCount(int a) {}

    @Override public void showCountdown(long a) {}

    @Override public void showUserCard(UserBaseVo a) {}

    @Override public void showNotice(String a, String b) {}

    /** The room's banners turn in the room's banner; a tap opens the banner's page. */
    @Override public void showBanners(List<RoomFriendBanner> banners) {
        // For a null or empty list the banner is hidden and left as it was.
        livingBanner.setVisibility(banners == null || banners.isEmpty() ? View.GONE : View.VISIBLE);
        if (banners == null || banners.isEmpty()) {
            return;
        }
        livingBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(android.content.Context context, Object item, ImageView imageView) {
                // Each item is a RoomFriendBanner whose picture url Glide loads into the page.
                Glide.with(context).load(((RoomFriendBanner) item).getPictureurl()).into(imageView);
            }
        });
        livingBanner.b(banners);
        livingBanner.a(true);
        livingBanner.a(3000);
        livingBanner.a(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The position indexes the list captured for this call.
                RoomFriendBanner banner = banners.get(position);
                WebViewActivity.start(BaseLiveRoomActivity.this, new H5Entity(banner.getTitle(), banner.getTargetobject()));
            }
        });
        livingBanner.a();
    }

    @Override public void showHeatValue(int a) {}

    @Override public void showCharmValue(long a) {}

    @Override public void showOwner(UserBaseVo a) {}

    /** The gift labels (new, hot ...) the gift panel marks its gifts with. */
    @Override public void showGiftLabels(List<GiftLabel> labels) {
        // Labels that arrive before the panel exists are dropped; the panel asks for them again
        // when it is built.
        if (giftPanel != null) {
            giftPanel.setGiftLabels(labels);
        }
    }

    @Override public void showMicCount(int a) {}

    @Override public void showManagers(List<String> a) {}

    @Override public void showRoomMode(int a) {}

    @Override public void showRoomTitle(String a) {}

    @Override public void showRoomNotice(String a) {}

    @Override public void showWelcomeText(String a) {}

    @Override public void onRoomClosed() {}

    /** Taken out of the room (by the owner, or by leaving elsewhere). */
    @Override public void onKickedOut() {
        // Takes the same path as quitting: RoomManager is reset and the screen closes.
        onRoomQuit();
    }

    @Override public void onMicUp() {}

    @Override public void onMicDown() {}

    @Override public void onRoomLocked() {}

    @Override public void onRoomUnlocked() {}

    @Override public void onFollowSuccess() {}

    @Override public void onUnfollowSuccess() {}

    @Override public void onGiftSendSuccess() {}

    @Override public void onNetworkError() {}

    @Override public void hideRoomLoading() {}

    @Override public void showRoomLoading() {}

    @Override public void onApplyMicResult(String a, boolean b, GiftListEntity c) {}

    @Override public void onAtUser(RoomProto.AtRoomUserBroadcast broadcast) {
        ToastUtil.showText("有人在房间里@了你");
    }

    @Override public void onAttributeChanged(int a) {}

    @Override public void onCharmKingChanged(BroadcastProtos.CharmKingChange change) {
        addNotice(StringUtils.safe(change.getUserBase().getNickName()) + " 成为房间魅力王");
    }

    @Override public void onContributeKingChanged(BroadcastProtos.ContributeKingChange change) {
        addNotice(StringUtils.safe(change.getUserBase().getNickName()) + " 成为房间贡献王");
    }

    @Override public void onCpPaired(UserBaseVo user, UserBaseVo cpUser) {
        addNotice(StringUtils.safe(user.getNickName()) + " 与 " + StringUtils.safe(cpUser.getNickName()) + " 结成CP");
    }

    @Override public void onCpRoomBroadcast(RoomProto.CpRoomBroadcast a) {}

    @Override public void onFeatureChecked(Boolean a) {}

    @Override public void onFishMessage(int a, MessageLite b) {}

    @Override public void onFollowLimited() {
        ToastUtil.showText("今日关注已达上限");
    }

    @Override public void onFriendFlagChanged(String userId, String flag) {
        // "1" means followed; any other flag means unfollowed.
        ToastUtil.showText("1".equals(flag) ? "关注成功" : "已取消关注");
    }

    @Override public void onGiftRain(UserBaseVo user) {
        addNotice(StringUtils.safe(user.getNickName()) + "的帽子下起了礼物雨");
    }

    /** A hat grabbed in this room: the hat's tip, after the name of who took it. */
    @Override public void onGrabHat(UserBaseVo user, UserBaseVo cpUser, GrabHatConfig config, GrabHatConfig cpConfig, int hatStatus, String tips) {
        // The tip follows the name directly, with no space added.
        addNotice(StringUtils.safe(user.getNickName()) + tips);
    }

    @Override public void onJoinGuardian(GuardProto.JoinGuardianBroadcast broadcast) {
        // Only guard joins for the room's creator are announced.
        if (broadcast.getTargetId().equals(roomData.getCreateId())) {
            addNotice("房主有了新的守护");
        }
    }

    @Override public void onLimitedActionSuccess(String a, int b, int c) {}

    @Override public void onLoversInviteFailed() {}

    @Override public void onLoversInviteSuccess() {}

    @Override public void onMicListLoaded() {}

    @Override public void onPermissionDenied() {}

    @Override public void onPrivateMessage(TIMMessage message) {
        ToastUtil.showText("收到一条私信");
    }

    @Override public void onReconnected() {}

    @Override public void onRecreationFailed() {}

    @Override public void onRemoteUserCamera(int a, boolean b) {}

    /** The room's type changed: the room is read again (and its type with it). */
    @Override public void onRoomTypeChanged(RoomProto.ChangeRoomType change) {
        presenter.refreshRoomInfo();
    }

    @Override public void onStateChecked(Boolean a) {}

    @Override public void onStayTimeReached() {}

    @Override public void onSwitchChecked(boolean a) {}

    @Override public void onTimeLimitReached() {}

    @Override public void onUpMicFailed(int a) {}

    @Override public void onVideoMicResult(boolean a) {}

    @Override public void refreshBanners() {}

    @Override public void refreshGuardInfo() {
        refreshGuardCount();
    }

    @Override public void setLoading(String a, boolean b) {}

    /** The room's background: its animation is fetched and shown behind the room. */
    @Override public void showBackground(VoiceRoomBackground background) {
        // The background id is turned into a url and fetched as an animated WebP; the result
        // arrives in showWebpDrawable.
        presenter.loadWebpDrawable(AvatarUtils.voiceRoomBackgroundUrl(background.getBackgroundid(), false));
    }

    @Override public void showBackgrounds(List<VoiceRoomBackground> a, List<VoiceRoomBackground> b) {}

    @Override public void showBanDialog(int a, String b) {}

    /** A broadcast runs in the room's banner and stays as a line on the public screen. */
    @Override public void showBroadcast(GiftBannerMessage message) {
        if (giftBanner == null) {
            // Built on the first broadcast and reused afterwards.
            giftBanner = new GiftBannerManager(this);
        }
        giftBanner.setMessage(message);
        // Only a non-empty HTML text also becomes a notice line.
        if (StringUtils.isNotEmpty(message.getMessageHtml())) {
            addNotice(message.getMessageHtml());
        }
    }

    @Override public void showCount(int a) {}

    @Override public void showCountDown(long a) {}

    @Override public void showEggWebp(WebpSequenceDrawable a, int b) {}

    @Override public void showExchangeTip(String a) {}

    /** A flash effect (a treasure box, a gift rain) plays full screen among the room's gifts. */
    @Override public void showFlashEffect(GiftBannerMessage message) {
        giftDisplay().dispatchGift(message);
    }

    @Override public void showFollowTip() {}

    /** The user's own gift went out: what and how many. */
    @Override public void showGiftEffect(GiftListEntity gift, List<String> userIds, int count, int giftType, int source, PublicConfig config) {
        ToastUtil.showText("送出 " + StringUtils.safe(gift.getGiftname()) + " x" + count);
    }

    @Override public void showMemberList(int a, List<RoomProto.RoomUserEntry> b) {}

    @Override public void showMicOperation(IMicOpEntiry a) {}

    /** Dragon balls rolled on a seat: the balls play on it, then show the numbers for a moment. */
    @Override public void showNumberList(List<Integer> numbers, int state, int position) {
        // Nothing plays when no seat layout matches the position or no numbers came.
        RelativeLayout seat = seatLayout(position);
        if (seat == null || numbers == null) {
            return;
        }
        BallFlashHelper balls = new BallFlashHelper(this);
        balls.showBallAnimation(seat, null, numbers, false, true);
        balls.repeatBallAnimation(seat, seat.findViewById(R.id.rct_flash_texture), numbers);
    }

    /** The layout of the seat at the mic position: the owner's for the main mic, else the seat's among the room's seats. */
    private RelativeLayout seatLayout(int position) {
        // The main mic position always maps to the owner's layout, even when that layout is null.
        if (RoomDataEntity.isMainMicPosition(position)) {
            return ownerMicLayout;
        }
        View seats = getContentView();
        // The loop is bounded by both the seat count and the child count, so neither list is
        // indexed past its end. For example, with 8 seats and 8 children, the seat with position 5
        // at index 4 gives child 4's rl_mic_info.
        for (int i = 0; seats instanceof ViewGroup && i < getMicSeatView().getCount() && i < ((ViewGroup) seats).getChildCount(); i++) {
            MicInfoEntity seat = getMicSeatView().getMicInfo(i);
            if (seat != null && seat.getPosition() == position) {
                return ((ViewGroup) seats).getChildAt(i).findViewById(R.id.rl_mic_info);
            }
        }
        return null;
    }

    /** The link's response time, in the room's header. */
    @Override public void showResponseTime(int responseTime) {
        // For example, 83 is shown as "83ms".
        tvSignalMs.setText(responseTime + "ms");
    }

    @Override public void showRoomCount(String a, int b, int c) {}

    @Override public void showSenderInfo(UserBaseVo a, TIMMessage b) {}

    @Override public void showSeriousTip(String a, Integer b, String c) {}

    @Override public void showTop3(List<UserBaseVo> a, boolean b) {}

    @Override public void showUserBaseInfo(UserBaseVo a) {}

    /** A member came or went: the room's count at once (showOnlineNum follows, throttled). */
    @Override public void showUserInOut(boolean leave, int count, String userId) {
        // The pushed count is shown directly, without touching roomData.
        tvOnlineNum.setText(String.valueOf(count));
    }

    @Override public void showVisitCount(String a, String b, int c) {}

    /** The room's background animation, playing behind the room. */
    @Override public void showWebpDrawable(WebpSequenceDrawable drawable) {
        ivBackground.setImageDrawable(drawable);
        // The drawable starts playing as soon as it is set.
        drawable.start();
    }

    @Override public void showUserCard(SureliveProto.UserCardInfo a, String b, String c, int d) {}

    @Override public void showError(String a) {}

    @Override public void onGiftSent(int a, com.google.protobuf.MessageLite b) {}
}
