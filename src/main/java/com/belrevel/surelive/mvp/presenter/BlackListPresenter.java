/*
 * Loads the blocked-user list from the model and hands it to the view. Each request asks for page
 * 1 with a page size of 20 and the given search text, then goes through
 * RxSchedulers.applySchedulers. The refresh flag plays no part in the request and is only passed
 * through to showBlackList.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.BlackListContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.BlackListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单
 */
public class BlackListPresenter extends BasePresenter<BlackListContract.Model, BlackListContract.View2> {

    public BlackListPresenter(BlackListContract.View2 view) {
        super(new BlackListModel(), view);
    }

    public void loadBlackList(final boolean refresh, final String search) {
        mModel.fetchBlackList(1, search, 20)
                .compose(RxSchedulers.<JsonResultModel<UserProto.UserList>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserList>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserList> objectJsonResultModel) {
                        // The view may be detached by the time the reply arrives, and returning
                        // here skips unwrapping the payload entirely.
                        if (mView == null) {
                            return;
                        }
                        UserProto.UserList list = objectJsonResultModel.getData();
                        // A missing data payload becomes an empty list, so showBlackList always
                        // receives a non-null list.
                        List<UserProto.UserBase> userBaseList = list == null ? new ArrayList<UserProto.UserBase>() : list.getListList();
                        if (mView != null) {
                            mView.showBlackList(refresh, userBaseList);
                        }
                    }
                });
    }
}
