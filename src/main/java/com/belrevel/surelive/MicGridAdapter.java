/*
 * Shows two video seats in a GridView and stores each seat's MicInfoEntity in a SparseArray keyed
 * by mic position, with list positions 0 and 1 read from mic positions 1 and 2. getView binds
 * either an empty placeholder or the occupant's name, video area, mic state, contributors and
 * friend button, and it rebinds click listeners that forward to the two listener fields. The first
 * seat also runs a one-second RxJava interval that shows the remaining time, warns once in the
 * final minute and reports when time is up, while updateMicOverTime resets that countdown from
 * outside. The update methods change the stored entities and redraw either through
 * notifyDataSetChanged or, for heart values, by patching the visible row view.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.ui.activity.liveroom.VideoMakeFriendActivity;
import com.belrevel.surelive.mvp.ui.view.RankingHeadView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MicGridAdapter extends BaseAdapter
    implements com.belrevel.surelive.MicSeatView {

    /**
     * Keyed by mic position, which starts at 1, not by list position. Loops below walk it by
     * sparse index, which follows ascending key order.
     */
    private final SparseArray<MicInfoEntity> micInfos;
    protected Context context;
    /**
     * The one live countdown interval. It is disposed before a new one starts, when seat 0 is
     * shown empty, and in release.
     */
    private Disposable countDownDisposable;
    private MicListener micClickListener;
    private boolean editMode = false;
    protected GridView gridView;
    /**
     * Shared by getView, the interval's ticks and updateMicOverTime. It is created once per
     * occupant of seat 0 and set back to null when that seat is drawn empty, so rebinds do not
     * restart it.
     */
    private MicCountDown countDown;

    /**
     * Read once in the constructor and used to tell the viewer's own seat from the others.
     */
    protected String currentUserId;
    @Override
    public Object getItem(int i) {
        return getMicInfo(i);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public static interface OnMicActionListener {

        void  onPositionAction(String userId,int position);

        void  onUserNameClick(String userId);

        void  onMinuteAction(String userId,int position);

        void onTimerAction(String userId,int resourceId);

        void onGiftSent(String mId,String nickName,String value);

        void onUserAvatarClick(String userId);
    }

    private Map<String, UserProto.UserInfo2> friendStatusMap = new HashMap<>();
    private CommonUserInfoModel userInfoModel =new CommonUserInfoModel();
    @Override
    public void updateOpenMic(String userId, boolean isOpen) {
        // Only the first seat whose base user id matches is changed. An empty or unmatched id
        // changes nothing and causes no redraw.
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfoEntity entity = micInfos.valueAt(i);
            if (isSameUser(entity, userId)) {
                entity.setOpenMic(isOpen);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void updateOpenVideo(String userId, boolean isOpen) {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfoEntity entity = micInfos.valueAt(i);
            if (isSameUser(entity, userId)) {
                entity.setOpenVideo(isOpen);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void updateForbidMic(String userId, boolean isForbidden) {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfoEntity entity = micInfos.valueAt(i);
            if (isSameUser(entity, userId)) {
                entity.setForbidMic(isForbidden);
                notifyDataSetChanged();
                break;
            }
        }
    }

    // mic positions start at 1, list positions at 0
    @Override
    public MicInfoEntity getMicInfo(int position) {
        // Returns null when no entity is stored under position + 1.
        return micInfos.get(position + 1);
    }

    /**
     * Each entity is stored under its own getPosition(), so when two share a position the later
     * one wins.
     */
    public MicGridAdapter(Context context, List<MicInfoEntity> micInfos, GridView gridView) {
        this.context = context;
        this.gridView=gridView;
        currentUserId = UserSession.getCurrentUserId();
        this.micInfos = new SparseArray<>();
        for (int i = 0; i < micInfos.size(); i++) {
            this.micInfos.put(micInfos.get(i).getPosition(), micInfos.get(i));
        }
    }

    @Override
    public int getCount() {
        // Fixed at two rows whatever the array holds, and getView expects entities at mic
        // positions 1 and 2.
        return 2;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Nothing starts until the banner text has been laid out, since a bottom of 0 means not yet
     * measured. A bind before layout starts no timer, and a later bind does.
     */
    private void bindCountDown(MicInfoEntity entity, MicViewHolder viewHolder){
        if(viewHolder.bannerNumText==null||viewHolder.bannerNumText.getBottom()==0){
            return;
        }
        // Sets only the starting look: 60 seconds or less shows the red clock, and anything more
        // shows the white one.
        if (entity.getMicOverTime() <= 60L) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_small_clock_red);
            StringUtils.setCompoundDrawable(viewHolder.bannerNumText, drawable, 0);
            viewHolder.bannerNumText.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_small_clock_white);
            StringUtils.setCompoundDrawable(viewHolder.bannerNumText, drawable, 0);
            viewHolder.bannerNumText.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Keeps a single interval running, because getView calls this on every rebind of seat 0.
        if(countDownDisposable!=null&&!countDownDisposable.isDisposed()){
            countDownDisposable.dispose();
        }
        // Emits 0, 1, 2 and so on each second. The tick value is unused, and only the state of
        // countDown drives the display.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .compose(RxSchedulers.applySchedulers())
            .map(Long::intValue)
            .subscribe(new LoggingObserver() {
                @Override
                public void onNext(Object o) {
                    onTick((Integer) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Kept so that a later bind, an emptied seat 0 or release can stop this
                    // interval.
                    countDownDisposable = d;
                }

                public void onTick(Integer aLong) {
                    super.onNext(aLong);
                    try {
                        // Once countDown reports finished, the listener gets onMinuteAction for
                        // this seat and the shake stops, and the text is no longer refreshed.
                        if (countDown.isFinished()) {
                            try {
                                if (micActionListener != null) {
                                    micActionListener.onMinuteAction(entity.getUserId(), entity.getPosition());
                                }
                                viewHolder.bannerNumText.clearAnimation();
                                if (shakeAnimation != null) shakeAnimation.cancel();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return;
                        }
                        viewHolder.bannerNumText.setText(countDown.getFormattedText());
                        // Writes the remaining time back to the entity, so a rebind sees the
                        // current value instead of the one first loaded.
                        entity.setMicOverTime(countDown.getRemainingSeconds());
                        if (countDown.getRemainingSeconds() <= 60L) {

                            // One-shot: the flag is cleared here and set again only when seat 0 is
                            // drawn empty or updateMicOverTime moves the time back above 60
                            // seconds.
                            if (needMinuteWarning) {
                                needMinuteWarning = false;
                                // the message depends on whether the second seat is empty
                                if (micActionListener != null) {
                                    MicInfoEntity manMicInfo = getMicInfo(1);
                                    int msgResourceId = 0;
                                    if (manMicInfo != null && StringUtils.isEmpty(manMicInfo.getUserId()))
                                        msgResourceId = R.string.txt_minute_60_no;
                                    else
                                        msgResourceId = R.string.txt_minute_60_have;
                                    micActionListener.onTimerAction(entity.getUserId(), msgResourceId);
                                }
                            }
                            viewHolder.bannerNumText.setTextColor(context.getResources().getColor(R.color.red));
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_small_clock_red);
                            StringUtils.setCompoundDrawable(viewHolder.bannerNumText, drawable, 0);
                            // Loaded once and reused on every tick in the final minute.
                            if (shakeAnimation == null)
                                shakeAnimation = AnimationUtils.loadAnimation(context,
                                    R.anim.animation_shake1);
                            viewHolder.bannerNumText.startAnimation(shakeAnimation);
                        }else{
                            // Above 60 seconds, any shake left from an earlier final minute is
                            // cleared.
                            viewHolder.bannerNumText.clearAnimation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * True while the final-minute warning has not yet been sent for the current countdown.
     */
    private boolean needMinuteWarning = true;
    private Animation shakeAnimation;
    @Override
    public View getView(int i, View view, ViewGroup parent) {
        MicViewHolder viewHolder=null;
        // The layout is inflated only for a new row, and the holder is kept in the view's tag for
        // reuse.
        if (view == null) {
            view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_video_live_room_make_friends, parent, false);
            viewHolder=new MicViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder= (MicViewHolder) view.getTag();
        }
        MicInfoEntity entity = getMicInfo(i);
        // An empty base user id means a free seat, which is drawn with a placeholder and the apply
        // button.
        if (StringUtils.isEmpty(entity.getBase().getUserId())) {
            // A new placeholder view is made on each bind and replaces whatever defaultPicLayout
            // held.
            ImageView image=new ImageView(context);
            // Drawing seat 0 empty ends its countdown: the timer object is dropped, the warning is
            // re-armed and the interval is disposed, so the next occupant starts fresh.
            if(i==0){
                countDown=null;
                needMinuteWarning = true;
                viewHolder.manDescText.setText(context.getString(R.string.txt_send_20_gift,
                    VideoMakeFriendActivity.GIFT_COUNT, VideoMakeFriendActivity.GIFT_COUNT));
                viewHolder.manDescText.setVisibility(View.VISIBLE);
                image.setImageResource(R.mipmap.bg_video_man_empty);
                if(countDownDisposable!=null&&!countDownDisposable.isDisposed()){
                    countDownDisposable.dispose();
                }
            }else {
                viewHolder.manDescText.setVisibility(View.INVISIBLE);
                image.setImageResource(R.mipmap.bg_video_woman_empty);
            }
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.defaultPicLayout.removeAllViews();
            viewHolder.defaultPicLayout.addView(image);
            viewHolder.videoLayout.setVisibility(View.INVISIBLE);
            // Removing the children clears any video view left by the previous occupant.
            viewHolder.videoLayout.removeAllViews();
            viewHolder.defaultPicLayout.setVisibility(View.VISIBLE);
            viewHolder.nicknameText.setText("");
            GlideManager.loaderCircle(context, viewHolder.avatarIcon, R.mipmap.default_head_icon);
            viewHolder.userInfoLayout.setVisibility(View.GONE);
            viewHolder.giftIcon.setVisibility(View.GONE);
            viewHolder.topThreeHeadView.setVisibility(View.GONE);
            viewHolder.microphoneIcon.setVisibility(View.GONE);
            viewHolder.nicknameText.setVisibility(View.GONE);
            viewHolder.beckoningText.setVisibility(View.GONE);
            viewHolder.applyUpMicLayout.setVisibility(View.VISIBLE);
            viewHolder.bannerNumText.clearAnimation();
            viewHolder.bannerNumText.setVisibility(View.GONE);
        } else {
            viewHolder.applyUpMicLayout.setVisibility(View.GONE);
            viewHolder.nicknameText.setVisibility(View.VISIBLE);
            viewHolder.nicknameText.setText(StringUtils
                .emptyIfNull(entity.getBase().getNickName()));
            // Shows the age followed by the base's position value, in the format given here.
            viewHolder.ageAddressText.setText(StringUtils.format("%d岁|%s",
                entity.getBase().getAge(),
                entity.getBase().getPosition()));
            viewHolder.userInfoLayout.setVisibility(View.VISIBLE);
            viewHolder.giftIcon.setVisibility(View.VISIBLE);
            viewHolder.topThreeHeadView.setVisibility(View.VISIBLE);
            // The contributor row appears only when there is at least one contributor, and it gets
            // the heart value formatted by VersionUtil.
            if (entity.getContributeUser() == null || entity.getContributeUser().size() == 0) {
                viewHolder.topThreeHeadView.setVisibility(View.GONE);
            } else {
                viewHolder.topThreeHeadView.setContributeUsers(entity.getContributeUser(),
                    VersionUtil.formatHeartValue(entity.getHeartValue()));
                viewHolder.topThreeHeadView.setVisibility(View.VISIBLE);
            }
            // The popup is attached only once the video layout has a size. Before layout it is
            // skipped for this bind, and a later redraw tries again.
            if(viewHolder.videoLayout.getBottom()!=0) {
                if (currentUserId.equals(entity.getUserId())) {
                    RoomManager.getInstance().showOwnerPopup((Activity) context,
                        viewHolder.videoLayout, StringUtils.safeId(entity.getUserId()));
                } else {
                    RoomManager.showGuestPopup((Activity) context, viewHolder.videoLayout,
                        StringUtils.safeId(entity.getUserId()));
                }
            }
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            viewHolder.defaultPicLayout.setVisibility(View.GONE);
            GlideManager.loaderCircle(context, viewHolder.avatarIcon, AvatarUtils.avatarUrl(entity.getBase()));
            // The muted icon shows when the seat is forbidden or its mic is closed.
            if (entity.isForbidMic() || !entity.isOpenMic()) {
                viewHolder.microphoneIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.microphoneIcon.setVisibility(View.GONE);
            }
            // Returns the cached status at once. On a cache miss it also starts a fetch, and the
            // redraw that follows the answer shows the cached value.
            UserProto.UserInfo2 userInfo = loadFriendStatus(entity.getUserId(), false);
            // && binds tighter than ||, so the button hides when the user is already a friend
            // (status 1) or when the seat is the viewer's own.
            if (userInfo != null && userInfo.getFriendStatus() == 1 ||
                TextUtils.equals(currentUserId, entity.getUserId())) {
                viewHolder.beckoningText.setVisibility(View.GONE);
            } else {
                viewHolder.beckoningText.setVisibility(View.VISIBLE);
            }
            // Only seat 0 carries a timer, and only when micOverTime is zero or more. A negative
            // value hides it.
            if(i==0){
                if (entity.getMicOverTime() >= 0L) {
                    // countDown is kept between binds, so a rebind shows the running value instead
                    // of restarting from micOverTime.
                    if(countDown==null) {
                        countDown = MicCountDown.create(entity.getMicOverTime());
                    }
                    viewHolder.bannerNumText.setText(countDown.getFormattedText());
                    viewHolder.bannerNumText.setVisibility(View.VISIBLE);
                    bindCountDown(entity,viewHolder);
                } else {
                    viewHolder.bannerNumText.setVisibility(View.GONE);
                }
            }else{
                viewHolder.bannerNumText.setVisibility(View.GONE);
            }
        }
        // All listeners are replaced on each bind and capture this bind's entity and index, so a
        // recycled row never acts on a previous seat.
        viewHolder.beckoningText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(micActionListener!=null){
                    micActionListener.onUserNameClick(entity.getUserId());
                }
            }
        });
        // A tap on the contributor row goes to onGiftSent with the seat's id, nickname and
        // formatted heart value. A tap on the gift area further down goes to onUserAvatarClick.
        viewHolder.topThreeHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(micActionListener!=null){
                    micActionListener.onGiftSent(entity.getUserId(),entity.getNickName(),VersionUtil.formatHeartValue(entity.getHeartValue()));
                }
            }
        });
        // ThrottledClickListener(1500L) wraps the apply-to-seat action.
        viewHolder.applyUpMicText.setOnClickListener(new ThrottledClickListener(1500L) {
            @Override
            protected void onSingleClick() {
                if (micActionListener != null) {
                    micActionListener.onPositionAction(entity.getUserId(), i);
                }
            }
        });
        viewHolder.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(micClickListener!=null) {
                    micClickListener.onMicUpdate(entity,i);
                }
            }
        });
        // Video and placeholder taps reach micClickListener only for an occupied seat, while the
        // user-info tap above has no such check.
        viewHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotEmpty(entity.getUserId()) &&micClickListener != null) {
                    micClickListener.onMicUpdate(entity, i);
                }
            }
        });
        viewHolder.defaultPicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotEmpty(entity.getUserId()) &&micClickListener != null) {
                    micClickListener.onMicUpdate(entity, i);
                }
            }
        });
        viewHolder.giftClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(micActionListener!=null){
                    micActionListener.onUserAvatarClick(entity.getUserId());
                }
            }
        });
        // Tapping the timer sends the click message, whose variant depends on whether seat 2 is
        // empty, chosen the same way as the final-minute warning.
        viewHolder.bannerNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(micActionListener!=null){
                    MicInfoEntity manMicInfo = getMicInfo(1);
                    int msgResourceId = 0;
                    if (manMicInfo != null && StringUtils.isEmpty(manMicInfo.getUserId())) {
                        msgResourceId = R.string.txt_minute_click_no;
                    }
                    else {
                        msgResourceId = R.string.txt_minute_click_have;
                    }
                    micActionListener.onTimerAction(entity.getUserId(), msgResourceId);
                }
            }
        });
        return view;
    }

    @Override
    public MicInfoEntity findMicInfoByUserId(String userId) {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfoEntity entity = micInfos.valueAt(i);
            if (StringUtils.isNotEmpty(entity.getBase().getUserId()) && entity.getBase().getUserId()
                .equals(userId)) {
                return micInfos.valueAt(i);
            }
        }
        return null;
    }

    @Override
    public int indexOfUserId(String userId) {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfoEntity entity = micInfos.valueAt(i);
            if (StringUtils.isNotEmpty(entity.getBase().getUserId()) && entity.getBase().getUserId()
                .equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void updateHeartValue(String userId, long heartValue) {
        // Zero or less is ignored. When the matching row is on screen, its contributor view is
        // updated in place without a full redraw. If that row has no contributor view the grid is
        // redrawn, and if the row is not visible the value waits on the entity for the next bind.
        if (heartValue <= 0L) {
            return;
        }
        for (int i = 0; i < micInfos.size(); i++) {
            if (StringUtils.isNotEmpty(micInfos.valueAt(i).getBase().getUserId()) &&
                userId.equals(micInfos.valueAt(i).getBase().getUserId())) {
                MicInfoEntity entity = micInfos.valueAt(i);
                entity.setHeartValue(heartValue);
                // Uses the sparse index as the child index, the same mapping indexOfUserId relies
                // on.
                View view = gridView.getChildAt(i);
                if (view != null) {
                    RankingHeadView rankingHeadView = view.findViewById(R.id.rl_top3);
                    if (rankingHeadView != null) {
                        rankingHeadView.setContributeUsers(entity.getContributeUser(),
                            VersionUtil.formatHeartValue(entity.getHeartValue()));
                    } else {
                        notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void addMicInfos(List<MicInfoEntity> entitys) {
        // Null entries are skipped, and the grid is redrawn once after all are stored.
        for (MicInfoEntity entity : entitys) {
            if (entity != null) {
                addMicInfo(entity);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the entity under its position, replacing any entity already there. If it has a user
     * and is forbidden, the first stored entity with that user, which can be this one, has its
     * seat handler told onMicClosed. Any exception, including a tag that is not a
     * MicSeatTag.Handler, is printed and ignored.
     */
    private void addMicInfo(MicInfoEntity entity) {
        try {
            micInfos.put(entity.getPosition(), entity);
            if (StringUtils.isNotEmpty(entity.getBase().getUserId()) && entity.isForbidMic()) {
                for (int i = 0; i < micInfos.size(); i++) {
                    MicInfoEntity micInfo = micInfos.valueAt(i);
                    MicSeatTag.Handler handler = (MicSeatTag.Handler)micInfo.getTagObject();
                    if (StringUtils.isNotEmpty(micInfo.getBase().getUserId())
                        && entity.getBase().getUserId().equals(micInfo.getBase().getUserId())
                        && (entity.isForbidMic() || !entity.isOpenMic())) {
                        if (handler != null) {
                            handler.callback.onMicClosed();
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SparseArray<MicInfoEntity> getMicInfos() {
        // Returns the adapter's own array, so changes a caller makes appear at the next redraw.
        return micInfos;
    }

    @Override
    public boolean isMicForbidden(int micIndex) {
        // Takes a list index, read from mic position micIndex + 1.
        MicInfoEntity entity = getMicInfo(micIndex);
        return entity.isForbidMic();
    }

    private boolean isSameUser(MicInfoEntity entity, String userId) {
        return entity != null && StringUtils.isNotEmpty(entity.getBase().getUserId()) &&
            entity.getBase().getUserId().equals(userId);
    }

    @Override
    public FrameLayout findVideoLayout(String userId) {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfoEntity entity = micInfos.valueAt(i);
            if (StringUtils.isNotEmpty(entity.getUserId()) && entity.getUserId().equals(userId)) {
                View view = gridView.getChildAt(i);
                if (view != null) {
                    FrameLayout videoLayout = view.findViewById(R.id.fl_video);
                    if (videoLayout != null && videoLayout.getBottom() != 0) {
                        return videoLayout;
                    }
                }
            }
        }
        return null;
    }
    private OnMicActionListener micActionListener;

    public void setOnMicActionListener(OnMicActionListener listener) {
        this.micActionListener = listener;
    }

    @Override
    public void setOnMicClickListener(MicListener listener) {
        micClickListener = listener;
    }

    /**
     * Answers from friendStatusMap. When the entry is missing or isForce is set, it also requests
     * the user info, and because that answer comes later, a first call returns null while the
     * response fills the map and triggers redraws.
     */
    public UserProto.UserInfo2 loadFriendStatus(String userId, boolean isForce) {
        final UserProto.UserInfo2 userInfo2 = friendStatusMap.get(userId);
        if (userInfo2 == null || isForce) {
            userInfoModel.fetchUserInfo(userId, 2097152L)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> model) {
                        if (model == null || model.getData() == null) {
                            return;
                        }
                        // Each returned user is cached under its own id, and the grid redraws
                        // after each one.
                        for (int i = 0; i < model.getData().getListCount(); i++) {
                            friendStatusMap.put(model.getData().getList(i).getUserId(),
                                model.getData().getList(i));
                            notifyDataSetChanged();
                        }
                    }
                });
        }
        return userInfo2;
    }

    /**
     * Takes a mic position, not a list index. For example, with 45 seconds left and seconds set to
     * 300, the warning flag is re-armed so the warning fires again at the next final minute, and
     * the countdown continues from 300.
     */
    public void updateMicOverTime(int position,long seconds){
        for (int i=0;i<micInfos.size();i++){
            MicInfoEntity entity=micInfos.valueAt(i);
            if(entity==null||entity.getPosition()!=position){
                continue;
            }
            entity.setMicOverTime(seconds);
            if(countDown!=null) {
                if (countDown.getRemainingSeconds() <= 60&&seconds>60) {
                    needMinuteWarning = true;
                }
                countDown.setRemainingSeconds(seconds);
            }
            notifyDataSetChanged();
            break;
        }
    }

    static class MicViewHolder {
        TextView ageAddressText;
        TextView applyUpMicText;
        LinearLayout applyUpMicLayout;
        TextView manDescText;
        FrameLayout videoLayout;
        FrameLayout defaultPicLayout;
        TextView beckoningText;
        RankingHeadView topThreeHeadView;
        LinearLayout userInfoLayout;
        ImageView giftIcon;
        ImageView microphoneIcon;
        TextView labelView;
        TextView nicknameText;
        View bottomBgView;
        ImageView avatarIcon;
        TextView bannerNumText;
        RelativeLayout clickLayout;
        LinearLayout giftClickLayout;

        /**
         * Looks up the row's views once, when the row is first inflated.
         */
        MicViewHolder(View view) {
            applyUpMicText = view.findViewById(R.id.tv_apply_up_mic);
            applyUpMicLayout = view.findViewById(R.id.ll_apply_up_mic);
            manDescText = view.findViewById(R.id.tv_des_man);
            nicknameText = view.findViewById(R.id.tv_nickname);
            bannerNumText=view.findViewById(R.id.tv_banner_num);
            videoLayout = view.findViewById(R.id.fl_video);
            defaultPicLayout = view.findViewById(R.id.fl_def_pic);
            beckoningText = view.findViewById(R.id.tv_beckoning);
            topThreeHeadView = view.findViewById(R.id.rl_top3);
            userInfoLayout = view.findViewById(R.id.rl_user_info);
            giftIcon = view.findViewById(R.id.iv_gift_icon);
            microphoneIcon = view.findViewById(R.id.iv_microphone);
            ageAddressText = view.findViewById(R.id.tv_age_address);
            avatarIcon = view.findViewById(R.id.iv_avatar1);
            clickLayout = view.findViewById(R.id.rl_click);
            giftClickLayout = view.findViewById(R.id.ll_gift_click);
            bottomBgView = view.findViewById(R.id.view_bottom_bg);
        }
    }

    @Override
    public void setSeatUser(String userId) {

    }

    @Override
    public void setSeatUserInfo(String nickName, String heartValue) {
    }

    @Override
    public void updateVolumes(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {

    }

    @Override
    public void setGrabHatConfigs(String bannerText1, String bannerText2, GrabHatConfig grabHatConfig1,GrabHatConfig grabHatConfig2, boolean hasPerson) {
    }

    @Override
    public void setSeatFlag(int resId, boolean isForce) {

    }

    @Override
    public void setSeatGifts(int giftCount,List<Integer> resIds, boolean isForce) {

    }

    @Override
    public View getSeatView() {
        return null;
    }

    @Override
    public void setSeatGifts(int giftCount,List<Integer> urlIds) {

    }

    @Override
    public boolean isSeatSpeaking(int index) {
        return false;
    }

    @Override
    public void resetSeat(int index) {

    }

    @Override
    public void resetSeats() {

    }

    @Override
    public void release() {
        if(countDownDisposable!=null && !countDownDisposable.isDisposed()){
            countDownDisposable.dispose();
        }
        setOnMicClickListener(null);
        micClickListener = null;
       setOnMicActionListener(null);
        micActionListener = null;
        context = null;
    }

}
