/*
 * Loads the topic list through the model's callback and passes it to showTopics; no reactive
 * stream is involved.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.SelectedTopicContract;
import com.belrevel.surelive.mvp.model.SelectedTopicModel;
import com.belrevel.surelive.mvp.model.TopicModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import java.util.List;

public class SelectedTopicPresenter extends BasePresenter<SelectedTopicContract.Model, SelectedTopicContract.View2> {
    public SelectedTopicPresenter(SelectedTopicContract.View2 view) {
        super(new SelectedTopicModel(), view);
    }

    public void loadTopics(){
        // The list is handed to the view as the model delivers it.
        mModel.loadTopicList(new TopicModel.TopicListCallback() {
            @Override
            public void onTopicList(List<TopicConfig> list) {
                mView.showTopics(list);
            }
        });
    }
}
