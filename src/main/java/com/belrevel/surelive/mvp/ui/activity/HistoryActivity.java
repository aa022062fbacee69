/*
 * Shows one paged history list, chosen by the integer "type" intent extra. initView builds only
 * the matching adapter and its load-more listener, initData sets the month range and starts the
 * first refresh, and HistoryPresenter replies through the show* callbacks. The refreshing flag
 * links these steps: onRefresh sets it true and each load-more listener sets it false, so a
 * callback knows whether to replace the list or append to it, and whether an empty reply ends
 * paging. startTime and endTime bound every request and change only when a month is picked, which
 * then triggers a refresh.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.loadmore.SimpleLoadMoreView;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.DatePicker;
import com.belrevel.surelive.HistoryContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RechargeResultProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.presenter.HistoryPresenter;
import com.belrevel.surelive.mvp.ui.adapter.ConvertRecordAdapter;
import com.belrevel.surelive.mvp.ui.adapter.GetCashAdapter;
import com.belrevel.surelive.mvp.ui.adapter.GiftHistoryAdapter;
import com.belrevel.surelive.mvp.ui.adapter.IncomeDetailAdapter;
import com.belrevel.surelive.mvp.ui.adapter.RechargeHistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @describe 历史记录列表
 */

public class HistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HistoryContract.View2, GiftHistoryAdapter.OnAvatarListener {

    /**
     * The whole date row is clickable; a tap reaches onViewClicked, which opens the month picker.
     */
    @BindView(R.id.ll_select_data)
    LinearLayout llSelectData;//选择统计分析的日期
    @BindView(R.id.loading_layout)
    LoadingFrameLayout loadingFrameLayout;
    @BindView(R.id.tv_total_all)
    TextView tvTotalAll;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only the adapter matching recordType is created in initView and the other four stay null,
     * which is why onRefresh null-checks each one.
     */
    private GetCashAdapter cashAdapter;
    private GiftHistoryAdapter giftAdapter;
    private RechargeHistoryAdapter rechargeAdapter;
    private IncomeDetailAdapter incomeAdapter;
    private ConvertRecordAdapter convertAdapter;

    /**
     * Running sum of goldShell over the convert records loaded since the last refresh; it is reset
     * to 0 only when a refresh reply arrives.
     */
    private int totalGoldShell = 0;


    /**
     * Month bounds sent with every list request; set from the current month in initData and from
     * the picked month in showDatePicker.
     */
    private String startTime, endTime;

    /**
     * Integer code compared with RecordType.type; it is 0 when the intent carries no "type" extra,
     * which selects the cash list.
     */
    private int recordType;

    /**
     * True while the awaited reply belongs to a refresh (replace the rows, reset the total), false
     * while it belongs to a load-more (append, or end paging on an empty reply).
     */
    private boolean refreshing = true;

    /**
     * 历史记录类型
     */
    public enum RecordType {
        /**
         * Each constant pairs the integer code read from the intent with the title shown in
         * tvTitle.
         */
        cash(0, "提现记录"), gift(1, "礼物记录"), recharge(2, "充值记录"), income(3, "收益明细"), convert(4, "兑换记录");

        // 成员变量
        private int type;
        private String name;

