/*
 * Builds a paged screen whose pages are an OnlineFragment and a DynamicFragment, created from the
 * tab list that SquarePresenter delivers to showTabs. initView asks the presenter for tabs.
 * showTabs then fills the tabs, titles and fragments lists, and initNavigator and initViewPager
 * build the title bar and the pager from those lists. Pull-to-refresh and onResume both forward
 * refresh calls to the two child pages, and the swipe gesture is enabled only while the
 * AppBarLayout is fully expanded. Event-bus handlers reselect the initial page on a refresh event
 * and drive an upload banner through its start, progress, success and error states.
 * AppConstants.isFirstLaunch stays true while an upload runs, so onDynamic refuses a second post.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import com.belrevel.surelive.R;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.MagicIndicatorHelper;
import com.belrevel.surelive.DensityUtil;
import com.belrevel.surelive.NavigatorAdapter;
import com.belrevel.surelive.IPagerIndicator;
import com.belrevel.surelive.IPagerTitleView;
import com.belrevel.surelive.FeedType;
import com.belrevel.surelive.AppBarListener;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.FilterPopup;
import com.belrevel.surelive.SquareContract;
import com.belrevel.surelive.CacheTableRegistry;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.FragmentTabAdapter;
import com.belrevel.surelive.AccountSettings;
import com.belrevel.surelive.mvp.model.entity.MessageEvent;
import com.belrevel.surelive.mvp.model.entity.SquareTab;
import com.belrevel.surelive.mvp.model.entity.UploadVideoStatus;
import com.belrevel.surelive.mvp.presenter.SquarePresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.NewDynamicActivity;
import com.belrevel.surelive.mvp.ui.activity.NotificationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends BaseFragment implements SquareContract.View2 {

    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;  // 筛选按钮
    @BindView(R.id.iv_notify)
    ImageView ivNotify;  // 消息红点
    @BindView(R.id.iv_dynamic)
    ImageView ivDynamic; // 发布动态
    @BindView(R.id.rl_message)
    View rlMessage;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_dynamic)
    RelativeLayout rlVideoLayout;
    @BindView(R.id.rl_video_layout_normal)
    RelativeLayout rlVideoLayoutNormal;
    @BindView(R.id.ll_error_layout)
    LinearLayout llErrorLayout;
    @BindView(R.id.progress_upload)
    ProgressBar progressBarUpload;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Kept so that refreshAll, refreshFragments, onFilter and handleBackPressed can reach the
     * pages directly. Both stay null until showTabs creates them, so every caller checks for null
     * first.
     */
    private OnlineFragment onlineFragment;
    private DynamicFragment dynamicFragment;

    /**
     * fragments, titles and tabs are rebuilt together in showTabs and are all looked up by pager
     * position, so the page listener and the title click handler rely on the three lists staying
     * in the same order.
     */
    private ArrayList<Fragment> fragments;
    private List<String> titles;

    private FragmentTabAdapter adapter;
    /**
     * Created on the first initNavigator call and reused afterwards. selectInitialPage may run
     * before any tabs arrive, so it only touches navigator when it is not null.
     */
    private CommonNavigator navigator;

    private List<SquareTab> tabs;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public BasePresenter createPresenter() {
        // Goes through newPresenter so that a subclass can supply its own presenter. initView
        // casts presenter to SquarePresenter, so any replacement must still be one.
        return newPresenter();
    }

    @Override
    public void initView(View view) {

        // Restores the message red dot from a stored session flag. setNotifyVisibility does
        // nothing while presenter is null.
        if (UserSession.getBoolean("is_show_dynamic_notify")) {

            setNotifyVisibility(View.VISIBLE);
        }
        // Picks the starting page from a content-control switch before the tabs load. onBusEvent
        // runs the same selection again on every refresh event.
        selectInitialPage();
        ((SquarePresenter) presenter).loadTabs();

        swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshAll();
        });

        // 使用 Design 库提供的 AppBarLayout，监听滑动距离
        appBarLayout.addOnOffsetChangedListener(new AppBarListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    // 展开
                    swipeRefreshLayout.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    // 折叠
                    swipeRefreshLayout.setEnabled(false);
                } else {
                    // 滑动过行中
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

    }

    /**
     * Reloads both pages and clears the spinner after a fixed 500 ms, whether or not the pages
     * have finished loading by then.
     */
    private void refreshAll() {
        if (presenter == null) {
            return;
        }
        if (onlineFragment != null) {
            onlineFragment.onRefresh();
        }
        if (dynamicFragment != null) {
            dynamicFragment.refreshData();
        }

        swipeRefreshLayout.postDelayed(() -> stopRefreshing(), 500);
    }

    private void stopRefreshing() {
        // The delayed call can fire after unbind has set this field to null, hence the check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both pages on every return to this screen, but only when MainActivity reports a
        // logged-in user.
        if (MainActivity.isLoggedIn) {
            refreshFragments();
        }
    }

    /**
     * 选中在线用户页或动态页
     */
    private void selectInitialPage() {
        // Chooses page 1 when content-control switch "8" is on, otherwise page 0. The title click
        // handler refuses to open a DynamicFragment page under the same switch.
        if (ContentControlManager.getInstance().isEnabled("8")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
        if (navigator != null) {
            navigator.c();
        }
    }

    protected SquarePresenter newPresenter() {
        return new SquarePresenter(this);
    }

    /**
     * Does not reload anything. It scrolls the page currently shown back to its top. It returns
     * quietly when the pages are not built yet or the current index is outside the list.
     */
    public void refreshCurrentPage() {
        if (presenter == null) {
            return;
        }
        if (fragments == null || viewPager == null) {
            return;
        }
        // Guards fragments.get. For example, with a current item of 1 and only one page built, the
        // method stops here.
        if (fragments.size() <= viewPager.getCurrentItem()) {
            return;
        }

        final Fragment fragment = fragments.get(viewPager.getCurrentItem());
        if (fragment instanceof OnlineFragment) {
            ((OnlineFragment) fragment).scrollToTop();
        } else if (fragment instanceof DynamicFragment) {
            ((DynamicFragment) fragment).scrollToTop();
        }
    }

    /**
     * Performs the same reload as refreshAll but leaves the refresh spinner alone. onResume calls
     * it.
     */
    public void refreshFragments() {
        if (presenter == null) {
            return;
        }
        if (onlineFragment != null) {
            onlineFragment.onRefresh();
        }
        if (dynamicFragment != null) {
            dynamicFragment.refreshData();
        }
    }

    @Override
    public void showTabs(List<SquareTab> list) {
        // Fresh lists replace any previous ones, so a repeat call rebuilds every page. A tab whose
        // isSwitchOpen is true is left out entirely.
        tabs = new ArrayList<>();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            if (list.get(i).isSwitchOpen()) {
                continue;
            }
            tabs.add(list.get(i));
            titles.add(list.get(i).getName());

            // Id 3 creates the OnlineFragment page and shows the filter button. Id 2 creates the
            // DynamicFragment feed in FeedType.newest order and shows the message entry.
            switch (list.get(i).getId()) {
                case 3:
                    onlineFragment = new OnlineFragment();
                    fragments.add(onlineFragment);
                    ivFilter.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // 动态
                    dynamicFragment = DynamicFragment.newInstance(FeedType.newest, null);
                    fragments.add(dynamicFragment);
                    rlMessage.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Filter visibility then follows the first kept tab. With tabs [2, 3], the loop leaves the
        // filter visible, but this switch hides it again. At least one tab must survive the
        // filter, or get(0) throws.
        switch (tabs.get(0).getId()) {
            case 2:
                ivFilter.setVisibility(View.GONE);
                break;
            case 3:
                ivFilter.setVisibility(View.VISIBLE);
                break;
        }
        // The navigator reads titles and the pager reads fragments, so both must run after the
        // lists are filled.
        initNavigator();
        initViewPager();
    }


    /**
     * 初始化导航栏
     */
    private void initNavigator() {
        if (navigator == null) {
            navigator = new CommonNavigator(getFragmentContext());
        }
        navigator.setScrollPivotX(0.65f);
        navigator.setSkimOver(false);
        navigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads titles at call time, so the count follows the latest showTabs call.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setMinScale(0.89f);
                titleView.setTypeface(Typeface.SANS_SERIF);
                titleView.setPadding(DensityUtil.dpToPx(context, 12), 0,
                        DensityUtil.dpToPx(context, 12), 0);
                titleView.setTextSize(18f);


                // Normal and selected colours are both white, so only the scale change, down to
                // 0.89 of full size, marks which title is selected.
                titleView.setNormalColor(Color.parseColor("#FFFFFF"));
                titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a DynamicFragment title while switch "8" is on shows the limit
                        // message and leaves the page unchanged. Otherwise the tap switches page
                        // and stores that tab's class name through AccountSettings.
                        if (fragments.get(index) instanceof DynamicFragment) {
                            if (ContentControlManager.getInstance().isEnabled("8")) {
                                ToastUtil.show(VersionUtil.getLimitMessage());
                                return;
                            }
                        }
                        viewPager.setCurrentItem(index);
                        switch (tabs.get(index).getId()) {
                            case 3:
                                AccountSettings.setCurrentTab(OnlineFragment.class.getSimpleName());
                                break;
                            case 2:
                                AccountSettings.setCurrentTab(DynamicFragment.class.getSimpleName());
                                break;
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                indicator.setMode(2);
                indicator.setLineHeight(DensityUtil.dpToPx(context, 3)); // 指示器高度
                indicator.setLineWidth(DensityUtil.dpToPx(context, 13)); // 指示器宽度
                indicator.setRoundRadius(DensityUtil.dpToPx(context, 5));   // 指示器圆角
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setYOffset(0);
                return indicator;
            }
        });

        magicIndicator.setNavigator(navigator);

        MagicIndicatorHelper.bind(magicIndicator, viewPager);

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        // Setting the offscreen limit to the page count keeps every page alive, so
        // refreshFragments reaches both pages even when one of them is not visible.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int position) {
                // Toggles the filter button and stores the current tab exactly as a title click
                // does, reading tabs by the selected position. This covers pages reached by
                // swiping as well as by tapping.
                if (fragments == null) {
                    return;
                }
                switch (tabs.get(position).getId()) {
                    case 2:
                        ivFilter.setVisibility(View.GONE);
                        AccountSettings.setCurrentTab(DynamicFragment.class.getSimpleName());
                        break;
                    case 3:
                        ivFilter.setVisibility(View.VISIBLE);
                        AccountSettings.setCurrentTab(OnlineFragment.class.getSimpleName());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    /**
     * 消息按钮
     */
    @OnClick(R.id.rl_message)
    protected void onMessage() {
        // Opening notifications clears the red dot here and asks the host activity to hide its
        // unread marker. The cast assumes the host is a MainActivity.
        startActivity(new Intent(getFragmentContext(), NotificationActivity.class));

        setNotifyVisibility(View.GONE);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideUnreadDynamic();
        }
    }

    /**
     * 筛选
     */
    @OnClick(R.id.iv_filter)
    protected void onFilter() {
        // Sends the chosen filter type only to the online page. If there is no online page, the
        // choice is dropped.
        new FilterPopup(getFragmentContext()).show(ivFilter, new FilterPopup.FilterCallback() {
            @Override
            public void onFilterSelected(int type) {
                if (onlineFragment != null) {
                    onlineFragment.setType(type);
                }
            }
        });
    }

    /**
     * 发送动态
     */
    @OnClick(R.id.iv_dynamic)
    protected void onDynamic() {
        // uploadVideo sets AppConstants.isFirstLaunch to true when an upload starts and back to
        // false on success or error, so this check blocks a new post while an upload runs. Switch
        // "10" (for users who are not certified) and switch "5" then block posting with the
        // version limit message.
        if (AppConstants.isFirstLaunch) {
            ToastUtil.show("当前有动态正在上传...");
            return;
        }
        String limitMessage = VersionUtil.getLimitMessage();
        if (ContentControlManager.getInstance().isEnabled("10")
                && !UserSession.isCertified()) {
            ToastUtil.show(limitMessage);
            return;
        }
        if (ContentControlManager.getInstance().isEnabled("5")) {
            ToastUtil.show(limitMessage);
            return;
        }
        startActivity(new Intent(getFragmentContext(), NewDynamicActivity.class));
    }

    @Override
    public void onBusEvent(EventMessage eventMessage) throws Exception {
        if (eventMessage == null) {
            return;
        }
        // Only the refresh event type is handled. It reselects the initial page against the
        // current switch state.
        if (CacheTableRegistry.REFRESH_EVENT.key.equals(eventMessage.getType())) {
            selectInitialPage();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(MessageEvent event) {
        String key = event.getMessage();
        if (key.equals("go_square")) {

        }
    }

    /**
     * 设置消息是否显示
     */
    public void setNotifyVisibility(int visibility) {
        // Returns silently while presenter is null, so calls that arrive before setup change
        // nothing.
        if (presenter == null) {
            return;
        }
        ivNotify.setVisibility(visibility);
    }

    public boolean handleBackPressed() {
        if (presenter == null) {
            return false;
        }
        // A back press is offered to the dynamic page only while page 0 is showing and that page
        // exists. The method returns whatever canHandleBack reports, and false in every other
        // case.
        if (viewPager.getCurrentItem() == 0 && dynamicFragment != null) {
            return dynamicFragment.canHandleBack();
        }
        return false;
    }

    @OnClick(R.id.rl_video_close)
    protected void onVideoClose() {
        // Hides the whole upload banner but leaves the upload flag as it is.
        rlVideoLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_video_retry)
    protected void onVideoRetry() {
    }

    @Subscribe
    public void uploadVideo(UploadVideoStatus status) {
        Logger.error("收到视频通知" + status.getStatus());
        // Status 1 shows the banner with progress at 0. Status 2 copies the reported progress.
        // Status 3 sets progress to 100, shows success and hides the banner 2000 ms later. Status
        // 4 swaps in the error layout. Any other status changes nothing.
        switch (status.getStatus()) {
            case 1: // 开始发送
                GlideManager.loader(getFragmentContext(), ivAvatar, UserPrefs.getAvatarUrl());
                AppConstants.isFirstLaunch = true;
                rlVideoLayout.setVisibility(View.VISIBLE);
                rlVideoLayoutNormal.setVisibility(View.VISIBLE);
                llErrorLayout.setVisibility(View.GONE);
                progressBarUpload.setProgress(0);
                tvStatus.setText("视频发送中...");
                break;
            case 2: // 更新进度
                progressBarUpload.setProgress(status.getProgress());
                break;
            case 3: // 发送成功
                progressBarUpload.setProgress(100);
                tvStatus.setText("发送成功");
                tvStatus.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide checks tvStatus because unbind may have cleared the
                        // views by the time it runs.
                        if (tvStatus != null) {
                            rlVideoLayout.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
                AppConstants.isFirstLaunch = false;
                break;
            case 4: // 错误信息
                AppConstants.isFirstLaunch = false;
                llErrorLayout.setVisibility(View.VISIBLE);
                rlVideoLayoutNormal.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

}
