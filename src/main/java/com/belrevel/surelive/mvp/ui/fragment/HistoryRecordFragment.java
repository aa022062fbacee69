/*
 * Lists one month of records for the type given in the arguments, and shows that month's sum.
 * initView starts at the current month and wires refresh and load-more. For type 0 it first
 * fetches the room config, because load sends tvLiveId's text as the room id. load("") fetches the
 * first page and replaces the rows and the sum. Load-more passes the last row's createTime as a
 * cursor and appends. Picking another month, or tapping the room id row, reloads from the first
 * page.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.DatePicker;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.model.HistoryRecordModel;
import com.belrevel.surelive.mvp.ui.adapter.FlowRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One month of records of one kind (0 live room flow, 1 anchor flow, 2 income, 3 wage fund), a
 * page at a time, with the month's sum. The live-room flow is that of the user's own room, whose id
 * the page shows.
 */
public class HistoryRecordFragment extends BaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_live_id)
    LinearLayout llLiveId;
    @BindView(R.id.tv_live_id)
    TextView tvLiveId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_layout)
    LoadingFrameLayout loadingFrameLayout;

    private final HistoryRecordModel model = new HistoryRecordModel();
    private final FlowRecordAdapter adapter = new FlowRecordAdapter();
    /**
     * Formats with a fixed locale, so the month string used for the label and the request has the
     * same digits on every device.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
    private int type;
    /**
     * The selected month as a "yyyy-MM" string; every request sends it.
     */
    private String month;

    public static HistoryRecordFragment newInstance(int type) {
        HistoryRecordFragment fragment = new HistoryRecordFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;
    }

    @Override
    public void initView(View view) {
        // Missing arguments fall back to type 0, the live-room flow.
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        month = monthFormat.format(new Date());
        tvTime.setText(month);
        // The room id row appears only for type 0.
        llLiveId.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getSafeContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                List<AnchorInfoResponse.FlowRecord> data = adapter.getData();
                // The cursor is the last row's createTime as text. With no rows it is "", which
                // reloads the first page instead.
                load(data.isEmpty() ? "" : String.valueOf(data.get(data.size() - 1).getCreateTime()));
            }
        }, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(() -> load(""));
        // Other types need no room id, so they load at once.
        if (type != 0) {
            load("");
            return;
        }
        // the live-room flow is that of the user's own room
        model.fetchRoomConfig()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomDetailInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomDetailInfo> result) {
                        // A reply that arrives after the views are cleared is ignored.
                        if (tvLiveId == null) {
                            return;
                        }
                        tvLiveId.setText(result.getData() == null ? "" : result.getData().getRoomId());
                        // Loading only after the room id is set makes the first request carry it;
                        // a reply without data leaves the id blank.
                        load("");
                    }
                });
    }

    /** lastId "" loads the month's first page and replaces the rows. */
    private void load(String lastId) {
        // The room id is read from tvLiveId at call time, so for type 0 it must be filled before
        // any load runs.
        model.fetchMonthlyRecords(month, type, tvLiveId.getText().toString(), lastId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.MonthlyRecordResult>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.MonthlyRecordResult> result) {
                        // A reply that arrives after the views are cleared is ignored.
                        if (tvSum == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        AnchorInfoResponse.MonthlyRecordResult data = result.getData();
                        List<AnchorInfoResponse.FlowRecord> list = data == null ? null : data.getListList();
                        if (lastId.isEmpty()) {
                            // The total is divided by 100 and shown with two decimals: 12345 shows
                            // as 123.45, and a reply without data shows 0.00.
                            tvSum.setText(String.format(Locale.US, "合计：%.2f元", data == null ? 0f : data.getTotal() / 100f));
                            adapter.replaceData(list);
                            // The empty view shows when the first page is null or has no rows.
                            loadingFrameLayout.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (list == null || list.isEmpty()) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Tapping the room id row reloads the month from the first page.
     */
    @OnClick(R.id.ll_live_id)
    void onLiveId() {
        load("");
    }

    @OnClick(R.id.rl_time)
    void onTime() {
        DatePicker picker = new DatePicker(getSafeContext(), DatePicker.Mode.YEAR_MONTH);
        // The picker always opens on today, not on the month currently shown.
        picker.setSelectedDate(new Date());
        picker.setOnDateSelectedListener(date -> {
            // The new month replaces the old one for later requests, and loading restarts from the
            // first page.
            month = monthFormat.format(date);
            tvTime.setText(month);
            load("");
        });
        picker.show();
    }

    @Override
    public void onDestroy() {
        // Lets the model clean up before the fragment is destroyed.
        model.onDestroy();
        super.onDestroy();
    }
}
