/*
 * Shows the live-room home screen: a banner carousel, a ranking banner and a tab strip whose pages
 * are RoomTypeFragment instances, one per room type. The presenter loads the data and calls back
 * the show methods. showRoomTypes builds the tabs and pages and sets fragments and currentPage,
 * and refreshSelectedRoomType and showRecommendRooms act on those pages. Swipe-to-refresh, tab
 * selection, RxBus events with code 100 and the logged-in reload all end in
 * refreshSelectedRoomType, which reloads the rooms of the selected tab. The fragment registers
 * with RxBus in initViews and unregisters in onDestroy.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.download.SPDownloadUtil;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.rxbus2.RxBus;
import com.belrevel.common.pictureselector.rxbus2.Subscribe;
import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.widget.RankingBannerView;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.NetworkUtil;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.MagicIndicatorHelper;
import com.belrevel.surelive.DensityUtil;
import com.belrevel.surelive.NavigatorAdapter;
import com.belrevel.surelive.IPagerIndicator;
import com.belrevel.surelive.IPagerTitleView;
import com.belrevel.surelive.AppBarListener;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.ReportUtil;
import com.belrevel.surelive.BannerImageLoader;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomListContract;
import com.belrevel.surelive.RoomDataHolder;
import com.belrevel.surelive.FragmentTabAdapter;
import com.belrevel.surelive.RoomTypeLayout;
import com.belrevel.surelive.OnBannerClickListener;
import com.belrevel.surelive.OnRankingItemClickListener;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.model.entity.room.LiveRankInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.presenter.RoomPresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.RankingListActivity;
import com.belrevel.surelive.mvp.ui.activity.SearchActivity;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播间fragment
 */
public class RoomFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, RoomListContract.View2 {


