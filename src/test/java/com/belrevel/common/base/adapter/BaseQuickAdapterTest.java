package com.belrevel.common.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.user.OnLineUserInfoVo;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;
import com.belrevel.surelive.mvp.ui.adapter.LiveRoomVipRankListAdapter;
import com.belrevel.surelive.mvp.ui.adapter.OnlineListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);

    @Test
    public void headerAndEmptyRowsLeadAndTheLoadMoreRowAsksOnceForTheNextPage() {
        OnlineListAdapter adapter = new OnlineListAdapter(activity);
        adapter.addHeaderView(new TextView(activity));
        adapter.setEmptyView(new TextView(activity));
        int[] pageRequests = {0};
        adapter.setOnLoadMoreListener(() -> pageRequests[0]++, list);
        show(adapter);
        assertEquals(Arrays.asList(BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.EMPTY_VIEW), types(adapter));

        adapter.setNewData(users("1", "2", "3"));
        idle();
        assertEquals(Arrays.asList(BaseQuickAdapter.HEADER_VIEW, 0, 0, 0, BaseQuickAdapter.LOADING_VIEW), types(adapter));
        assertEquals(1, pageRequests[0]);

        adapter.addData(users("4"));
        adapter.loadMoreEnd(true);
        idle();
        assertEquals(Arrays.asList(BaseQuickAdapter.HEADER_VIEW, 0, 0, 0, 0), types(adapter));
        assertEquals(1, pageRequests[0]);
    }

    @Test
    public void itemAndChildClicksReportTheItemPositionBelowTheHeader() {
        OnlineListAdapter adapter = new OnlineListAdapter(activity);
        adapter.addHeaderView(new TextView(activity));
        adapter.setNewData(users("7", "8", "9"));
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((a, v, position) -> clicks.add("item " + userId(a, position)));
        adapter.setOnItemChildClickListener((a, v, position) ->
                clicks.add("child " + userId(a, position) + " " + (v.getId() == R.id.ll_is_living)));
        show(adapter);

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_is_living).performClick();
        assertEquals(Arrays.asList("item 8", "child 9 true"), clicks);
    }

    @Test
    public void multiTypeItemsInflateTheLayoutOfTheirType() {
        LiveRoomVipRankListAdapter adapter = new LiveRoomVipRankListAdapter();
        adapter.setNewData(Arrays.asList(new VIPRankVo(1), new VIPRankVo(0)));
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseViewHolder header = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        assertNotNull(header.getView(R.id.tv_title));
        assertNull(header.getView(R.id.tv_rank));
        assertNotNull(holder.getView(R.id.tv_rank));
        assertNull(holder.getView(R.id.tv_title));
    }

    private void show(BaseQuickAdapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Integer> types(BaseQuickAdapter<?> adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        return types;
    }

    private static String userId(BaseQuickAdapter adapter, int position) {
        return ((OnLineUserInfoVo) adapter.getItem(position)).getUserId();
    }

    private static List<OnLineUserInfoVo> users(String... ids) {
        List<OnLineUserInfoVo> users = new ArrayList<>();
        for (String id : ids) {
            OnLineUserInfoVo user = new OnLineUserInfoVo();
            user.setUserId(id);
            users.add(user);
        }
        return users;
    }
}
