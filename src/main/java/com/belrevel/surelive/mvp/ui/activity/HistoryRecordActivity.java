/*
 * Shows one or two tabs of HistoryRecordFragment pages for a record kind chosen by the "id" intent
 * extra, which holds a view id such as R.id.live_history_record. initView reads it, then
 * setupMagicIndicator and setupViewPager each switch on it separately, one building the tab titles
 * and the other the fragments. Both switches must list the same ids, with the same number and
 * order of entries, for tabs and pages to line up. MagicIndicatorHelper ties the tab strip to the
 * ViewPager so that paging and tab selection follow each other.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.widget.magicindicator.MagicIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.belrevel.common.widget.magicindicator.titles.ColorFlipPagerTitleView;
import com.belrevel.surelive.DensityUtil;
import com.belrevel.surelive.FragmentTabAdapter;
import com.belrevel.surelive.IPagerIndicator;
import com.belrevel.surelive.IPagerTitleView;
import com.belrevel.surelive.MagicIndicatorHelper;
import com.belrevel.surelive.NavigatorAdapter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.fragment.HistoryRecordFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryRecordActivity extends BaseActivity {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * A view id used as the mode key; it defaults to R.id.anchor_history_record when the extra is
     * missing.
     */
    private int recordId;
    /**
     * Read by the navigator adapter whenever it is asked; it stays null for an id missing from the
     * switch, so getCount returns 0 and no tabs are built.
     */
    List<String> titles;

    /**
     * Entry point; recordId should be one of the three ids that both switches handle, or the
     * screen shows no pages.
     */
    public static void start(Context context, int recordId) {
        Intent intent = new Intent(context, HistoryRecordActivity.class);
        intent.putExtra("id", recordId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recordId = getIntent().getIntExtra("id", R.id.anchor_history_record);

        setupMagicIndicator();
        setupViewPager();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_back)
    protected void onBack() {
        finish();
    }

    private void setupMagicIndicator() {
        switch (recordId) {
            // Single-page mode hides the tab strip and shows the one title in tvTitle instead.
            case R.id.live_history_record:
                magicIndicator.setVisibility(View.GONE);
                tvTitle.setText("直播间流水");
                titles = Arrays.asList("直播间流水");
                break;
            case R.id.anchor_history_record:
                titles = Arrays.asList("流水", "收益");
                break;
            case R.id.broker_history_record:
                titles = Arrays.asList("提成", "工资基金");
                break;
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(.65f);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab title gets 18dp of horizontal padding, gray when unselected and black
                // when selected; a tap moves the pager to the same index.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setPadding(DensityUtil.dip2px(context, 18.0), 0, DensityUtil.dip2px(context, 18.0), 0);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a line under the selected tab that is 13dp wide, 3dp high and rounded by
                // 5dp, with accelerate and decelerate interpolators for the start and end of its
                // movement.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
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
        MagicIndicatorHelper.bind(magicIndicator, viewPager);
    }

    private void setupViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        switch (recordId) {
            case R.id.live_history_record:
                fragments.add(HistoryRecordFragment.newInstance(0));
                break;
            case R.id.anchor_history_record:
                fragments.add(HistoryRecordFragment.newInstance(1));
                fragments.add(HistoryRecordFragment.newInstance(2));
                break;
            case R.id.broker_history_record:
                // The broker's first page uses argument 2, the same argument as the anchor's
                // second page.
                fragments.add(HistoryRecordFragment.newInstance(2));
                fragments.add(HistoryRecordFragment.newInstance(3));
                break;
        }
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);
        // The limit equals the page count, so with two pages both fragments stay alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
    }
}
