/*
 * Shows a three-tab ranking screen in a live room: a MagicIndicator title strip sits over a
 * CustomScrollViewPager that holds two LiveRoomStaticRankFragment pages and one
 * LiveRoomVIPRankFragment page. initView reads the user and room ids from the arguments, attaches
 * the navigator, binds it to the pager and then builds the pages in setupPages. Tab changes made
 * by this class (the initial setup, title clicks and resetToDefaultTab) all go through
 * selectFragment, which asks the chosen page to refresh. Each page receives the
 * OnlineMemberListener held at the moment setupPages runs, so setCallback has to come before
 * initView for the pages to get it.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators.GradLinePagerIndicator;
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
import com.belrevel.surelive.mvp.ui.fragment.LiveRoomVIPRankFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveRoomRankFragment extends BaseFragment implements VipRankContract.VipRankView {
    /**
     * Titles in page order: the title at index i labels fragments[i], and the navigator's getCount
     * comes from this list's size.
     */
    private final List<String> titles = Arrays.asList("魅力榜", "财气榜", "贵宾榜");
    @BindView(R.id.rank_magic_indicator)
    MagicIndicator rankMagicIndicator;
    @BindView(R.id.rank_view_pager)
    CustomScrollViewPager rankViewPager;
    /**
     * Pages in tab order: 0 and 1 are static rank pages and 2 is the VIP page. The list is built
     * once in setupPages and read by selectFragment.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Passed to every page in setupPages and cleared in onDestroy. Setting it later does not reach
     * pages that already exist.
     */
    private OnlineMemberListener callback;
    private String userId = "";
    private String roomId = "";
    /**
     * Tab last chosen through this class. Setup and resetToDefaultTab set it to 1, and a title
     * click sets it to the clicked index.
     */
    private int currentPosition = 0;
    /**
     * Read from the "room_type" argument with a default of 0. newInstance never puts that key, so
     * fragments built there keep 0.
     */
    private int roomType;

    /**
     * Stores only the two ids, under the keys that initView reads back.
     */
    public static LiveRoomRankFragment newInstance(String userId, String roomId) {
        LiveRoomRankFragment fragment = new LiveRoomRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("room_id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_rank;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View rootView) {
        // Without arguments the ids keep their empty-string defaults. If newInstance was given
        // null ids, null replaces those defaults.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            roomId = getArguments().getString("room_id");
            roomType = getArguments().getInt("room_type", 0);
        }

        // The navigator takes its three titles from the titles list, so it can be attached before
        // the pager has an adapter.
        rankMagicIndicator.setNavigator(createNavigator());
        MagicIndicatorHelper.bind(rankMagicIndicator, rankViewPager);

        // Must run after the argument read, because the pages are created with userId and roomId.
        setupPages();
    }

    private void setupPages() {
        fragments = new ArrayList<>();
        // The third argument gives each static page its rank type: 1 for the first tab and 2 for
        // the second.
        LiveRoomStaticRankFragment liveRoomCharmRankFragment = LiveRoomStaticRankFragment.newInstance(userId, roomId, 1);
        LiveRoomStaticRankFragment liveRoomRichRankFragment = LiveRoomStaticRankFragment.newInstance(userId, roomId, 2);
        liveRoomCharmRankFragment.setUserClickListener(callback);
        liveRoomRichRankFragment.setUserClickListener(callback);
        fragments.add(liveRoomCharmRankFragment);
        fragments.add(liveRoomRichRankFragment);
        LiveRoomVIPRankFragment liveRoomVRipRankFragment = LiveRoomVIPRankFragment.newInstance(userId, roomId);
        liveRoomVRipRankFragment.setUserClickListener(callback);
        fragments.add(liveRoomVRipRankFragment);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        rankViewPager.setAdapter(adapter);
        // With a limit equal to the page count (3), every page stays alive, so refresh always acts
        // on the same page instances.
        rankViewPager.setOffscreenPageLimit(fragments.size());
        //默认选中财气榜
        currentPosition = 1;
        // Passing false jumps straight to page 1 instead of animating from page 0.
        rankViewPager.setCurrentItem(currentPosition, false);
        selectFragment(currentPosition);
    }

    /**
     * Returns the page at position after telling it to refresh. Returns null when position is past
     * the end (for example 3 with three pages). A negative position goes straight to get, which
     * throws.
     */
    private Fragment selectFragment(int position) {
        if (fragments.size() <= position) return null;
        Fragment f = fragments.get(position);
        if (f instanceof LiveRoomStaticRankFragment) {
            ((LiveRoomStaticRankFragment) f).refresh();
        } else if (f instanceof LiveRoomVIPRankFragment) {
            ((LiveRoomVIPRankFragment) f).refresh();
        }
        return f;
    }

    private CommonNavigator createNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getHostContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setSkimOver(false);

        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards the count, so a null list gives an empty strip instead of an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView normal = new ColorFlipPagerTitleView(context);
                // Converts 33dp of padding on each side into pixels for the current screen
                // density.
                normal.setPadding(DensityUtil.dip2px(context, 33.0), 0, DensityUtil.dip2px(context, 33.0), 0);
                normal.setText(titles.get(index));
                // Normal and selected sizes are equal at 16, so only the color marks the selected
                // title.
                normal.setNormalTextSize(16);
                normal.setSelectedTextSize(16);

                normal.setNormalColor(getResources().getColor(R.color.color_909090));
                normal.setSelectedColor(getResources().getColor(R.color.white));

                normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The final index parameter is captured for each title. A click records
                        // the index, jumps the pager without animation and refreshes that page.
                        currentPosition = index;
                        rankViewPager.setCurrentItem(index, false);
                        selectFragment(index);
                    }
                });

                return normal;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //渐变色
                GradLinePagerIndicator indicator = new GradLinePagerIndicator(context);
                indicator.setMode(2);

                // Builds a 20dp by 4dp bar with 2dp rounded ends, drawn 12dp up from the bottom of
                // the strip.
                indicator.setLineHeight(DensityUtil.dip2px(context, 4.0));
                indicator.setLineWidth(DensityUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(DensityUtil.dip2px(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setYOffset(DensityUtil.dip2px(context, 12.0));

                // The line's gradient runs from main_color_2 at its start to main_color_1 at its
                // end.
                indicator.setStartColor(getResources().getColor(R.color.main_color_2));
                indicator.setEndColor(getResources().getColor(R.color.main_color_1));

                return indicator;
            }
        });
        return commonNavigator;
    }

    /**
     * Returns to tab 1, and for a static page also calls reset after the refresh done inside
     * selectFragment. The null check turns calls made before binding, or after unbinding, into
     * no-ops.
     */
    public void resetToDefaultTab() {
        if (rankViewPager == null) {
            return;
        }
        currentPosition = 1;
        rankViewPager.setCurrentItem(currentPosition, false);
        Fragment f = selectFragment(currentPosition);
        if (f instanceof LiveRoomStaticRankFragment) {
            ((LiveRoomStaticRankFragment) f).reset();
        }
    }

    /**
     * Pages read this value only when setupPages creates them.
     */
    public void setCallback(OnlineMemberListener callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy() {
        // Dropping the reference stops this fragment from holding the listener after it is
        // destroyed.
        if (callback != null) {
            callback = null;
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Returns null here, and initPresenter passes that result to the base class unchanged.
     */
    protected LiveRoomRankingPresenter createPresenter() {
        return null;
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

}
