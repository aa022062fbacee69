/*
 * Drives a live-room gift picker by loading the gift catalogue, the user's bag, guardian tasks and
 * treasure boxes in one zipped request, then splitting them into normal, box and package sections.
 * These sections are laid out as consecutive ViewPager pages of eight gifts each, in that order.
 * The three page counts decide which tab is highlighted, how the dot indicator is drawn and which
 * section's remembered selection getGiftAt returns. Choices of gift, count, recipient, give-all
 * and combo are passed on as calls to a GiftPanelListener set by the owner. setGiftData or
 * setPersonData must supply the room before recipients are bound, and every onShown starts a fresh
 * load.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.support.annotation.NonNull;

import com.belrevel.surelive.app.view.BaseView;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.http.mars.net.RequestUtils;
import com.belrevel.surelive.app.view.liveroom.gift.GiftAdapter;
import com.belrevel.surelive.app.view.liveroom.gift.GiftRecipientView;
import com.belrevel.surelive.app.widget.ArcProgress;
import com.belrevel.surelive.app.widget.GiveAllBtn;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.room.RoomDataEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.CS_TreasureBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftLabel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianTask;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 礼物选择面板
 */
public class GiftPanelView extends BaseView implements View.OnClickListener {

    /**
     * Grid capacity of one pager page: four columns by two rows. instantiateItem multiplies the
     * page offset inside a section by this value to find that page's first gift.
     */
    public static final int GIFTS_PER_PAGE = 8;
    /** 免费礼物倒计时 */
    public static long freeGiftCooldown = -1L;
    /** 礼物面板是否已显示 */
    public static boolean isPanelVisible = false;

    /**
     * Minimum gap between two accepted give clicks, in milliseconds. With clicks at 0, 600 and
     * 1200 ms, the first is accepted, the second is ignored (600 is not over 1000), and the third
     * is accepted (1200 - 0 > 1000).
     */
    private static final long CLICK_INTERVAL_MS = 1000;

    /**
     * Shows an image loaded through loadGiftIcon; onHidden clears it so a stale image is not
     * visible when the panel reopens.
     */
    private ImageView giftIconView;
    private TextView giftTabText;
    private TextView boxTabText;
    private ImageView boxRedDot;
    /**
     * Tab label and red-dot image for the package (bag) section; the dot is shown by updateMoney
     * when a zero value arrives and hidden when the tab is tapped.
     */
    private TextView mGiftTabText;
    private ImageView mGiftNotify;
    private ImageView goldIcon;
    private TextView heartStateText;
    private ImageView heartIcon;
    private TextView descText;
    /**
     * Heart-gift row; its visibility and label are driven by updateHeartState and its click
     * reports heartGiftId to the listener.
     */
    private RelativeLayout heartSelectLayout;
    private LinearLayout boxDescLayout;
    private ViewPager giftPager;
    private TextView moneyText;
    private TextView tipsText;
    /**
     * Row of dots rebuilt by updateIndicator for the section that holds the current page.
     */
    private LinearLayout pageIndicator;
    private RelativeLayout groupLayout;
    private ConstraintLayout contentLayout;
    /**
     * Shows the chosen count with a "个" suffix; the give and combo clicks strip that suffix and
     * parse the rest as the amount.
     */
    private TextView groupNumText;
    /**
     * Combo button that replaces giveLayout while the five-second countdown runs after a give.
     */
    private RelativeLayout comboLayout;
    private LinearLayout recipientLayout;
    private GiftRecipientView recipientView;
    private FrameLayout userInfoFrame;
    private LinearLayout userInfoLayout;
    private ImageView userAvatarView;
    private TextView userNameText;
    private TextView likeButton;
    private TextView giveText;
    private LinearLayout giveLayout;
    private GiveAllBtn giveAllButton;
    private ArcProgress countdownProgress;
    private RelativeLayout bottomLayout;
    private RelativeLayout moneyDiffLayout;
    private TextView diffMoneyText;
    private TextView localRechargeText;
    private GiftPagerAdapter giftPagerAdapter;

    private CommonUserInfoModel userInfoModel;
    private RoomDataEntity roomData;
    private List<UserBaseVo> recipientUsers;
    private UserBaseVo anchorUser;
    /**
     * Nickname of the user fetched by loadUserInfo, passed to onLike; starts empty.
     */
    private String targetNickname;
    private boolean isLandscape;
    /**
     * Last page index reported by the pager; refreshPages uses it to restore the page and
     * highlight after the page counts change.
     */
    private int currentPageIndex;
    /**
     * Starts at 2, becomes 1 after an accepted give click, and is sent with the hide report in
     * onHidden.
     */
    private int sendMode;
    private long lastClickTime;
    /**
     * Delay applied to the zipped gift load; zero on the first load and set to 500 after the first
     * successful result.
     */
    private int delayMs;
    /**
     * Both disposables are kept so onHidden can stop the running load and the combo countdown.
     */
    private Disposable loadDisposable;
    private Disposable countdownDisposable;
    /**
     * Shortfall stored by showDiffMoney and passed to onLocalRecharge when the local recharge text
     * is tapped.
     */
    private long lackMoney;
    private GiftPanelListener giftListener;
    private HelpDialog helpDialog;

    private List<GiftListEntity> normalGifts;
    private List<GiftListEntity> vipGifts;
    private List<GiftListEntity> packageGifts;
    private List<GiftLabel> giftLabels;
    /** 免费礼物ID */
    private String freeGiftId;
    /** 当前送礼数量 */
    private int giftCount;
    /** 普通礼物当前选中 */
    private GiftListEntity normalFirstGift;
    /** 宝箱礼物当前选中 */
    private GiftListEntity vipFirstGift;
    /** 背包礼物当前选中 */
    private GiftListEntity packageFirstGift;
    /** 普通礼物页数 */
    private int normalPageCount;
    /** 宝箱礼物页数 */
    private int vipPageCount;
    /** 背包礼物页数 */
    private int packagePageCount;
    /** 总页数 */
    private int totalPageCount;
    /**
     * Gift id that the heart row treats as currently chosen; compared in updateHeartState to pick
     * the label.
     */
    private String heartGiftId;

    /**
     * The lists, counters and defaults are set before initViews because initViews calls setMoney,
     * which goes through getGiftAt and reads the gift lists and page counts. Initial pages are one
     * normal, zero box and one package page; freeGiftId keeps its default until loadFreeGiftId
     * replaces it.
     */
    public GiftPanelView(Context context) {
        super(context);
        targetNickname = "";
        lastClickTime = 0;
        userInfoModel = new CommonUserInfoModel();
        freeGiftId = "101";
        roomData = null;
        isLandscape = false;
        packagePageCount = 1;
        vipPageCount = 0;
        normalPageCount = 1;
        currentPageIndex = 0;
        sendMode = 2;
        normalGifts = new ArrayList<>();
        vipGifts = new ArrayList<>();
        packageGifts = new ArrayList<>();
        giftLabels = new ArrayList<>();
        recipientUsers = new ArrayList<>();
        giftCount = 1;
        initViews();
    }

