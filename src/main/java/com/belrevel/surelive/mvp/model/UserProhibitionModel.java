/*
 * Looks up profiles for the senders of a list of instant messages. Sender ids are gathered
 * eagerly, then CommonUserInfoModel.fetchUserProfiles is called inside flatMap once subscribed.
 * onDestroy releases that model.
 */
package com.belrevel.surelive.mvp.model;

import com.tencent.imsdk.TIMMessage;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.UserProhibitionContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言列表
 */
public class UserProhibitionModel extends BaseModel implements UserProhibitionContract.Model {

    private CommonUserInfoModel commonUserInfoModel = new CommonUserInfoModel();

    @Override
    public Observable<JsonResultModel<UserProto.ProhibitionListResult>> fetchProhibitionList(List<TIMMessage> timMessages) {
        List<String> userIds = new ArrayList<>();
        // Ids keep message order and duplicates; an empty message list still produces a profile
        // request with an empty id list.
        for (TIMMessage message : timMessages){
            userIds.add(message.getSender());
        }
        // just plus flatMap delays the profile request until subscription, while the id list is
        // already built at call time.
        return Observable.just(userIds)
                .flatMap(new Function<List<String>, ObservableSource<JsonResultModel<UserProto.ProhibitionListResult>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<UserProto.ProhibitionListResult>> apply(List<String> strings) throws Exception {
                        return commonUserInfoModel.fetchUserProfiles(strings);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (null != commonUserInfoModel) {
            commonUserInfoModel.onDestroy();
            commonUserInfoModel = null;
        }
        super.onDestroy();
    }
}
