/*
 * Loads topics once through the model's callback and keeps them in topics. Keyword filtering then
 * works from that copy with no further request. Until loadTopics completes, topics is the empty
 * list, so filtering and the hint see no data. filteredTopics is reused across filter calls, and
 * resetFilter empties it and shows the full list again.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.TopicListContract;
import com.belrevel.surelive.mvp.model.TopicListModel;
import com.belrevel.surelive.mvp.model.TopicModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Topic list presenter
 */

public class TopicListPresenter extends BasePresenter<TopicListContract.Model, TopicListContract.View2> {
    /**
     * The callback replaces this list outright. It starts empty, so filtering before the load
     * yields an empty result.
     */
    private List<TopicConfig> topics = new ArrayList<>();
    private List<TopicConfig> filteredTopics = new ArrayList<>();

    public TopicListPresenter(TopicListContract.View2 view) {
        super(new TopicListModel(), view);
    }

    public void loadTopics() {
        view.showLoading();
        model.loadTopicList(new TopicModel.TopicListCallback() {
            @Override
            public void onTopicList(List<TopicConfig> topics) {
                TopicListPresenter.this.topics = topics;
                view.showTopics(topics);
                view.hideLoading();
                showTopicHint();
            }
        });
    }

    //显示默认推荐信息
    private void showTopicHint() {
        StringBuilder sb = new StringBuilder();
        // One topic gives #content#. With several, two random picks are joined, for instance A
        // then B gives "#A#  #B#". With none, an empty hint is sent.
        if (topics.size() == 1) {
            sb.append("#");
            sb.append(topics.get(0).getContent());
            sb.append("#");
        } else if (topics.size() > 1) {
            Random random = new Random();
            String contentFirst = topics.get(random.nextInt(topics.size())).getContent();
            String contentSecond = topics.get(random.nextInt(topics.size())).getContent();

            sb.append("#");
            sb.append(contentFirst);
            sb.append("#  ");

            sb.append("#");
            sb.append(contentSecond);
            sb.append("#");
        }

        view.showHint(sb.toString());
    }

    public void filterTopics(String keyword) {
        if (filteredTopics == null) {
            filteredTopics = new ArrayList<>();
        }
        filteredTopics.clear();

        for (TopicConfig topic : topics) {
            if (topic == null) {
                continue;
            }
            // Matching is a case-sensitive substring test on the content. Null entries are
            // skipped, and an empty keyword matches every non-null topic.
            if (topic.getContent().contains(keyword)) {
                filteredTopics.add(topic);
            }
        }
        view.showFilteredTopics(filteredTopics);
    }

    public void resetFilter() {
        filteredTopics.clear();
        view.showTopics(topics);
    }
}
