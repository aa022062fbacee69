/*
 * Shows a user's profile page. initData reads the target user id and launch source from the
 * intent, decides whether the viewer is looking at their own profile, and builds the bottom bar
 * and tab fragments. loadData then asks UserInfoPresenter for the profile, extras and official
 * status. The presenter answers through the View2 callbacks (showUserInfo, showCuteNumber,
 * showLiveStatus, showCpInfo, showMoreMenu, onFollowChanged and others), which fill the header,
 * banners, level icons and follow state. Fields such as userId, roomId, friendStatus and fansNum
 * are written by those callbacks and read later by click handlers, menus and EventBus subscribers,
 * so their results depend on showUserInfo having run first.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.tencent.tauth.Tencent;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.glide.BlurTransformation;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionSheetDialog;
import com.belrevel.surelive.ActivityHelper;
import com.belrevel.surelive.ActivityStack;
import com.belrevel.surelive.ActivityUtil;
import com.belrevel.surelive.App;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BlacklistDialog;
import com.belrevel.surelive.CommentResultProto;
import com.belrevel.surelive.ConfirmDialog;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.DateUtils;
import com.belrevel.surelive.DensityUtils;
import com.belrevel.surelive.EmojiIconHelper;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.FragmentSwitcher;
import com.belrevel.surelive.ListDialog;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.MomentEvent;
import com.belrevel.surelive.PayResultEvent;
import com.belrevel.surelive.QqShareListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ReportOptions;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RoomPasswordDialog;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserInfoContract;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.MessageEvent;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;
import com.belrevel.surelive.mvp.presenter.UserInfoPresenter;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;
import com.belrevel.surelive.mvp.ui.adapter.UserBannerAdapter;
import com.belrevel.surelive.mvp.ui.fragment.MessageFriendFragment;
import com.belrevel.surelive.mvp.ui.fragment.UserDynamicFragment;
import com.belrevel.surelive.mvp.ui.fragment.UserGiftFragment;
import com.belrevel.surelive.mvp.ui.fragment.VIPCardFragment;
import com.belrevel.surelive.mvp.ui.view.UserGuardView;
import com.belrevel.surelive.mvp.ui.view.UserHonorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 个人信息页面
 */
