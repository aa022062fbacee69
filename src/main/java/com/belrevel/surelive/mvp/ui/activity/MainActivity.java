/*
 * Runs the app's main screen: four tab fragments are switched by a FragmentSwitcher, and the
 * activity acts as the view that MainPresenter reports back to, writing login, user and wallet
 * results into UserPrefs and the tab fragments. Room entry from bus events, share links, banners,
 * invites and pending ids all ends in MainPresenter.enterRoom, usually through
 * enterRoomWithConfirm, which asks first when the user is already in another room. Lovers-room
 * state moves between event handlers and presenter callbacks through the cpRoomId, oldRoomId,
 * leavingLoversRoom, pwdRoomId and roomType fields. onInitComplete starts the ConnectionManager
 * that initView creates, so initView has to run first. The static isLoggedIn flag gates the
 * share-link and user-info work in onResume.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.tauth.Tencent;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.download.SPDownloadUtil;
import com.belrevel.common.http.mars.MarsConnectInfo;
import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.rxbus2.RxBus;
import com.belrevel.surelive.R;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.BroadcastProtos;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.LogoutEvent;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.app.view.liveroom.UnlockDialogActivity;
import com.belrevel.surelive.AppConfig;
import com.belrevel.surelive.PollHelper;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.SoundPlayer;
import com.belrevel.surelive.ActivityHelper;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ConfirmDialog;
import com.belrevel.surelive.DialogBuilder;
import com.belrevel.surelive.LocationInfo;
import com.belrevel.surelive.ConnectionManager;
import com.belrevel.surelive.ReloginEvent;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.ChatSender;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.ChannelManager;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.FeatureFlags;
import com.belrevel.surelive.ReportUtil;
import com.belrevel.surelive.ActivityStack;
import com.belrevel.surelive.FragmentSwitcher;
import com.belrevel.surelive.MajiabaoSwitch;
import com.belrevel.surelive.NotificationHelper;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.StateFlags;
import com.belrevel.surelive.DateUtil;
import com.belrevel.surelive.MusicPlayer;
import com.belrevel.surelive.ChatNotifier;
import com.belrevel.surelive.TeenagerDialog;
import com.belrevel.surelive.InviteDialog;
import com.belrevel.surelive.GiftBannerMessage;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.MainContract;
import com.belrevel.surelive.QqShareListener;
import com.belrevel.surelive.AppNetworkLogic;
import com.belrevel.surelive.DataVersionStore;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.GiftBannerManager;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.MinorDialog;
import com.belrevel.surelive.WebDialog;
import com.belrevel.surelive.MessageDialog;
import com.belrevel.surelive.FortuneBurstDialog;
import com.belrevel.surelive.VoiceInviteDialog;
import com.belrevel.surelive.TeenagerStartDialog;
import com.belrevel.surelive.AccountSettings;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.model.entity.MessageEvent;
import com.belrevel.surelive.mvp.model.entity.OpenRoomEntity;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.belrevel.surelive.mvp.model.entity.SendUserEntity;
import com.belrevel.surelive.mvp.model.entity.UploadVideoEvent;
import com.belrevel.surelive.mvp.model.entity.staticentity.ChannelInfo;
import com.belrevel.surelive.mvp.presenter.MainPresenter;
import com.belrevel.surelive.mvp.ui.activity.liveroom.BaseLiveRoomActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.CertificationActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.LoversRoomActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.ReadyToStartBroadcastingActivity;
import com.belrevel.surelive.mvp.ui.activity.login.LoginActivity;
import com.belrevel.surelive.mvp.ui.activity.login.PerfectUserInfoActivity;
import com.belrevel.surelive.mvp.ui.fragment.MessageFragment;
import com.belrevel.surelive.mvp.ui.fragment.MineFragment;
import com.belrevel.surelive.mvp.ui.fragment.RoomFragment;
import com.belrevel.surelive.mvp.ui.fragment.SquareFragment;
import com.belrevel.surelive.mvp.ui.view.StatusBarView;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity implements ConnectionManager.ConnectionListener,MainContract.View2 {
    /**
     * Dialog telling the user that a lovers room ended, built in onLoversInfo for status 3 or 4;
     * confirming it exits oldRoomId.
     */
    private DialogBuilder.AlertBuilder loversDialog;
    /**
     * Built by showInviteDialog for lovers status 0 and cancelled by cancelInviteDialog on later
     * statuses.
     */
    private InviteDialog inviteDialog;
    /**
     * Built by onForceLogout and dismissed by the "dismiss_dialog" event. It is a separate object
     * from the dialog that kickDialogRef holds.
     */
    private TeenagerStartDialog kickDialog;
    /**
     * Created lazily by initGiftPopup on the first banner, then reused for every later banner.
     */
    private GiftBannerManager giftPopupManager;
    /**
     * pwdRoomId and roomType are stored by onPasswordRequired and read back by the
     * "enter_room_pwd" handler, which adds the password from the event.
     */
    private String pwdRoomId;
    private int roomType;
    private ConnectionManager connectionManager;
    /**
     * Lovers-room id. It is set by the SEND_CP_ROOM_ID event or lovers status 1 and cleared on
     * room entry and in showBroadcast. While it is non-empty, enterRoomWithConfirm uses the
     * lovers-room exit dialog instead of the generic one.
     */
    private String cpRoomId;
    /**
     * Room passed to exitLiveRoom when the lovers-room ended dialog is confirmed; set by
     * SEND_OLD_ROOM_ID and cleared with cpRoomId.
     */
    private String oldRoomId;
    private DialogBuilder.AlertBuilder exitDialog;
    /**
     * Created once on the first pending review and reused after that.
     */
    private MessageDialog reviewDialog;
    /**
     * Created on the first onResume and restarted with the default interval on every resume.
     */
    PollHelper pollHelper;

    /**
     * Static, so it outlives this instance. It is read from the intent in onInitComplete, set true
     * by onLoginResult and reset in onDestroy.
     */
    public static boolean isLoggedIn = false;

    /**
     * Builds a new MainPresenter on every call through createPresenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }
    @BindView(R.id.ll_tab_home)
    View llTabHome;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.ll_tab_square)
    View llTabSquare;
    @BindView(R.id.iv_tab_square)
    ImageView ivTabSquare;
    @BindView(R.id.ll_tab_message)
    View llTabMessage;
    @BindView(R.id.iv_tab_message)
    ImageView ivTabMessage;
    @BindView(R.id.ll_tab_mine)
    View llTabMine;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.unread_message)
    TextView unreadMessage;
    @BindView(R.id.unread_dynamic)
    TextView unreadDynamic;
    @BindView(R.id.status_bar_view)
    StatusBarView statusBarView;
    @BindView(R.id.start_live1)
    View startLive1;

    /**
     * Indexed like tabIcons and currentTab: 0 home, 1 square, 2 message, 3 mine.
     */
    private final int[] normalIcons = {R.mipmap.ic_home_normal,
            R.mipmap.ic_square_normal,
            R.mipmap.ic_message_normal,
            R.mipmap.ic_mine_normal};
    private final int[] selectedIcons = {R.mipmap.ic_home_select,
            R.mipmap.ic_square_select,
            R.mipmap.ic_message_select,
            R.mipmap.ic_mine_select};
    /**
     * Filled by initTabIcons in the same order as the icon arrays, so updateTabIcons can use one
     * index for all three.
     */
    private List<ImageView> tabIcons = new ArrayList<>();

    /**
     * If the stored login way is QQ or WeChat, or logon is false, it posts a "login_finish"
     * relogin event and opens this screen, passing isLogon as the intent extra. Any other login
     * way with logon true goes to the profile completion screen instead.
     */
    public static void startWithLogon(Context context, boolean logon,boolean isLogon) {
        LogUtils.e("=====================----->"+isLogon);
        String loginWay = UserSession.getString("tips_login_way");
        if (("login_by_qq".equals(loginWay) || "login_by_wechat".equals(loginWay)) || !logon) {
            EventBus2.post(new ReloginEvent("login_finish"));
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("isLogon", isLogon);
            context.startActivity(intent);
        } else {
            PerfectUserInfoActivity.start(context);
        }
    }

    /**
     * A new presenter bound to this activity as its view.
     */
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Each tab fragment is created once with the activity and handed to the switcher on first use
     * by getTabFragment.
     */
    private final RoomFragment roomFragment = new RoomFragment();
    private final SquareFragment squareFragment = new SquareFragment();
    private final MessageFragment messageFragment = new MessageFragment();
    private final MineFragment mineFragment = new MineFragment();


    /**
     * Tab index 0 to 3, matching the icon arrays; restoreTabIndex can preset it before initView
     * selects a tab.
     */
    private int currentTab = 0; // 当前
    private FragmentSwitcher fragmentSwitcher = null;

    /**
     * Double-tap window flag. A tap on the already selected home or square tab clears it, and a
     * background thread sets it back after tabSwitchDelayMs; a second tap that finds it false
     * triggers the tab's refresh.
     */
    private boolean tabClickReady = true;

    /**
     * Makes reLogin act on the first "relogin" event only; initView resets it.
     */
    private boolean reloginPending = false;

    private String pendingTarget = "";
    /**
     * Set when the user confirms leaving a lovers room, so that the next status 3 or 4 lovers
     * notice is skipped once instead of opening a dialog.
     */
    private boolean leavingLoversRoom = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Length of the double-tap window in milliseconds.
     */
    private static final int tabSwitchDelayMs = 350;


    @Override
    public void initView(Bundle bundle) {
        // Registers with RxBus here so the 1013 and 1014 playback codes reach this instance;
        // onDestroy unregisters it.
        ActivityHelper.setup(this);
        RxBus.getDefault().register(this);

        startMessageService();
        // Must run before the switch below so a tab index saved in UserPrefs decides which tab
        // opens first.
        restoreTabIndex();
        reloginPending = false;
        // Starts music playback only when the stored flag under this key is true.
        if (SPDownloadUtil.getInstance().get("traffic_monitor", false)){
            MusicPlayer.getInstance().startPlayback();
        }
        // The tab icons and the switcher must exist before a tab is selected, which calls
        // switchTab and updateTabIcons.
        initTabIcons();
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fl_main_content);
        switch (currentTab) {
            case 1:
                selectSquareTab();
                break;
            case 2:
                selectMessageTab();
                break;
            case 3:
                // Only the mine tab changes the status bar here; the other tabs keep the status
                // bar as the layout inflated it.
                updateStatusBar(R.id.ll_tab_mine);
                selectMineTab();
                break;
            default:
                selectHomeTab();
                break;
        }
        ((MainPresenter) presenter).loadOnlineStatus();

        // Only constructs the manager and sets the listener; onInitComplete calls start on it.
        initConnectionManager();

        closeActivity(WebViewActivity.class);
    }

    /**
     * Fragments are added lazily, keyed by the tab view id, so each one is added once and only
     * shown or hidden after that. The square flag in StateFlags is true only while the square tab
     * is showing.
     */
    private void switchTab(int id) {
        if (!fragmentSwitcher.exists(id)){
            fragmentSwitcher.add(getTabFragment(id),id);
        }
        fragmentSwitcher.select(id);
        if (id==R.id.ll_tab_square){
            //当前所在页面
            StateFlags.setSquareTab(true);

        }else {
            StateFlags.setSquareTab(false);

        }
    }

    /**
     * Maps a tab view id to its fragment; any other id yields null.
     */
    private BaseFragment getTabFragment(int id) {
        switch (id){
            case R.id.ll_tab_home:
                return roomFragment;
            case R.id.ll_tab_message:
                return messageFragment;
            case R.id.ll_tab_mine:
                return mineFragment;
            case R.id.ll_tab_square:
                return squareFragment;
            default:
                return null;
        }
    }

    private void initTabIcons() {
        tabIcons.add(ivTabHome);
        tabIcons.add(ivTabSquare);
        tabIcons.add(ivTabMessage);
        tabIcons.add(ivTabMine);
    }

    /**
     * Shows the selected icon at index current and the normal icon everywhere else. For example,
     * current 2 lights the message icon, and a value outside 0 to 3 leaves every icon normal.
     */
    private void updateTabIcons(int current) {
        for (int i = 0; i < tabIcons.size(); i++) {
            if (current == i) {
                tabIcons.get(i).setImageResource(selectedIcons[i]);
            } else {
                tabIcons.get(i).setImageResource(normalIcons[i]);
            }
        }
    }

    @Override
    public void onInitComplete(Bundle savedInstanceState) {
        ((MainPresenter) presenter).refreshUnreadCount();
        ((MainPresenter) presenter).loadChannelInfo();

        connectionManager.start();

        // A stored dynamic-notify flag shows the square red dot through onLoadMore.
        if (UserSession.getBoolean("is_show_dynamic_notify")) {
            onLoadMore();
        }

        // The extra defaults to false, so a launch without it takes the login path.
        isLoggedIn = getIntent().getBooleanExtra("isLogon",false);
        LogUtils.e("---------------------------------------------------isLogon--->"+isLoggedIn);
        // Not logged in: if the Mars long link is already up, the presenter logs in now; otherwise
        // network logic starts and the login is sent later by the MARS_CONNECT_STATUS handler.
        // Already logged in: only the phone check and the data refresh run.
        if (!isLoggedIn){
            if (MarsServiceProxy.isConnected()) {
                LogUtils.e("------------------------------------------------------>connected");
                ((MainPresenter) presenter).login();
            } else {
                AppNetworkLogic.init();
                LogUtils.e("------------------------------------------------------>startNetworksLogic");
            }
        }else {
            checkPhoneBinding();
            refreshAfterLogon();
        }

        SoundPlayer.getInstance().play(getActivity(), R.raw.love_bell);

        // Runs last so a stored H5 page opens on top of the finished main screen.
        openPendingH5();
    }

    private void initConnectionManager() {
        connectionManager = new ConnectionManager(this);
        connectionManager.setListener(this);
    }


    /**
     * -1 means nothing is pending. A stored index is used once and then reset, so a later launch
     * opens the default home tab.
     */
    private void restoreTabIndex() {
        int index = UserPrefs.getPendingTabIndex();
        if (index != -1) {
            currentTab = index;
            UserPrefs.setPendingTabIndex(-1);
        }
    }


    /**
     * Uses performClick so onViewClicked runs with its status bar and double-tap handling. If the
     * stored index equals the current home or square tab, this counts as the first tap of a double
     * tap. Values outside 0 to 3 select nothing but are still cleared.
     */
    private void selectTabFromSignal() {
        int index = UserPrefs.getPendingTabIndex();
        if (index != -1) {
            switch (index) {
                case 0:
                    llTabHome.performClick();
                    break;
                case 1:
                    llTabSquare.performClick();
                    break;
                case 2:
                    llTabMessage.performClick();
                    break;
                case 3:
                    llTabMine.performClick();
                    break;
            }
            UserPrefs.setPendingTabIndex(-1);
        }
    }


    private void checkPhoneBinding() {
        // Opens the phone binding screen with the field focused only when the stored verify type
        // for the current user is 3.
        int age = UserSession.getVerifyType(UserSession.getUserId());
        if (3 == age) {
            BindPhoneActivity.startWithPhoneFocus(getActivity(), true);
        }
    }


    private void openPendingH5() {
        String url =  UserPrefs.getPendingH5Url();
        if (StringUtils.isNotEmpty(url)) {
            // Cleared before opening, so the page is shown only once even if this method runs
            // again.
            UserPrefs.setPendingH5Url("");
            WebViewActivity.start(getActivity(), new H5Entity(url));
        }
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Dispatches bus messages by their type string; types not listed are ignored.
        if(null == eventMessage){
            return;
        }

        switch (eventMessage.getType()){
            case "JUMP_LIVE_ROOM":
                enterPendingRoom();
                break;
            case "JUMP_TO_TAB":
                selectTabFromSignal();
                break;
            case "START_LIVE_ROOM_WITH_KEY_FORCE":
                // Data is a list of room id and room type, and fewer than two entries is ignored.
                // The FORCE variant calls the presenter directly and skips the leave-current-room
                // confirmation, which the plain variant below gets through enterRoomDefault.
                List<Object> forceList = (List<Object>) eventMessage.getData();
                if (forceList != null && forceList.size()>1) {
                    ReportUtil.setEnterSource( "3");
                    ((MainPresenter) presenter).enterRoom((String) forceList.get(0), "", (int) forceList.get(1), false );
                }
                break;
            case "START_LIVE_ROOM_WITH_KEY":
                List<Object> enterList = (List<Object>) eventMessage.getData();
                if (enterList != null&&enterList.size()>1) {
                    ReportUtil.setEnterSource("3");
                    enterRoomDefault((String) enterList.get(0), "", (int) enterList.get(1));
                }
                break;
            case "dismiss_dialog":
                if (kickDialog != null) {
                    if (kickDialog.isShowing()) {
                        kickDialog.dismiss();
                    }
                }
                break;
            case "UPDATE_CONTRIBUTE_LEVEL":
                // Shows the contribution level dialog over the topmost activity, with the event
                // data as an int level; with no current activity it is skipped.
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                if (activity != null) {
                    int level = (int) eventMessage.getData();
                    FortuneBurstDialog fortuneBurstDialog = new FortuneBurstDialog(activity, level);
                    fortuneBurstDialog.show();
                }
                break;
            case "MARS_CONNECT_STATUS":
                // Only a long-link status of 4 triggers login; any other status, or data of
                // another type, is ignored.
                if (eventMessage.getData() instanceof MarsConnectInfo) {
                    MarsConnectInfo connectInfo = (MarsConnectInfo) eventMessage.getData();
                    if (connectInfo == null) {
                        return;
                    }
                    if (4 != connectInfo.getLonglinkstatus()) {
                        return;
                    }
                    ((MainPresenter) presenter).login();
                }
                break;
            case "SWITCH_TO_OTHER_ROOM":
                // Enters the given room with type 7 straight away, without a confirmation; an
                // empty id is ignored.
                String roomId = (String) eventMessage.getData();
                if (StringUtils.isEmpty(roomId)) {
                    return;
                }
                ((MainPresenter) presenter).enterRoom(roomId, "", 7, false);
                break;
            case "SEND_CP_ROOM_ID":
                // An empty id is ignored and the previously stored value is kept; the same holds
                // for SEND_OLD_ROOM_ID below.
                String cpRoom = (String) eventMessage.getData();
                if (StringUtils.isEmpty(cpRoom)) {
                    return;
                }
                cpRoomId = cpRoom;
                break;
            case "SEND_OLD_ROOM_ID":
                String oldRoom = (String) eventMessage.getData();
                if (StringUtils.isEmpty(oldRoom)) {
                    return;
                }
                oldRoomId = oldRoom;
                break;
            case "enter_room_pwd":
                // Completes the password flow started in onPasswordRequired, reusing the room id
                // and type stored there.
                String pwd = (String) eventMessage.getData();
                ((MainPresenter) presenter).enterRoom(pwdRoomId, pwd, roomType, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPasswordRequired(String roomId, int roomType) {
        // Stores the room before opening the unlock screen so the "enter_room_pwd" handler can
        // rebuild the enter request.
        this.roomType = roomType;
        this.pwdRoomId = roomId;
        Intent intent = new Intent(this, UnlockDialogActivity.class);
        startActivity(intent);
    }

    /**
     * The mine tab hides the status bar view, and every other tab shows it with the main
     * background drawable.
     */
    private void updateStatusBar(@IdRes int viewId){
        if (viewId == R.id.ll_tab_mine){
            statusBarView.setVisibility(View.GONE);
            statusBarView.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            statusBarView.setVisibility(View.VISIBLE);
            statusBarView.setBackgroundResource(R.drawable.shape_main_bg);
        }
    }

    @OnClick({R.id.ll_tab_home, R.id.ll_tab_square, R.id.ll_tab_message, R.id.ll_tab_mine})
    public void onViewClicked(View view) {
        // Runs for every tab tap before the switch, including taps on the tab that is already
        // selected.
        updateStatusBar(view.getId());
        switch (view.getId()) {
            case R.id.ll_tab_home:
                // Second tap within the window: tap at 0 ms clears the flag, and a tap at 200 ms
                // finds it false, sets it back and expands the app bar. A tap at 500 ms finds the
                // flag already reset and opens a new window instead. A tap from another tab simply
                // selects home.
                if (currentTab == 0) {
                    if (tabClickReady) {
                        tabClickReady = false;
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    sleep(tabSwitchDelayMs);
                                    if (!tabClickReady)
                                        tabClickReady = true;
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    } else {
                        tabClickReady = true;
                        roomFragment.expandAppBar();
                    }

                } else {
                    selectHomeTab();

                }
                break;
            case R.id.ll_tab_square: {
                // Same double-tap window as home, but a second tap refreshes the square fragment's
                // current page.
                if (currentTab == 1) {
                    if (tabClickReady) {
                        tabClickReady = false;
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    sleep(tabSwitchDelayMs);
                                    if (!tabClickReady)
                                        tabClickReady = true;
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    } else {
                        tabClickReady = true;
                        squareFragment.refreshCurrentPage();
                    }
                } else {
                    selectSquareTab();
                }
                break;
            }
            // The message and mine tabs have no double-tap handling; a repeat tap selects the tab
            // again.
            case R.id.ll_tab_message:
                selectMessageTab();
                break;
            case R.id.ll_tab_mine:
                selectMineTab();
                break;
        }
    }

    /**
     * Selecting home always refreshes the room list's current page and records page 1 plus the
     * home tab report.
     */
    private void selectHomeTab() {
        switchTab(R.id.ll_tab_home);
        currentTab = 0;
        updateTabIcons(currentTab);
        roomFragment.refreshCurrentPage();
        StatisticsUtil.recordPage(1);
        ReportUtil.reportHomeTab();
        AccountSettings.setCurrentPage(RoomFragment.class.getSimpleName());
    }

    private void selectSquareTab() {
        switchTab(R.id.ll_tab_square);
        currentTab = 1;
        StatisticsUtil.recordPage(1);
        updateTabIcons(currentTab);
        ReportUtil.reportSquareTab();
        squareFragment.refreshFragments();
    }

    /**
     * The refresh check reads currentTab before it is updated, so the message list reloads only
     * when arriving from another tab.
     */
    private void selectMessageTab() {
        switchTab(R.id.ll_tab_message);
        updateTabIcons(2);
        if (currentTab != 2) {
            messageFragment.onRefresh();
        }
        currentTab = 2;
        StatisticsUtil.recordPage(3);
        ReportUtil.reportMessageTab();
        AccountSettings.setCurrentPage(MessageFragment.class.getSimpleName());
    }

    private void selectMineTab() {
        switchTab(R.id.ll_tab_mine);
        currentTab = 3;
        StatisticsUtil.recordPage(5);
        updateTabIcons(currentTab);
        ReportUtil.reportMineTab();
        AccountSettings.setCurrentPage(MineFragment.class.getSimpleName());
    }


    /**
     * Copies the server profile into UserPrefs and UserSession before handing it to the mine tab,
     * so the fragment reads the same values. When isHuDong is true, handleRoomInvite runs after
     * the copy.
     */
    @Override
    public void onUserInfoUpdated(UserProto.UserInfo userInfo, boolean isHuDong) {
        UserPrefs.setAvatarUrl(AvatarUtils.resolveAvatarUrl(userInfo.getUserId(), userInfo.getLogoTime(), userInfo.getThirdIconurl()));
        UserPrefs.setContribute(userInfo.getContribute());
        UserPrefs.setCharm(userInfo.getCharm());
        UserPrefs.setHeadFrameId(userInfo.getHeadFrameId());
        UserPrefs.setSex(userInfo.getSex());
        UserPrefs.setAge(userInfo.getAge());
        UserPrefs.setPosition(userInfo.getPosition());
        UserPrefs.setLogoTime(userInfo.getLogoTime());
        UserPrefs.setContributeLv(userInfo.getContributeLv());
        UserPrefs.setCharmLv(userInfo.getCharmLv());
        UserPrefs.setLevel(userInfo.getLevel());
        UserPrefs.setFriends(userInfo.getFriends());
        UserPrefs.setMyLoves(userInfo.getMyLoves());
        UserPrefs.setGuardians(userInfo.getGuardians());
        // The nickname is passed through StringUtils.decode before it is stored, as it is in the
        // lovers-room dialog.
        UserPrefs.setNickName(StringUtils.decode(userInfo.getNickName()));
        UserPrefs.setMyLoves(userInfo.getMyLoves());
        UserPrefs.setCarId(userInfo.getCarId());
        UserPrefs.setIsNew(userInfo.getIsNew());
        UserPrefs.setMedals(userInfo.getUseMedalsList());
        UserPrefs.setAcceptMicInvite(userInfo.getIsAcptMicInvt());
        UserSession.setPhoneNum(userInfo.getPhoneNum());
        UserPrefs.setNotFriendNeedAgree(userInfo.getNotFriendNeedAgree());
        UserPrefs.setCertification(userInfo.getIsCertification());
        mineFragment.onUserInfoLoaded(userInfo);
        if (isHuDong) {
            handleRoomInvite();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(MessageEvent event) {
        // Any MessageEvent with the text "go_square" moves to the square tab.
        if (event.getMessage().equals("go_square")) {
            selectSquareTab();
        }
    }

    @Override
    public void onResume() {
        // A pending share link is consumed only once logged in; the uri is cleared before
        // entering, so the room is entered once.
        if (isLoggedIn && AppConstants.shareUri != null) {
            String roomId = AppConstants.shareUri.getQueryParameter("roomId");
            AppConstants.shareUri = null;
            enterRoomDefault(roomId, "", 7);
        }
        // Records the page statistic for the tab being shown, with home and square both counted as
        // page 1.
        if (currentTab == 2) {
            StatisticsUtil.recordPage(3);
        } else if (currentTab == 3) {
            StatisticsUtil.recordPage(5);
        } else {
            StatisticsUtil.recordPage(1);
        }
        StateFlags.setResumed(true);
        super.onResume();
        NotificationHelper.getInstance().cancelAllNotifications();
        ((MainPresenter) presenter).refreshUnreadCount();
        // Refreshes the home tab's enter button every time the screen comes back.
        onLoadFailed();
        if (isLoggedIn) {
            ((MainPresenter) presenter).loadUserInfo();
        }
        // The poller is built once and restarted on each resume.
        if (pollHelper == null) {
            pollHelper = new PollHelper(this);
        }
        pollHelper.start(AppConfig.DEFAULT_INTERVAL);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared after the superclass pause; onResume sets it before calling super.
        StateFlags.setResumed(false);
    }

    /**
     * 进入我的房间
     */
    public void enterLiveRoom(View view) {
        ((MainPresenter) presenter).checkCertStatus();
    }

    /**
     * Returns to the current room if there is one. Otherwise content switch "10" without a bound
     * phone, or switch "4" on its own, shows the version tip and stops; only when neither blocks
     * does the presenter open the user's own room.
     */
    public void enterRoomFromLogin() {
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId())) {
            ((MainPresenter) presenter).returnToRoom(RoomManager.getRoomId());
        } else {
            String tip = VersionUtil.getTip();
            if (ContentControlManager.getInstance().isEnabled("10") && !UserSession.isPhoneBound()) {
                ToastUtil.show(tip);
                return;
            }
            if (ContentControlManager.getInstance().isEnabled("4")) {
                ToastUtil.show(tip);
                return;
            }
            ((MainPresenter) presenter).openMyRoom();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(ReloginEvent loginEvent) {
        // Logs out, leaves any room and replaces this screen with the login screen once; further
        // "relogin" events are dropped until a new instance runs initView.
        if ("relogin".equals(loginEvent.getType())) {
            if (reloginPending) {
                return;
            }
            reloginPending = true;
            EventBus2.post(new LogoutEvent());
            RoomManager.exitRoom();
            LogUtils.e("-------------------------------------------------------------loginEvent");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }


    @Override
    public void onCertStatus(CertProto.CertStatus certStatus) {

        // A null status or any status other than 2 or 0 leads to the certification request screen.
        if (certStatus != null && certStatus.getStatus() == 2) {//已认证
            startActivity(new Intent(getActivity(), ReadyToStartBroadcastingActivity.class));
        } else if (certStatus != null && certStatus.getStatus() == 0) { // 待审核
            showReviewDialog();
        } else {
            startActivity(new Intent(getActivity(), CertificationActivity.class)); // 跳转申请认证界面
        }
    }

    private void showReviewDialog() {
        if (reviewDialog == null) {
            reviewDialog = new MessageDialog(this,
                    "审核中，请耐心等待~\n审核人员会在提交后的3个工作日内审核，并在小秘书通知审核结果。\n",
                    null);
        }
        // hideCancel is called after show, on the same cached dialog each time.
        reviewDialog.show();
        reviewDialog.hideCancel();
    }

    @Override
    public void onRoomEnter(RoomProto.RoomEnterResponse response, boolean chatProhibited) {
        // If the current user created the room and the creator is offline, entry is abandoned: the
        // room is exited and the enter button refreshed.
        if (response.getCreateId().equals(UserSession.getUserId()) && !response.getCreateOnline()) {

            RoomManager.exitRoom();
            onLoadFailed();
            return;
        }

        // Both lovers ids are cleared on every successful entry so later entries use the generic
        // confirmation.
        cpRoomId = "";
        oldRoomId = "";
        RoomNavigator.enterRoomWithInvite(getActivity(), response, false, chatProhibited ? response.getCreateId() : "");
        // Records the room with invited set to 1 on an io thread without waiting; a visitor who is
        // not the creator also gets the record found by creator id and own id marked as invited.
        saveOpenRoomEntity(response, UserSession.getUserId(), 1);
        if (!UserSession.getUserId().equals(response.getCreateId())) {
            markRoomInvited(response.getCreateId(), UserSession.getUserId());
        }

    }

    private void markRoomInvited(String roomId, String inviterId) {
        // Looks up by the two ids as given and does nothing when no record matches; the update is
        // saved on an io thread without waiting.
        OpenRoomEntity openRoomEntity = DataVersionStore.getInstance().find(roomId, inviterId);
        if (openRoomEntity != null) {
            openRoomEntity.setInvited(1);
            DataVersionStore.getInstance().saveOpenRoom(openRoomEntity).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    @Override
    public void onUnreadCount(long count) {
        // Counts above 99 show as "99+". For example 150 shows "99+" and 5 shows "5". A count of 0
        // hides the badge and posts no sticky event.
        if (count > 0) {
            EventBus2.postSticky(new EventMessage("UPDATA_MESSAGE_COUNT", count > 99 ? "99+" : String.valueOf(count)));
        }
        if (unreadMessage != null) {
            if (count > 0) {
                unreadMessage.setVisibility(View.VISIBLE);
                if (count > 99) {
                    unreadMessage.setText("99+");
                }else {
                    unreadMessage.setText(String.valueOf(count));
                }
                messageFragment.onEmpty();
            } else {
                unreadMessage.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onServerState(BroadcastProtos.ServerStateInfo stateInfo) {
        stateInfo.getState();

    }

    @Override
    public void onRefreshDone() {
        // Each finished refresh reloads the message fragment.
        messageFragment.onRefresh();
    }

    @Override
    public void onLoginResult(UserProto.LoginResultEntity loginResultEntity, boolean chatQuite) {
        // The phone check and the sticky LOGON_SUCCESS event come before any room handling so
        // subscribers learn of the login either way.
        checkPhoneBinding();
        isLoggedIn = true;
        EventBus2.postSticky(new EventMessage("LOGON_SUCCESS"));
        // If the login result carries a room id while the user is still in a room, only addFriend
        // is called and the refresh below is skipped.
        if (StringUtils.isNotEmpty(loginResultEntity.getRoomId())) {
            if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId())) {
                ((MainPresenter) presenter).addFriend(loginResultEntity.getRoomId());
                return;
            }
        }
        // Passing false exits any room and refreshes the enter button before the data reload.
        onNetworkState(false);
        refreshAfterLogon();
        enterPendingRoom();
    }

    private void enterPendingRoom() {
        // Cleared before entering so the room is entered once.
        String pendingRoomId = UserPrefs.getPendingRoomId();
        if(!StringUtils.isEmpty(pendingRoomId)){
            UserPrefs.setPendingRoomId("");
            enterRoomDefault(pendingRoomId, "", 7);
        }
    }

    /**
     * Reloads all four tabs and asks the presenter for profile, wallet, task and config data. It
     * then enters a room from a pending share link and from the launch room id, if either is set;
     * both can be set, which makes two enter calls.
     */
    private void refreshAfterLogon(){
        roomFragment.reload();
        squareFragment.refreshFragments();
        mineFragment.refreshData();
        messageFragment.onRefresh();
        if (presenter != null) {
            ((MainPresenter) presenter).loadUserInfo();
            ((MainPresenter) presenter).loadWalletInfo();
            ((MainPresenter) presenter).loadTaskInfo();
            ((MainPresenter) presenter).loadConfig();
        }
        if (AppConstants.shareUri != null) {
            String roomId = AppConstants.shareUri.getQueryParameter("roomId");
            AppConstants.shareUri = null;
            enterRoomDefault(roomId, "", 7);
        }
        String roomId = ActivityStack.getLaunchRoomId();
        LogUtils.e("-------------------------------roomId------------>"+roomId);
        if (StringUtils.isNotEmpty(roomId)) {
            enterRoomDefault(roomId, "", 7);
        }
    }

    @Override
    public void onLoadMore() {
        // Shows the new-dynamic dot on the square fragment and on the square tab badge;
        // hideUnreadDynamic clears the tab badge.
        squareFragment.setNotifyVisibility(View.VISIBLE);
        unreadDynamic.setVisibility(View.VISIBLE);
    }


    @Override
    public void onNetworkState(boolean active) {
        // An inactive state leaves any room and refreshes the enter button; an active state
        // changes nothing.
        if (!active) {
            RoomManager.exitRoom();
            onLoadFailed();
        }
    }

    public void hideUnreadDynamic() {
        unreadDynamic.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the focused view's keyboard is hidden when shouldHideKeyboard
        // agrees; the event is always passed on to the superclass.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Entry used for links, banners and pending ids: no chat flag, with the confirmation rules of
     * enterRoomWithConfirm.
     */
    public void enterRoomDefault(String roomId, String logoUrl, int type) {
        enterRoomWithConfirm(roomId, logoUrl, type, false);
    }

    public void enterRoomWithConfirm(String roomId, String drawable, int type, boolean chat) {
        // In room A and asked for room B: a set cpRoomId picks the lovers-room exit dialog,
        // otherwise a generic confirm dialog is shown on the topmost activity. Same room or no
        // room: the presenter is called directly.
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId()) && !RoomManager.getRoomId().equals(roomId)) {
            if (StringUtils.isNotEmpty(cpRoomId)) {
                confirmExitLoversRoom(roomId, drawable, type);
            } else {
                ConfirmDialog.AlertDialogBuilder builder = new ConfirmDialog.AlertDialogBuilder(ActivityStack.getInstance().getCurrentActivity());
                builder.setMessage(R.string.tip_enter_room);
                builder.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveListener(View view) {
                        // Before switching rooms, both mini-room flags are cleared.
                        FeatureFlags.setMiniRoomShown(false);
                        FeatureFlags.setMiniRoomPending(false);
                        ((MainPresenter) presenter).enterRoom(roomId, drawable, type,  chat);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        } else {
            if (presenter != null) {
                ((MainPresenter) presenter).enterRoom(roomId, drawable, type,  chat);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Tencent SDK; for request 10100 with one of the three
        // listed result codes, the data is also handled with handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, new QqShareListener());
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, new QqShareListener());
            }
        }
    }

    /**
     * The second parameter shadows the cpRoomId field: it receives whatever enterRoomWithConfirm
     * got as its second argument and passes it unchanged to enterRoom.
     */
    private void confirmExitLoversRoom(String roomId, String cpRoomId, int roomType) {
        exitDialog = new DialogBuilder.AlertBuilder(getActivity());
        exitDialog.setMessage(R.string.txt_exit_lovers_room_confirm);
        exitDialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        exitDialog.setPositiveButton(getResources().getString(R.string.txt_sure), new DialogBuilder.PositiveListener() {
            @Override
            public void onClick(View v) {
                // Set before entering so the lovers-room ended notice that follows is swallowed
                // instead of shown.
                leavingLoversRoom = true;
                ((MainPresenter) presenter).enterRoom(roomId, cpRoomId, roomType, false);
            }
        });

        exitDialog.show();
    }

    private VoiceInviteDialog rewardDialog = null;
    private MinorDialog minorDialog;

    /**
     * 邀请语音上麦
     */
    @Override
    public void onInviteMessage(RoomProto.InviteMessage inviteMessage) {
        // Room type 6 invites are dropped. So are invites that arrive with no topmost activity, or
        // while a live-room or pre-broadcast screen is on top, or while another invite dialog is
        // already showing.
        if (inviteMessage.getRoomType() == 6) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null
                || activity instanceof BaseLiveRoomActivity
                || activity instanceof ReadyToStartBroadcastingActivity) {
            return;
        }
        if (rewardDialog != null && rewardDialog.isShowing()) {
            return;
        }
        rewardDialog = new VoiceInviteDialog(getContext(), inviteMessage);

        // Accepting enters with the dialog's check value as the chat flag, then dismisses and
        // forgets the dialog.
        rewardDialog.setCallback((roomId,check)-> {
            enterRoomWithConfirm(roomId, "", 7, check);
            rewardDialog.dismiss();
            rewardDialog = null;
        });

        // StateFlags tracks whether an invite dialog is open and when the last one closed.
        rewardDialog.setOnDismissListener(dialogInterface -> {
            StateFlags.setInviteDialogShowing(false);
            StateFlags.setLastDismissTime(System.currentTimeMillis() );
        });
        rewardDialog.show();
        StateFlags.setInviteDialogShowing(true);


    }

    /**
     * Builds a valid record stamped with the current time and saves it on an io thread without
     * waiting; the returned entity is not the saved result.
     */
    private OpenRoomEntity saveOpenRoomEntity(RoomProto.RoomEnterResponse enter, String inviterId, int isEnter) {
        OpenRoomEntity openRoomEntity = new OpenRoomEntity();
        openRoomEntity.setCreateId(enter.getCreateId());
        openRoomEntity.setInviterId(inviterId);
        openRoomEntity.setInvalid("0");
        openRoomEntity.setRoomId(enter.getRoomId());
        openRoomEntity.setRoomType(enter.getRoomType());
        openRoomEntity.setInviteTime(DateUtil.getCurrentTime());
        openRoomEntity.setInvited(isEnter);
        DataVersionStore.getInstance().saveOpenRoom(openRoomEntity).subscribeOn(Schedulers.io()).subscribe();
        return openRoomEntity;

    }


    @Override
    public void onLoadFailed() {
        // Only refreshes the home tab's enter button; it is used after leaving a room or finishing
        // a room change.
        roomFragment.refreshEnterButton();
    }

    /**
     * RxBus codes 1013 and 1014 start and stop playback; they are delivered only while registered
     * in initView.
     */
    @com.belrevel.common.pictureselector.rxbus2.Subscribe(code = 1013)
    public void onRxStartPlayback() {
        MusicPlayer.getInstance().startPlayback();
    }

    @com.belrevel.common.pictureselector.rxbus2.Subscribe(code = 1014)
    public void onRxStopPlayback() {
        MusicPlayer.getInstance().stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       // Resets the static login flag so a new instance starts logged out.
       isLoggedIn=false;
        RxBus.getDefault().unregister(this);
        stopMessageService();
        SoundPlayer.getInstance().release();
        // Leaves any room and stops playback as the main screen goes away.
        RoomManager.exitRoom();
        MusicPlayer.getInstance().stopPlayback();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the square tab, the fragment may consume any key first; this check runs before
        // keyCode is looked at.
        if (currentTab == 1) {
            if (squareFragment.handleBackPressed()) {
                return true;
            }
        }
        // Back sends the user to the home screen with a launcher intent instead of finishing, so
        // this activity stays alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showChannels(List<ChannelInfo> channels) {
        // Stops at the first entry whose channel id equals this build's channel with a newer
        // version. Otherwise it falls back to the "official" entry seen during the loop, if that
        // one is newer. Example: for a build on channel A with A at an older version and official
        // newer, the official update is offered.
        boolean exist = false;
        ChannelInfo official = null;
        for (int i = 0; i < channels.size(); i++) {
            ChannelInfo channelInfo = channels.get(i);
            if (null != channelInfo) {
                String channel = channelInfo.getChannelid();
                String version = channelInfo.getVersion();
                if ("official".equals(channel)) {
                    official = channelInfo;
                }
                // Entries with a null channel id are not guarded here; only null entries are
                // skipped.
                if (channel.equals(ChannelManager.getChannel()) && VersionUtil.isNewer(version)) {
                    exist = true;
                    showUpdateDialog(channelInfo);
                    break;
                }
            }
        }

        if (!exist && official != null && VersionUtil.isNewer(official.getVersion())) {
            showUpdateDialog(official);
        }
    }

    private void showUpdateDialog(ChannelInfo channelInfo) {
        // A stored version under UPDATE_VERSION_KEY, when non-empty, takes the place of the
        // channel version in the check; the channel info goes to UpdateActivity as JSON.
        String updateVersion = UserSession.getString(AppConstants.UPDATE_VERSION_KEY);
        if (VersionUtil.isNewer(StringUtils.isNotEmpty(updateVersion)?updateVersion:channelInfo.getVersion() )) {
            Intent intent = new Intent(getActivity(), UpdateActivity.class);
            intent.putExtra("channelInfo", JsonUtil.toJson(channelInfo));
            startActivity(intent);
        }
    }

    @Override
    public void onForceLogout(boolean shouldLogout) {
        if (shouldLogout) {
            // Finishes every other activity in the stack, keeping only MainActivity instances.
            for (int i = 0; i < ActivityStack.activities.size(); i++) {
                Activity activity = ActivityStack.activities.get(i);
                if (activity != null) {
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                    }
                }
            }
            if (kickDialog == null) {
                kickDialog = new TeenagerStartDialog(getActivity());
            }
            if (!kickDialog.isShowing()) {
                // Clears any dismiss listener, so closing this dialog does not chain into the
                // minor dialog the way the dialog in showKickDialog does.
                kickDialog.setOnDismissListener(null);
                kickDialog.show();
            }
        }
    }

    @Override
    public void onLoversInfo(RoomProto.LoversInfo loversInfo) {
        // Acts only when both users have ids and the current user is one of them; user1 counts as
        // male and user2 as female.
        UserProto.UserBase user1 = loversInfo.getUser1();
        UserProto.UserBase user2 = loversInfo.getUser2();
        if (user1 == null || user2 == null) {
            return;
        }
        String user1Id = user1.getUserId();
        String user2Id = user2.getUserId();
        if (StringUtils.isEmpty(user1Id) || StringUtils.isEmpty(user2Id)) {
            return;
        }
        String myId = UserSession.getUserId();
        boolean isMale = myId.equals(user1Id);
        boolean isFemale = myId.equals(user2Id);
        if (!isMale && !isFemale) {
            return;
        }

        // 0 is an invite, 1 opens the lovers room, 2 and 5 end the invite with a toast, and 3 and
        // 4 end the room with a dialog; other values do nothing.
        int status = loversInfo.getStatus();
        if (status == 0) {
            UserProto.UserBase inviter = loversInfo.getInviter();
            if (inviter == null) {
                return;
            }
            if (StringUtils.isEmpty(inviter.getUserId())) {
                return;
            }

            String nickName = inviter.getNickName();
            if (StringUtils.isEmpty(nickName)) {
                return;
            }
            // The avatar shown is the other user's, and the nickname is the inviter's.
            String logo = AvatarUtils.avatarUrl(isMale ? user2 : user1);
            // The duration is multiplied by 60; for example a duration of 5 becomes 300.
            long duration = loversInfo.getDuration() * 60;
            if (duration == 0) { // 当开通情侣房时长为0时，不显示该弹窗
                return;
            }

            showInviteDialog(duration, StringUtils.decode(nickName), logo);
        } else if (1 == status) {
            cancelInviteDialog(status);
            // Stores the lovers room id so the next room change uses the lovers exit dialog, then
            // asks the presenter to exit the live room with that id.
            cpRoomId = loversInfo.getCpRoomId();
            ((MainPresenter) presenter).exitLiveRoom(cpRoomId);
            ReportUtil.reportLoversRoom("", "1");
        } else if (2 == status || 5 == status) {
            cancelInviteDialog(status);
        } else if (3 == status || 4 == status) {
            // A notice that follows the user's own confirmed exit is consumed once here.
            if (leavingLoversRoom) {
                leavingLoversRoom = false;
                return;
            }
            boolean isLoversRoom = RoomManager.isInRoom();
            boolean alreadyLoversRoom = RoomManager.isLoversRoom();
            // No dialog while the user is in a room that RoomManager reports as a lovers room.
            if (isLoversRoom && alreadyLoversRoom) {
                return;
            }
            Activity activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }

            // The dialog is attached to this activity instead of a lovers-room screen on top.
            if (activity instanceof LoversRoomActivity) {
                activity = getActivity();
            }
            loversDialog = new DialogBuilder.AlertBuilder(activity);
            loversDialog.setMessage(3 == status ? R.string.txt_other_is_exit_lovers_room_confirm : R.string.txt_time_out_lovers_room_confirm);
            loversDialog.setPositiveButton(getResources().getString(R.string.txt_i_got_it), new DialogBuilder.PositiveListener() {
                @Override
                public void onClick(View v) {
                    ((MainPresenter) presenter).exitLiveRoom(oldRoomId);
                }
            });
            loversDialog.show();
        }
    }

    /**
     * The fee parameter gets the duration computed in onLoversInfo and the location parameter gets
     * the avatar url. Over a live room, the dialog is attached to this activity.
     */
    private void showInviteDialog(long fee, String nickname, String location) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        if (activity instanceof BaseLiveRoomActivity) {
            activity = getActivity();
        }
        inviteDialog = new InviteDialog(activity);
        inviteDialog.setFee(fee);
        inviteDialog.setNickname(nickname);
        inviteDialog.setLocation(location);
        inviteDialog.setListener(new InviteDialog.InviteListener() {
            @Override
            public void onAccept(boolean accept) {
                // Answers for the current room with action 28 to accept or 29 to refuse; with no
                // current room nothing is sent.
                String roomId = RoomManager.getRoomId();
                if (StringUtils.isEmpty(roomId)) {
                    return;
                }
                ((MainPresenter) presenter).submitRoomAction(roomId, accept ? 28 : 29, UserSession.getUserId(), 0, "");
            }
        });
        inviteDialog.show();
    }

    private void cancelInviteDialog(int status) {
        // Only 2 and 5 show a toast, choosing the message by whether the dialog timed out; status
        // 1 only closes the dialog.
        if (inviteDialog != null) {
            if (inviteDialog.isShowing()) {
                inviteDialog.cancel();
            }
            if (2 == status || 5 == status) {
                if (inviteDialog.isTimeout()) {
                    ToastUtil.show("对方未响应，进入情侣房失败");
                } else {
                    ToastUtil.show("进入情侣房失败");
                }
            }
        }
    }

    @Override
    public void showBroadcast(String roomId) {
        // The enter-button refresh is wrapped so an exception there still lets the room entry and
        // id clearing run.
        try {
            onLoadFailed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isNotEmpty(roomId)) {
            ((MainPresenter) presenter).enterRoom(roomId, "", 7, false);
        }
         oldRoomId = "";
         cpRoomId = "";
    }

    @Override
    public void showTaskResult(GiftProto.GiftNotice taskInfo, GiftBannerMessage chatMessage) {
        // The banner and chat message are shown when the check returns false or fails; a true
        // result suppresses both.
        MajiabaoSwitch.check()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (!aBoolean) {
                            initGiftPopup();
                            giftPopupManager.setMessage(chatMessage);
                            sendGiftMessage(chatMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        initGiftPopup();
                        giftPopupManager.setMessage(chatMessage);
                        sendGiftMessage(chatMessage);
                    }
                });
    }

    protected void sendGiftMessage(GiftBannerMessage chatMessage) {
        // Sends only while in a room that is not minimized and not a lovers room, and only with a
        // non-empty room id.
        boolean isLoversRoom = RoomManager.isInRoom();
        boolean needCheck = RoomManager.isMinimized();
        boolean alreadyLoversRoom = RoomManager.isLoversRoom();
        if (!isLoversRoom || needCheck || alreadyLoversRoom) {
            return;
        }
        String roomId = RoomManager.getRoomId();
        if (StringUtils.isEmpty(roomId)) {
            return;
        }

        // The gift fields and the sender and receiver ids and nicknames are copied into a type-4
        // entity and sent to the room as JSON.
        SendMessageEntity entity = new SendMessageEntity(4);
        entity.setGroupNum(chatMessage.getGroupNum());
        entity.setGiftNum(String.valueOf(chatMessage.getGiftNum()));
        entity.setGiftId(chatMessage.getGiftId());
        entity.setBoxId(chatMessage.getBoxId());
        SendUserEntity sender = new SendUserEntity();
        sender.setUserId(chatMessage.getSenderId());
        sender.setNickName(chatMessage.getSenderNickName());
        SendUserEntity receiver = new SendUserEntity();
        receiver.setUserId(chatMessage.getReceiverId());
        receiver.setNickName(chatMessage.getReceiverNickName());
        entity.setSender(sender);
        entity.setReceiver(receiver);
        ChatSender.getInstance().sendMessage(roomId, JsonUtil.toJson(entity));
    }

    @Override
    public void showGrabHat(GiftBannerMessage message) {
        // Same gate as showTaskResult, but only the banner is shown and no chat message is sent.
        MajiabaoSwitch.check()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (!aBoolean) {
                            initGiftPopup();
                            giftPopupManager.setMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        initGiftPopup();
                        giftPopupManager.setMessage(message);
                    }
                });
    }

    private void initGiftPopup() {
        if (giftPopupManager == null) {
            giftPopupManager = new GiftBannerManager();
            giftPopupManager.setClickListener(new GiftBannerManager.OnBannerClickListener() {
                @Override
                public void onGiftClick(String roomId) {
                    if (StringUtils.isNotEmpty(roomId)) {
                        enterRoomDefault(roomId, "", 7);
                    }
                }
            });
        }

    }

    private void startMessageService() {
        ChatSender.getInstance().register(getActivity());
    }

    private void stopMessageService() {
        // Unregisters only when registered, so a repeated stop does nothing.
        if (!ChatSender.getInstance().isRegistered()) {
            return;
        }
        ChatSender.getInstance().unregister(getActivity());
    }

    @Override
    public void showEmptyView() {
        // Marks the online check as done and shows the follow entry on the mine tab.
        UserPrefs.setOnlineChecked(true);
        mineFragment.setFollowVisible(true);
    }

    @Override
    public void hideEmptyView() {
        mineFragment.showNewMedalPoint();
    }

    @Override
    public void showCheckInResult(Boolean status) {
        // True hides the start-live button and the home tab, then acts like a square tab tap: a
        // double-tap refresh when already on square, otherwise a switch to square. False makes
        // only the home tab visible again.
        if (status) {
            startLive1.setVisibility(View.GONE);
            llTabHome.setVisibility(View.GONE);
            if (currentTab == 1) {
                if (tabClickReady) {
                    tabClickReady = false;
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(tabSwitchDelayMs);
                                if (!tabClickReady)
                                    tabClickReady = true;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else {
                    tabClickReady = true;
                    if (squareFragment != null) {
                        squareFragment.refreshCurrentPage();
                    }
                }
            } else {
                selectSquareTab();
            }
        } else {
            llTabHome.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFlag(Boolean isShowVersionTip) {
        // RoomManager state is refreshed first so the in-room check below is current.
        RoomManager.refreshState();
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId())) {
            ((MainPresenter) presenter).returnToRoom(RoomManager.getRoomId());
        } else {
            String tip = VersionUtil.getTip();
            // The same gate as enterRoomFromLogin, except that isShowVersionTip forces the tip.
            // With it true, an unbound phone stops at the first check and a bound one at the
            // second.
            if ((ContentControlManager.getInstance().isEnabled("10") || isShowVersionTip) && !UserSession.isPhoneBound()) {
                ToastUtil.show(tip);
                return;
            }
            if (ContentControlManager.getInstance().isEnabled("4") || isShowVersionTip) {
                ToastUtil.show(tip);
                return;
            }
            ((MainPresenter) presenter).openMyRoom();
        }
    }


    @Override
    public void showOnlineCount(Integer count) {
        // A count of 2 switches to the square tab; other values do nothing.
        if (2 == count) {
            selectSquareTab();
        }
    }

    @Override
    public void showVipBadge(String id) {
        ChatNotifier chatNotifier = new ChatNotifier(this);
        // The id must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise.
        chatNotifier.show(Integer.parseInt(id));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onLocationUpdate(LocationInfo locationInfo) {
        double latitude = locationInfo.getLatitude();
        double longitude = locationInfo.getLongitude();
        // Stores the position and address in static AppConstants fields for the rest of the app to
        // read.
        AppConstants.latitude = latitude;
        AppConstants.longitude = longitude;
        AppConstants.address = locationInfo.getAddress();
        Logger.e("定位成功");
    }

    /**
     * 上传视频
     */
    @Subscribe
    public void uploadVideo(UploadVideoEvent event) {
        Logger.e("上传视频uploadVideo");
        ((MainPresenter) presenter).uploadVideo(event);
    }

    private void scheduleRoomCheck() {
        // After a one-unit countdown, shows the mode dialog chain for the current user.
        CountdownTimer.countdown(1L)
                .subscribe(new LoggingObserver<Long>() {
                    @Override
                    public void onComplete() {
                        String userId = UserSession.getUserId();
                        showModeDialog(userId);
                    }
                });
    }

    /**
     * Weak references let a closed dialog be collected; a cleared reference causes a new dialog to
     * be built.
     */
    private WeakReference<MinorDialog> minorDialogRef = null;
    private WeakReference<TeenagerStartDialog> kickDialogRef = null;

    private void showMinorsDialog() {
        final String userId = UserSession.getUserId();
        final int ageGroup = UserSession.getVerifyType(userId);
        // Shown only for verify types 1 and 2, and only when no earlier dialog is still
        // referenced; it cannot be cancelled by back or outside touches.
        if (ageGroup == 1 || ageGroup == 2) {
            if (minorDialogRef == null || minorDialogRef.get() == null) {
                final MinorDialog dialog = new MinorDialog(this);
                dialog.setCancelable(false);
                dialog.setProtectionListener(new MinorDialog.MinorProtectionListener() {
                    @Override
                    public void onProtect() {
                        WebViewActivity.start(MainActivity.this, new H5Entity(ServerUrls.getHtmlUrl("minorsProtection.html")));
                    }
                });
                dialog.setDismissListener(new MinorDialog.MinorDismissListener() {
                    @Override
                    public void onDismiss() {
                        dialog.dismiss();
                        // Closing sets the verify type to 0, so the dialog does not come back for
                        // this user.
                        UserSession.setVerifyType(userId, 0);
                    }
                });
                dialog.setActionListener(new MinorDialog.MinorActionListener() {
                    @Override
                    public void onAction() {
                        dialog.dismiss();
                        UserSession.setVerifyType(userId, 0);
                        // Type 1 goes to phone binding and type 2 to certification, after the same
                        // reset to 0.
                        if (ageGroup == 1) {
                            BindPhoneActivity.startDefault(MainActivity.this);
                        } else {
                            startActivity(new Intent(MainActivity.this, CertificationActivity.class));
                        }
                    }
                });
                minorDialogRef = new WeakReference<>(dialog);
                minorDialogRef.get().show();
            }
        }
    }

    private void showModeDialog(String userId) {
        // Mode 1 shows the teenager dialog, mode 2 the kick dialog, and any other mode the minor
        // dialog directly; the first two open the minor dialog when they are dismissed.
        final int userMode = UserSession.getUserMode(userId);
        if (userMode == 1) {
            showTeenagerDialog();
        } else if (userMode == 2) {
            showKickDialog();
        } else {
            showMinorsDialog();
        }
    }

    private void showKickDialog() {
        // The local kickDialog shadows the field of the same name. A still-referenced dialog is
        // reused and shown only if it is not already open.
        if (kickDialogRef == null || kickDialogRef.get() == null) {
            final TeenagerStartDialog kickDialog = new TeenagerStartDialog(this);
            kickDialog.setOnDismissListener(dismissListener);
            kickDialogRef = new WeakReference<TeenagerStartDialog>(kickDialog);
        }

        if (!kickDialogRef.get().isShowing()) {
            kickDialogRef.get().show();
        }
    }

    private void showTeenagerDialog() {
        // A new dialog each time; opening it starts teenager mode, and dismissing it moves on to
        // the minor dialog.
        TeenagerDialog dialog = new TeenagerDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showMinorsDialog();
            }
        });
        dialog.setOnOpen(() -> {
            openTeenagerMode();
        });
        dialog.show();
    }

    /**
     * 进入青少年模式
     */
    private void openTeenagerMode() {
        startActivity(new Intent(MainActivity.this, TeenagerModeActivity.class));
    }




    /**
     * Shared dismiss listener for the kick dialog in showKickDialog; it continues the chain to the
     * minor dialog.
     */
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            onMinorsDismissed(dialog);
        }
    };

    private void onMinorsDismissed(DialogInterface dialog) {
        showMinorsDialog();
    }



    private void handleRoomInvite() {
        // With no pending invite, a link is used as a room id for entry; with an invite, the link
        // opens in a web dialog. If no link is stored, either way falls back to the mode dialog
        // chain. Neither stored value is cleared here.
        String roomId = UserPrefs.getPendingInvite();
        String url = UserPrefs.getPendingLink();

        if (TextUtils.isEmpty(roomId)) {
            if (StringUtils.isNotEmpty(url)) {
                enterRoomDefault(url,"",7);
            } else {
                showModeDialog(UserSession.getUserId());
            }
        } else {
            if (StringUtils.isNotEmpty(url)) {
                WebDialog dialog = new WebDialog(getActivity(), url);
                dialog.setOwnerActivity(getActivity());
                dialog.show();
            } else {
                showModeDialog(UserSession.getUserId());
            }
        }
    }

    @Override
    public void onWalletInfo(BagProto.WalletInfo walletInfo) {
        // A null wallet is ignored; otherwise the gold shell balance is stored before the mine tab
        // shows the wallet.
        if(walletInfo == null){
            return;
        }
        UserPrefs.setGoldShell(walletInfo.getGoldShell());
        mineFragment.showWalletInfo(walletInfo);
    }

}
