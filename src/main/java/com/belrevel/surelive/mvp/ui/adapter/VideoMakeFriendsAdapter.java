/*
 * Drives the two seats of a video dating room, seat 0 and seat 1, and answers the room's
 * MicSeatView queries and updates. Only the first two seat entries from any list are kept, and
 * bindMicInfo draws each one either as a vacant seat with an apply button or as an occupied seat
 * with live video, avatar, nickname, age, top contributors, mute icon and invite button. Room
 * updates find a seat by user id, change its entity and redraw. Each bound entity keeps its view
 * holder, which updateHeartValue and getVideoViewByUserId use to reach that row's views. Seat 0
 * runs a countdown that writes the remaining time back into its entity, and friend status comes
 * from a cache that loadFriendStatus fills with a background fetch.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ThrottledClickListener;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.MicListener;
import com.belrevel.surelive.MicSeatView;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.ui.activity.liveroom.VideoMakeFriendActivity;
import com.belrevel.surelive.mvp.ui.view.RankingHeadView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoMakeFriendsAdapter extends BaseQuickAdapter<MicInfoEntity> implements MicSeatView {

    /**
     * Read once at construction; compared with seat user ids to pick local or remote video and to
     * hide the invite button on the user's own seat.
     */
    protected String selfUserId;
    private boolean enabled = false;
    private MicListener itemClickListener;
    private MicActionListener actionListener;
    /**
     * Subscription of the running seat-0 countdown; startCountdown disposes the old one first so
     * only one timer writes to the banner.
     */
    private Disposable countdownDisposable;
    /**
     * Keyed by user id; entries are only added or replaced, by the fetch in loadFriendStatus, and
     * binding reads them to decide whether the invite button shows.
     */
    private Map<String, UserProto.UserInfo2> friendStatusCache = new HashMap<>();
    private CommonUserInfoModel userInfoModel = new CommonUserInfoModel();

    /**
     * Keeps only the first two items, one per seat; data with fewer than two items makes get
     * throw. The raw list is cast item by item to MicInfoEntity.
     */
    public VideoMakeFriendsAdapter(List data) {
        super(R.layout.item_video_live_room_make_friends);
        selfUserId = UserSession.getSelfUserId();
        List<MicInfoEntity> firstTwo = new ArrayList<>();
        for (int i=0; i<2; i++){
            firstTwo.add((MicInfoEntity)data.get(i));
        }
        setNewData(firstTwo);
    }

    @Override
    public void convert(BaseViewHolder holder, MicInfoEntity item) {
        bindMicInfo(holder,item);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on the first seat whose user id matches and redraws every row; an empty or
     * unknown user id changes nothing.
     */
    @Override
    public void updateOpenMic(String userId,boolean boo) {
        for (int i = 0; i < mData.size(); i++) {
            MicInfoEntity micInfoEntity = mData.get(i);
            if (isSameUser(micInfoEntity, userId)) {
                micInfoEntity.setOpenMic(boo);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Same search and full redraw as updateOpenMic, for the open-video flag.
     */
    public void updateOpenVideo(String userId,boolean boo){
        for (int i = 0; i < mData.size(); i++) {
            MicInfoEntity micInfoEntity = mData.get(i);
            if (isSameUser(micInfoEntity, userId)) {
                micInfoEntity.setOpenVideo(boo);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void updateForbidMic(String userId,boolean boo) {
        for (int i = 0; i < mData.size(); i++) {
            MicInfoEntity entity = mData.get(i);
            if (isSameUser(entity, userId)) {
                entity.setForbidMic(boo);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public MicInfoEntity getMicInfo(int index) {
        return mData.get(index);
    }

    /**
     * There is no single local view here; the user's own preview is bound into that seat's
     * fl_video container in bindMicInfo.
     */
    @Override
    public View getLocalVideoView() {
        return null;
    }

    @Override
    public MicInfoEntity getItem(int i) {
        return getMicInfo(i);
    }

    /**
     * Redraws one seat. The entity keeps this holder so later updates by user id can reach the
     * row; since rows are reused, it points at whichever holder last bound the entity.
     */
    protected void bindMicInfo(BaseViewHolder holder, final MicInfoEntity entity) {
        entity.setTagObject(holder);

        TextView tvApplyUpMic = holder.getView(R.id.tv_apply_up_mic);
        LinearLayout llApplyUpMic = holder.getView(R.id.ll_apply_up_mic);
        TextView tvDesMan = holder.getView(R.id.tv_des_man);
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        TextView tvBannerNum = holder.getView(R.id.tv_banner_num);//banner 计时
        FrameLayout flVideo = holder.getView(R.id.fl_video);//视频四角容器
        FrameLayout flDefPic = holder.getView(R.id.fl_def_pic);//默认图容器
        TextView tvBeckoning = holder.getView(R.id.tv_beckoning);//招手
        RankingHeadView rankingHeadView = holder.getView(R.id.rl_top3);//头像最高贡献榜
        LinearLayout llUserInfo = holder.getView(R.id.rl_user_info);//头像栏-用于弹出资料卡
        ImageView ivGiftIcon = holder.getView(R.id.iv_gift_icon);//头像栏-送礼按钮
        ImageView ivMicrophone = holder.getView(R.id.iv_microphone);//无音频标识
        TextView tvAgeAddress = holder.getView(R.id.tv_age_address);
        ImageView ivAvatar1 = holder.getView(R.id.iv_avatar1);//头像
        RelativeLayout rlClick = holder.getView(R.id.rl_click);//布局0+1+2容器
        LinearLayout llGiftClick = holder.getView(R.id.ll_gift_click);//头像-送礼
        View viewBottomBg = holder.getView(R.id.view_bottom_bg);//底部渐变


        // Adapter position, 0 or 1 with two items held; seat 0 gets the gift hint, the man
        // placeholder image and the countdown, seat 1 the woman placeholder.
        int top = holder.getLayoutPosition();//0-1

        // An empty user id marks a vacant seat: a placeholder image replaces the video, user info
        // is hidden and the apply button shows.
        if (StringUtils.isEmpty(entity.getBase().getUserId())) {
            ImageView imageView = new ImageView(mContext);
            if(top == 0){
                tvDesMan.setText(mContext.getString(R.string.txt_send_20_gift, VideoMakeFriendActivity.GIFT_COUNT, VideoMakeFriendActivity.GIFT_COUNT));
                tvDesMan.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.bg_video_man_empty);
            }else{
                tvDesMan.setVisibility(View.INVISIBLE);
                imageView.setImageResource(R.mipmap.bg_video_woman_empty);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //空麦位不显示视频小窗口,显示默认图标
            flDefPic.removeAllViews();
            flDefPic.addView(imageView);
            flVideo.setVisibility(View.INVISIBLE);
            flVideo.removeAllViews();
            // Clearing the tag makes the next occupant's video bind again, even if the same user
            // comes back to this seat.
            flVideo.setTag(null);
            flDefPic.setVisibility(View.VISIBLE);
            tvNickname.setText("");
            tvBannerNum.setVisibility(View.GONE);

            GlideManager.loaderCircle(mContext,ivAvatar1,R.mipmap.default_head_icon);
            llUserInfo.setVisibility(View.GONE);//头像
            ivGiftIcon.setVisibility(View.GONE);//送礼
            rankingHeadView.setVisibility(View.GONE);//头像最高贡献榜
            ivMicrophone.setVisibility(View.GONE);//麦克风
            tvNickname.setVisibility(View.GONE);//昵称
            tvBeckoning.setVisibility(View.GONE);//招手
            llApplyUpMic.setVisibility(View.VISIBLE);//申请上麦

        } else {
            llApplyUpMic.setVisibility(View.GONE);
            tvNickname.setVisibility(View.VISIBLE);//显示昵称
            tvNickname.setText(StringUtils.safeText(entity.getBase().getNickName()));//显示昵称
            // For example age 23 and position "Shanghai" give "23岁|Shanghai".
            tvAgeAddress.setText(StringUtils.format("%d岁|%s", entity.getBase().getAge(), entity.getBase().getPosition()));
            llUserInfo.setVisibility(View.VISIBLE);
            ivGiftIcon.setVisibility(View.VISIBLE);
            rankingHeadView.setVisibility(View.VISIBLE);
            //画最高贡献榜
            if(entity.getContributeUser() == null || entity.getContributeUser().size()==0){
                rankingHeadView.setVisibility(View.GONE);//头像
            }else{
                // The ranking strip shows only with at least one contributor, together with the
                // seat's formatted heart value.
                rankingHeadView.setRankings(entity.getContributeUser(), VersionUtil.formatValue(entity.getHeartValue()));
                rankingHeadView.setVisibility(View.VISIBLE);
            }

            if (top == 0) {
                tvBannerNum.setVisibility(View.VISIBLE);
                // A seat 0 with no time kept yet gets 2 minutes (120000 ms); a rebind goes on
                // from the milliseconds the countdown keeps in the entity.
                if (entity.getMicOverTime() <= 0) {
                    entity.setMicOverTime(60 * 2 * 1000L);
                }
                long micOverTime = entity.getMicOverTime();
                if (micOverTime > 0) {
                    // Each rebind of seat 0 restarts the countdown from the kept milliseconds, and
                    // startCountdown stops the previous timer.
                    startCountdown(micOverTime, tvBannerNum);
                }
            }else {
                tvBannerNum.setVisibility(View.GONE);
            }
            LogUtils.logDebug("--------------------------------------------->micInfo.getUserId()");

            //先取出，如果userId不一致走下面的判定
            if (!entity.getUserId().equals(flVideo.getTag())) {
                // The user's own seat takes the local camera, any other seat the remote stream;
                // both use the Agora uid made from the string user id.
                if (selfUserId.equals(entity.getUserId())) {
                    RoomManager.getInstance().bindLocalVideo(
                            (Activity) mContext,
                            flVideo,
                            StringUtils.toAgoraUid(entity.getUserId()));
                } else {
                    RoomManager.bindRemoteVideo(
                            (Activity) mContext,
                            flVideo,
                            StringUtils.toAgoraUid(entity.getUserId()));
                }
                flVideo.setTag(entity.getUserId());
            }
            flVideo.setVisibility(View.VISIBLE);
            flDefPic.setVisibility(View.GONE);

            GlideManager.loaderCircle(
                    mContext, ivAvatar1
                    , AvatarUtils.avatarUrl(entity.getBase())
                    );

            // Either a mic forbidden by the room or one the user left closed shows the no-audio
            // icon.
            if (entity.isForbidMic() || !entity.isOpenMic()) {
                ivMicrophone.setVisibility(View.VISIBLE);
            } else {
                ivMicrophone.setVisibility(View.GONE);
            }

            // Reads the cache only; on a miss loadFriendStatus starts a fetch and returns null, so
            // the invite button shows until the fetch fills the cache and its redraw reads it
            // again. It stays hidden when the cached friend status is 1 or the seat is the user's
            // own.
            UserProto.UserInfo2 cache = loadFriendStatus(entity.getUserId(),false);
            if((cache == null || cache.getFriendStatus() !=1) && !TextUtils.equals(selfUserId,entity.getUserId())){
                tvBeckoning.setVisibility(View.VISIBLE);
            }else {
                tvBeckoning.setVisibility(View.GONE);
            }
        }
        // Listeners are set again on every bind, capturing this bind's entity and top, so a tap
        // always reports the seat's current occupant.
        tvBeckoning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionListener != null){
                    actionListener.onInviteClicked(entity.getUserId());
                }
            }
        });
        rankingHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionListener != null){
                    actionListener.onRankClicked(entity.getUserId(),entity.getNickName(), VersionUtil.formatValue(entity.getHeartValue()));
                }
            }
        });
        tvApplyUpMic.setOnClickListener(new ThrottledClickListener(1500L) {
            @Override
            public void onSingleClick() {
                if(actionListener != null){
                    // The seat index goes with the user id so the listener knows which seat was
                    // asked for, also when the seat is vacant.
                    actionListener.onSeatClicked(entity.getUserId(),top);
                }
            }
        });

        llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onMicUpdate(entity, top);
                }
            }
        });
        //当前候麦状态
        flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Video and placeholder taps only forward when the seat has a valid user, so
                // tapping a vacant seat's image does nothing here.
                if (StringUtils.isValidUserId(entity.getUserId())) {
                    if (itemClickListener != null) {
                        itemClickListener.onMicUpdate(entity, top);
                    }
                }
            }
        });

        flDefPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isValidUserId(entity.getUserId())) {
                    if (itemClickListener != null) {
                        itemClickListener.onMicUpdate(entity, top);
                    }
                }
            }
        });
        llGiftClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionListener != null){
                    actionListener.onGiftClicked(entity.getUserId());
                }
            }
        });

    }

    @Override
    public MicInfoEntity findMicByUserId(String userId) {
        for (MicInfoEntity mic : mData) {
            if (StringUtils.isValidUserId(mic.getBase().getUserId()) && mic.getBase().getUserId().equals(userId)) {
                return mic;
            }
        }
        return null;
    }

    @Override
    public int indexOfUserId(String userId) {
        for (int i = 0; i < mData.size(); i++) {
            MicInfoEntity mic = mData.get(i);
            if (StringUtils.isValidUserId(mic.getBase().getUserId()) && mic.getBase().getUserId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void updateHeartValue(String userId, long heartValue) {
        // Zero and negative values are ignored, so the seat keeps its last heart value.
        if(heartValue <= 0){
            return;
        }
        for (MicInfoEntity entity : mData) {
            if(StringUtils.isValidUserId(entity.getBase().getUserId()) && userId.equals(entity.getBase().getUserId())){
                entity.setHeartValue(heartValue);
                // Uses the holder from the seat's last bind, so the seat must have been bound at
                // least once before this update.
                BaseViewHolder holder2 = (BaseViewHolder) entity.getTagObject();
                RankingHeadView rankingHeadView = (RankingHeadView) holder2.getView(R.id.rl_top3);
                rankingHeadView.setRankings(entity.getContributeUser(), VersionUtil.formatValue(entity.getHeartValue()));
                break;
            }
        }
    }

    @Override
    public void setMicList(List<MicInfoEntity> list) {
        List<MicInfoEntity> firstTwo = new ArrayList<>();
        for (int i=0; i<2; i++){
            firstTwo.add(list.get(i));
        }
        replaceData(firstTwo);
    }

    @Override
    public SparseArray<MicInfoEntity> getPositionMap() {
        SparseArray<MicInfoEntity> map = new SparseArray<>();
        for (MicInfoEntity micInfoEntity : mData) {
            map.put(micInfoEntity.getPosition(),micInfoEntity);
        }
        return map;
    }

    @Override
    public boolean isSeatLocked(int position) {
        return false;
    }

    @Override
    public boolean isForbidMicAt(int position) {
        return getMicInfo(position).isForbidMic();
    }

    /**
     * Empty: this adapter changes seat state only through the update methods above and redraws
     * from the entity flags.
     */
    @Override
    public void onMicUsersUpdated(int micSeatIndex, List<Integer> allUsers) {

    }

    @Override
    public void onSpeakingUsersUpdated(int micSeatIndex, List<Integer> speakingUsers, boolean isCurrentUserSpeaking) {

    }

    @Override
    public void onMicMuteChanged(int micSeatIndex, boolean isMicMuted) {

    }

    @Override
    public void onUserLeft(String userId) {

    }

    @Override
    public void onUserStateChanged(String userId, String state) {

    }

    @Override
    public void onGrabHatConfigChanged(String targetUserId, String beneficiaryUserId, GrabHatConfig oldConfig, GrabHatConfig newConfig, boolean hasNewConfig) {

    }

    @Override
    public void onAudioVolumeChanged(IRtcEngineEventHandler.AudioVolumeInfo[] allVolumes) {

    }

    private boolean isSameUser(MicInfoEntity micInfo, String userId) {
        // False for a null entity or a seat without a valid user id, so vacant seats never match.
        return micInfo != null && (StringUtils.isValidUserId(micInfo.getBase().getUserId())) && micInfo.getBase().getUserId().equals(userId);
    }

    @Override
    public FrameLayout getVideoViewByUserId(String uid){
        for (MicInfoEntity micInfoEntity : mData) {
            if((StringUtils.isValidUserId(micInfoEntity.getUserId())) && micInfoEntity.getUserId().equals(uid)){
                BaseViewHolder holder2 = (BaseViewHolder) micInfoEntity.getTagObject();
                if(holder2 !=null){
                    return holder2.getView(R.id.fl_video);
                }
            }
        }
        return null;
    }

    public void setActionListener(MicActionListener listener){
        this.actionListener = listener;
    }

    @Override
    public void clearAllMics() {

    }

    @Override
    public void onSeatCleared(int position) {

    }

    @Override
    public void setItemClickListener(MicListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onRoomRefresh() {
    }

    /**
     * Returns the cached status at once. On a miss, or when isRemove is true, it also fetches the
     * user's info with the argument 1L << 21; isRemove still returns the old cached value and only
     * the later redraw shows the new one.
     */
    public UserProto.UserInfo2 loadFriendStatus(String userId, boolean isRemove){
        UserProto.UserInfo2 userInfo2 = friendStatusCache.get(userId);
        if(userInfo2 == null || isRemove){
            userInfoModel.fetchUserInfo(userId, 1L << 21)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                        @Override
                        public void onResult(JsonResultModel<UserProto.UserInfoResponse> jsonObject) {
                            // A null response or empty data leaves the cache unchanged and starts
                            // no redraw.
                            if(jsonObject == null ||jsonObject.getData() == null){
                                return;
                            }
                            for (int i=0; i<jsonObject.getData().getListCount();i++){
                                // Each entry is stored under its own user id, and the redraw
                                // rebinds every seat, which now finds that user in the cache and
                                // does not fetch again.
                                friendStatusCache.put(jsonObject.getData().getList(i).getUserId(),jsonObject.getData().getList(i));
                                notifyDataSetChanged();
                            }
                        }
                    });
        }
        return userInfo2;
    }

    //倒计时
    private void startCountdown(long millseconds, TextView tvBannerNum) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // The float division and cast drop partial seconds: 120000 ms gives 120, 59999 ms gives
        // 59.
        int last = (int) (millseconds / 1000F);
        // Under 60 seconds left the banner starts red, otherwise white; onTick turns it red when
        // the count reaches 60.
        if(last<60){
            tvBannerNum.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            tvBannerNum.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // Each value from CountdownTimer is a remaining-seconds Integer passed on to onTick.
        CountdownTimer.countdown(last)
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object o) {
                        onTick((Integer) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        countdownDisposable = d;
                    }

                    // Writes the remaining time back as milliseconds, so tick 95 stores 95000 ms
                    // and a later rebind of seat 0 resumes from there rather than from two
                    // minutes.
                    public void onTick(Integer last) {
                        String formattedValue = VersionUtil.formatValue(last.intValue());
                        // Always seat 0, since only seat 0 starts a countdown in bindMicInfo.
                        MicInfoEntity micInfoEntity = getMicInfo(0);
                        if(micInfoEntity != null){
                            micInfoEntity.setMicOverTime(last * 1000L);
                        }
                        tvBannerNum.setText(formattedValue);
                        if(last.intValue() == 60){
                            tvBannerNum.setTextColor(mContext.getResources().getColor(R.color.red));
                        }
                    }
                });
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Callbacks for taps inside a seat: the apply button with user id and seat index, the ranking
     * strip with user id, nickname and formatted heart value, the gift button and the invite
     * button.
     */
    public interface MicActionListener{
        void onSeatClicked(String removeId, int top);
        void onRankClicked(String userId, String nickName, String value);
        void onGiftClicked(String removeId);
        void onInviteClicked(String userId);
    }
}
