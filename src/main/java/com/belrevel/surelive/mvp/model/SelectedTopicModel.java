/*
 * Loads the selected-topic list by handing the caller's callback to a TopicModel it owns and
 * releases in onDestroy. Results arrive through that callback, not through an Observable.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.surelive.SelectedTopicContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

public class SelectedTopicModel extends BaseModel implements SelectedTopicContract.Model {

    private TopicModel topicModel;

    public SelectedTopicModel() {
        topicModel = new TopicModel();
    }

    @Override
    public void onDestroy() {
        if (topicModel != null) {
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
