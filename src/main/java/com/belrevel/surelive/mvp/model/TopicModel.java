/*
 * Produces topic configurations for list and detail screens. loadTopicList fetches topic data
 * through MomentModel.fetchMomentList, turns its entries into TopicConfig objects with counts via
 * StaticConfigRepository, moves to the main thread and sorts by TopicWeightComparator before
 * handing the list to a callback. loadTopic reuses that whole pipeline and filters the result by
 * topic id.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.TopicDetailsContract;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.TopicListContract;
import com.belrevel.surelive.TopicWeightComparator;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

/**
 * 话题
 */

public class TopicModel extends BaseModel implements TopicDetailsContract.Model, TopicListContract.Model {

    @Override
    public void loadTopicList(TopicListCallback callback) {
        // Nothing is returned to the caller; the callback is invoked only from onResult, so a
        // failed request never reaches it.
        MomentModel.getInstance().fetchMomentList()
                .flatMap(new Function<JsonResultModel<MomentResultProto.TopicDatas>, ObservableSource<List<TopicConfig>>>() {
                    @Override
                    public ObservableSource<List<TopicConfig>> apply(JsonResultModel<MomentResultProto.TopicDatas> dynamicListModelJsonResultModel) throws Exception {
                        return StaticConfigRepository.getTopicConfigsWithCounts(dynamicListModelJsonResultModel.getData().getDatasList());
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<List<TopicConfig>>() {
                    @Override
                    public void onResult(List<TopicConfig> topicConfigs) {
                        // Sorting happens in place on the main thread and is skipped entirely when
                        // no callback is given.
                        if (null != callback) {
                            Collections.sort(topicConfigs, new TopicWeightComparator());
                            callback.onTopicList(topicConfigs);
                        }
                    }
                });
    }


    public void loadTopic(final String topicId, final TopicCallback callback) {
        loadTopicList(new TopicListCallback() {
            @Override
            public void onTopicList(final List<TopicConfig> topicConfigList) {
                if (callback != null) {
                    // Every entry whose id equals topicId is reported, so the callback may fire
                    // zero, one or several times; with no match it is never called.
                    for (int i = 0; i < topicConfigList.size(); i++) {
                        if(topicConfigList.get(i).getTopicid().equals(topicId)) {
                            callback.onTopic(topicConfigList.get(i));
                        }
                    }
                }
            }
        });
    }


    public interface TopicListCallback {
        void onTopicList(List<TopicConfig> topicConfigList);
    }


    public interface TopicCallback {
        void onTopic(TopicConfig topicList);
    }
}
