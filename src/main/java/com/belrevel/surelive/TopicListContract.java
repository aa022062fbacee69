package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.TopicModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import java.util.List;

public class TopicListContract {

    public interface View2 extends IView {
        void showTopics(List<TopicConfig> data);

        void showFilteredTopics(List<TopicConfig> list);

        void showHint(String msg);
    }

    public interface Model extends IModel {

        /**
         * Loads through a callback, the same way as SelectedTopicContract, not through an Observable.
         */
        void loadTopicList(TopicModel.TopicListCallback callback);
    }


}
