/*
 * Shows online users in two steps. loadInitialData pushes the list cached under the online_users
 * key straight to the view, on the calling thread and with no request. getOnlineUsers fetches
 * users from DataModel and passes them to appendOnlineUsers. The cached list goes through
 * showOnlineUsers and fetched pages through appendOnlineUsers, so the view can keep the two apart.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.OnlineUserContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ServerConfigStore;
import com.belrevel.surelive.mvp.model.DataModel;
import com.belrevel.surelive.mvp.model.entity.user.OnLineUserInfoVo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Online users: the cached first page at once, then pages from the server. */
public class OnlinePresenter extends BasePresenter<DataModel, OnlineUserContract.OnlineUserView> {

    public OnlinePresenter(OnlineUserContract.OnlineUserView view) {
        super(new DataModel(), view);
    }

    public void loadInitialData() {
        // The anonymous TypeToken subclass keeps the element type List<OnLineUserInfoVo> at
        // runtime, which Gson needs because generic types are erased.
        List<OnLineUserInfoVo> cached = ServerConfigStore.load("online_users", new TypeToken<List<OnLineUserInfoVo>>() {
        }.getType());
        mView.showOnlineUsers(cached);
    }

    public void getOnlineUsers(int gender, long loginTime, String overLookUserId, int onlineType) {
        // The four filters go to the model unchanged; this presenter keeps no paging state, so the
        // caller supplies loginTime and the other values for each page.
        mModel.getOnlineUsers(gender, loginTime, overLookUserId, onlineType)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<OnLineUserInfoVo>>() {
                    @Override
                    public void onResult(List<OnLineUserInfoVo> users) {
                        if (mView != null) {
                            mView.appendOnlineUsers(users);
                        }
                    }
                });
    }
}
