/*
 * Shows the signed-in user's profile page. It has a header with avatar, frame, nickname, id and
 * counts, a horizontal medal strip, red dots for unread feedback and new medals, and entries that
 * open other screens. initView first fills the header from values cached in UserPrefs and
 * UserSession, and server data later comes in through the ProfileView callbacks such as
 * onUserInfoLoaded, showCuteNumber, showWalletInfo, showMedals and setFollowVisible.
 * onEventMessage applies single-field updates, and both red-dot states are mirrored into UserPrefs
 * so they survive the view being rebuilt.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActivityUtil;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.ProfileContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.widget.HeaderImageView;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.model.entity.staticentity.Medal;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.presenter.MinePresenter;
import com.belrevel.surelive.mvp.ui.activity.AnchorIncomeActivity;
import com.belrevel.surelive.mvp.ui.activity.FollowAndFansActivity;
import com.belrevel.surelive.mvp.ui.activity.GuardActivity;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.MedalActivity;
import com.belrevel.surelive.mvp.ui.activity.MyCarBagActivity;
import com.belrevel.surelive.mvp.ui.activity.MyWalletActivity;
import com.belrevel.surelive.mvp.ui.activity.PersonalityDressActivity;
import com.belrevel.surelive.mvp.ui.activity.SettingsActivity;
import com.belrevel.surelive.mvp.ui.activity.TeenagerModeActivity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoEditActivity;
import com.belrevel.surelive.mvp.ui.adapter.MedalAdapter;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import java.util.List;

public class MineFragment extends BaseFragment implements ProfileContract.ProfileView {
    @BindView(R.id.iv_photo)
    HeaderImageView ivPhoto;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.iv_userIDIcon)
    ImageView ivUserIDIcon;
    @BindView(R.id.tv_userID)
    TextView tvUserID;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_guard_count)
    TextView tvGuardCount;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_diamonds)
    TextView tvDiamonds;
    @BindView(R.id.ll_anchor)
    LinearLayout llMineAnchor;
    @BindView(R.id.ll_personality_dress)
    LinearLayout llDress;
    @BindView(R.id.ll_issue)
    LinearLayout llMineIssue;
    @BindView(R.id.issue_red_point)
    View issueRedPoint;
    @BindView(R.id.ll_setting)
    LinearLayout llMineSetting;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rlv_medal)
    RecyclerView rlvMedal;
    @BindView(R.id.new_medal_red_point)
    View newMedalRedPoint;

    /**
     * Latest user id from onUserInfoLoaded. It is null before that call, and refreshData and the
     * UPDATE_CUTE_NUMBER event pass whatever it holds to loadCuteNumber.
     */
    private String userId;
    private String avatarUrl;
    /**
     * Created in initView, so showMedals must only run after the view is set up.
     */
    private MedalAdapter medalAdapter;

    /**
     * Builds a new MinePresenter bound to this fragment as its view; getPresenter calls this on
     * every invocation.
     */
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Applies a full user record. It starts the medal and cute-number loads through the presenter,
     * then overwrites the header fields that initView filled from cache. Nothing changes when
     * either the presenter or the record is null.
     */
    @Override
    public void onUserInfoLoaded(UserProto.UserInfo userInfoResp) {
        if (presenter == null || userInfoResp == null) {
            return;
        }
        ((MinePresenter) presenter).loadMedals(userInfoResp.getUseMedalsList());

        if (userInfoResp.getNickName() != null) {
            tvNickName.setText(StringUtils.formatNickName(userInfoResp.getNickName()));
        }
        // Kept for later cute-number reloads in refreshData and onEventMessage.
        userId = userInfoResp.getUserId();
        avatarUrl = AvatarUtils.avatarUrl(userInfoResp);
        tvUserID.setText(userInfoResp.getUserId());
        ((MinePresenter) presenter).loadCuteNumber(userInfoResp.getUserId());
        tvFans.setText(String.valueOf(userInfoResp.getFriends()));
        tvGuardCount.setText(String.valueOf(userInfoResp.getGuardians()));
        tvFocus.setText(String.valueOf(userInfoResp.getMyLoves()));
        String avatar = AvatarUtils.avatarUrl(userInfoResp);
        ivPhoto.setAvatarUrl(avatar);
        ivPhoto.loadHeadFrame(userInfoResp.getHeadFrameId(), 4);
        // The state label is read from UserSession, not from the record.
        if (UserSession.isStateOpened()) {
            tvState.setText("已开启");
        } else {
            tvState.setText("未开启");
        }
    }

    @Override
    public void initView(View view) {
        // Fills every header field from cached preferences and the session so the page has values
        // before any server reply. onUserInfoLoaded and the events overwrite them later.
        avatarUrl = UserPrefs.getAvatarUrl();
        tvFans.setText(String.valueOf(UserPrefs.getFansCount()));
        tvGuardCount.setText(String.valueOf(UserPrefs.getGuardCount()));
        tvFocus.setText(String.valueOf(UserPrefs.getFocusCount()));
        tvDiamonds.setText(String.valueOf(UserPrefs.getDiamonds()));
        tvNickName.setText(UserPrefs.getNickName());
        tvUserID.setText(UserSession.getUserId());
        ivPhoto.setAvatarUrl(UserPrefs.getAvatarUrl());
        ivPhoto.loadHeadFrame(UserPrefs.getHeadFrameId(), 4);

        if (UserSession.isStateOpened()) {
            tvState.setText("已开启");
        } else {
            tvState.setText("未开启");
        }

        // The medal strip scrolls horizontally in normal order and stays empty until showMedals
        // supplies data.
        medalAdapter = new MedalAdapter(R.layout.item_mine_medal);
        rlvMedal.setLayoutManager(new LinearLayoutManager(getSafeContext(), LinearLayoutManager.HORIZONTAL, false));
        rlvMedal.setAdapter(medalAdapter);
        // The feedback dot starts from the flag last saved by setFollowVisible.
        issueRedPoint.setVisibility(UserPrefs.hasUnreadFeedback() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVisible() {
        // Data reloads each time the fragment becomes visible, but only once MainActivity reports
        // a logged-in user.
        if (MainActivity.isLoggedIn) {
            refreshData();
        }
    }

    /**
     * Reloads the cute number for the stored userId and the feedback state. It does nothing when
     * no presenter is attached.
     */
    public void refreshData() {
        if (presenter == null) {
            return;
        }
        ((MinePresenter) presenter).loadCuteNumber(userId);
        ((MinePresenter) presenter).loadFeedbackState(0, 20);
    }

    @OnClick(R.id.iv_photo)
    void onPhoto() {
        UserInfoActivity.start(getSafeContext(), UserSession.getUserId(), 6);
    }

    @OnClick(R.id.iv_mine_edit)
    void onEdit() {
        // A restricted context, as decided by ActivityUtil, stops the edit flow before
        // openProfileEdit runs its content-control checks.
        if (ActivityUtil.isRestricted(getSafeContext())) {
            return;
        }
        openProfileEdit();
    }

    @OnClick(R.id.v_fans_count)
    void onFans() {
        Intent intent = new Intent(getSafeContext(), FollowAndFansActivity.class);
        // The same FollowAndFansActivity serves both entries: type 2 here and type 1 from onFocus.
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @OnClick(R.id.v_guard_count)
    void clickGuardCount() {
        openActivity(GuardActivity.class);
    }

    @OnClick(R.id.v_focus_count)
    void onFocus() {
        Intent intent = new Intent(getSafeContext(), FollowAndFansActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_wallet)
    void onWallet() {
        openActivity(MyWalletActivity.class);
    }

    @OnClick(R.id.ll_anchor)
    void onAnchor() {
        openActivity(AnchorIncomeActivity.class);
    }

    @OnClick(R.id.ll_personality_dress)
    void onDress() {
        startActivity(new Intent(getSafeContext(), PersonalityDressActivity.class));
    }

    @OnClick(R.id.ll_card_bag)
    void onCardBag() {
        MyCarBagActivity.start(getActivity(), UserSession.getUserId());
    }

    @OnClick(R.id.ll_medal)
    protected void onMedal() {
        openActivity(MedalActivity.class);
        // Clearing the saved flag keeps onHiddenChanged from showing the dot again.
        UserPrefs.setHasNewMedal(false);
        newMedalRedPoint.setVisibility(View.GONE);
    }

    /**
     * This only starts the unread-feedback query; the help page itself is opened in
     * showNoticeCount.
     */
    @OnClick(R.id.ll_issue)
    void onIssue() {
        ((MinePresenter) presenter).queryUnreadFeedback();
    }

    @Override
    public void showNoticeCount(int unreadAdviceCount) {
        // Maps the unread count to the status passed to the help page: 0 gives 1, and any other
        // count, such as 3, gives 2.
        int queryStatus = unreadAdviceCount == 0 ? 1 : 2;
        WebViewActivity.start(getSafeContext(), new H5Entity(ServerUrls.getUserHelpUrl("index.html"), queryStatus));
        // The dot and its saved flag are cleared only when the dot was showing, so opening help
        // without a dot changes no preference.
        if (issueRedPoint.getVisibility() == View.VISIBLE) {
            issueRedPoint.setVisibility(View.GONE);
            UserPrefs.setShowFeedbackPoint(false);
        }
    }

    public void openProfileEdit() {
        // The tip text is fetched once and shown by whichever check blocks.
        String reason = VersionUtil.getLimitTip();
        // Content-control flag "10" blocks only users whose session lacks edit permission, while
        // flag "1" below blocks every user. Either one shows the tip and skips opening the editor.
        if (ContentControlManager.getInstance().isEnabled("10") && !UserSession.hasEditPermission()) {
            ToastUtil.show(reason);
            return;
        }
        if (ContentControlManager.getInstance().isEnabled("1")) {
            ToastUtil.show(reason);
            return;
        }
        startActivity(new Intent(getSafeContext(), UserInfoEditActivity.class));
    }


    @OnClick(R.id.ll_teenager_mode)
    void onTennager() {
        openActivity(TeenagerModeActivity.class);
    }

    @OnClick(R.id.ll_setting)
    void onSetting() {
        openActivity(SettingsActivity.class);
    }

    @Override
    public void onEventMessage(EventMessage msg) throws Exception {
        // A null message is ignored. Each case below either changes one view or asks the presenter
        // to reload.
        if (msg == null) {
            return;
        }

        switch (msg.getType()) {
            // The three level events are accepted but change nothing here.
            case "UPDATE_LEVEL":
                break;
            case "UPDATE_CONTRIBUTE_LEVEL":
                break;
            case "UPDATE_CHARM_LEVEL":
                break;
            case "UPDATE_USER_HEAD_ICON":
                // ivPhoto is null once the bindings are cleared, and the return skips this event
                // entirely.
                if (ivPhoto == null) {
                    return;
                }
                // Only Integer data is handled, and the type is saved in every case. A value of 0
                // restores the cached avatar URL; any other value, e.g. 3, becomes
                // AvatarUtils.userLogoUrl(sessionUserId, 3L).
                if (msg.getData() instanceof Integer) {
                    int avatarType = (Integer) msg.getData();
                    UserPrefs.setAvatarType(avatarType);
                    if (avatarType == 0) {
                        String path = UserPrefs.getAvatarUrl();
                        ivPhoto.setAvatarUrl(path);
                    } else {
                        String path = AvatarUtils.userLogoUrl(UserSession.getUserId(), (long) avatarType);
                        ivPhoto.setAvatarUrl(path);
                    }
                }
                break;
            case "UPDATE_GUARD_COUNT":
                if (tvGuardCount != null) {
                    // The text is the event data followed by a two-space label suffix; null data
                    // prints as "null".
                    tvGuardCount.setText(new StringBuilder(msg.getData() + "  守护"));
                }
                break;
            case "UPDATE_FRIENDS":
                // Data must be a non-null Integer. The cast unboxes it, so null throws
                // NullPointerException and any other type throws ClassCastException. The value is
                // written into the fans view.
                int friends = (int) msg.getData();
                tvFans.setText(String.valueOf(friends));
                break;
            case "UPDATE_FEEDBACK_READ_POINT":
                ((MinePresenter) presenter).loadFeedbackState(0, 20);
                break;
            case "UPDATE_USER_HEAD_FRAME":
                if (ivPhoto != null) {
                    ivPhoto.loadHeadFrame(UserPrefs.getHeadFrameId(), 4);
                }
                break;
            case "UPDATE_WALLET":
                // Data must be a Long for the cast below. The text is set before the cast, so a
                // wrong type leaves the new text on screen but throws before UserPrefs is updated.
                if (tvDiamonds == null) {
                    return;
                }
                tvDiamonds.setText(String.valueOf(msg.getData()));
                UserPrefs.setDiamonds((long) msg.getData());
                break;
            case "UPDATE_CUTE_NUMBER":
                ((MinePresenter) presenter).loadCuteNumber(userId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCuteNumber(CuteNumberEntity simpleCuteNumberRespV2) {
        // A non-empty cute number replaces the plain id, shown in red with its icon loaded by
        // Glide. Otherwise, including a null result, the session id is shown in white and the icon
        // is hidden.
        if (simpleCuteNumberRespV2 != null && StringUtils.isNotEmpty(simpleCuteNumberRespV2.getId())) {
            tvUserID.setText(simpleCuteNumberRespV2.getId());
            tvUserID.setTextColor(getResources().getColor(R.color.red));
            ivUserIDIcon.setVisibility(View.VISIBLE);
            GlideManager.loader(getActivity(), ivUserIDIcon, simpleCuteNumberRespV2.getUrl());
        } else {
            tvUserID.setText(UserSession.getUserId());
            tvUserID.setTextColor(getResources().getColor(R.color.white));
            ivUserIDIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRichLevel(RichLv richLv) {
    }

    @Override
    public void showWalletInfo(BagProto.WalletInfo walletInfo) {
        // Views are null after unbind, so a late reply is dropped.
        if (walletInfo == null || tvDiamonds == null) {
            return;
        }
        tvDiamonds.setText(String.valueOf(walletInfo.getGoldShell()));
    }

    /**
     * 展示勋章
     */
    @Override
    public void showMedals(List<Medal> allMedals) {
        medalAdapter.setNewData(allMedals);
    }

    @Override
    public void setFollowVisible(boolean visible) {
        // The flag is saved before the presenter check, so it persists even when the dot is not
        // updated; initView reads it back.
        UserPrefs.setHasUnreadFeedback(visible);
        if (presenter == null) {
            return;
        }
        issueRedPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every show or hide and syncs the medal dot with the saved flag, which
        // showNewMedalPoint sets and onMedal clears.
        if (UserPrefs.hasNewMedal()) {
            newMedalRedPoint.setVisibility(View.VISIBLE);
        } else {
            newMedalRedPoint.setVisibility(View.GONE);
        }
        Logger.e("有新勋章2" + UserPrefs.hasNewMedal());
    }

    /**
     * Marks a new medal on screen and in UserPrefs. When no presenter is attached the whole call
     * is ignored, so the flag is not saved either.
     */
    public void showNewMedalPoint() {
        if (presenter == null) {
            return;
        }
        newMedalRedPoint.setVisibility(View.VISIBLE);
        UserPrefs.setHasNewMedal(true);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }
}
