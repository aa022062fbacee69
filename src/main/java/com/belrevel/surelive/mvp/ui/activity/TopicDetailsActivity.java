/*
 * Shows one topic's header and hosts a feed fragment for that topic. The topic id, title and
 * description arrive as intent extras. The id is used both for the fragment and for the
 * presenter's detail request, whose answer fills in the counts line. The join button opens the
 * post composer with the topic id.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.FeedType;
import com.belrevel.surelive.TopicDetailsContract;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.mvp.presenter.TopicDetailsPresenter;
import com.belrevel.surelive.mvp.ui.fragment.DynamicFragment;

/** One topic: its title, description and counts over the feed of the moments posted to it. */
public class TopicDetailsActivity extends BaseActivity<TopicDetailsPresenter> implements TopicDetailsContract.View2 {
    private String topicId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected TopicDetailsPresenter createPresenter() {
        return new TopicDetailsPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Kept in a field so the join button can pass it on.
        topicId = getIntent().getStringExtra("topic_id");
        ((TextView) findViewById(R.id.tv_title)).setText("#" + getIntent().getStringExtra("topic_title") + "#");
        ((TextView) findViewById(R.id.tv_topic_des)).setText(getIntent().getStringExtra("topic_des"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_join).setOnClickListener(v ->
                startActivity(new Intent(this, NewDynamicActivity.class).putExtra("topic", topicId)));
        // Runs only on first creation: after a recreation the fragment manager restores the
        // fragment already in fl_content, and adding another would stack a second feed.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, DynamicFragment.newInstance(FeedType.topic, topicId)).commit();
        }
        presenter.loadTopicDetail(topicId);
    }

    /**
     * The counts line is formatted from the topic's moment count and join count, in that order.
     */
    @Override
    public void showTopicDetail(MomentResultProto.TopicDetailsInfo info) {
        ((TextView) findViewById(R.id.tv_topic_count)).setText(getString(R.string.txt_topic_count, info.getMomentCount(), info.getJoinCount()));
    }

    @Override
    public void showPasswordDialog(String roomId, int type, int source) {
    }

    @Override
    public void showFollowState(Boolean followState) {
    }

    /**
     * Routes the presenter's dismiss request to the base activity's hideLoading.
     */
    @Override
    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void onEnterRoomSuccess(RoomProto.RoomEnterResponse data) {
    }
}