    public void setFreeGiftId(String freeGiftId) {
        this.freeGiftId = freeGiftId;
    }

    /**
     * Skips the load once the hosting activity is destroyed; the cast means context is expected to
     * be an Activity here.
     */
    public void loadGiftIcon(String url) {
        if (ActivityUtil.isDestroyed((android.app.Activity) context)) return;
        if (giftIconView == null)
            return;
        GlideManager.loaderSize(context, giftIconView, url, 300);
    }

    /**
     * Returns the live normal list, not a copy, so changes by the caller are seen by the panel.
     */
    public List<GiftListEntity> getGiftList() {
        return normalGifts;
    }

    public String getSelectUserId() {
        return recipientView != null ? recipientView.getSelectUserId() : "";
    }

    /**
     * Selects the user in the recipient view first. For an empty id it binds recipients at once.
     * Otherwise it fetches the user with a 500 ms delay and binds after filling the avatar, name
     * and like button.
     */
    public void loadUserInfo(String userId) {
        if (recipientView != null) {
            LogUtils.info("---------------------------------->setUserInfo");
            recipientView.setSelectedUserId(userId);
        }

        if (StringUtils.isEmpty(userId)) {
            bindRecipients(userId);
            return;
        }

        userInfoModel
                .fetchUserInfo(userId, 2097159L)
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> model) {
                        // Only the first entry of the response list is used.
                        UserProto.UserInfo2 userInfo2 = model.getData().getList(0);
                        targetNickname = userInfo2.getNickName();
                        GlideManager.loaderCircle(context, userAvatarView, AvatarUtils.avatarUrl(userInfo2));
                        userNameText.setText(StringUtils.formatNickname(targetNickname));
                        updateLikeVisibility(userInfo2.getFriendStatus());
                        UserBaseVo userBaseVo = UserConvert.userInfo2UserBaseVo(userInfo2);
                        if (userBaseVo == null)
                            return;
                        // 房主没有包含在送礼列表中，在这里添加主持人
                        if (roomData != null && StringUtils.isNotEmpty(roomData.getCreateId()) && roomData.getCreateId().equals(userBaseVo.getUserId())) {
                            boolean isHost = false;
                            if (recipientUsers.size() > 0 && roomData.getCreateId().equals(recipientUsers.get(0).getUserId()))
                                isHost = true;
                            if (!isHost)
                                recipientUsers.add(0, userBaseVo);
                        }
                        // Kept so updateRecipients can put the same user back at the head of later
                        // recipient lists.
                        anchorUser = userBaseVo;
                        bindRecipients(userBaseVo.getUserId());
                    }
                });
    }

    /**
     * Reads roomData.getCreateId(), so setGiftData or setPersonData must have run first. Picking a
     * recipient clears give-all and swaps the avatar to that user.
     */
    private void bindRecipients(String selectedUserId) {
        recipientView.setRecipientsAndSelect(recipientUsers, roomData.getCreateId(), selectedUserId);
        recipientView.setOnGiftRecipientListener(new GiftRecipientView.OnGiftRecipientListener() {
            @Override
            public void onRecipientSelected(UserBaseVo vo) {
                giveAllButton.setChecked(false);
                GlideManager.loaderCircle(context, userAvatarView, AvatarUtils.resolveAvatarUrl(vo.getUserId(), vo.getLogoTime(), vo.getThirdIconurl()));
            }
        });
    }

    /**
     * Landscape leaves the like button as it is. In portrait, only status 3 or 4 shows it, and
     * every other value hides it; refreshLikeButton passes 2 to hide it.
     */
    private void updateLikeVisibility(int friendStatus) {
        if (isLandscape)
            return;
        if (friendStatus == 3 || friendStatus == 4)
            likeButton.setVisibility(View.VISIBLE);
        else
            likeButton.setVisibility(View.GONE);
    }

    /**
     * Inflates the layout into the BaseView container, looks up the views, wires click handling to
     * onClick, and starts on the normal tab with white text and the other tabs dimmed.
     */
    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_gift_panel_view, container);
        giftIconView = (ImageView) findView(R.id.iv_1);
        giftTabText = (TextView) findView(R.id.tv_gift);
        boxTabText = (TextView) findView(R.id.tv_box);
        boxRedDot = (ImageView) findView(R.id.iv_box_notify);
        mGiftTabText = (TextView) findView(R.id.tv_mGift);
        mGiftNotify = (ImageView) findView(R.id.iv_mGift_notify);
        goldIcon = (ImageView) findView(R.id.google_sequence_image);
        heartStateText = (TextView) findView(R.id.tv_select);
        heartIcon = (ImageView) findView(R.id.iv_xin);
        descText = (TextView) findView(R.id.tv_description);
        heartSelectLayout = (RelativeLayout) findView(R.id.rl_select);
        boxDescLayout = (LinearLayout) findView(R.id.ll_box_description);
        giftPager = (ViewPager) findView(R.id.gift_view_page);
        moneyText = (TextView) findView(R.id.tv_money);
        tipsText = (TextView) findView(R.id.tv_tips);
        pageIndicator = (LinearLayout) findView(R.id.layout_scr_bottom);
        groupLayout = (RelativeLayout) findView(R.id.rl_select_group);
        contentLayout = (ConstraintLayout) findView(R.id.ll_content);
        groupNumText = (TextView) findView(R.id.tv_group_num);
        comboLayout = (RelativeLayout) findView(R.id.rl_combo);
        recipientLayout = (LinearLayout) findView(R.id.rl_select_recipient);
        recipientView = (GiftRecipientView) findView(R.id.rv_select_recipient);
        userInfoFrame = (FrameLayout) findView(R.id.fl_user_info);
        userInfoLayout = (LinearLayout) findView(R.id.rl_user_info);
        userAvatarView = (ImageView) findView(R.id.iv_user_icon);
        userNameText = (TextView) findView(R.id.tv_user_name);
        likeButton = (TextView) findView(R.id.tv_like);
        giveText = (TextView) findView(R.id.txt_give);
        TextView rechargeText = (TextView) findView(R.id.tv_recharge);
        giveLayout = (LinearLayout) findView(R.id.ll_give);
        giveAllButton = (GiveAllBtn) findView(R.id.btn_give_all);
        countdownProgress = (ArcProgress) findView(R.id.count_down_progress);
        bottomLayout = (RelativeLayout) findView(R.id.rl_bottom);
        moneyDiffLayout = (RelativeLayout) findView(R.id.rl_bottom2);
        diffMoneyText = (TextView) findView(R.id.tv_difference_money);
        localRechargeText = (TextView) findView(R.id.tv_local_recharge);

        giftPagerAdapter = new GiftPagerAdapter();
        giftPagerAdapter.setLabels(giftLabels);
        giftPager.setAdapter(giftPagerAdapter);
        // Keeps one page on each side alive, so neighbouring GiftAdapters stay in the adapters
        // cache for selection clearing.
        giftPager.setOffscreenPageLimit(1);
        giveAllButton.setChecked(false);

        rechargeText.setOnClickListener(this);
        giveLayout.setOnClickListener(this);
        comboLayout.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        localRechargeText.setOnClickListener(this);
        heartSelectLayout.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        giftTabText.setOnClickListener(this);
        boxTabText.setOnClickListener(this);
        mGiftTabText.setOnClickListener(this);
        GlideManager.loader(context, goldIcon, R.mipmap.ic_gold);
        giftTabText.setTextColor(context.getResources().getColor(R.color.white));
        boxTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
        mGiftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));

        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
                if (position < normalPageCount) {
                    updateIndicator(position, normalPageCount);
                    giftTabText.setTextColor(context.getResources().getColor(R.color.white));
                    boxTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                    mGiftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                    boxDescLayout.setVisibility(View.GONE);
                } else if (position < normalPageCount + vipPageCount) {
                    updateIndicator(position - normalPageCount, vipPageCount);
                    giftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                    boxTabText.setTextColor(context.getResources().getColor(R.color.white));
                    mGiftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                    boxDescLayout.setVisibility(View.VISIBLE);
                } else {
                    int mPosition = position - normalPageCount - vipPageCount;
                    updateIndicator(mPosition, packagePageCount);
                    giftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                    boxTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                    mGiftTabText.setTextColor(context.getResources().getColor(R.color.white));
                    boxDescLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter and views exist; with empty lists getGiftAt returns null and
        // nothing is sent.
        setMoney(0);
        giveAllButton.setOnBtnSwitchListener(new GiveAllBtn.OnBtnSwitchListener() {
            @Override
            public void onSwitch(boolean value) {
                recipientView.setLimitToSelf(value);
                int currentPage = giftPager.getCurrentItem();
                GiftListEntity gift = getGiftAt(currentPage);
                if (gift != null) {
                    if (3 == gift.getGifttype()) {
                        if (freeGiftId.equals(gift.getGiftid()))
                            ToastUtil.showToast("免费礼物不支持送全麦哦");
                        else
                            ToastUtil.showToast("守护礼物不支持送全麦哦");
                        resetGiveAll();
                    } else {
                        sendGift(getGiftAt(currentPage));
                    }
                }
            }
        });
        // The help dialog is created on first tap and reused afterwards.
        boxDescLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helpDialog == null)
                    helpDialog = new HelpDialog(context);
                helpDialog.show();
            }
        });
    }

    /**
     * Turns give-all off in both the recipient view and the switch, so they cannot disagree.
     */
    public void resetGiveAll() {
        recipientView.setLimitToSelf(false);
        giveAllButton.setChecked(false);
    }

    /**
     * Switches to group mode: shows the recipient picker, hides the single-user block, and copies
     * the given recipients into recipientUsers rather than keeping the caller's list.
     */
    public void setGiftData(List<UserBaseVo> recipients, RoomDataEntity data) {
        freeGiftCooldown = -1L;
        if (recipientView != null) {
            recipientView.setGiftForPerson(false);
        }
        recipientLayout.setVisibility(View.VISIBLE);
        userInfoFrame.setVisibility(View.GONE);
        recipientUsers.clear();
        recipientUsers.addAll(recipients);
        roomData = data;
    }

    /**
     * Switches to single-person mode: hides the recipient picker, forces give-all off, and shows
     * the user block. Landscape shows the give text and tips without the like button or
     * background, and portrait does the reverse.
     */
    public void setPersonData(List<UserBaseVo> users, RoomDataEntity data) {
        freeGiftCooldown = -1L;
        if (recipientView != null) {
            recipientView.setGiftForPerson(true);
        }
        recipientLayout.setVisibility(View.GONE);
        giveAllButton.setChecked(false);
        recipientView.setLimitToSelf(false);
        userInfoFrame.setVisibility(View.VISIBLE);
        recipientUsers.clear();
        recipientUsers.addAll(users);
        roomData = data;
        if (isLandscape) {
            userInfoLayout.setBackgroundResource(0);
            likeButton.setVisibility(View.GONE);
            giveText.setVisibility(View.VISIBLE);
            tipsText.setVisibility(View.VISIBLE);
        } else {
            tipsText.setVisibility(View.GONE);
            likeButton.setVisibility(View.VISIBLE);
            giveText.setVisibility(View.GONE);
            userInfoLayout.setBackgroundResource(R.drawable.bg_black0e_r14_shape);
        }
    }

    /**
     * Ignored in person mode. When the room has a creator id and anchorUser is known, the anchor
     * is inserted at the head of the caller's list, which is changed in place, and their avatar is
     * shown. Otherwise the anchor id passed on stays empty.
     */
    public void updateRecipients(List<UserBaseVo> vos) {
        if (recipientView != null && recipientView.getGiftForPerson())
            return;

        String anchorId = "";
        if (roomData != null && StringUtils.isNotEmpty(roomData.getCreateId()) && anchorUser != null) {
            anchorId = roomData.getCreateId();
            if (StringUtils.isNotEmpty(anchorId))
                vos.add(0, anchorUser);

            GlideManager.loaderCircle(context, userAvatarView,
                    AvatarUtils.resolveAvatarUrl(anchorUser.getUserId(), anchorUser.getLogoTime(),
                            anchorUser.getThirdIconurl()));
        }
        recipientView.setRecipients(vos, anchorId);
    }

    /**
     * Updates the balance text and re-reports the current selection through onSendGift, with the
     * current count and give-all state.
     */
    public void setMoney(long money) {
        if (moneyText != null)
            moneyText.setText(String.valueOf(money));
        int currentIndex = giftPager.getCurrentItem();
        if (getGiftAt(currentIndex) != null)
            sendGift(getGiftAt(currentIndex));
    }

    public void setHeartGiftId(String heartGiftId) {
        this.heartGiftId = heartGiftId;
    }

    /**
     * The first argument only toggles the row. The label reads cancel when the given id matches
     * the stored heartGiftId, and choose otherwise, with the heart icon hidden in the cancel
     * state.
     */
    public void updateHeartState(boolean visible, String heartGiftId) {
        if (visible)
            heartSelectLayout.setVisibility(View.VISIBLE);
        else
            heartSelectLayout.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(heartGiftId) && heartGiftId.equals(this.heartGiftId))  {
            heartStateText.setText("取消心动");
            heartIcon.setVisibility(View.GONE);
        } else{
            heartStateText.setText("选为心动");
            heartIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports a selection to the listener without sending anything itself; the gift may be null
     * when a section is empty.
     */
    private void sendGift(GiftListEntity gift) {
        if (giftListener != null) {
            giftListener.onSendGift(gift, giftCount, giveAllButton.isChecked());
        }
    }

    public void sendCurrentGift() {
        if (giftListener != null) {
            int currentPage = giftPager.getCurrentItem();
            giftListener.onSendGift(getGiftAt(currentPage), giftCount, giveAllButton.isChecked());
        }
    }

    /**
     * The entity is only read when state is true, so it may be null otherwise. The span covers
     * just the number: for a shortfall of 150 the text is "余额不足，还差150金币", 12 characters, and the
     * colour runs from index 7 to 10.
     */
    public void showDiffMoney(boolean state, long diffVal, GiftListEntity entity) {
        if (state && 3 != entity.getGifttype()) {
            moneyDiffLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.INVISIBLE);
            lackMoney = diffVal;
            SpannableString spannableString = new SpannableString("余额不足，还差" + lackMoney + "金币");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 7, spannableString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            diffMoneyText.setText(spannableString);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            moneyDiffLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null or empty normal list discards the whole update, so the box and package lists are left
     * as they were too.
     */
    private void setGiftLists(List<GiftListEntity> normal, List<GiftListEntity> vip, List<GiftListEntity> pack) {
        if (normal == null || normal.size() == 0)
            return;
        normalGifts = normal;
        vipGifts = vip;
        packageGifts = pack;
        refreshPages();
    }

    public void setBoxGifts(List<GiftListEntity> gifts) {
        vipGifts = gifts;
        refreshPages();
    }

    /**
     * Page counts are ceil(size / 8), and an empty box or package list still gets one page for the
     * empty view. For example, 17 normal, 0 box and 9 package gifts give 3 + 1 + 2 = 6 pages. A
     * channel or version restriction drops the box section to zero pages and hides its tab.
     */
    private void refreshPages() {
        if (normalGifts == null) return;
        if (normalGifts.size() > 0) {
            // This report runs before the counts below are recomputed, so getGiftAt still uses the
            // previous section bounds.
            sendGift(getGiftAt(giftPager.getCurrentItem()));
            normalPageCount = (int) Math.ceil(normalGifts.size() / 8.0F);
            if (vipGifts == null || vipGifts.size() == 0)
                vipPageCount = 1;
            else
                vipPageCount = (int) Math.ceil(vipGifts.size() / 8.0F);
            if (boxTabText != null) {
                boxTabText.setVisibility(View.VISIBLE);
            }
            if (TreasureBoxVisibility.isChannelRestricted(ChannelManager.getChannel()) || TreasureBoxVisibility.isVersionRestricted(AppInfoUtil.getVersionName())) {
                vipPageCount = 0;
                if (boxTabText != null) {
                    boxTabText.setVisibility(View.GONE);
                }
            }
            if (packageGifts == null || packageGifts.size() == 0)
                packagePageCount = 1;
            else
                packagePageCount = (int) Math.ceil(packageGifts.size() / 8.0F);
            totalPageCount = normalPageCount + vipPageCount + packagePageCount;
            // Same section mapping as onPageSelected, applied to the remembered page; this path
            // also clears the box red dot when the box section is current.
            if (currentPageIndex < normalPageCount) {
                updateIndicator(currentPageIndex, normalPageCount);
                giftTabText.setTextColor(context.getResources().getColor(R.color.white));
                boxTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                mGiftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                boxDescLayout.setVisibility(View.GONE);
            } else if (currentPageIndex < normalPageCount + vipPageCount) {
                updateIndicator(currentPageIndex - normalPageCount, vipPageCount);
                giftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                boxTabText.setTextColor(context.getResources().getColor(R.color.white));
                mGiftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                boxDescLayout.setVisibility(View.VISIBLE);
                boxRedDot.setVisibility(View.GONE);
            } else {
                int mIndex = currentPageIndex - vipPageCount - normalPageCount;
                updateIndicator(mIndex, packagePageCount);
                giftTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                boxTabText.setTextColor(context.getResources().getColor(R.color.color_99ffffff));
                mGiftTabText.setTextColor(context.getResources().getColor(R.color.white));
                boxDescLayout.setVisibility(View.GONE);
            }
            // getItemPosition returns POSITION_NONE, so this rebuilds every page from the new
            // lists before the pager is sent back to the remembered index.
            giftPagerAdapter.notifyDataSetChanged();
            giftPager.setCurrentItem(currentPageIndex);
        }
    }

    /**
     * Rebuilds the dots from scratch: one 10 x 3 dp view with a 3 dp left margin per page, with
     * the current dot fully opaque and the rest at 0.2 alpha.
     */
    private void updateIndicator(int current, int totalPages) {
        if (pageIndicator.getChildCount() > 0)
            pageIndicator.removeAllViews();
        for (int i = 0; i < totalPages; i++) {
            ImageView imgView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(3.0F));
            imgView.setLayoutParams(params);
            params.leftMargin = DensityUtils.dpToPx(3.0F);
            imgView.setBackgroundResource(R.drawable.bg_white_r50_normal_shape);
            pageIndicator.addView(imgView);
            if (i == current)
                imgView.setAlpha(1.0f);
            else
                imgView.setAlpha(0.2f);
        }
    }

    @Override
    public void onHidden() {
        comboLayout.setVisibility(View.GONE);
        giveLayout.setVisibility(View.VISIBLE);
        if (countdownDisposable != null)
            countdownDisposable.dispose();
        if (loadDisposable != null)
            loadDisposable.dispose();
        if (roomData != null && roomData.getRoomType() == 6)
            ReportUtil.reportHiddenForRoom(isLandscape() ? "1" : "2", String.valueOf(sendMode));
        else
            ReportUtil.reportHidden(String.valueOf(sendMode));
        isLandscape = false;
        giftIconView.setImageDrawable(null);
        super.onHidden();
        isPanelVisible = false;
    }

    public void setLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    @Override
    public void onShown() {
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        if (isLandscape)
            descText.setVisibility(View.VISIBLE);
        else
            descText.setVisibility(View.GONE);
        super.onShown();
        isPanelVisible = true;
        loadGiftData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case forwards to the listener when one is set; the user-info and like cases
            // pass the id currently selected in the recipient view.
            case R.id.rl_select: {
                if (giftListener != null)
                    giftListener.onHeartGift(heartGiftId);
                break;

            }
            case R.id.rl_user_info: {
                if (giftListener != null) {
                    giftListener.onViewUser(recipientView.getSelectUserId(), true);
                }
                break;
            }
            case R.id.tv_like: {
                if (giftListener != null) {
                    giftListener.onLike(recipientView.getSelectUserId(), targetNickname);
                }
                break;
            }
            case R.id.tv_recharge: {
                if (giftListener != null) {
                    giftListener.onRecharge();
                }
                break;
            }
            case R.id.ll_give: {
                LogUtils.debug("--------------------------------freeGiftId------>" + freeGiftId);
                // totalPageCount - packagePageCount is the first package page. On that page with
                // an empty bag, a toast is shown instead of sending.
                if (currentPageIndex == (totalPageCount - packagePageCount) && ListUtils.isEmpty(packageGifts)) {
                    ToastUtil.showToast(R.string.tip_gift_package_empty);
                    return;
                }
                int currentPage = giftPager.getCurrentItem();
                GiftListEntity selectedGift = getGiftAt(currentPage);
                if (selectedGift == null) {
                    ToastUtil.showToast(R.string.tip_select_pic);
                    return;
                }
                // 如果是免费礼物
                if (selectedGift.getGiftid().equals(freeGiftId)) {
                    if (freeGiftCooldown <= 0) {
                        freeGiftCooldown = 60 * 3;
                        if (giftListener != null)
                            giftListener.onSendGiftToUser(selectedGift, recipientView.getSelectUserId(), isLandscape());
                    } else {
                        ToastUtil.showToast("免费礼物还在倒计时哦");
                    }

                    return;
                }
                // 如果倒数计时还在，先取消
                if (countdownDisposable != null)
                    countdownDisposable.dispose();
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime > CLICK_INTERVAL_MS) {
                    lastClickTime = clickTime;
                    // The count comes from the label, not giftCount. For "10个" the amount is 10,
                    // and an empty label falls back to 1.
                    String comboCount = groupNumText.getText().toString().replace("个", "");
                    // Only type 0, or type 3 other than the free gift, switches to the combo
                    // button with a full arc and a fresh countdown; other types are sent without
                    // combo.
                    if (getGiftAt(currentPage).getGifttype() == 0
                            || (getGiftAt(currentPage).getGifttype() == 3
                                && !selectedGift.getGiftid().equals(freeGiftId)))
                    {
                        comboLayout.setVisibility(View.VISIBLE);
                        giveLayout.setVisibility(View.INVISIBLE);
                        countdownProgress.setProgress(100.0f);
                        startCountdown();
                    }
                    if (giftListener != null) {
                        sendMode = 1;
                        int amount = Integer.parseInt(StringUtils.isEmpty(comboCount) ? "1" : comboCount);
                        giftListener.onSendGiftCombo(getGiftAt(currentPage), recipientView.getSelectUserId(), giveAllButton.isChecked(), amount, isLandscape());
                    }
                }
                break;
            }
            // Each combo tap sends again with the label count, refills the arc, and restarts the
            // five-second countdown.
            case R.id.rl_combo: {
                int page = giftPager.getCurrentItem();
                if (getGiftAt(page) == null) {
                    ToastUtil.showToast(R.string.tip_select_pic);
                    return;
                }
                if (giftListener != null) {
                    String comboCnt = groupNumText.getText().toString().replace("个", "");
                    int count = Integer.parseInt(StringUtils.isEmpty(comboCnt) ? "1" : comboCnt);
                    giftListener.onSendGiftCombo(getGiftAt(page), recipientView.getSelectUserId(), giveAllButton.isChecked(), count, isLandscape());
                }
                countdownProgress.setProgress(100.0f);
                if (countdownDisposable != null)
                    countdownDisposable.dispose();
                startCountdown();
                break;
            }
            case R.id.rl_select_group: {
                // The popup is placed relative to the group button: shifted left by half of 95 dp
                // from the button's centre and 140 dp above its top.
                final ComboPopup comboPopup = new ComboPopup(context);
                int[] btnLocation = new int[2];
                groupLayout.getLocationOnScreen(btnLocation);
                comboPopup.showAtLocation(groupLayout, Gravity.NO_GRAVITY,
                        btnLocation[0] + groupLayout.getWidth() / 2 - DensityUtils.dpToPx(95.0F) / 2,
                        btnLocation[1] - DensityUtils.dpToPx(140.0F));
                comboPopup.setOnComboSelectListener(new ComboPopup.ComboSelectListener() {
                    @Override
                    public void onComboSelected(String comboNum) {
                        int currentPage = giftPager.getCurrentItem();
                        GiftListEntity currentGift = getGiftAt(currentPage);
                        // Types 3 and 7 always use a count of one whatever was picked. The chosen
                        // count resets the combo state and is reported through sendGift.
                        if (currentGift != null && (3 == currentGift.getGifttype() || 7 == currentGift.getGifttype())) {
                            comboNum = "1";
                        }
                        giftCount = Integer.valueOf(comboNum);
                        groupNumText.setText(comboNum + "个");
                        comboPopup.dismiss();
                        comboLayout.setVisibility(View.GONE);
                        giveLayout.setVisibility(View.VISIBLE);
                        sendGift(getGiftAt(currentPage));
                        if (countdownDisposable != null)
                            countdownDisposable.dispose();
                        sendGift(getGiftAt(currentPage));
                    }
                });
                break;
            }
            case R.id.tv_gift: {
                // Jumps without animation; onPageSelected then updates the tab colours and dots.
                giftPager.setCurrentItem(0, false);
                break;
            }
            case R.id.tv_mGift: {
                mGiftNotify.setVisibility(View.GONE);
                // Jumps to the first package page, clears its red dot, and reloads so bag counts
                // are current.
                giftPager.setCurrentItem(totalPageCount - packagePageCount, false);
                loadGiftData();
                break;
            }
            case R.id.tv_box: {
                boxRedDot.setVisibility(View.GONE);
                // Lands on the first box page, which equals normalPageCount; when the box section
                // has zero pages, this is the first package page.
                giftPager.setCurrentItem(totalPageCount - vipPageCount - packagePageCount, false);
                break;
            }
            case R.id.tv_local_recharge: {
                if (giftListener != null)
                    giftListener.onLocalRecharge(lackMoney);
                break;
            }
        }
    }

    /**
     * Takes num * count items from the bag entry whose id matches the current section's selection.
     * A stored count of zero or less removes the entry, and a count below the need zeroes and
     * removes it. Otherwise it subtracts and removes only at exactly zero. With 5 held and 2 x 2
     * sent, 1 remains; with 3 held and 4 needed, the entry goes.
     */
    public void consumeGiftCount(int num, int count) {
        boolean isChange = false;
        GiftListEntity giftRemove = null;
        int currentItem = giftPager.getCurrentItem();
        GiftAdapter currentAdapter = giftPagerAdapter.getAdapter(currentItem);
        if (getGiftAt(currentItem) != null && packageGifts != null) {
            for (int i = 0; i < packageGifts.size(); i++) {
                if (getGiftAt(currentItem).getGiftid().equals(packageGifts.get(i).getGiftid())) {
                    int giftNum = num * count;
                    if (getGiftAt(currentItem).getCount() <= 0) {
                        isChange = true;
                        giftRemove = packageGifts.remove(i);

                        if (currentAdapter != null) {
                            currentAdapter.notifyDataSetChanged();
                        }

                        break;
                    }
                    if (getGiftAt(currentItem).getCount() < giftNum) {
                        packageGifts.get(i).setCount(0);
                        giftRemove = packageGifts.remove(i);
                        if (currentAdapter != null) {
                            currentAdapter.notifyDataSetChanged();
                        }
                        isChange = true;
                        break;
                    }
                    int preCount = packageGifts.get(i).getCount();
                    int postCount = preCount - giftNum;
                    packageGifts.get(i).setCount(postCount);
                    if (postCount == 0) {
                        giftRemove = packageGifts.remove(i);
                        isChange = true;
                    }
                    if (currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        if (isChange) {
            // 如果删除了礼物，则重新选中背包第一个礼物
            if (giftRemove != null) {
                setCurrentGift(ListUtils.getAt(packageGifts, 0), currentItem);
            }
            giftPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Treats each emitted value as elapsed milliseconds out of 5000 and maps it to a percentage,
     * so 2500 gives 50. The subscription is saved for later disposal, and completion swaps the
     * combo button back for the give button.
     */
    private void startCountdown() {
        ElapsedTimer.tick(5000L, TimeUnit.MILLISECONDS)
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object o) {
                        updateProgress((Long) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        countdownDisposable = disposable;
                    }

                    public void updateProgress(Long aLong) {
                        float max = 5000;
                        float process = aLong / max;
                        countdownProgress.setProgress(process * 100);
                    }

                    @Override
                    public void onComplete() {
                        comboLayout.setVisibility(View.GONE);
                        giveLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void setGiftPanelListener(GiftPanelListener listener) {
        this.giftListener = listener;
    }

    public void refreshLikeButton() {
        updateLikeVisibility(2);
    }

    /**
     * Replaces the label list and pushes it to the pager adapter, which rebuilds its pages.
     */
    public void setGiftLabels(List<GiftLabel> labels) {
        this.giftLabels = labels;
        if (giftPagerAdapter != null)
            giftPagerAdapter.setLabels(giftLabels);
    }

    /**
     * Forwards the value to a cached grid adapter's countdown display and also stores it in the
     * shared freeGiftCooldown read by the give click.
     */
    public void setGiftMoney(long money) {
        if (giftPagerAdapter == null) return;
        giftPagerAdapter.updateMoney(money);
        freeGiftCooldown = money;
    }

    /**
     * Returns the remembered selection for the section that holds the page, not the gift at that
     * index. The first time a section is asked, its first gift becomes the selection, and null
     * means that list is empty.
     */
    private GiftListEntity getGiftAt(int index) {
        if (index < normalPageCount) {
            if (normalFirstGift == null && normalGifts != null && normalGifts.size() > 0)
                normalFirstGift = normalGifts.get(0);
            return normalFirstGift;
        } else if (index < normalPageCount + vipPageCount) {
            if (vipFirstGift == null && vipGifts != null && vipGifts.size() > 0)
                vipFirstGift = vipGifts.get(0);
            return vipFirstGift;
        } else {
            if (packageFirstGift == null && packageGifts != null && packageGifts.size() > 0)
                packageFirstGift = packageGifts.get(0);
            return packageFirstGift;
        }
    }

    /**
     * Stores a selection for the section that holds the page, using the same bounds as getGiftAt;
     * null clears it, so the next getGiftAt picks that list's first gift.
     */
    private void setCurrentGift(GiftListEntity gift, int index) {
        LogUtils.debug("----------------------gift-->" + (gift == null ? null : gift.getGiftid()));
        if (index < normalPageCount) {
            normalFirstGift = gift;
        } else if (index < normalPageCount + vipPageCount) {
            vipFirstGift = gift;
        } else {
            packageFirstGift = gift;
        }
    }

    /**
     * Reads the public config for key 39 and, when present, replaces freeGiftId; a null config
     * keeps the current id.
     */
    private void loadFreeGiftId() {
        StaticConfigRepository.getPublicConfigByKey(39)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<PublicConfig>() {
                    @Override
                    public void onResult(PublicConfig publicConfig) {
                        if(publicConfig == null)
                            return;
                        freeGiftId = publicConfig.getValue();
                    }
                });
    }


    /**
     * Zips the bag request with the static gift list, guardian tasks and treasure boxes, builds
     * the three sections off the main thread, and applies them on the main thread. Only a result
     * with exactly three groups is applied.
     */
    public void loadGiftData() {
        loadFreeGiftId();
        Observable.zip(buildGiftRequest(),
                StaticConfigRepository.getGiftListEntities(),
                StaticConfigRepository.getGuardianTasks(),
                StaticConfigRepository.getCSTreasureBoxes(),
                (jsonResultModel, giftListEntities, guardianTasks, treasureBoxes) -> buildGiftGroups(jsonResultModel, giftListEntities, guardianTasks, treasureBoxes))
                .delay(delayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadDisposable = disposable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<SparseArray<List<GiftListEntity>>>() {
                    @Override
                    public void onResult(SparseArray<List<GiftListEntity>> result) {
                        if (result != null && result.size() == 3) {
                            List<GiftListEntity> normal = result.get(0);
                            List<GiftListEntity> sp = result.get(1);
                            List<GiftListEntity> my = result.get(2);
                            // The box count feeds the red-dot check before the lists are applied.
                            updateBoxRedDot(sp.size());
                            delayMs = 500;
                            setGiftLists(normal, sp, my);
                        }
                    }
                });
    }

    /**
     * Builds group 0 (normal), 1 (boxes, as type-7 entries) and 2 (bag). A catalogue gift reaches
     * the normal list only if it is valid, its id contains "G", it lies inside its start and end
     * time, and type-5 gifts are in this room's list. It also needs a visible-room type that
     * matches. The bag check runs for every catalogue gift, even filtered ones.
     */
    private SparseArray<List<GiftListEntity>> buildGiftGroups(JsonResultModel<BagProto.BagItemResult> bagResult, List<GiftListEntity> giftList, List<GuardianTask> treasureBoxes, List<CS_TreasureBox> treasureBoxes2) throws Exception {
        SparseArray<List<GiftListEntity>> groups = new SparseArray<>();
        List<GiftListEntity> normal = new ArrayList<>();
        List<GiftListEntity> my = new ArrayList<>();
        List<GiftListEntity> sp = new ArrayList<>();
        boolean haveGoods = true;
        if (bagResult.getData() == null || bagResult.getData().getGoodsList() == null ||
                bagResult.getData().getGoodsList().size() == 0) {
            haveGoods = false;
        }
        for (int i = 0; i < giftList.size(); i++) {
            GiftListEntity giftVo = giftList.get(i);
            // Counts are cleared first, so only gifts found in the bag carry a count.
            giftVo.setCount(0);
            if (giftVo.getValid() &&
                    (5 != giftVo.getGifttype() || (roomData != null && ListUtils.isInList(giftVo.getRoomIdList(), roomData.getRoomId())))
                    && giftVo.getGiftid().contains("G") && VersionUtil.isValidTime(giftVo.getStarttime(), true)
                    && VersionUtil.isValidTime(giftVo.getEndtime(), false)) {
                boolean isShowRadio = false;
                // isShowRadio is true for any known room whose type is not 6. An empty
                // visible-room type shows the gift everywhere; otherwise "2" is needed when
                // isShowRadio is true and "1" when it is false.
                if (roomData != null && (roomData.getType()) != 6)
                    isShowRadio = true;

                String showType = giftVo.getVisibleroomtype();
                if (StringUtils.isEmpty(showType) || (isShowRadio &&  showType.contains("2"))
                        || (!isShowRadio && showType.contains("1"))) {
                    // The free gift goes to the front of the normal list so it fills the first
                    // grid cell.
                    if (giftVo.getGiftid().equals(freeGiftId)) {
                        normal.add(0, giftVo);
                    } else {
                        normal.add(giftVo);
                    }
                }

            }
            if (!haveGoods)
                continue;
            for (int j = 0; j < bagResult.getData().getGoodsCount(); j++) {
                BagProto.GoodsItem beg = bagResult.getData().getGoods(j);
                if (beg.getGoodsId().equals(giftVo.getGiftid())) {
                    // Bag counts of zero or less are stored as 0 but the gift is still added to
                    // the bag list.
                    if (beg.getNum() > 0) {
                        giftVo.setCount(beg.getNum());
                    } else {
                        giftVo.setCount(0);
                    }
                    my.add(giftVo);
                    break;
                }
            }
        }
        // Each box inside its date range becomes a gift entry with label 0, count 0 and type 7,
        // carrying the box for later use.
        int boxLen = treasureBoxes2.size();
        for (int i = 0; i < boxLen; i++) {
            GiftListEntity giftVo = new GiftListEntity();

            CS_TreasureBox treasureBox = treasureBoxes2.get(i);
            if (treasureBox == null || !VersionUtil.isValidTime(treasureBox.getStartdate(), true)
                    || !VersionUtil.isValidTime(treasureBox.getEnddate(), false))
                continue;
            giftVo.setTreasureBox(treasureBox);
            giftVo.setGiftid(treasureBox.getBoxid());
            giftVo.setGiftname(treasureBox.getBoxname());
            giftVo.setDescs(treasureBox.getDetail());
            giftVo.setEndtime(treasureBox.getEnddate());
            giftVo.setGiftlabelid(0);
            giftVo.setPrice(treasureBox.getPrice());
            giftVo.setStarttime(treasureBox.getStartdate());
            giftVo.setAlterdatetime(treasureBox.getUpdatedate());
            giftVo.setCount(0);
            giftVo.setGifttype(7);
            sp.add(giftVo);
        }
        // Orders the bag with the free gift first, then gifts named as an award by any guardian
        // task, checking the tasks in order. Collections.sort is stable, so all other gifts keep
        // their catalogue order.
        Collections.sort(my, new Comparator<GiftListEntity>() {
            @Override
            public int compare(GiftListEntity left, GiftListEntity right) {
                // 免费礼物优先级最高
                if (TextUtils.equals(freeGiftId, left.getGiftid())) {
                    return -1;
                } else if (TextUtils.equals(freeGiftId, right.getGiftid())) {
                    return 1;
                }

                // 守护任务信息优先级次之
                if(treasureBoxes == null)
                    return 0;

                for (GuardianTask task : treasureBoxes) {
                    if (TextUtils.equals(task.getAddAwardsId(), left.getGiftid())) {
                        return -1;
                    } else if (TextUtils.equals(task.getAddAwardsId(), right.getGiftid())) {
                        return 1;
                    }
                }
                return 0;
            }
        });

        groups.put(0, normal);
        groups.put(1, sp);
        groups.put(2, my);
        return groups;
    }

    /**
     * Refreshes only the box section from the treasure box source, with the same date filter and
     * mapping as buildGiftGroups, then updates the red dot and pages.
     */
    public void loadBoxGifts() {
        StaticConfigRepository.getCSTreasureBoxes()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<CS_TreasureBox>, List<GiftListEntity>>() {
                    @Override
                    public List<GiftListEntity> apply(List<CS_TreasureBox> treasureBoxes) throws Exception {
                        List<GiftListEntity> sp = new ArrayList<>();
                        int len2 = treasureBoxes.size();
                        for (int i = 0; i < len2; i++) {
                            GiftListEntity mGiftVo = new GiftListEntity();

                            CS_TreasureBox treasureBox = treasureBoxes.get(i);
                            if (treasureBox == null || !VersionUtil.isValidTime(treasureBox.getStartdate(), true)
                                    || !VersionUtil.isValidTime(treasureBox.getEnddate(), false))
                                continue;

                            mGiftVo.setTreasureBox(treasureBox);
                            mGiftVo.setGiftid(treasureBox.getBoxid());
                            mGiftVo.setGiftname(treasureBox.getBoxname());
                            mGiftVo.setDescs(treasureBox.getDetail());
                            mGiftVo.setEndtime(treasureBox.getEnddate());
                            mGiftVo.setGiftlabelid(0);
                            mGiftVo.setPrice(treasureBox.getPrice());
                            mGiftVo.setStarttime(treasureBox.getStartdate());
                            mGiftVo.setAlterdatetime(treasureBox.getUpdatedate());
                            mGiftVo.setCount(0);
                            mGiftVo.setGifttype(7);
                            sp.add(mGiftVo);
                        }
                        return sp;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<GiftListEntity>>() {
                    @Override
                    public void onResult(List<GiftListEntity> gifts2) {
                        updateBoxRedDot(gifts2.size());
                        setBoxGifts(gifts2);
                    }
                });
    }

    /**
     * Compares with the count saved last time and shows the dot only when boxes were added; with 2
     * saved and 3 now, the dot appears. The new count is saved either way.
     */
    private void updateBoxRedDot(int currCount) {
        int lastCount = UserPrefs.getLastBoxCount();
        if (lastCount < currCount && boxRedDot != null) {
            boxRedDot.setVisibility(View.VISIBLE);
        }
        UserPrefs.saveBoxCount(currCount);
    }

    /**
     * Builds the bag query with type 2 and an empty target user id, sent through RequestUtils.
     */
    private Observable<JsonResultModel<BagProto.BagItemResult>> buildGiftRequest() {
        GiftProto.GiftQueryRequest.Builder dataBuilder = GiftProto.GiftQueryRequest.newBuilder();
        dataBuilder.setType(2);
        dataBuilder.setTargetUserId("");
        return RequestUtils.get(dataBuilder.build(), new MarsRequestHandler());
    }

    /**
     * Drops the listener, labels, context and user model so the panel holds no references after
     * release.
     */
    @Override
    public void onRelease() {
        if (giftListener != null)
            giftListener = null;
        if (giftLabels != null) {
            giftLabels.clear();
            giftLabels = null;
        }
        if (context != null)
            context = null;
        if (userInfoModel != null) {
            userInfoModel.release();
            userInfoModel = null;
        }
    }

    /**
     * Builds one grid page per position in section order and keeps each page's GiftAdapter in a
     * SparseArray keyed by position, so selections can be cleared across pages.
     */
    class GiftPagerAdapter extends PagerAdapter {
        private SparseArray<GiftAdapter> adapters = new SparseArray<>();
        private List<GiftLabel> labels = new ArrayList<>();

        private GiftPagerAdapter() {
        }

        public GiftAdapter getAdapter(int position) {
            return adapters.get(position);
        }

        @Override
        public int getCount() {
            // Reports at least one page so the pager has something to show before any data loads.
            return totalPageCount == 0 ? 1 : totalPageCount;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forces every page to be recreated on notifyDataSetChanged, which is how new lists
            // and labels reach the grids.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * The page offset inside its section, times eight, gives the grid's first gift: package
         * page 1 starts at package gift 8. An empty box or package section gets an empty layout
         * instead of a grid. The last GiftAdapter argument is 0, 1 or 2 for the section.
         */
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GiftAdapter gridAdapter = null;
            if (position < normalPageCount) {
                gridAdapter = new GiftAdapter(context, normalGifts, position * GIFTS_PER_PAGE, 0);
            } else if (position < normalPageCount + vipPageCount) {
                if (vipGifts == null || vipGifts.size() == 0) {
                    View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_gift, null);
                    container.addView(emptyView);
                    return emptyView;
                }
                int startPos = position - normalPageCount;
                gridAdapter = new GiftAdapter(context, vipGifts, startPos * GIFTS_PER_PAGE, 1);
            } else {
                if (packageGifts == null || packageGifts.size() == 0) {
                    View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_gift, null);
                    container.addView(emptyView);
                    return emptyView;
                }
                int startPos = position - normalPageCount - vipPageCount;
                gridAdapter = new GiftAdapter(context, packageGifts, startPos * GIFTS_PER_PAGE, 2);
            }
            gridAdapter.setSelectedGift(getGiftAt(position));
            gridAdapter.setFreeGiftId(freeGiftId);

            adapters.put(position, gridAdapter);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(gridAdapter);
            int top;
            // The same 6 dp value is used as both top and bottom spacing for the four-column grid.
            int bottom = top = AutoSizeUtils.dp2px(context, 6.0F);
            recyclerView.addItemDecoration(new GridSpaceDecoration(0, top, 0, bottom, 4));
            container.addView(recyclerView);
            gridAdapter.setGiftLabels(labels);
            final GiftAdapter currentAdapter = gridAdapter;
            gridAdapter.setOnGiftSelectListener(new GiftAdapter.OnGiftSelectListener() {
                // A different gift than the section's current one cancels any combo display. Type
                // 3 turns give-all off, and the count resets to one. The selection is stored for
                // this page's section, and every other cached grid clears its highlight so only
                // one gift looks selected.
                @Override
                public void onGiftSelected(GiftListEntity gift) {
                    if (getGiftAt(position) != null) {
                        String id = gift.getGiftid();
                        if (StringUtils.isNotEmpty(id) && !id.equals(getGiftAt(position).getGiftid())) {
                            comboLayout.setVisibility(View.INVISIBLE);
                            giveLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    if (gift != null && 3 == gift.getGifttype()) {
                        resetGiveAll();
                    }
                    sendGift(gift);
                    groupNumText.setText("1个");
                    giftCount = 1;

                    setCurrentGift(gift, position);
                    for (int i = 0, size = adapters.size(); i < size; i++) {
                        final int key = adapters.keyAt(i);
                        GiftAdapter adp = adapters.get(key);
                        if (adp != currentAdapter)
                            adp.clearSelection();
                    }
                }
            });
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }

        /**
         * Passes the value to the adapter found through the cache, returning if none is cached; a
         * value of zero also shows the package tab's red dot.
         */
        public void updateMoney(long money) {
            if (adapters == null) return;
            int index = adapters.indexOfKey(0);
            GiftAdapter adapter = adapters.get(index);
            if (adapter == null) return;
            adapter.updateCountDown(money);
            if (money == 0 && mGiftNotify != null) {
                mGiftNotify.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns the first item of the adapter found the same way as in updateMoney, or null when
         * none is cached.
         */
        public GiftListEntity getFirstGift() {
            if (adapters == null) return null;
            int index = adapters.indexOfKey(0);
            GiftAdapter adapter = adapters.get(index);
            if (adapter == null) return null;
            return adapter.getItem(0);
        }

        /**
         * Keeps the caller's list and triggers a full page rebuild.
         */
        public void setLabels(List<GiftLabel> labels) {
            this.labels = labels;
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks the panel uses for every user action; the panel checks for null before calling,
     * and onRelease clears it.
     */
    public interface GiftPanelListener {
        void onRecharge();
        void onLocalRecharge(long lackMoney);
        /**
         * Called on each selection change and balance update with the current count and give-all
         * state, not only on an actual send.
         */
        void onSendGift(GiftListEntity gift, int giftCount, boolean sendAll);
        void onSendGiftToUser(GiftListEntity gift, String userId, boolean isLandscape);
        /**
         * Used by the give and combo buttons; comboCnt is the amount parsed from the count label.
         */
        void onSendGiftCombo(GiftListEntity gift, String userId, boolean sendAll, int comboCnt, boolean isLandscape);
        void onLike(String uid, String nickname);
        void onViewUser(String uid, boolean isDialog);
        void onHeartGift(String heartId);
    }
}
