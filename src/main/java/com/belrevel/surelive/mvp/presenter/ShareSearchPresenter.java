/*
 * Searches users for sharing through its own DataModel and shows the result. The model is released
 * and cleared when the presenter is destroyed.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ShareContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.DataModel;

public class ShareSearchPresenter extends BasePresenter<ShareContract.Model, ShareContract.View2> {

    private DataModel dataModel = new DataModel();

    public ShareSearchPresenter(ShareContract.View2 view) {
        super(view);
    }

    /**
     * 搜索用户
     */
    public void searchShare(String strSearch, int position, int pageSize) {
        // position and pageSize go to the model as given, and the reply is dropped if the view has
        // been detached.
        dataModel.searchUsers(strSearch, position, pageSize).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<UserProto.SearchResult>>() {
            @Override
            public void onResult(JsonResultModel<UserProto.SearchResult> data) {
                if (mView == null) {
                    return;
                }
                mView.showSearchResult(data.getData());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null check and reset make a second onDestroy skip release; the model is released
        // before the base class cleanup runs.
        if (dataModel != null) {
            dataModel.release();
            dataModel = null;
        }
        super.onDestroy();
    }


}
