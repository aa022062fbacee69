/*
 * Shows rankings with one top strip and two groups beneath it. The top strip switches between a
 * charm group and a rich group, and each group has its own period strip over a pager of three
 * LiveRoomRankingFragment pages. initView builds all three strips and both page lists. selectTab
 * decides which group's strip and pager are visible, and refreshFragment reloads the page recorded
 * in charmPage or richPage. Those two fields are the shared state: the period click handlers and
 * selectPage write them, while top-strip clicks and refresh read them.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators.GradLinePagerIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.belrevel.common.widget.magicindicator.titles.ColorFlipPagerTitleView;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.widget.CustomScrollViewPager;
import com.belrevel.surelive.MagicIndicatorHelper;
import com.belrevel.surelive.DensityUtil;
import com.belrevel.surelive.NavigatorAdapter;
import com.belrevel.surelive.IPagerIndicator;
import com.belrevel.surelive.IPagerTitleView;
import com.belrevel.surelive.OnlineMemberListener;
import com.belrevel.surelive.VipRankContract;
import com.belrevel.surelive.FragmentTabAdapter;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;
import com.belrevel.surelive.mvp.presenter.LiveRoomRankingPresenter;
import com.belrevel.surelive.mvp.ui.fragment.LiveRoomRankingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveRoomRankOldFragment extends BaseFragment implements VipRankContract.VipRankView {
    /**
     * Indicator style flags for createNavigatorAdapter. TYPE_GRADIENT_LINE selects the gradient
     * line and an 18 selected text size. Any other value selects the plain line.
     */
    private static final int TYPE_GRADIENT_LINE = 1;
    private static final int TYPE_LINE = 2;
    private final List<String> rankTitles = Arrays.asList("魅力榜", "财气榜", "贵宾榜");
    /**
     * Both period strips share these titles, and each title's index matches the page at the same
     * index in its pager.
     */
    private final String[] periodTitles = {"日榜", "周榜", "月榜"};
    private final List<String> periodTitleList = Arrays.asList(periodTitles);
    @BindView(R.id.charm_view_pager)
    CustomScrollViewPager charmViewPager;
    @BindView(R.id.rich_view_pager)
    CustomScrollViewPager richViewPager;
    @BindView(R.id.rank_magic_indicator)
    MagicIndicator rankMagicIndicator;
    @BindView(R.id.charm_magic_indicator)
    MagicIndicator charmMagicIndicator;
    @BindView(R.id.rich_magic_indicator)
    MagicIndicator richMagicIndicator;
    /**
     * Each list holds three pages, in the order of the rank types given to createFragments, so
     * period index and page index line up.
     */
    private ArrayList<Fragment> charmFragments;
    private ArrayList<Fragment> richFragments;
    private OnlineMemberListener callback;
    private String userId = "";
    private String roomId = "";
    /**
     * Period page last chosen in each group. The starting value 0 matches setupPager's
     * setCurrentItem(0).
     */
    private int charmPage = 0;
    private int richPage = 0;
    //1-魅力榜  2-财气榜  3-贵宾榜
    private int currentTab = 2;

    /**
     * Stores only the two ids, under the keys that initView reads back.
     */
    public static LiveRoomRankOldFragment newInstance(String userId, String roomId) {
        LiveRoomRankOldFragment fragment = new LiveRoomRankOldFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("room_id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_old_rank;
    }

    @Override
    public void initData() {
        // Selects top index 1, which makes currentTab 2 and shows the rich group. This touches the
        // bound indicators and pagers.
        selectTab(1);
    }

    @Override
    public void initView(View rootView) {
        // createFragments later uses these ids, so they must be read before the page lists are
        // built.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            roomId = getArguments().getString("room_id");
        }
        // Clicking a top title maps the index to currentTab (0 becomes 1) and refreshes that
        // group's recorded period page. The third title (index 2, currentTab 3) changes visibility
        // but refreshes nothing.
        bindNavigator(rankMagicIndicator, createNavigatorAdapter(TYPE_GRADIENT_LINE, rankTitles, 16, new OnTabClickListener() {
            @Override
            public void onTabClick(Context context, int index, View view) {
                selectTab(index);
                currentTab = index + 1;
                if (1 == currentTab) {
                    refreshFragment(charmPage, charmFragments);
                } else if (2 == currentTab) {
                    refreshFragment(richPage, richFragments);
                }
            }
        }));

        // A period click records the page, jumps the charm pager without animation and reloads
        // that page.
        bindNavigator(charmMagicIndicator, createNavigatorAdapter(TYPE_LINE, periodTitleList, 14, new OnTabClickListener() {
            @Override
            public void onTabClick(Context context, int index, View view) {
                charmPage = index;
                charmViewPager.setCurrentItem(index, false);
                refreshFragment(charmPage, charmFragments);
            }
        }));
        // The click handler above reads charmFragments only when a title is clicked, so it is safe
        // to create the list here. Rank types 21, 22 and 23 go to pages 0, 1 and 2.
        charmFragments = createFragments(21, 22, 23);
        setupPager(new FragmentTabAdapter(getChildFragmentManager(), charmFragments), charmViewPager, new PageChangeListener());
        MagicIndicatorHelper.bind(charmMagicIndicator, charmViewPager);

        bindNavigator(richMagicIndicator, createNavigatorAdapter(TYPE_LINE, periodTitleList, 14, new OnTabClickListener() {
            @Override
            public void onTabClick(Context context, int index, View view) {
                richPage = index;
                richViewPager.setCurrentItem(index, false);
                refreshFragment(richPage, richFragments);
            }
        }));
        // Rank types 24, 25 and 26 go to rich pages 0, 1 and 2.
        richFragments = createFragments(24, 25, 26);
        setupPager(new FragmentTabAdapter(getChildFragmentManager(), richFragments), richViewPager, new PageChangeListener());
        MagicIndicatorHelper.bind(richMagicIndicator, richViewPager);
    }

    /**
     * Ignores a page past the end. Entries are cast without a type check, which works because
     * createFragments only adds LiveRoomRankingFragment. For example, page 1 refreshes the second
     * period page.
     */
    private void refreshFragment(int page, ArrayList<Fragment> fragments) {
        if (fragments.size() <= page) return;
        LiveRoomRankingFragment f = (LiveRoomRankingFragment) fragments.get(page);
        if (f == null) return;
        f.refreshRank();
    }

    /**
     * The top strip has no pager behind it, so this sets the indicator straight to index with a
     * zero scroll offset. It then sets currentTab = index + 1. Index 0 shows the charm strip and
     * pager, while 1 and 2 both show the rich ones. Any other index leaves visibility unchanged.
     */
    private void selectTab(int index) {
        rankMagicIndicator.onPageSelected(index);
        rankMagicIndicator.onPageScrolled(index, 0, 0);
        currentTab = index + 1;
        if (1 == currentTab) {
            charmMagicIndicator.setVisibility(View.VISIBLE);
            charmViewPager.setVisibility(View.VISIBLE);
            richMagicIndicator.setVisibility(View.GONE);
            richViewPager.setVisibility(View.GONE);

        } else if (2 == currentTab) {
            charmMagicIndicator.setVisibility(View.GONE);
            charmViewPager.setVisibility(View.GONE);
            richMagicIndicator.setVisibility(View.VISIBLE);
            richViewPager.setVisibility(View.VISIBLE);

        } else if (3 == currentTab) {
            charmMagicIndicator.setVisibility(View.GONE);
            charmViewPager.setVisibility(View.GONE);
            richMagicIndicator.setVisibility(View.VISIBLE);
            richViewPager.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sets currentTab to 1 and passes that to selectTab as an index. selectTab then sets
     * currentTab to 2, so the rich group is shown and its recorded period page is refreshed.
     */
    public void refresh() {
        currentTab = 1;
        selectTab(currentTab);
        if (1 == currentTab) {
            refreshFragment(charmPage, charmFragments);
        } else if (2 == currentTab) {
            refreshFragment(richPage, richFragments);
        }
    }

    /**
     * Sets the same period on both pagers and stores it in charmPage and richPage, so later
     * refreshes reload the visible page.
     */
    public void selectPage(int index) {
        charmPage = index;
        richPage = index;
        // No refresh happens here. The next top-strip click or refresh call reloads the stored
        // page.
        setPageSafely(charmViewPager, index);
        setPageSafely(richViewPager, index);
    }

    /**
     * Skips a null pager, so calls before binding or after unbind do nothing. Any exception from
     * setCurrentItem is printed and swallowed, and charmPage and richPage keep the values
     * selectPage already gave them.
     */
    public void setPageSafely(CustomScrollViewPager viewPager, int page) {
        if (viewPager != null) {
            try {
                viewPager.setCurrentItem(page, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each strip gets its own CommonNavigator over a transparent background.
     */
    private void bindNavigator(MagicIndicator magicIndicator, NavigatorAdapter adapter) {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * One adapter builder serves all three strips. The parameters are final so the anonymous class
     * can capture them. A title click only calls listener, so each handler must move its own
     * pager.
     */
    private NavigatorAdapter createNavigatorAdapter(final int indicatorType, final List<String> data, final float textSize, final OnTabClickListener listener) {
        return new NavigatorAdapter() {
            @Override
            public int getCount() {
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView titleView = createTitleView(context, indicatorType, data, index, textSize);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // listener is called without a null check, so every caller must pass one.
                        listener.onTabClick(context, index, view);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                if (TYPE_GRADIENT_LINE == indicatorType) {
                    return createGradientIndicator(context);
                } else {
                    return createLineIndicator(context);
                }
            }
        };
    }

    /**
     * Returns a ColorFlipPagerTitleView typed as SimplePagerTitleView. index must be valid for
     * data.
     */
    private SimplePagerTitleView createTitleView(Context context, int indicatorType, final List<String> data, int index, float textSize) {
        ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
        titleView.setPadding(DensityUtil.dip2px(context, 33.0), 0, DensityUtil.dip2px(context, 33.0), 0);
        titleView.setText(data.get(index));
        titleView.setNormalTextSize(textSize);
        // The top strip uses 16 normal and 18 selected. The period strips use 14 for both, so only
        // their color changes on selection.
        titleView.setSelectedTextSize(TYPE_GRADIENT_LINE == indicatorType ? 18 : textSize);
        titleView.setNormalColor(getResources().getColor(R.color.color_909090));
        titleView.setSelectedColor(getResources().getColor(R.color.white));
        return titleView;
    }

    //渐变色
    private GradLinePagerIndicator createGradientIndicator(Context context) {
        // Builds a 20dp by 4dp gradient bar with 2dp rounded ends, drawn 12dp up from the bottom
        // of the strip.
        GradLinePagerIndicator indicator = new GradLinePagerIndicator(context);
        indicator.setMode(2);

        indicator.setLineHeight(DensityUtil.dip2px(context, 4.0));
        indicator.setLineWidth(DensityUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(DensityUtil.dip2px(context, 2.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(DensityUtil.dip2px(context, 12.0));

        indicator.setStartColor(getResources().getColor(R.color.main_color_2));
        indicator.setEndColor(getResources().getColor(R.color.main_color_1));
        return indicator;
    }

    //线
    private LinePagerIndicator createLineIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Builds a 92dp by 28dp block with 17dp rounded corners at zero Y offset, which is much
        // taller than the 4dp gradient line.
        indicator.setLineHeight(DensityUtil.dip2px(context, 28.0));
        indicator.setLineWidth(DensityUtil.dip2px(context, 92.0));
        indicator.setRoundRadius(DensityUtil.dip2px(context, 17.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(0);
        indicator.setColors(getResources().getColor(R.color.color_1affffff));
        return indicator;
    }

    /**
     * A page limit equal to the adapter count (3) keeps every page alive for refreshRank. The
     * listener added here is a PageChangeListener, whose methods are all empty.
     */
    private void setupPager(FragmentTabAdapter adapter, CustomScrollViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Creates one page per rank type, in argument order, each with the current userId, roomId and
     * callback. Calling it with no arguments returns an empty list.
     */
    private ArrayList<Fragment> createFragments(int... rankTypes) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int rankType : rankTypes) {
            LiveRoomRankingFragment fragment = LiveRoomRankingFragment.newInstance(rankType, userId, roomId);
            fragment.setUserClickListener(callback);
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * This setter does not pass the listener to pages that already exist. Only createFragments
     * hands it to pages.
     */
    public void setCallback(OnlineMemberListener callback) {
        this.callback = callback;
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    protected LiveRoomRankingPresenter createPresenter() {
        // Builds the presenter with this fragment as its VipRankView.
        return new LiveRoomRankingPresenter(this);
    }

    /**
     * This fragment accepts the VipRankView callbacks and ignores them all.
     */
    @Override
    public void showVipRank(RankingProto.RankRequest rankList, UserProto.UserInfoResponse user) {

    }

    @Override
    public void showVipUser(UserProto.UserInfoResponse vipUser) {

    }

    @Override
    public void showVipRankItem(VIPRankVo vipRankList) {

    }

    @Override
    public void showVipRankList(List<VIPRankVo> vipRankList) {

    }

    /**
     * Both pagers use it, but every method is empty, so a swipe changes neither charmPage nor
     * richPage and refreshes no page.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Click callback from createNavigatorAdapter. index is the title's position within its own
     * strip.
     */
    interface OnTabClickListener {
        void onTabClick(Context context, int index, View view);
    }
}
