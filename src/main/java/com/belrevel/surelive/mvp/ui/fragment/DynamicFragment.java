/*
 * Shows a paged moments feed whose kind and optional topic come from the arguments set in
 * newInstance. loadData and pull-to-refresh call load(0), which replaces the list. The adapter's
 * load-more calls load with the current item count, which appends. Each reply becomes
 * SquareMomentEntity rows, with the author and topic registered on the adapter, and the empty view
 * shows when no rows remain. Like taps change the item locally before the request goes out.
 * MomentEvent posts remove, update or reload items.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.FeedType;
import com.belrevel.surelive.MomentEvent;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentConvert;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;
import com.belrevel.surelive.mvp.ui.activity.DynamicDetailActivity;
import com.belrevel.surelive.mvp.ui.activity.NewDynamicActivity;
import com.belrevel.surelive.mvp.ui.adapter.DynamicItemAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** The moments feed of one kind (newest, recommended, followed, or one topic), with likes and paging. */
public class DynamicFragment extends BaseFragment {
    VpSwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LoadingFrameLayout loadingFrameLayout;

    /**
     * One model serves both the feed requests and the like requests.
     */
    private final BaseModel model = new BaseModel();
    private DynamicItemAdapter adapter;

    /**
     * The feed type is stored as its int code. The topic id may be null or empty, and then no
     * topic is sent.
     */
    public static DynamicFragment newInstance(FeedType type, String topicId) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();
        args.putInt("type", type.type);
        args.putString("topicId", topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initViews(View view) {
        adapter = new DynamicItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Sets the empty-state text shown when the feed has no moments.
        loadingFrameLayout.setEmptyContent(0, getString(R.string.txt_no_dynamic));
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        // The paging index is the number of items already shown: with 20 items loaded, the next
        // request asks from index 20.
        adapter.setOnLoadMoreListener(() -> load(adapter.getData().size()), recyclerView);
        adapter.setOnItemClickListener((a, v, position) ->
                DynamicDetailActivity.launch(getHostActivity(), adapter.getItem(position).getMomentVO().getId(), 1));
        adapter.setDynamicItemListener(new DynamicItemAdapter.DynamicItemListener() {
            @Override
            public void onLikeClick(android.widget.ImageView icon, SquareMomentEntity item, android.widget.ImageView likeImg) {
                toggleLike(item);
            }

            @Override
            public void onMomentClick(String momentId) {
                DynamicDetailActivity.launch(getHostActivity(), momentId, 1);
            }

            @Override
            public void onVoiceClick(SquareMomentEntity item, android.widget.ImageView icon, int position) {
            }
        });
    }

    @Override
    public void loadData() {
        refreshData();
    }

    /**
     * Does nothing before initViews has created the adapter, so an early loadData starts no
     * request.
     */
    public void refreshData() {
        if (adapter != null) {
            load(0);
        }
    }

    private void load(int index) {
        Bundle args = getArguments();
        MomentProto.MomentSquareRequest.Builder builder = MomentProto.MomentSquareRequest.newBuilder()
                .setType(args.getInt("type")).setIndex(index);
        // The topic is set only when non-empty, so feeds without a topic send none.
        if (StringUtils.isNotEmpty(args.getString("topicId"))) {
            builder.setTopicId(args.getString("topicId"));
        }
        model.<MomentResultProto.SquareMomentVOs>request(builder.build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<MomentResultProto.SquareMomentVOs>>() {
                    @Override
                    public void onResult(JsonResultModel<MomentResultProto.SquareMomentVOs> result) {
                        // A reply without data counts as an empty page, which ends paging below.
                        showMoments(index, result.getData() == null ? new ArrayList<>() : result.getData().getListList());
                    }
                });
    }

    private void showMoments(int index, List<MomentResultProto.MomentDetail> details) {
        // Returns early when the adapter has not been created.
        if (adapter == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        List<SquareMomentEntity> moments = new ArrayList<>();
        for (MomentResultProto.MomentDetail detail : details) {
            SquareMomentEntity entity = new SquareMomentEntity();
            entity.setMomentVO(SquareMomentConvert.momentVO2MomentEntity(detail.getMoments()));
            entity.setChanges(SquareMomentConvert.changeData2ChangeDataEntity(detail.getChanges()));
            // The adapter keeps each moment's author and topic by moment id for drawing its row.
            adapter.putAuthor(detail.getMoments().getId(), detail.getUserBase(), detail.getMoments().getTopic());
            moments.add(entity);
        }
        // Index 0 is a refresh, so the page replaces the list; any other index appends.
        if (index == 0) {
            adapter.setNewData(moments);
        } else {
            adapter.addData(moments);
        }
        // loadMoreComplete resets the load-more state. An empty page then ends paging, even when
        // it came from a refresh.
        adapter.loadMoreComplete();
        if (moments.isEmpty()) {
            adapter.loadMoreEnd(true);
        }
        // Emptiness is judged on everything the adapter holds, so an empty later page does not
        // hide rows already shown.
        boolean empty = adapter.getData().isEmpty();
        loadingFrameLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            loadingFrameLayout.setState(4);
        }
    }

    /** A like on a liked moment takes it back; the list shows the change at once. */
    private void toggleLike(SquareMomentEntity item) {
        String id = item.getMomentVO().getId();
        // Flips the like and moves the count by one, never below zero: 5 likes liked gives 6, and
        // 0 likes unliked stays 0.
        boolean like = !item.getChanges().isLike();
        item.getChanges().setLike(like);
        item.getMomentVO().setLikes(Math.max(0, item.getMomentVO().getLikes() + (like ? 1 : -1)));
        // The list redraws before the request is sent. The empty onResult leaves the local change
        // in place whatever the server replies.
        adapter.notifyDataSetChanged();
        (like ? model.request(MomentProto.MomentIdRequest.newBuilder().setMomentId(id).build())
                : model.request(MomentProto.AddCommentRequest.newBuilder().setMomentId(id).build()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Object>() {
                    @Override
                    public void onResult(Object result) {
                    }
                });
    }

    /**
     * Checks run in order: a removed id wins over an updated id, and the refresh flag counts only
     * when neither id is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMomentEvent(MomentEvent event) {
        if (adapter == null) {
            return;
        }
        if (StringUtils.isNotEmpty(event.getRemovedMomentId())) {
            adapter.removeMoment(event.getRemovedMomentId());
        } else if (StringUtils.isNotEmpty(event.getMomentId())) {
            adapter.updateMoment(event);
        } else if (event.isRefresh()) {
            refreshData();
        }
    }

    /**
     * recyclerView is null until the views are bound, and then scrolling is skipped.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public boolean canHandleBack() {
        return false;
    }

    /**
     * Opens the composer with this feed's topic id under the "topic" extra; the id is null for
     * feeds made without a topic.
     */
    void pushDynamic() {
        Intent intent = new Intent(getHostActivity(), NewDynamicActivity.class);
        intent.putExtra("topic", getArguments().getString("topicId"));
        startActivity(intent);
    }
}