public class UserInfoActivity extends BaseActivity implements UserInfoContract.View2 {

    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.view_line)
    View lineView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_dynamic)
    ImageView ivDynamic;
    @BindView(R.id.ll_bottom_follow)
    LinearLayout llBottomFollow;
    @BindView(R.id.rv_user_banner)
    RecyclerView rv_user_banner;
    @BindView(R.id.tv_banner_num)
    TextView tv_banner_num;
    @BindView(R.id.view_stub)
    ViewStub viewStub;
    @BindView(R.id.ll_is_living)
    LinearLayout llIsLiving;
    @BindView(R.id.iv_is_living)
    ImageView ivIsLiving;
    @BindView(R.id.iv_is_lock)
    ImageView ivIsLock;
    @BindView(R.id.tv_living)
    TextView tvLiving;
    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.user_guard_view)
    UserGuardView userGuardView;
    @BindView(R.id.tv_dynamic_num)
    TextView tvDynamicNum;
    @BindView(R.id.tv_gift_sort)
    TextView tvGiftSort;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.ll_say_hello)
    LinearLayout llSayHello;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.tv_guard_num)
    TextView tvGuardNum;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.user_honor_view)
    UserHonorView userHonorView;
    @BindView(R.id.ll_cp_value)
    LinearLayout llCpValue;
    @BindView(R.id.iv_cp_avatar)
    ImageView ivCpAvatar;
    @BindView(R.id.iv_rich_level)
    ImageView ivRichLevel;
    @BindView(R.id.iv_charm_level)
    ImageView ivCharmLevel;
    @BindView(R.id.tv_cp_text)
    TextView tvCpText;
    @BindView(R.id.tv_cp_value)
    TextView tvCpValue;
    @BindView(R.id.iv_id_icon)
    ImageView ivIdIcon;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView iv_avatar_bg;
    /**
     * modeOne and modeZero are the two values isSelf takes; some checks below compare isSelf with
     * the literals 1 and 0 instead, which mean the same.
     */
    private final int modeOne = 1;
    private final int modeZero = 0;
    /**
     * 1 when the logged-in user's id equals userId, 0 otherwise; set once in initData and not
     * updated when showUserInfo replaces userId.
     */
    private int isSelf = 0;
    /**
     * Shared by showBindPhoneDialog, which fills and shows it, and onResume, which dismisses it
     * once phone binding is on and a token exists.
     */
    private ConfirmDialog.AlertDialogBuilder dialogBuilder;
    /**
     * Local fan count shown in tvFansNum; handleMessage and onFollowChanged adjust it by one
     * without reloading the profile.
     */
    private int fansNum;
    /**
     * Launch source from the "start_from" extra, default 0. Value 4 selects the like/unlike bar, 2
     * changes enterLiveRoom, and 6 sets the refresh flag on unfollow and is reported as "5" in
     * statistics.
     */
    private int startFrom;
    /**
     * userId starts as the intent extra and is overwritten by the server id in showUserInfo;
     * roomId also comes from showUserInfo and is read by enterLiveRoom.
     */
    private String userId, nickName, roomId;
    /**
     * Avatar URL passed to LevelDescriptionActivity; null until showUserInfo has run.
     */
    private String headUrl;
    private FragmentSwitcher fragmentSwitcher = null;
    private UserProto.UserInfo2 userInfo;
    private UserDynamicFragment dynamicFragment;
    private UserGiftFragment giftFragment;
    /**
     * Rebuilt on every showMoreMenu call. The item listener looks labels up by position in this
     * list, so it must match the array handed to the dialog.
     */
    private final List<String> menuItems = new ArrayList<>();
    private boolean isAdmin = false;
    /**
     * Weak reference to the admin punishment ListDialog, so showBlockMenu reuses it while it is
     * still reachable and builds a new one otherwise.
     */
    private WeakReference<ListDialog> bottomSheetRef = null;
    /**
     * Last profile response; handed to dynamicFragment whenever its tab is selected, and null
     * before the first load.
     */
    private UserProto.UserInfoResponse2 userInfoResponse;
    /**
     * Values 1 and 2 are treated as following throughout; 3 and 4 as not following.
     */
    private int friendStatus; //关注状态
    private boolean isGood;

    /**
     * Delegates to newPresenter, so every (UserInfoPresenter) cast in this class depends on that
     * factory returning a UserInfoPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Blank ids return early, so this path never opens the page without a user id; only "user_id"
     * and "start_from" are put as extras.
     */
    public static void start(Context context, String userId, int startFrom) {
        if (StringUtils.isBlank(userId)) {
            return;
        }
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("start_from", startFrom);
        context.startActivity(intent);
    }


    /**
     * Runs before loadData. It sets up views and fragments from the intent alone; nothing from the
     * server is available yet.
     */
    @Override
    public void initData(Bundle bundle) {
        ActivityHelper.setup(this);
        userId = getIntent().getStringExtra("user_id");
        startFrom = getIntent().getIntExtra("start_from", 0);
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fl_content);
        // Both tab fragments are created up front with the intent's user id, but each is added to
        // the FragmentSwitcher only when its tab is first shown.
        dynamicFragment = dynamicFragment.newInstance(userId);
        giftFragment = giftFragment.newInstance(userId);
        // If the intent carried no user_id, equals returns false here and the page is treated as
        // someone else's.
        isSelf = UserSession.getUserId().equals(userId) ? modeOne : modeZero;

        ivBack.setImageResource(R.mipmap.icon_back_black);

        ivRight.setImageResource(isSelf == modeOne ? R.mipmap.edit_info_icon_black : R.mipmap.icon_chat_more);
        // Alpha 125 of 255 makes the banner count badge background roughly half transparent.
        tv_banner_num.getBackground().setAlpha(125);

        //底部
        if (startFrom == 4) {
            // The stub must be inflated before the findViewById calls below, because clickUnLike,
            // clickLike and iv_good exist only after inflation. Unlike simply closes the page;
            // like opens chat and logs a statistic.
            viewStub.inflate();
            findViewById(R.id.clickUnLike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            findViewById(R.id.clickLike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatActivity.start(getActivity(), userId, 3);
                    Map<String, String> map = new HashMap<>();
                    map.put("key1", "5");
                    StatisticsUtil.onEvent("0006", "0006-0001", map);
                }
            });

            final ImageView goodIcon = findViewById(R.id.iv_good);
            // start does not put an "isGood" extra, so launches through it start in the not-good
            // state.
            isGood = getIntent().getBooleanExtra("isGood",false);
            if(isGood){
                goodIcon.setImageResource(R.mipmap.icon_good);
            }else{
                goodIcon.setImageResource(R.mipmap.icon_ungood);
            }
            // Each tap only swaps the icon and flips isGood locally; nothing is sent to the
            // presenter.
            goodIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isGood){
                        goodIcon.setImageResource(R.mipmap.icon_ungood);
                    }else{
                        goodIcon.setImageResource(R.mipmap.icon_good);
                    }
                    isGood = !isGood;
                }
            });

        } else {
            // Outside the startFrom 4 case, the follow and chat bar is hidden on one's own
            // profile.
            llBottomFollow.setVisibility(isSelf == modeOne ? View.GONE : View.VISIBLE);
        }

        // Kept invisible here; showUserInfo fills its text with the nickname.
        tvTitle.setVisibility(View.INVISIBLE);

        // The page view statistic is logged only for other people's profiles, with the launch
        // source as key1.
        if (isSelf == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("key1", String.valueOf(startFrom));
            StatisticsUtil.onEvent("0007", "0007-0002", map);
        }

        // Created here so onResume has a builder to dismiss; showBindPhoneDialog recreates it if
        // it is null.
        dialogBuilder = new ConfirmDialog.AlertDialogBuilder(this, false);
        // The VIP card fragment is declared in the layout and found by id; it receives userId only
        // if present.
        VIPCardFragment vipCardFragment = (VIPCardFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_vip_card);
        if (vipCardFragment != null) {
            vipCardFragment.setUserId(userId);
        }
        // With content switch "8" enabled, the dynamic tab and publish button are hidden and the
        // gift tab opens first. Otherwise the dynamic tab opens first, and the publish button
        // shows only on one's own profile.
        final boolean momentsSwitchIsEnable = ContentControlManager.getInstance().isEnabled("8");
        tvDynamicNum.setVisibility(momentsSwitchIsEnable ? View.GONE : View.VISIBLE);
        if (momentsSwitchIsEnable) {
            ivDynamic.setVisibility(View.GONE);
            switchTab(R.id.tv_gift);
            updateTabStyle(R.id.tv_gift);

        } else {
            ivDynamic.setVisibility(isSelf == 1 ? View.VISIBLE : View.GONE);
            switchTab(R.id.tv_dynamic_num);
            updateTabStyle(R.id.tv_dynamic_num);
        }
    }

    /**
     * Opens the level description only on one's own profile; headUrl is null if tapped before
     * showUserInfo has run.
     */
    @OnClick(R.id.ll_cp_value)
    void clickLevel() {
        if (isSelf == 0){
            return;
        }
        startActivity(new Intent(this, LevelDescriptionActivity.class)
                .putExtra("user_head_url", headUrl)
                .putExtra("user_id", userId));
    }

    /**
     * Central presenter callback. It stores the response, then fills every header field, the
     * follow and live state, and the banner list, and forwards the response to the dynamic tab. A
     * null response or null info leaves the page unchanged.
     */
    @Override
    public void showUserInfo(UserProto.UserInfoResponse2 infoResponse) {
        if (infoResponse == null) {
            return;
        }
        userInfoResponse = infoResponse;
        UserProto.UserInfo2 info = infoResponse.getInfo();
        if (info == null) {
            return;
        }

        /**
         * 加载用户图片
         */
        GlideManager.loaderCircle(getContext(), ivAvatar, AvatarUtils.avatarUrl(info));

        // The same avatar URL is loaded a second time, blurred and center-cropped, as the header
        // background.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(this));
        requestOptions.centerCrop();
        GlideManager.loader(getActivity(), AvatarUtils.avatarUrl(info), iv_avatar_bg, requestOptions);

        /**
         * 给用户Id，以及昵称赋值
         */
        userId = info.getUserId();
        roomId = info.getRoomId();
        nickName = StringUtils.safeString(info.getNickName());
        tvTitle.setText(nickName);
        tvName.setText(nickName);
        tvId.setText(info.getUserId());
        ((UserInfoPresenter) presenter).getCuteNumber(userId);
        fansNum = info.getFriends();
        tvFansNum.setText(String.valueOf(fansNum));

        tvFollowNum.setText(String.valueOf(info.getMyLoves()));
        tvGuardNum.setText(String.valueOf(info.getGuardians()));

        /**
         * 设置性别
         */
        int sex = info.getSex();
        // Sex 1 gives "男" and any other value "女", followed by the age; for example sex 2 and age
        // 25 give "女25".
        tvAge.setText(StringUtils.format("%s%d", sex == 1 ? "男" : "女", info.getAge()));
        tvCity.setText((StringUtils.isBlank(info.getPosition())) ? "未知城市" : info.getPosition());
        ivRichLevel.setImageResource(EmojiIconHelper.getRichIcon(info.getContributeLv()));
        ivCharmLevel.setImageResource(EmojiIconHelper.getCharmIcon(info.getCharmLv()));
        ivUserLevel.setImageResource(EmojiIconHelper.getLevelIcon(info.getLevel()));

        // A blank slogan shows one placeholder to visitors and another prompting the owner to
        // write one.
        if (!UserSession.getUserId().equals(info.getUserId()) && StringUtils.isBlank(info.getSlogan())) {
            tvSignature.setText("这个人很神秘，没有留下丝毫线索");
        } else if (UserSession.getUserId().equals(info.getUserId()) && StringUtils.isBlank(info.getSlogan())) {
            tvSignature.setText("填写个性签名更容易获得别人的关注哦");
        } else {
            tvSignature.setText(info.getSlogan());
        }

        // While following, the follow button is hidden and a fan count of 0 is shown as 1, since
        // the viewer counts as a fan; the stored fansNum is raised to match.
        friendStatus = info.getFriendStatus();
        if (friendStatus == 1 || friendStatus == 2) {
            llFollow.setVisibility(View.GONE);
            if (fansNum == 0) {
                fansNum = 1;
                tvFansNum.setText(String.valueOf(fansNum));
            }
        } else {
            llFollow.setVisibility(View.VISIBLE);
        }

        // Room status 0 hides the live badge and stops its animation; this cast requires the badge
        // background to be an AnimationDrawable. Any other status calls checkRealName and leaves
        // the badge as it is.
        if (info.getRoomStatus() == 0) {
            llIsLiving.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivIsLiving.getBackground();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        } else {
            ((UserInfoPresenter) presenter).checkRealName();
        }
        // Type 6 in either the room sub type or the room type switches the badge text to the blind
        // dating label.
        if ((info.hasRoomSubType() && info.getRoomSubType() == 6) || (info.hasRoomType() && info.getRoomType() == 6)) {
            tvLiving.setText(getString(R.string.txt_blind_dating));
        } else {
            tvLiving.setText(getString(R.string.broadcasting));
        }

        /**
         * banner 图片路径：
         */
        ArrayList<String> mBanners = new ArrayList<>();

        // Banners arrive as comma-separated resource ids, each turned into a URL; "a,b" gives two
        // URLs and the badge "2张". A blank value falls back to a single avatar URL, so the count
        // is never zero.
        String bannerImage = info.getBanners();

        if (!StringUtils.isBlank(bannerImage)) {
            String[] mImages = bannerImage.split(",");
            for (String resourceId : mImages) {
                mBanners.add(AvatarUtils.userBannerUrl(info.getUserId(), resourceId));
            }
        } else {
            mBanners.add(AvatarUtils.resolveAvatarUrlByObject(info));
        }

        //图片数量
        tv_banner_num.setText(StringUtils.format("%d张", mBanners.size()));

        // A new layout manager and adapter are set on every call, so a reload replaces the whole
        // banner list.
        rv_user_banner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        UserBannerAdapter userBannerAdapter = new UserBannerAdapter();
        rv_user_banner.setAdapter(userBannerAdapter);
        userBannerAdapter.setNewData(mBanners);

        headUrl = AvatarUtils.avatarUrl(info);

        userHonorView.setMedals(infoResponse.getInfo().getUseMedalsList());

        // The dynamic tab label is the localized prefix followed by the moment count.
        tvDynamicNum.setText(getString(R.string.txt_dynamic) + infoResponse.getInfo().getMomentNum());
        if (dynamicFragment != null) dynamicFragment.showUserInfo(infoResponse);
    }

    /**
     * Acts only when isLive is false: it shows the badge, starts its animation and makes it open
     * the room. The lock icon follows userInfo's room status 2 when userInfo is set. When isLive
     * is true nothing changes.
     */
    @Override
    public void showLiveStatus(boolean isLive) {
        if (!isLive) {
            llIsLiving.setVisibility(View.VISIBLE);
            ((AnimationDrawable) ivIsLiving.getBackground()).start();
            llIsLiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterLiveRoom();
                }
            });

            if (userInfo != null) {
                if (userInfo.getRoomStatus() == 2) {
                    ivIsLock.setVisibility(View.VISIBLE);
                } else {
                    ivIsLock.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * 用户信息更新了
     *
     * @param eventMessage
     */
    @Override
    public void onUpdateEvent(EventMessage eventMessage) {
        // The cute number is refetched only when this instance is the top activity, so copies
        // lower in the stack do not request it.
        switch (eventMessage.getAction()) {
            case "UPDATE_CUTE_NUMBER":
                if (getActivity() == ActivityStack.getInstance().currentActivity()) {
                    ((UserInfoPresenter) presenter).getCuteNumber(userId);
                }
                break;
        }
    }

    /**
     * A null result or an empty id falls back to the plain userId in dark text with no icon.
     * Otherwise the special id is shown in red with its icon loaded.
     */
    @Override
    public void showCuteNumber(CuteNumberEntity result) {
        if (result == null || !StringUtils.isNotEmpty(result.getId())) {
            tvId.setText(userId);
            tvId.setTextColor(getResources().getColor(R.color.color_black_333333));
            ivIdIcon.setVisibility(View.GONE);
        } else {
            tvId.setText(result.getId());
            tvId.setTextColor(getResources().getColor(R.color.red));
            ivIdIcon.setVisibility(View.VISIBLE);
            GlideManager.loader(this, ivIdIcon, result.getUrl());
        }
    }

    /**
     * Falls back to the session user when no id is known. App.needRefresh is a process-wide flag
     * that onFollowChanged sets for startFrom 6; it is consumed here by reloading the profile and
     * clearing it.
     */
    @Override
    public void onResume() {

        super.onResume();

        if (userId == null) userId = UserSession.getUserId();
        if (App.needRefresh) {
            ((UserInfoPresenter) presenter).loadUserInfo(userId); //重新获取关注状态
            App.needRefresh = false;
        }

        if (UserPrefs.isBindPhoneOpen() && !TextUtils.isEmpty(UserSession.getToken())) {
            if (dialogBuilder != null && !ActivityUtil.isDestroyed(this)) {
                dialogBuilder.dismiss();
            }
        }
    }


    /**
     * 显示对应tab的fragment
     *
     * @param tabId
     */
    private void switchTab(int tabId) {
        if (!fragmentSwitcher.contains(tabId)) {
            fragmentSwitcher.add(getTabFragment(tabId), tabId);
        }
        fragmentSwitcher.show(tabId);
    }

    /**
     * 获取对应tab的fragment
     *
     * @param tabId
     * @return
     */
    private BaseFragment getTabFragment(int tabId) {
        switch (tabId) {
            case R.id.tv_dynamic_num: //个人动态
                return dynamicFragment;
            case R.id.tv_gift: //礼物
                return giftFragment;
            default:
                return null;
        }
    }

    /**
     * The selected label gets size 22 in the common color and the others size 18 in grey. The sort
     * label slides in over 300 ms only for the gift tab and is hidden for the others.
     */
    private void updateTabStyle(int tabId) {
        if (tabId == R.id.tv_user_info) {
            tvUserInfo.setTextSize(22);
            tvUserInfo.setTextColor(getResources().getColor(R.color.txt_common));
            tvDynamicNum.setTextSize(18);
            tvDynamicNum.setTextColor(getResources().getColor(R.color.color_909090));
            tvGift.setTextSize(18);
            tvGift.setTextColor(getResources().getColor(R.color.color_909090));

            DateUtils.hideWithAnim(tvGiftSort, 300);

        } else if (tabId == R.id.tv_dynamic_num) {
            tvDynamicNum.setTextSize(22);
            tvDynamicNum.setTextColor(getResources().getColor(R.color.txt_common));
            tvUserInfo.setTextSize(18);
            tvUserInfo.setTextColor(getResources().getColor(R.color.color_909090));
            tvGift.setTextSize(18);
            tvGift.setTextColor(getResources().getColor(R.color.color_909090));
            DateUtils.hideWithAnim(tvGiftSort, 300);
            // The latest response is pushed again on each switch to this tab; before the first
            // load it is null.
            if (dynamicFragment != null) dynamicFragment.showUserInfo(userInfoResponse);
        } else if (tabId == R.id.tv_gift) {
            tvUserInfo.setTextSize(18);
            tvUserInfo.setTextColor(getResources().getColor(R.color.color_909090));
            tvDynamicNum.setTextSize(18);
            tvDynamicNum.setTextColor(getResources().getColor(R.color.color_909090));
            tvGift.setTextSize(22);
            tvGift.setTextColor(getResources().getColor(R.color.txt_common));
            DateUtils.showWithAnim(tvGiftSort, 300);
        }
    }

    /**
     * For back, the exit statistic uses key3 "3" and key1 set to the launch source, with 6
     * reported as "5".
     */
    @OnClick({R.id.iv_back, R.id.ll_follow, R.id.tv_user_info, R.id.tv_dynamic_num,
            R.id.tv_gift, R.id.iv_right, R.id.ll_say_hello, R.id.iv_dynamic, R.id.tv_gift_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Map<String, String> map = new HashMap<>();
                if (startFrom == 6) {
                    map.put("key1", "5");
                } else {
                    map.put("key1", String.valueOf(startFrom));
                }
                map.put("key3", "3");
                StatisticsUtil.onEvent("0007", "0007-0002", map);
                finish();
                break;
            case R.id.iv_right:
                if (isSelf == modeOne) {
                    editUserInfo();
                } else {
                    reportUser();
                }
                break;
            case R.id.ll_say_hello:
                // The same map is logged twice: first under 0007-0003 with key1 "1", then under
                // 0007-0002 with key1 replaced by the source and key3 "2".
                ChatActivity.start(getActivity(), userId, 3);
                Map<String, String> map2 = new HashMap<>();
                map2.put("key1", "1");
                StatisticsUtil.onEvent("0007", "0007-0003", map2);
                if (startFrom == 6) {
                    map2.put("key1", "5");
                } else {
                    map2.put("key1", String.valueOf(startFrom));
                }
                map2.put("key3", "2");
                StatisticsUtil.onEvent("0007", "0007-0002", map2);
                break;
            case R.id.ll_follow:
                //关注用户
                ((UserInfoPresenter) presenter).setUserProhibition(userId, true);
                break;
            case R.id.tv_user_info:
                switchTab(R.id.tv_user_info);
                updateTabStyle(R.id.tv_user_info);
                break;
            case R.id.tv_dynamic_num:
                switchTab(R.id.tv_dynamic_num);
                updateTabStyle(R.id.tv_dynamic_num);
                break;
            case R.id.tv_gift:
                switchTab(R.id.tv_gift);
                updateTabStyle(R.id.tv_gift);
                break;
            case R.id.iv_dynamic:
                ((UserInfoPresenter) presenter).checkOnlineStatus();
                break;
            case R.id.tv_gift_sort:
                showGiftSortMenu();
                break;
            default:
                break;
        }
    }


    /**
     * Any MessageEvent is taken as a new follow; the event's contents are not read. It hides the
     * follow button, adds one fan and sets friendStatus to 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(MessageEvent event) {
        if (llFollow != null) llFollow.setVisibility(View.GONE);
        fansNum = fansNum + 1;
        tvFansNum.setText(String.valueOf(fansNum));
        friendStatus = 2; //设置已关注
    }

    /**
     * Asks the presenter for the relationship to userId; the menu itself is assembled in
     * showMoreMenu from the type value it is given.
     */
    private void reportUser() {

        ((UserInfoPresenter) presenter).loadUserRelation(userId);
    }

    /**
     * Admins get the kick and quick ban entries, everyone else gets report. A nonzero type adds a
     * blacklist entry, remove for 6 or 8 and add otherwise, and following puts unfollow first. For
     * example, a non-admin with type 6 and friendStatus 2 sees unfollow, report, remove from
     * blacklist; type 0 adds no blacklist entry.
     */
    @Override
    public void showMoreMenu(int type) {

        menuItems.clear();

        if (isAdmin) {
            menuItems.add("踢下线");
            menuItems.add("快速封禁");
        } else {
            menuItems.add("举报");
        }
        if (type != 0) {
            boolean state = (6 == type || 8 == type);
            if (state) {
                menuItems.add("移出黑名单");
            } else {
                menuItems.add("拉黑");
            }
        }
        if (friendStatus == 2 || friendStatus == 1) {
            menuItems.add(0, "取消关注");
        }

        //显示弹窗
        ActionSheetDialog actionSheet = new ActionSheetDialog(getActivity());
        actionSheet.setItems(menuItems.toArray(new String[0]));
        actionSheet.setOnItemClickListener((v, position) -> {
            // Dispatch is by label text, so a label changed above must be changed here as well.
            switch (menuItems.get(position)) {
                case "举报":
                    showReportMenu();
                    break;
                case "快速封禁":
                    showBlockMenu();
                    break;
                case "踢下线":
                    ((UserInfoPresenter) presenter).clearNotices(userId);
                    break;
                case "拉黑":
                    BlacklistDialog.show(getActivity(), true, new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onPositiveListener(View v) {
                            if (presenter != null) {
                                ((UserInfoPresenter) presenter).updateBlackList(userId, true);
                            }
                        }
                    });
                    break;
                case "移出黑名单":
                    BlacklistDialog.show(getActivity(), false, new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onPositiveListener(View v) {
                            if (presenter != null) {
                                ((UserInfoPresenter) presenter).updateBlackList(userId, false);
                            }
                        }
                    });
                    break;
                case "取消关注":
                    // friendStatus is read again at tap time; 1 or 2 unfollows and 3 or 4 follows,
                    // and any other value does nothing.
                    if (friendStatus == 2 || friendStatus == 1) {
                        ((UserInfoPresenter) presenter).setUserProhibition(userId, false);
                    } else if (friendStatus == 3 || friendStatus == 4) {
                        ((UserInfoPresenter) presenter).setUserProhibition(userId, true);
                    }
                    break;
                default:
                    break;
            }
        });
        actionSheet.showDialog();
    }

    @Override
    public void showBindPhone() {
        showBindPhoneDialog();
    }

    /**
     * 用户CP信息
     *
     * @param cpInfo
     */
    @Override
    public void showCpInfo(UserProto.CpInfo cpInfo) {
        if (TextUtils.isEmpty(cpInfo.getBase().getUserId())) {
            ivCpAvatar.setVisibility(View.GONE);
            tvCpText.setVisibility(View.GONE);
            tvCpValue.setVisibility(View.GONE);
            llCpValue.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
            lp.rightMargin = DensityUtils.dp2px(18);
        } else {
            ivCpAvatar.setVisibility(View.VISIBLE);
            tvCpText.setVisibility(View.VISIBLE);
            tvCpValue.setVisibility(View.VISIBLE);
            llCpValue.setVisibility(View.VISIBLE);

            tvCpValue.setText(String.valueOf(cpInfo.getCpValue()));
            GlideManager.loaderCircle(getContext(), ivCpAvatar, AvatarUtils.avatarUrl(cpInfo.getBase()));
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
            lp.rightMargin = DensityUtils.dp2px(44);
        }
    }

    /**
     * Switch "10" blocks only unverified users and switch "1" blocks everyone; both show the same
     * function-closed tip instead of opening the editor.
     */
    public void editUserInfo() {
        String message = DateUtils.getFunctionClosedTip();
        if (ContentControlManager.getInstance().isEnabled("10") && !UserSession.isVerified()) {
            ToastUtil.show(message);
            return;
        }
        boolean personalSwitch = ContentControlManager.getInstance().isEnabled("1");
        if (personalSwitch) {
            ToastUtil.show(message);
            return;
        }
        startActivity(new Intent(this, UserInfoEditActivity.class));
    }

    /**
     * Blocked while AppConstants.isFirstLaunch is set, and ignored on other people's profiles. A
     * true isVip always ends at one of the two tips, so NewDynamicActivity opens only with isVip
     * false, switch "5" off, and either switch "10" off or a verified user.
     */
    @Override
    public void openNewDynamic(Boolean isVip) {

        if (AppConstants.isFirstLaunch) {
            ToastUtil.show("当前有动态正在上传...");
            return;
        }
        if (isSelf != 1) {
            return;
        }
        String message = DateUtils.getFunctionClosedTip();
        if ((ContentControlManager.getInstance().isEnabled("10") || isVip) && !UserSession.isVerified()) {
            ToastUtil.show(message);
            return;
        }
        boolean momentsSwitch = ContentControlManager.getInstance().isEnabled("5");
        if (momentsSwitch || isVip) {
            ToastUtil.show(message);
            return;
        }
        startActivity(new Intent(this, NewDynamicActivity.class));
    }


    /**
     * Does nothing once the activity is destroyed. The shared builder is reused and made
     * non-cancelable, so only its buttons close it; the positive button opens the phone binding
     * screen.
     */
    private void showBindPhoneDialog() {
        if (ActivityUtil.isDestroyed(this)) return;
        if (dialogBuilder == null) {
            dialogBuilder = new ConfirmDialog.AlertDialogBuilder(this, false);
        }
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(R.string.txt_visitor_model_bind_phone_message);
        dialogBuilder.setNegativeButton(getResources().getString(R.string.txt_visitor_model_bind_phone_negative), null);
        dialogBuilder.setPositiveButton(getResources().getString(R.string.txt_visitor_model_bind_phone_positive),
                new ConfirmDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveListener(View v) {
                        BindPhoneActivity.startDefault(UserInfoActivity.this);
                    }
                });
        dialogBuilder.show();
    }

    /**
     * Read only when showMoreMenu builds its entries, so it must arrive before the menu opens to
     * take effect.
     */
    @Override
    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Maps the chosen reason's position to a report type: 0 gives 2, 1 gives 1, 2 gives 3, and any
     * other gives 0; the request always passes 1 as the second argument.
     */
    private void showReportMenu() {
        ActionSheetDialog actionSheet = new ActionSheetDialog(this);
        actionSheet.setItems(ReportOptions.reportReasons);
        actionSheet.setOnItemClickListener((v, position) -> {
            int reportType;
            switch (position) {
                case 0:
                    reportType = 2;
                    break;
                case 1:
                    reportType = 1;
                    break;
                case 2:
                    reportType = 3;
                    break;
                default:
                    reportType = 0;
            }
            ((UserInfoPresenter) presenter).reportIllegal(userId, 1, reportType);
        });
        actionSheet.showDialog();
    }

    /**
     * Position 0 deletes the avatar, 1 calls banUser with true and 2 calls it with false; other
     * positions do nothing.
     */
    private void showBlockMenu() {
        if (bottomSheetRef == null || bottomSheetRef.get() == null) {
            ListDialog listDialog = new ListDialog(getContext(), ReportOptions.punishActions);
            listDialog.setItemListener((v, position) -> {
                switch (position) {
                    case 0:
                        ((UserInfoPresenter) presenter).deleteAvatar(userId);
                        break;
                    case 1:
                        ((UserInfoPresenter) presenter).banUser(userId, true);
                        break;
                    case 2:
                        ((UserInfoPresenter) presenter).banUser(userId, false);
                        break;
                    default:
                        break;
                }
            });
            bottomSheetRef = new WeakReference<>(listDialog);
        }
        bottomSheetRef.get().show();
    }

    /**
     * 关注状态变化
     */
    @Override
    public void onFollowChanged() {
        if (friendStatus == 2 || friendStatus == 1) {
            ToastUtil.show("已取消关注");
            llFollow.setVisibility(View.VISIBLE);
            //已取消关注
            friendStatus = 3;
            // Makes onResume on the revisited page reload the profile after an unfollow started
            // from source 6.
            if (startFrom == 6) App.needRefresh = true;
            fansNum = fansNum - 1;
            tvFansNum.setText(String.valueOf(fansNum));

            //当前用户关注的数量减少
            UserPrefs.setFollowCount(UserPrefs.getFollowCount() - 1);
        } else if (friendStatus == 3 || friendStatus == 4) {
            ToastUtil.show("关注成功");
            //关注成功
            llFollow.setVisibility(View.GONE);
            friendStatus = 2;
            fansNum = fansNum + 1;
            tvFansNum.setText(String.valueOf(fansNum));
            //当前用户关注的数量增加
            UserPrefs.setFollowCount(UserPrefs.getFollowCount() + 1);
            Map<String, String> map = new HashMap<>();
            if (startFrom == 6) {
                map.put("key1", "5");
            } else {
                map.put("key1", String.valueOf(startFrom));
            }
            map.put("key3", "1");
            StatisticsUtil.onEvent("0007", "0007-0002", map);
        }
        //通知好友列表更新
        EventBus2.post(new EventMessage("NOTIFY_ADD_LOVER", MessageFriendFragment.class, ""));
    }

    /**
     * Builds a refresh-and-notify moment event for the given user and type and posts it;
     * sendNoticeMessageAlt below builds an identical event.
     */
    @Override
    public void sendNoticeMessage(String userId, int type) {
        MomentEvent momentEvent = new MomentEvent();
        momentEvent.setUserId(userId);
        momentEvent.setRefresh(true);
        momentEvent.setType(type);
        momentEvent.setNotify(true);
        EventBus2.postMomentEvent(momentEvent);
    }

    @Override
    public void sendNoticeMessageAlt(String userId, int type) {
        MomentEvent momentEvent = new MomentEvent();
        momentEvent.setUserId(userId);
        momentEvent.setRefresh(true);
        momentEvent.setType(type);
        momentEvent.setNotify(true);
        EventBus2.postMomentEvent(momentEvent);
    }

    @Override
    public void onReportSuccess(Object o) {
        ToastUtil.show("举报成功");
    }

    /**
     * Opens the room password dialog; the entered password goes to the presenter's enterRoom
     * together with the userId argument.
     */
    @Override
    public void showReportDialog(String userId) {
        new RoomPasswordDialog.Builder(this).showDialog()
                .withConfirmListener(new RoomPasswordDialog.PasswordConfirmListener() {
                    @Override
                    public void setConfirmListener(String pwd) {
                        ((UserInfoPresenter) presenter).enterRoom(userId, pwd);
                    }
                });
    }

    /**
     * 进入到聊天室中
     *
     * @param response
     */
    @Override
    public void enterRoom(RoomProto.RoomEnterResponse response) {
        // Hands the room response to RoomNavigator with the flags false and 1.
        RoomNavigator.enterRoomWithIndex(getActivity(), response, false, 1);
    }

    /**
     * Only the first entry's family id is stored; a null response, a null list or an empty list
     * leaves the saved value unchanged.
     */
    @Override
    public void saveFamilyId(UserProto.UserInfoResponse response) {
        if (response == null || response.getListList() == null || response.getListList().size() < 1)
            return;
        UserPrefs.setFamilyId(response.getListList().get(0).getFamilyId());
    }

    /**
     * If already in a different room, a confirmation is shown before entering; with no current
     * room or the same room id, it enters directly.
     */
    private void joinRoom(String targetId, String password) {
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId()) && !RoomManager.getRoomId().equals(targetId)) {
            ConfirmDialog.AlertDialogBuilder builder = new ConfirmDialog.AlertDialogBuilder(getActivity());
            builder.setMessage(R.string.tip_enter_room);
            builder.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onPositiveListener(View v) {
                    ((UserInfoPresenter) presenter).enterRoom(targetId, password);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        } else {
            ((UserInfoPresenter) presenter).enterRoom(targetId, password);
        }
    }

    /**
     * loadGuards runs before the null fallback below, so with no intent id it receives null while
     * the presenter calls get the session id.
     */
    @Override
    public void loadData(Bundle state) {
        userGuardView.loadGuards(userId);
        if (userId == null) userId = UserSession.getUserId();
        /**
         * 加载用户信息
         */
        ((UserInfoPresenter) presenter).loadUserInfo(userId);
        ((UserInfoPresenter) presenter).loadUserExtra();
        ((UserInfoPresenter) presenter).checkOfficial();


    }

    /**
     * Protected factory that createPresenter uses for the presenter instance.
     */
    protected UserInfoPresenter newPresenter() {
        return new UserInfoPresenter(this);
    }

    /**
     * A blank roomId does nothing. From source 2, when the target room is the one already joined,
     * the page closes instead of rejoining; otherwise it joins with an empty password.
     */
    private void enterLiveRoom() {
        if (!StringUtils.isBlank(roomId)) {
            if (startFrom != 2) {
                joinRoom(roomId, "");
            } else {
                if (roomId.equals(RoomManager.getRoomId())) {
                    finish();
                } else {
                    joinRoom(roomId, "");
                }
            }
        }
    }


    /**
     * Every result is forwarded to Tencent.onActivityResultData; for request code 10100 with one
     * of the three listed result codes, the data is also passed to handleResultData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, new QqShareListener());
        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, new QqShareListener());
            }
        }
    }

    /**
     * Every payment event is logged; only status 1 reloads the guard list for the shown user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent result) {
        Logger.e("result:" + result.toString());
        if (result.getStatus() == 1) {
            if (userGuardView != null) {
                userGuardView.loadGuards(userId);
            }
        }
    }

    /**
     * Position 0 sorts by gift count and 1 by price; the label is updated and the dialog
     * dismissed, then the gift fragment is asked to sort with the same position.
     */
    private void showGiftSortMenu() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getContext());
        final String[] sortMenu = new String[]{"礼物数量", "礼物价格"};
        actionSheetDialog.setItems(sortMenu);
        actionSheetDialog.setOnItemClickListener((v, position) -> {
            switch (position) {
                case 0: //礼物数量
                    tvGiftSort.setText("礼物数量");
                    actionSheetDialog.dismissDialog();
                    break;
                case 1: //礼物价格
                    tvGiftSort.setText("礼物价格");
                    actionSheetDialog.dismissDialog();
                    break;
                default:
                    break;
            }
            if (giftFragment != null) {
                giftFragment.sortGifts(position);
            }
        });
        actionSheetDialog.showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Makes the header image extend under a transparent status bar.
     */
    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * These View2 callbacks and the three below have empty bodies, so results delivered through
     * them change nothing on this page.
     */
    @Override
    public void onMomentsLoaded(List<SquareMomentEntity> entities) {

    }

    @Override
    public void onStateChanged(CommentResultProto.CommentList o) {

    }

    @Override
    public void onRichLvLoaded(RichLv richLv) {

    }

    @Override
    public void onTopicsLoaded(List<TopicConfig> topics) {

    }

    @Override
    public void onGiftsLoaded(List<GiftListEntity> gifts) {

    }
}
