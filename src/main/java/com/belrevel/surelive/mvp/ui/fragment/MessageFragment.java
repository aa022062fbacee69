/*
 * Hosts the messages screen: a chat tab and a friends tab shown in a ViewPager under a tab strip,
 * with pull-to-refresh and a drop-down menu. initView creates the two child fragments first,
 * because the tab click handler, the pager adapter and onRefresh all read the fragments list by
 * index. Pull-to-refresh is allowed on the chat tab at all times and on the friends tab only while
 * swipeEnabled is true; both the tab click handler and the page-change listener apply this rule. A
 * refresh asks both child fragments to reload and clears the spinner after four seconds, or
 * earlier through stopRefreshing.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import com.belrevel.surelive.CountryContract;
import com.belrevel.surelive.DensityUtil;
import com.belrevel.surelive.FragmentTabAdapter;
import com.belrevel.surelive.IPagerIndicator;
import com.belrevel.surelive.IPagerTitleView;
import com.belrevel.surelive.MagicIndicatorHelper;
import com.belrevel.surelive.MoreMenuPopup;
import com.belrevel.surelive.NavigatorAdapter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.AccountSettings;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.model.entity.CountryEntity;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;
import com.belrevel.surelive.mvp.presenter.MessagePresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        CountryContract.CountryView{

    @BindView(R.id.swipe_refresh_layout) VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_right) ImageView ivRight;
    @BindView(R.id.view_page) ViewPager viewPage;
    @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;

    /**
     * Child pages in tab order: index 0 is the conversation fragment and index 1 the friend
     * fragment; tab index, page position and list index must match.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Tab labels in page order; tabTitleList wraps this array, so it has a fixed size of two.
     */
    private final String[] tabTitles = {"聊天", "好友"};
    private final List<String> tabTitleList = Arrays.asList(tabTitles);
    /**
     * Held weakly, so the popup can be garbage-collected when nothing else holds it; onRight
     * builds a new one then.
     */
    private WeakReference<MoreMenuPopup> moreMenuRef = null;
    private ConversationFragment conversationFragment;
    private MessageFriendFragment friendFragment;
    /**
     * Controls pull-to-refresh on the friends tab only; changed through setSwipeEnabled.
     */
    private boolean swipeEnabled = true;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initView(View view) {
        // The list must be filled before initMagicIndicator and initViewPager, which use its size
        // and indexes.
        fragments = new ArrayList<>();
        conversationFragment = ConversationFragment.newInstance(0);
        fragments.add(conversationFragment);
        friendFragment = MessageFriendFragment.newInstance();
        fragments.add(friendFragment);
        initMagicIndicator();
        initViewPager();
        swipeRefreshLayout.setOnRefreshListener(this);
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getFragmentContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // tabTitleList is final and set at construction, so this always returns 2.
                return tabTitleList == null ? 0 : tabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(tabTitleList.get(index));
                scaleTransitionPagerTitleView.setMinScale(0.88f);
                scaleTransitionPagerTitleView.setTypeface(Typeface.SANS_SERIF);
                // Pads each title by 12 dp on the left and right, converted to pixels for the
                // current screen.
                scaleTransitionPagerTitleView.setPadding(DensityUtil.dip2px(context, 12.0), 0, DensityUtil.dip2px(context, 12.0), 0);
                scaleTransitionPagerTitleView.setTextSize(18);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as onPageSelected: index 0 always enables refresh, and index 1
                        // enables it only while swipeEnabled is true.
                        if (index == 0 || (index == 1 && swipeEnabled)){
                            swipeRefreshLayout.setEnabled(true);
                        }else {
                            swipeRefreshLayout.setEnabled(false);
                        }
                        viewPage.setCurrentItem(index);
                        if (fragments == null) {
                            return;
                        }
                        // Records the simple class name of the page shown, for example
                        // "ConversationFragment" for index 0.
                        AccountSettings.recordPage(fragments.get(index).getClass().getSimpleName());
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                indicator.setMode(2);
                indicator.setLineHeight(DensityUtil.dip2px(context, 3.0));
                indicator.setLineWidth(DensityUtil.dip2px(context, 13.0));
                indicator.setRoundRadius(DensityUtil.dip2px(context, 5.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setYOffset(0);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bind(magicIndicator, viewPage);
    }

    private void initViewPager() {
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPage.setAdapter(tabAdapter);
        // The limit equals the page count (2), so both child fragments stay alive and keep their
        // state when tabs switch.
        viewPage.setOffscreenPageLimit(fragments.size());
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pull-to-refresh is allowed on the chat tab, and on the friends tab only while enabled
                if (position == 0 || (position == 1 && swipeEnabled)){
                    swipeRefreshLayout.setEnabled(true);
                }else {
                    swipeRefreshLayout.setEnabled(false);
                }
                if (fragments == null){
                    return;
                }
                AccountSettings.recordPage(fragments.get(position).getClass().getSimpleName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFragmentVisible() {
        // Loads only when MainActivity's logged-in flag is set; otherwise becoming visible loads
        // nothing.
        if (MainActivity.isLoggedIn) {
            onRefresh();
        }
    }

    protected MessagePresenter newPresenter() {
        return new MessagePresenter(this);
    }

    @OnClick(R.id.iv_right)
    protected void onRight() {
        // Reuses the popup while it is still referenced, and builds a new one on first use or
        // after it has been collected.
        if (moreMenuRef == null || moreMenuRef.get() == null) {
            MoreMenuPopup moreMenu = new MoreMenuPopup(getFragmentContext());
            moreMenuRef = new WeakReference<>(moreMenu);
        }
        moreMenuRef.get().showAsDropDown(ivRight);
    }

    @Override
    public void onRefresh() {
        if (presenter == null || fragments == null) {
            return;
        }
        // Takes page 0 from the list; the cast depends on initView adding the conversation
        // fragment first. This local hides the field of the same name.
        ConversationFragment conversationFragment = (ConversationFragment) fragments.get(0);
        if (conversationFragment != null) {
            conversationFragment.refreshConversations();
        }
        if (friendFragment != null){
            friendFragment.filterFriends();
        }
        // The spinner stops after 4 * 1000 = 4000 ms whether or not the child fragments have
        // finished; the check skips this once presenter is null.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 4 * 1000);
    }


    /**
     * Lets other code end the spinner early; the null check covers calls made after the views are
     * unbound.
     */
    public void stopRefreshing() {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Takes effect at once on whatever tab is shown and is stored for later tab changes. For
     * example, setSwipeEnabled(false) on the chat tab disables refresh now, but switching tabs to
     * chat turns it back on.
     */
    public void setSwipeEnabled(boolean swipeEnabled){
        this.swipeEnabled = swipeEnabled;
        swipeRefreshLayout.setEnabled(swipeEnabled);
    }

    public void onError(@NonNull String message) {

    }

    public void showNoResult() {

    }

    public void onEmpty() {

    }

    @Override
    public void showFriends(ArrayList<FriendUserInfo> list) {

    }

    @Override
    public void showCountryList(List<CountryEntity> list) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
}