        // 构造方法
        private RecordType(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        /**
         * Linear search over the constants by code; a code with no constant, such as 7, yields an
         * empty title instead of an exception.
         */
        public static String nameOf(int type) {
            for (RecordType recordType : RecordType.values()) {
                if (recordType.type == type) {
                    return recordType.name;
                }
            }
            return "";
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return createHistoryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            recordType = getIntent().getIntExtra("type", 0);
        }
        // The title comes from the same code that picks the adapter below, so the title and the
        // list always match.
        tvTitle.setText(RecordType.nameOf(recordType));
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new CustomManager(this));
        if (recordType == RecordType.cash.type) {
            cashAdapter = new GetCashAdapter();
            recyclerView.setAdapter(cashAdapter);
            // Cash and convert show tvTotalAll and gift hides it; recharge and income leave it as
            // the layout declares it.
            tvTotalAll.setVisibility(View.VISIBLE);

            loadingFrameLayout.setEmptyContent(R.drawable.default_pig, "暂无提现记录");

            cashAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Marks the coming reply as an append, so showOrderCreated keeps the rows
                    // already shown; the id of the last shown item is passed as the paging cursor
                    // with the same month bounds.
                    refreshing = false;
                    String lastId = cashAdapter.getData().get(cashAdapter.getData().size() - 1).getId();
                    ((HistoryPresenter) presenter).loadCashList(startTime, endTime, lastId);
                }
            }, recyclerView);
        } else if (recordType == RecordType.gift.type) {
            // The activity is passed to the gift adapter and also registered as its avatar
            // listener, so avatar taps land in onAvatarClick.
            giftAdapter = new GiftHistoryAdapter(this);
            recyclerView.setAdapter(giftAdapter);
            tvTotalAll.setVisibility(View.GONE);
            giftAdapter.setListener(this);
            // Only the gift list sets an explicit load-more view; the other adapters keep their
            // default.
            giftAdapter.setLoadMoreView(new SimpleLoadMoreView());
            loadingFrameLayout.setEmptyContent(R.drawable.default_gift, "暂时还未收到礼物，快去直播散发你的魅力吧");
            giftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    refreshing = false;
                    String lastId = giftAdapter.getData().get(giftAdapter.getData().size() - 1).getId();
                    ((HistoryPresenter) presenter).loadGiftList(startTime, endTime, lastId);
                }
            }, recyclerView);
        } else if (recordType == RecordType.recharge.type) {
            rechargeAdapter = new RechargeHistoryAdapter();
            recyclerView.setAdapter(rechargeAdapter);
            loadingFrameLayout.setEmptyContent(R.drawable.default_pig, "暂无充值记录，试试充值给心爱的主播送礼吧");
            rechargeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    refreshing = false;
                    String lastId = rechargeAdapter.getData().get(rechargeAdapter.getData().size() - 1).getId();
                    ((HistoryPresenter) presenter).loadRechargeList(startTime, endTime, lastId);
                }
            }, recyclerView);
        } else if (recordType == RecordType.income.type) {
            incomeAdapter = new IncomeDetailAdapter();
            recyclerView.setAdapter(incomeAdapter);
            loadingFrameLayout.setEmptyContent(R.drawable.default_pig, "暂无收益明细");
            incomeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    refreshing = false;
                    String lastId = incomeAdapter.getData().get(incomeAdapter.getData().size() - 1).getId();
                    ((HistoryPresenter) presenter).loadIncomeList(startTime, endTime, lastId);
                }
            }, recyclerView);
        } else if (recordType == RecordType.convert.type) {
            tvTotalAll.setVisibility(View.VISIBLE);
            convertAdapter = new ConvertRecordAdapter();
            recyclerView.setAdapter(convertAdapter);
            loadingFrameLayout.setEmptyContent(R.drawable.default_pig, "暂无兑换记录");
            convertAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    refreshing = false;
                    String lastId = convertAdapter.getData().get(convertAdapter.getData().size() - 1).getId();
                    ((HistoryPresenter) presenter).loadConvertList(startTime, endTime, lastId);
                }
            }, recyclerView);
        }


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1-based month passed to VersionUtil:
        // in March get returns 2 and month becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis()); //获取当前时间
        // The label and the month bounds both come from the current time, so they describe the
        // same month.
        String date = formatter.format(curDate);
        tvSelectDate.setText(date);
        startTime = VersionUtil.getMonthStart(year, month);
        endTime = VersionUtil.getMonthEnd(year, month);
        // The first load takes the same path as a pull-to-refresh, so refreshing is true and the
        // reply replaces the list.
        onRefresh();
    }

    /**
     * Factory called by createPresenter; every cast of presenter to HistoryPresenter in this class
     * relies on it returning that type.
     */
    protected HistoryPresenter createHistoryPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    public void onRefresh() {
        refreshing = true;

        // Re-enables paging that an earlier loadMoreEnd switched off, so a new month or a new pull
        // can page again.
        if (cashAdapter != null) {
            cashAdapter.setEnableLoadMore(true);
        }
        if (giftAdapter != null) {
            giftAdapter.setEnableLoadMore(true);
        }
        if (rechargeAdapter != null) {
            rechargeAdapter.setEnableLoadMore(true);
        }
        if (incomeAdapter != null) {
            incomeAdapter.setEnableLoadMore(true);
        }
        if (convertAdapter != null) {
            convertAdapter.setEnableLoadMore(true);
        }
        // Refresh requests pass "" where load-more passes the last item's id. Only the cash list
        // also requests a total, whose reply arrives in showOrderStatus.
        if (recordType == RecordType.cash.type) {
            ((HistoryPresenter) presenter).loadCashList(startTime, endTime, "");
            ((HistoryPresenter) presenter).loadCashTotal(startTime, endTime);
        } else if (recordType == RecordType.gift.type) {
            ((HistoryPresenter) presenter).loadGiftList(startTime, endTime, "");
        } else if (recordType == RecordType.recharge.type) {
            ((HistoryPresenter) presenter).loadRechargeList(startTime, endTime, "");
        } else if (recordType == RecordType.income.type) {
            ((HistoryPresenter) presenter).loadIncomeList(startTime, endTime, "");
        } else if (recordType == RecordType.convert.type) {
            ((HistoryPresenter) presenter).loadConvertList(startTime, endTime, "");
        }

    }

    /**
     * Receives a page of cash records, for both a refresh and a load-more.
     */
    @Override
    public void showOrderCreated(AnchorInfoResponse.CashListResponse response) {
        // The pull spinner and the pending load-more are stopped before any branch, so neither
        // stays active, whatever the reply holds.
        swipeRefreshLayout.setRefreshing(false);
        cashAdapter.loadMoreComplete();

        // A null response, a null list and an empty list all fall through to the no-data handling
        // below.
        if (response != null && response.getListList() != null && response.getListList().size() != 0) {
            if (refreshing) {
                recyclerView.setVisibility(View.VISIBLE);
                loadingFrameLayout.setState(5);
                // Clearing before addData on a refresh makes the new month's rows replace the old
                // ones instead of being appended to them.
                cashAdapter.getData().clear();
            }

            List<AnchorInfoResponse.CashRecord> list = response.getListList();
            cashAdapter.addData(list);
            return;
        }

        // With no data, a refresh puts the loading layout in state 4; a load-more instead marks
        // the end in the adapter so it stops asking for further pages.
        if (refreshing) {
            loadingFrameLayout.setState(4);
        } else {
            cashAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showOrderStatus(SureliveProto.LongDataMessage response) {
        if (response == null) {
            return;
        }
        // The value is divided by 100 as a float, so 12345 is shown as 合计:¥123.45元; a null reply
        // leaves the previous total on screen.
        tvTotalAll.setText("合计:¥" + response.getData() / 100f + "元");
    }

    @Override
    public void loadAvatar(String uid, ImageView imageView, TextView name) {

    }

    /**
     * The gift reply carries the log page together with gift entities and user info, which are
     * handed to the adapter before the rows are added.
     */
    @Override
    public void showOrderResult(BagProto.GiftLogList response, List<GiftListEntity> giftListEntityList, UserProto.UserInfoResponse userInfoResponse) {
        swipeRefreshLayout.setRefreshing(false);
        giftAdapter.loadMoreComplete();
        if (response != null && response.getListList() != null && response.getListList().size() != 0) {
            if (refreshing) {
                loadingFrameLayout.setState(5);
                recyclerView.setVisibility(View.VISIBLE);
                // On a refresh the adapter's own extra state and its data list are both emptied,
                // then redrawn before the new page is added.
                giftAdapter.clear();
                giftAdapter.getData().clear();
                giftAdapter.notifyDataSetChanged();
            }

            giftAdapter.addUsers(userInfoResponse);
            giftAdapter.addGifts(giftListEntityList);
            giftAdapter.addData(response.getListList());
            return;
        }

        if (refreshing) {
            loadingFrameLayout.setState(4);
        } else {
            // Unlike the other lists, loadMoreEnd is called here without an argument.
            giftAdapter.loadMoreEnd();
        }
    }


    /**
     * Handles a page of recharge records with the same replace-or-append rule as the cash list.
     */
    @Override
    public void showOrderDetail(RechargeResultProto.RechargeListResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        rechargeAdapter.loadMoreComplete();
        if (response != null && response.getListList() != null && response.getListList().size() != 0) {


            List<RechargeResultProto.RechargeRecord> list = response.getListList();

            if (refreshing) {
                recyclerView.setVisibility(View.VISIBLE);
                loadingFrameLayout.setState(5);
                rechargeAdapter.getData().clear();
            }

            rechargeAdapter.addData(list);
            return;
        }
        if (refreshing) {
            loadingFrameLayout.setState(4);
            // Only the recharge list also hides the RecyclerView when a refresh returns nothing.
            recyclerView.setVisibility(View.GONE);
        } else {
            rechargeAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Opens a year-month picker covering the last 100 years up to the current one, preselected on
     * today; picking a month reloads the list for it.
     */
    private void showDatePicker() {
        DatePicker pickerPopWin = new DatePicker(this, DatePicker.Mode.YEAR_MONTH);
        pickerPopWin.setLineSpacing(4f);
        Calendar calendar = Calendar.getInstance();
        pickerPopWin.setYearRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR));
        pickerPopWin.setSelectedDate(new Date());
        pickerPopWin.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
                tvSelectDate.setText(formatter.format(date));

                // The bounds change before onRefresh below, so the refresh and any later load-more
                // use the picked month.
                startTime = VersionUtil.getMonthStart(year, month);
                endTime = VersionUtil.getMonthEnd(year, month);

                // Puts the layout in state 1 and hides the list before refreshing, so the old
                // month's rows are not visible while the new month loads.
                loadingFrameLayout.setState(1);
                recyclerView.setVisibility(View.GONE);

                onRefresh();
            }
        });
        pickerPopWin.show();
    }

    /**
     * Back finishes the activity; the date row opens the month picker.
     */
    @OnClick({R.id.iv_back, R.id.ll_select_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select_data:
                showDatePicker();
                break;
        }
    }

    @Override
    public void onAvatarClick(String userId) {
        // Opens the tapped user's profile, passing 6 through unchanged.
        UserInfoActivity.start(getContext(), userId, 6);
    }

    /**
     * Handles a page of income records with the same replace-or-append rule as the cash list.
     */
    @Override
    public void showOrderPaid(AnchorInfoResponse.IncomeListResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        incomeAdapter.loadMoreComplete();
        if (response != null && response.getListList() != null && response.getListList().size() != 0) {

            List<AnchorInfoResponse.IncomeRecord> list = response.getListList();

            if (refreshing) {
                recyclerView.setVisibility(View.VISIBLE);
                loadingFrameLayout.setState(5);
                incomeAdapter.getData().clear();
            }
            incomeAdapter.addData(list);
            return;
        }

        if (refreshing) {
            loadingFrameLayout.setState(4);
        } else {
            incomeAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Handles a page of convert records; besides the list, it keeps tvTotalAll equal to the
     * goldShell sum of every row loaded since the refresh.
     */
    @Override
    public void showOrderCancelled(AnchorInfoResponse.ConvertListResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        convertAdapter.loadMoreComplete();
        if (response != null && response.getListList() != null && response.getListList().size() != 0) {
            List<AnchorInfoResponse.ConvertRecord> list = response.getListList();

            if (refreshing) {
                recyclerView.setVisibility(View.VISIBLE);
                loadingFrameLayout.setState(5);
                convertAdapter.getData().clear();
            }

            convertAdapter.addData(list);
            int size = list.size();
            // The sum is reset only on a refresh, so pages add up: records of 10 and 20 on the
            // first page give 30, and a next page with 5 gives 35.
            if (refreshing) {
                totalGoldShell = 0;
            }
            for (int i = 0; i < size; i++) {
                int goldShell = list.get(i).getGoldShell();
                totalGoldShell += goldShell;
            }
            tvTotalAll.setText(String.valueOf("合计：" + totalGoldShell + "金币"));
            return;
        }
        // 刷新后没有记录时合计清零
        if (refreshing) {
            totalGoldShell = 0;
        }
        tvTotalAll.setText(String.valueOf("合计：" + totalGoldShell + "金币"));
        if (refreshing) {
            loadingFrameLayout.setState(4);
        } else {
            convertAdapter.loadMoreEnd(true);
        }

    }

}
