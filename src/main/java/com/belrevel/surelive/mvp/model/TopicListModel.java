/*
 * Implements the topic list contract by handing the callback to an owned TopicModel, which fetches
 * and sorts the list; onDestroy releases that model, after which loadTopicList cannot be used.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.surelive.TopicListContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

public class TopicListModel extends BaseModel implements TopicListContract.Model {

    private TopicModel topicModel = new TopicModel();

    @Override
    public void onDestroy() {
        if (null != topicModel) {
            topicModel.onDestroy();
            topicModel = null;
        }
        super.onDestroy();
    }

    @Override
    public void loadTopicList(TopicModel.TopicListCallback callback) {
        topicModel.loadTopicList(callback);
    }
}
