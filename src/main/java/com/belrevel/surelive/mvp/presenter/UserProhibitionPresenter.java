/*
 * Sends a batch of IM messages to the model, which looks up the senders' profiles, and shows the
 * resulting list. The single request composes with RxSchedulers.applySchedulers() and reaches the
 * view only while it is non-null.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.UserProhibitionContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.UserProhibitionModel;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

/** Loads the profiles of the senders of the given IM messages. */
public class UserProhibitionPresenter extends BasePresenter<UserProhibitionContract.Model, UserProhibitionContract.View2> {

    public UserProhibitionPresenter(UserProhibitionContract.View2 view) {
        super(new UserProhibitionModel(), view);
    }

    public void loadProhibitionList(List<TIMMessage> messages) {
        model.fetchProhibitionList(messages)
                .compose(RxSchedulers.<JsonResultModel<UserProto.ProhibitionListResult>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.ProhibitionListResult>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.ProhibitionListResult> result) {
                        if (view != null) {
                            // Null data becomes an empty list, so showProhibitedUsers never
                            // receives null, and one call always either clears or fills the view.
                            view.showProhibitedUsers(result.getData() == null
                                    ? new ArrayList<>() : result.getData().getListList());
                        }
                    }
                });
    }
}
