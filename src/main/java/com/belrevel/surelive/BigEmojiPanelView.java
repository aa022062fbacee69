/*
 * Builds a paged panel of big emojis. It fetches the RecreationConfig list from
 * StaticConfigRepository on an io thread, then on the main thread rebuilds a row of page indicator
 * dots and sets a new pager adapter. Each page is a five-column GridView backed by a
 * BigEmojiAdapter over the same list, starting at page × PAGE_SIZE. A tap reaches the
 * OnGiftSelectedListener only while selectable is true. The first accepted tap clears that flag
 * and shows an overlay view that blocks further taps until resetSelection or setSelectable(true)
 * lifts it.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrevel.surelive.app.view.BaseView;
import com.belrevel.surelive.mvp.model.entity.staticentity.RecreationConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BigEmojiPanelView extends BaseView {

    /**
     * Page offsets are position × PAGE_SIZE, while BigEmojiAdapter caps each page at ten cells, so
     * the two values must stay equal or items get skipped or repeated between pages.
     */
    public static final int PAGE_SIZE = 10;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;

    /**
     * Stays 0 until the load returns; until then the pager adapter reports one page.
     */
    private int pageCount;
    private Context context;
    private OnGiftSelectedListener selectListener;
    /**
     * Replaced, not filled, by the load result; each page's adapter keeps the list reference it
     * was built with.
     */
    private List<RecreationConfig> gifts = new ArrayList<>();
    private GiftPageAdapter pagerAdapter = new GiftPageAdapter();
    private boolean selectable = true;

    /**
     * Overlay that is visible while selection is locked after a tap.
     */
    private View unclickView;

    public BigEmojiPanelView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {

        // Inflates into BaseView's rootLayout; the findView lookups below depend on this running
        // first.
        LayoutInflater.from(context).inflate(R.layout.layout_big_emoji_panel_view, rootLayout);
        viewPager = (ViewPager) findView(R.id.gift_view_page);
        indicatorLayout = (LinearLayout) findView(R.id.layout_scr_bottom);
        unclickView = findView(R.id.view_unclick);

        // Starts the asynchronous load; its result arrives later on the main thread and rebuilds
        // the pager and indicators.
        loadGifts();

        setStyle(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Makes the selected page's dot opaque and dims the rest. For example, with 3
                // pages and page 1 selected, dot 1 gets 1.0 and dots 0 and 2 get 0.2. This relies
                // on indicatorLayout having exactly pageCount children, which onResult sets up.
                for (int i = 0; i < pageCount; i++) {
                    if (position == i) {
                        indicatorLayout.getChildAt(i).setAlpha(1.0f);
                    } else {
                        indicatorLayout.getChildAt(i).setAlpha(0.2f);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void loadGifts() {
        StaticConfigRepository.getRecreationConfigs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<RecreationConfig>>() {

                    @Override
                    public void onResult(List<RecreationConfig> v) {
                        gifts = v;

                        // 清除旧的指示器
                        if (indicatorLayout.getChildCount() > 0) {
                            // Old dots are removed before new ones are added, so a repeated load
                            // does not stack a second row.
                            indicatorLayout.removeAllViews();
                        }
                        // 更新指示器
                        pageCount = (int) Math.ceil(gifts.size() / (float) PAGE_SIZE);

                        for (int i = 0; i < pageCount; ++i) {

                            // Each dot is 10dp by 3dp. The first starts opaque because the pager
                            // opens on page 0.
                            ImageView indicator = new ImageView(context);
                            LinearLayout.LayoutParams params = new
                                    LinearLayout.LayoutParams(DensityUtils.dp2px(10), DensityUtils.dp2px(3));

                            indicator.setLayoutParams(params);
                            indicator.setBackgroundResource(R.drawable.bg_white_r50_normal_shape);
                            indicatorLayout.addView(indicator);
                            if (i == 0) {
                                indicator.setAlpha(1.0f);
                            } else {
                                indicator.setAlpha(0.2f);
                            }
                        }

                        // A new adapter is set instead of notifying the old one, so ViewPager
                        // rebuilds every page from the new gifts and pageCount.
                        pagerAdapter = new GiftPageAdapter();
                        viewPager.setAdapter(pagerAdapter);
                        // Keeps one page on each side of the current page alive.
                        viewPager.setOffscreenPageLimit(1);
                    }
                });
    }

    /**
     * Unlocks selection and hides the overlay without calling refresh, unlike setSelectable.
     */
    public void resetSelection() {
        selectable = true;
        if (unclickView != null) {
            unclickView.setVisibility(View.GONE);
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        if (unclickView != null) {
            if (this.selectable) {
                unclickView.setVisibility(View.GONE);
            } else {
                unclickView.setVisibility(View.VISIBLE);
            }
        }
        refresh();
    }

    public void setOnGiftSelectedListener(OnGiftSelectedListener l) {
        this.selectListener = l;
    }

    class GiftPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reports one page when nothing is loaded. With an empty list that page's
            // BigEmojiAdapter has min(0, 10) = 0 cells, so the grid is blank.
            return pageCount == 0 ? 1 : pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            GridView gridView = new GridView(context);
            // Offset for this page: page 2 starts at 20 and shows items 20 to 29.
            final BigEmojiAdapter adapter = new BigEmojiAdapter(context, gifts, position * PAGE_SIZE);

            gridView.setAdapter(adapter);
            gridView.setNumColumns(5);
            gridView.setHorizontalSpacing(5);
            gridView.setVerticalSpacing(DensityUtils.dp2px(15));
            gridView.setGravity(Gravity.CENTER);
            gridView.setSelector(R.drawable.nim_emoji_item_selector);
            container.addView(gridView);

            adapter.setOnGiftClickListener(new BigEmojiAdapter.OnGiftClickListener() {
                @Override
                public void onGiftClick(RecreationConfig bean) {
                    // Testing and clearing selectable together forms a one-shot lock: later taps
                    // are ignored until the flag is restored. The statistics event is sent only
                    // for accepted taps.
                    if (selectListener != null && selectable) {
                        selectable = false;
                        unclickView.setVisibility(View.VISIBLE);
                        selectListener.onGiftSelected(bean);
                        StatisticsUtil.onEvent("0005", "0005-0010", new HashMap<>());
                    }
                }
            });
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object)  {
            // Returning POSITION_NONE makes ViewPager drop and re-instantiate every page on a data
            // change, so no page keeps an old offset.
            return POSITION_NONE;
        }
    }

    public interface OnGiftSelectedListener {
        void onGiftSelected(RecreationConfig gifs);
    }
}
