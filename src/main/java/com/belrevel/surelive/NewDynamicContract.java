/*
 * Declares a topic screen. The view shows topics, an empty or error state and whether topics are
 * enabled; the model only fetches that enabled flag.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import io.reactivex.Observable;

import java.util.List;

public class NewDynamicContract {

    public interface View2 extends BaseView {

        void showTopics(List<TopicConfig> topicConfigs);


        /**
         * Kept separate from onTopicError, so an empty result and a failure can look different.
         */
        void showTopicEmpty();

        void onTopicError();

        /**
         * Boxed Boolean, so null can arrive. It matches the raw Boolean that fetchTopicEnabled
         * emits.
         */
        void showTopicEnabled(Boolean isTopicEnable);

    }


    public interface Model extends BaseModel{
        /**
         * Emits a bare Boolean, not a JsonResultModel envelope.
         */
        Observable<Boolean> fetchTopicEnabled();
    }
}
