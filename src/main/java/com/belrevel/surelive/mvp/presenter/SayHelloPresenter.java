/*
 * Requests user info for a list of ids in one call and shows the reply on the view.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.SayHelloContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.SayHelloModel;

import java.util.List;

public class SayHelloPresenter extends BasePresenter<SayHelloContract.Model, SayHelloContract.View2> {
    public SayHelloPresenter(SayHelloContract.View2 profileCardView) {
        super(new SayHelloModel(), profileCardView);
    }

    public void sendSayHello(List<String> userIds){
        // A null or empty list returns early, so no request is made and the view gets no callback.
        if(userIds==null||userIds.size()==0){
            return;
        }
        // The ids are sent in one request with a fixed long argument, and the reply goes straight
        // to showUserInfoList.
        mModel.fetchUserInfoList(userIds, 45879L).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
            @Override
            public void onResult(JsonResultModel<UserProto.UserInfoResponse> data) {
                mView.showUserInfoList(data.getData());
            }

            // onFinished is overridden with an empty body, so the base observer's finish handling
            // does not run for this request.
            @Override
            public void onFinished() {

            }
        });
    }
}
