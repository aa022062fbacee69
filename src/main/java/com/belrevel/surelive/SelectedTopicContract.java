/*
 * Declares the topic-picking MVP contract. The model loads TopicConfig entries and reports them
 * through a TopicModel.TopicListCallback, and the view shows the list.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.TopicModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import java.util.List;

public class SelectedTopicContract {

    public interface View2 extends IView {
        void showTopics(List<TopicConfig> list);
    }

    public interface Model extends IModel {
        /**
         * Delivers topics through a callback rather than an RxJava Observable.
         */
        void loadTopicList(TopicModel.TopicListCallback callback);
    }


}
