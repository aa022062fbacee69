/*
 * Shows the signed-in user's flow records for the current calendar month, with gift details
 * supplied separately. initView starts two loads through FlowRecordPresenter: the gift list, and
 * the records for this month's date range. Their results come back through showGifts and
 * showGiftDetail in either order. showGifts refreshes the rows, so records that are already on
 * screen pick up the gift list.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.GiftListContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.presenter.FlowRecordPresenter;
import com.belrevel.surelive.mvp.ui.adapter.FlowRecordAdapter;

import java.util.Calendar;
import java.util.List;

/** This month's gift flow of the signed-in anchor. */
public class FlowRecordActivity extends BaseActivity<FlowRecordPresenter> implements GiftListContract.View2 {
    /**
     * Created together with the activity, so either callback can fill it before or after the
     * other.
     */
    private final FlowRecordAdapter adapter = new FlowRecordAdapter();
    private TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_form;
    }

    @Override
    protected FlowRecordPresenter createPresenter() {
        return new FlowRecordPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("流水记录");
        tvContent = findViewById(R.id.tv_content);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so in March it returns 2, and month becomes 3 before the
        // range is built.
        int month = now.get(Calendar.MONTH) + 1;
        presenter.loadGiftList();
        // The same year and month go to both range helpers, so start and end always belong to one
        // month.
        presenter.loadRecords(UserSession.getUserId(), VersionUtil.getMonthStart(year, month), VersionUtil.getMonthEnd(year, month));
    }

    @Override
    public void showGiftDetail(AnchorInfoResponse.FlowRecordList result) {
        List<AnchorInfoResponse.FlowRecord> list = result == null ? null : result.getListList();
        // A null result, a null list or an empty list shows the empty message; otherwise the text
        // is cleared.
        tvContent.setText(list == null || list.isEmpty() ? "暂无流水记录" : "");
        // With a null list the adapter keeps whatever rows it already had.
        if (list != null) {
            adapter.replaceData(list);
        }
    }

    @Override
    public void showGifts(List<GiftListEntity> gifts) {
        adapter.setGiftList(gifts);
        // Rebinds the existing rows so they show gift data that arrived after the records.
        adapter.notifyDataSetChanged();
    }
}