    private RoomDataHolder dataHolder;
    /**
     * Replaced on each showRoomDetail call; it becomes an empty list when the response is null or
     * has no entries.
     */
    private List<UserProto.UserInfo2> remindList;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.ranking_banner)
    RankingBannerView rankingBanner;
    @BindView(R.id.iv_enter_live_room)
    ImageView ivEnterLiveRoom;

    /**
     * Index of the selected tab. It stays -1 until showRoomTypes builds the tabs, and while it is
     * -1 refreshSelectedRoomType does nothing.
     */
    private int currentPage = -1;

    /**
     * Room types in tab order, including the three local entries added in showRoomTypes; index i
     * here matches index i in fragments.
     */
    private List<RoomType> roomTypes;
    private ArrayList<Fragment> fragments;
    /**
     * Kept so that a later showRoomTypes call can remove the previous listener before adding a new
     * one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    public BasePresenter createPresenter() {
        return createRoomPresenter();
    }

    protected RoomPresenter createRoomPresenter() {
        return new RoomPresenter(this);
    }

    @Override
    public void initViews(View view) {
        ((RoomPresenter) presenter).loadTopRank();
        ((RoomPresenter) presenter).loadRoomTypes();
        ((RoomPresenter) presenter).loadNewRank();
        // Matched by unregister in onDestroy; this registration lets the @Subscribe method below
        // receive bus events.
        RxBus.getDefault().register(this);

        swipeRefreshLayout.setColorSchemeColors(getHostActivity().getResources().getColor(R.color.main_color_1), getHostActivity().getResources().getColor(R.color.main_color_2));
        swipeRefreshLayout.setOnRefreshListener(this);


        // Pull-to-refresh is enabled only while the app bar is fully expanded; the collapsed and
        // in-between states disable it.
        appBarLayout.addOnOffsetChangedListener(new AppBarListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    swipeRefreshLayout.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    swipeRefreshLayout.setEnabled(false);

                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    public void reload() {
        if (presenter == null) {
            return;
        }
        // after a logon the room types and banners may be newer than those read at start
        ((RoomPresenter) presenter).refreshData();
        // Also reloads the rooms of the tab now shown, if the tabs exist yet.
        refreshSelectedRoomType();
    }

    @Override
    public void loadData() {
        // Data is reloaded only for a logged-in user.
        if (MainActivity.isLoggedIn) {
            reload();
        }
    }

    public void refreshCurrentPage() {
        if (presenter == null) {
            return;
        }
        // Checks that the pager's current index exists in fragments before reading it; pages of
        // any other fragment type are left alone.
        if (fragments != null && viewPage != null && fragments.size() > viewPage.getCurrentItem()) {
            Fragment fragment = fragments.get(viewPage.getCurrentItem());
            if (fragment instanceof RoomTypeFragment) {
                ((RoomTypeFragment) fragment).refresh();
            }
        }
    }

    public void expandAppBar() {
        appBarLayout.setExpanded(true);
    }


    private void openTarget(String target, int type) {
        // Only a MainActivity host can enter a room, and other hosts ignore the request; an empty
        // string and false are passed as the second and fourth arguments.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).enterRoomWithConfirm(target,"",type,false);
        }
    }


    @Override
    public void showRoomDetail(UserProto.UserInfoResponse resultBean) {
        SPDownloadUtil.getInstance().get("broadcast_remind", true);
        if (resultBean == null || resultBean.getListList().size() < 1) {
            remindList = new ArrayList<>();
        } else {
            remindList = resultBean.getListList();
        }
    }

    @Override
    public void showRoomTypes(List<RoomType> roomTypes) {
        // Three local tabs are inserted at index 0 in reverse order, which gives 最近 (id -1), 推荐
        // (id 0) and 新秀 (id -2) ahead of the server's types. The passed list itself is changed, so
        // four server types become seven tabs.
        RoomType roomTypleNew = new RoomType();
        roomTypleNew.setType("新秀");
        roomTypleNew.setId(-2);
        roomTypes.add(0, roomTypleNew);

        RoomType roomTypleHot = new RoomType();
        roomTypleHot.setType("推荐");
        roomTypleHot.setId(0);
        roomTypes.add(0, roomTypleHot);

        RoomType roomTypleLast = new RoomType();
        roomTypleLast.setType("最近");
        roomTypleLast.setId(-1);
        roomTypes.add(0, roomTypleLast);

        List<String> titles = new ArrayList<>();
        for (RoomType type : roomTypes) {
            titles.add(type.getType());
        }
        initMagicIndicator(titles);

        this.roomTypes = roomTypes;

        // One RoomTypeFragment per type, built from the type id and its tab index.
        fragments = new ArrayList<>();
        for (int i = 0; i < roomTypes.size(); i++) {
            fragments.add(RoomTypeFragment.newInstance(roomTypes.get(i).getId(), i));
        }

        // The limit equals the page count, so the pager keeps every page alive.
        viewPage.setOffscreenPageLimit(roomTypes.size());

        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPage.setAdapter(tabAdapter);

        //默认推荐tab
        viewPage.setCurrentItem(1);
        // The new page listener is attached only further down, so this first selection is recorded
        // here by hand.
        currentPage = 1;

        rankingBanner.start();

        rankingBanner.setItemOnClickListener(new OnRankingItemClickListener() {
            @Override
            public void onItemClick(List<LiveRankInfoEntity> data, int position) {
                // When offline, a click shows a toast instead of opening the ranking list.
                if (!NetworkUtil.isConnected()) {
                    ToastUtil.show(R.string.txt_network_unavailable);
                    return;
                }
                startActivity(RankingListActivity.newIntent(RoomFragment.this.getActivity(), position));
            }
        });

        // Removing the earlier listener stops repeated showRoomTypes calls, such as those after
        // onRefresh reloads the types, from stacking listeners.
        if (pageChangeListener != null) {
            viewPage.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // currentPage is updated at once, and the runnable reads it 200 ms later, so after
                // quick swipes it reports and reloads only the page selected last.
                currentPage = i;
                viewPage.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {

                                // Statistics failures are caught so that the reload below still
                                // runs.
                                try {
                                    Map<String, String> ext = new HashMap<>();
                                    ext.put("key1", String.valueOf(roomTypes.get(currentPage).getId()));
                                    StatisticsUtil.onEvent("0005", "0005-0002", ext);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                refreshSelectedRoomType();

                            }
                        }, 200);


            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPage.addOnPageChangeListener(pageChangeListener);

        // Page 1 is the 推荐 tab; when its layout is ready, it receives the shared ranking banner
        // and tab indicator.
        if (fragments.size() > 1) {
            ((RoomTypeFragment) fragments.get(1)).setOnLayoutReadyListener(new RoomTypeFragment.OnLayoutReadyListener() {
                @Override
                public void onLayoutReady(RoomTypeLayout typeLayout) {
                    typeLayout.setRankingBanner(rankingBanner);
                    typeLayout.setMagicIndicator(magicIndicator);
                }
            });
        }

        ((RoomPresenter) presenter).loadHotRooms();
    }

    private void initMagicIndicator(final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(getHostActivity());
        // Five titles or fewer share the width evenly; with more titles, the strip scrolls.
        if (titles.size() <= 5) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setSkimOver(false);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(i));
                simplePagerTitleView.setPadding(DensityUtil.dip2px(context, 16), 0, DensityUtil.dip2px(context, 16), 0);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF909090"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));

                // Tapping a title switches the pager, and MagicIndicatorHelper.bind below links
                // the strip to the pager.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPage.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#00E3D0"));
                indicator.setMode(2);
                indicator.setLineHeight(DensityUtil.dip2px(context, 6));
                indicator.setLineWidth(DensityUtil.dip2px(context, 36));
                indicator.setRoundRadius(DensityUtil.dip2px(context, 5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setYOffset(0);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bind(magicIndicator, viewPage);


    }

    @Override
    public void showRoomList(List<RoomInfoEntity> roomInfoEntities) {

    }

    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        ((RoomPresenter) presenter).loadRoomTypes();
        ((RoomPresenter) presenter).loadBanners();
        ((RoomPresenter) presenter).loadUserInfos();
        refreshSelectedRoomType();
        // The spinner stops after 500 ms whatever state the loads are in; the null check guards
        // against the view field being cleared before the delay runs out.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 500);
    }

    @Override
    public void clearRooms() {

    }

    @Override
    public void showRoomBanners(final List<RoomBanner> banners) {

        banner.setImageLoader(new BannerImageLoader());
        // A null or empty list is passed on as an empty list.
        if (banners != null && banners.size() > 0) {
            banner.b(banners);
        } else {
            banner.b(new ArrayList<RoomBanner>());
        }
        banner.a(true);
        banner.a(3000);
        banner.a(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {

                // Positions outside the list are ignored.
                if(banners!=null && position<=banners.size()-1){

                    RoomBanner b = banners.get(position);

                    // Banners of type 2 enter a room through openTarget with type 7, while all
                    // others open their target in WebViewActivity with their title and share
                    // fields. The click is reported in either case.
                    if(b.getType()==2){
                        String target = b.getTargetobject();
                        openTarget(target, 7);

                    }else {

                        H5Entity entity = new H5Entity(b.getTitle(),
                                b.getTargetobject(), b.getSharedsubtitle(), b.getSharediconurl(),b.getIsshare());
                        WebViewActivity.start(getActivity(), entity);

                    }

                    ReportUtil.reportBannerClick("1");
                }

            }
        });
        banner.a();
    }

    @OnClick(R.id.layer_search_room)
    void onSearch() {
        Intent intent = new Intent(getHostActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void showRankList(List<List<LiveRankInfoEntity>> lists) {
        rankingBanner.setDatas(lists);
    }

    @Override
    public void showRecommendRooms(List<RoomInfoEntity> entities) {
        // Each page gets the entities whose type equals its own room type, and null entries are
        // skipped. Every element of fragments must be a RoomTypeFragment, or the cast fails.
        for (int i = 0; i < fragments.size(); ++i) {
            RoomTypeFragment fragment = (RoomTypeFragment) fragments.get(i);
            List<RoomInfoEntity> list = new ArrayList<>();
            for (int j = 0; j < entities.size(); ++j) {
                RoomInfoEntity roomInfo = entities.get(j);
                if (roomInfo != null) {
                    if (fragment.getRoomType() == roomInfo.getType()) {
                        list.add(roomInfo);
                    }
                }
                if (list.size() != 0) {
                    fragment.showRecommendRooms(list);
                }
            }
        }
    }

    /**
     * Also runs when an RxBus event with code 100 arrives, because initViews registers the
     * fragment.
     */
    @Subscribe(code = 100)
    public void refreshSelectedRoomType() {
        if (presenter == null) {
            return;
        }
        // The selected page reloads with its type id from roomTypes, which relies on that list
        // sharing indices with fragments.
        if (currentPage != -1) {
            ((RoomTypeFragment) fragments.get(currentPage)).loadRooms(roomTypes.get(currentPage).getId());
        }
    }

    public List<RoomType> getRoomTypes() {
        return roomTypes;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again while logged in reloads the user info.
        if (!hidden && MainActivity.isLoggedIn) {
            ((RoomPresenter) presenter).loadUserInfos();
        }
    }

    @Override
    public void onDestroy() {
        // Both banners are released and nulled, and the bus registration is removed, before
        // super.onDestroy runs.
        if (rankingBanner != null) {
            rankingBanner.release();
            rankingBanner = null;
        }

        if (banner != null) {
            banner.d();
            banner = null;
        }

        RxBus.getDefault().unregister(this);

        super.onDestroy();
    }

    public void refreshEnterButton() {
        if (presenter == null) {
            return;
        }

        // Only when the user is in a room with a non-empty cover is the cover loaded into the
        // button, which then plays img_rotate_animation with a linear interpolator; otherwise the
        // button is hidden and its animation cleared.
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomCover())) {
            GlideManager.loaderCircle(getHostActivity(), ivEnterLiveRoom, RoomManager.getRoomCover());
            Animation ra = AnimationUtils.loadAnimation(getHostActivity(), R.anim.img_rotate_animation);
            LinearInterpolator lin = new LinearInterpolator();
            ra.setInterpolator(lin);
            ivEnterLiveRoom.startAnimation(ra);
            ivEnterLiveRoom.setVisibility(View.VISIBLE);
        } else {
            ivEnterLiveRoom.setVisibility(View.GONE);
            ivEnterLiveRoom.clearAnimation();
        }
    }

    @OnClick({R.id.iv_enter_live_room, R.id.bt_enter_live_room})
    protected void enterLiveRoom(View view) {
        // The image and the button both route to MainActivity.enterRoomFromLogin; other hosts do
        // nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).enterRoomFromLogin();
        }
    }

    @Override
    public void showRoomResult(RoomProto.RoomResult result) {

    }

}
