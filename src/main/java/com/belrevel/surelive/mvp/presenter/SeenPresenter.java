/*
 * Loads a page of badges and marks a badge as seen, reporting each result to the view. A reply
 * that is not successful makes onResult throw a ServerException carrying the reply's state instead
 * of updating the view. loadSeenInfo also calls showBadgeDetail(null) from onFinished whenever the
 * view is still attached.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SeenContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.SeenModel;

public class SeenPresenter extends BasePresenter<SeenContract.Model, SeenContract.View2> {

    public SeenPresenter(SeenContract.View2 view) {
        super(new SeenModel(), view);
    }

    public void loadSeenInfo(int page, int size) {
        // page and size go to fetchBadgeList as given.
        mModel.fetchBadgeList(page, size)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.BadgeResult>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.BadgeResult> data) {
                        if (!data.isSuccess()) {
                            throw new ServerException(data.getState());
                        }
                        mView.showBadgeDetail(data.getData());

                    }

                    @Override
                    public void onFinished() {
                        // showBadgeDetail(null) is sent here in addition to any detail sent from
                        // onResult.
                        if (mView != null) {
                            mView.showBadgeDetail(null);
                        }
                    }
                });
    }

    /**
     * orders is captured so that showBadgeCount gets the caller's value, not anything read from
     * the reply.
     */
    public void markSeen(String badgeId, final int orders) {
        mModel.fetchBadgeDetail(badgeId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> data) {
                        if (!data.isSuccess()) {
                            throw new ServerException(data.getState());
                        }
                        mView.showBadgeCount(orders);
                    }
                });
    }
}
