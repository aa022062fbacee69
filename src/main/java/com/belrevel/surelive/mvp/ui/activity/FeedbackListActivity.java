/*
 * Shows the user's past feedback posts as a paged list with pull-to-refresh, load-more and
 * full-screen image preview. Loading goes through FeedbackPresenter. Page 0 is requested on start,
 * on refresh and after FeedbackActivity reports a submission, while load-more asks for the next
 * page, each with a size of 20. Results arrive in showFeedbackPage, which stops the indicators and
 * then replaces the data, appends it, ends paging or shows the empty state. imageViewerShowing
 * tracks the preview so the back key closes it before leaving the screen.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ImageLoader;
import com.belrevel.surelive.FeedbackContract;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcher;
import com.belrevel.surelive.app.imagereview.imagewatcher.ImageWatcherHelper;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.presenter.FeedbackPresenter;
import com.belrevel.surelive.mvp.ui.adapter.FeedbackListAdapter;

import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, FeedbackContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout loadingFrameLayout;

    private ImageWatcherHelper imageWatcherHelper;
    /**
     * Set when the adapter opens a preview, and cleared only when onKeyDown dismisses it.
     */
    private boolean imageViewerShowing = false;
    private FeedbackListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("反馈建议");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        tvRight.setText("去反馈");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tvRight.setTextColor(getResources().getColor(R.color.color_6e2ed3));

        recyclerView.setLayoutManager(new CustomManager(getActivity()));
        adapter = new FeedbackListAdapter();
        recyclerView.setAdapter(adapter);
        // This is the empty content shown when showFeedbackPage sets state 4 for an empty first
        // page.
        loadingFrameLayout.setEmptyContent(R.drawable.default_notify, "暂无反馈建议");

        //图片预览
        imageWatcherHelper = ImageWatcherHelper.create((FragmentActivity) getActivity(), new ImageLoader());
        // The image action in the preview hands the tapped Uri and the host context to
        // VersionUtil.handleImage.
        imageWatcherHelper.setOnImageWatchListener(new ImageWatcher.OnImageWatchListener() {
            @Override
            public void onImageAction(ImageView i, Uri u, int position) {
                VersionUtil.handleImage(u, getHostContext());
            }
        });

        // Sets the flag before showing, so a back press while the viewer is open closes it instead
        // of the activity. The records and uris from the adapter are passed on unchanged.
        adapter.setOnImageClickListener(new FeedbackListAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(ImageView currentView, SparseArray<ImageView> records, List<Uri> uris) {
                imageViewerShowing = true;
                imageWatcherHelper.show(currentView, records, uris);
            }
        });
        // Tied to recyclerView so that scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Requests the first page, number 0 with 20 items, once listeners are set up.
     */
    @Override
    public void initListener(Bundle savedInstanceState) {
        ((FeedbackPresenter) presenter).loadFeedbackPage(0, 20);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Started for a result so onActivityResult can reload the list after a submission.
                FeedbackActivity.startFeedbackForResult(getActivity());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed submission reloads page 0. Backing out of FeedbackActivity returns a
        // different result code and leaves the list as it is.
        if (requestCode == FeedbackActivity.REQUEST_CODE &&
                resultCode == FeedbackActivity.RESULT_CODE_SUBMITTED) {
            ((FeedbackPresenter) presenter).loadFeedbackPage(0, 20);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the viewer is open; otherwise it goes to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (imageViewerShowing) {
                // The flag is reset after dismissing, so the next back press goes to super and
                // leaves the screen.
                imageWatcherHelper.dismiss();
                imageViewerShowing = false;
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    public static void startFeedbackList(Context context) {
        Intent intent = new Intent(context, FeedbackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showFeedbackPage(int pageNo, PostProto.PostList response) {
        // Both indicators are stopped first, whatever the response, so neither spinner stays on
        // after any result.
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // A null or empty response on page 0 shows the empty layout (state 4). On a later page it
        // tells the adapter the end is reached: for example, page 0 with 20 items followed by page
        // 1 with none ends load-more.
        if (response == null || response.getListCount() == 0) {
            if (pageNo == 0) {
                loadingFrameLayout.setState(4);
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            // A non-empty first page sets state 5 and replaces the adapter data, so a refresh
            // drops pages appended earlier. Later pages are appended.
            if (pageNo == 0) {
                loadingFrameLayout.setState(5);
                adapter.setNewData(response.getListList());
            } else {
                adapter.addData(response.getListList());
            }
        }
    }

    @Override
    public void showFeedbackReplies(PostProto.ReplyList response) {

    }

    @Override
    public void onFeedbackSubmitted() {

    }

    @Override
    public void onRefresh() {
        // Returns without loading when no presenter is set.
        if (presenter == null) {
            return;
        }
        ((FeedbackPresenter) presenter).loadFeedbackPage(0, 20);
    }

    @Override
    public void onLoadMoreRequested() {
        // Only the page size is passed here; which page comes next is left to the presenter.
        if (presenter == null) {
            return;
        }
        ((FeedbackPresenter) presenter).loadNextPage(20);
    }
}
