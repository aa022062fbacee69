/*
 * Shows the official replies to one feedback post, identified by the adviseId passed in the
 * starting Intent. initView reads adviseId and status from the Intent before it builds the list.
 * initListener then asks FeedbackPresenter to mark the post read when status is 1, and to load the
 * first 20 replies. Replies arrive in showFeedbackReplies, which switches between the empty layout
 * and the list through setEmptyState and replaces the adapter data.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.FeedbackContract;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.mvp.presenter.FeedbackPresenter;
import com.belrevel.surelive.mvp.ui.adapter.FeedbackResponseAdapter;

/**
 * 官方回复
 */
public class FeedbackResponseActivity extends BaseActivity implements FeedbackContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout loadingFrameLayout;

    private FeedbackResponseAdapter adapter;
    /**
     * Read from the Intent in readIntentExtras; it is null when that extra is missing.
     */
    private String adviseId;
    /**
     * Defaults to 0 when the extra is absent; only the value 1 triggers markAsRead.
     */
    private int status;

    private static final String EXTRA_STATUS = "status";
    private static final String EXTRA_ADVISE_ID = "adviseId";


    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_response;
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
        // Must run before initListener, which uses both adviseId and status.
        readIntentExtras();

        tvTitle.setText("官方回复");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tvTitle.setTextColor(getResources().getColor(R.color.black));

        recyclerView.setLayoutManager(new CustomManager(getActivity()));
        adapter = new FeedbackResponseAdapter();
        recyclerView.setAdapter(adapter);

        loadingFrameLayout.setEmptyContent(R.drawable.default_notify, "暂无官方回复");
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        adviseId = intent.getStringExtra(EXTRA_ADVISE_ID);
        status = intent.getIntExtra(EXTRA_STATUS, 0);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        // Status 1 marks the post read before the replies load; any other value only loads them,
        // starting at page 0 with 20 items.
        if (status == 1) {
            ((FeedbackPresenter) presenter).markAsRead(adviseId);
        }
        ((FeedbackPresenter) presenter).loadFeedbackDetail(adviseId, 0, 20);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Returns early when the layout is already in the requested state, 4 for empty and 5 for
     * content, so repeated calls leave visibility alone. The list is hidden while the state is
     * empty.
     */
    public void setEmptyState(boolean isEmpty) {
        int currentState = loadingFrameLayout.getCurrentState();
        if (isEmpty) {
            if (currentState == 4) {
                return;
            }
            recyclerView.setVisibility(View.GONE);
            loadingFrameLayout.setState(4);
        } else {
            if (currentState == 5) {
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);
            loadingFrameLayout.setState(5);
        }
    }

    /**
     * adviseId and status are stored as the Intent extras that readIntentExtras reads back.
     */
    public static void startFeedbackResponse(Context context, String adviseId, int status) {
        Intent intent = new Intent(context, FeedbackResponseActivity.class);
        intent.putExtra(EXTRA_ADVISE_ID, adviseId);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    public void showFeedbackPage(int pageNo, PostProto.PostList response) {

    }

    @Override
    public void showFeedbackReplies(PostProto.ReplyList response) {
        // A null response leaves the screen untouched.
        if (null == response) return;

        //是否为空
        setEmptyState(response.getListCount() == 0);

        // replaceData swaps in the whole reply list, so each response replaces what was shown
        // rather than adding to it.
        adapter.replaceData(response.getListList());
    }

    @Override
    public void onFeedbackSubmitted() {

    }
}
