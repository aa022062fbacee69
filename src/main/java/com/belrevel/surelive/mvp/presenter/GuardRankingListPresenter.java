/*
 * Loads pages of a guard ranking into the view. It keeps a GuardianModel in its own field instead
 * of giving a model to the base class, and releases that model when it is destroyed.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GuardRankingListContract;
import com.belrevel.surelive.mvp.model.GuardianModel;

public class GuardRankingListPresenter extends BasePresenter<GuardRankingListContract.Model, GuardRankingListContract.View2> {

    private GuardianModel rankingModel;

    public GuardRankingListPresenter(GuardRankingListContract.View2 view) {
        super(view);
        rankingModel = new GuardianModel();
    }

    public void loadRankingPage(String targetUid, final int start) {
        // Each request covers start to start + 10, so start 20 asks for 20 to 30, and the view
        // gets start back to place the page.
        rankingModel.fetchGuardRanking(targetUid, start, start + 10)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.GuardRankingData>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.GuardRankingData> model) {
                        if (model.isSuccess()) {
                            view.showGuardRanking(start, model.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The model is destroyed and set to null before the base cleanup, so a repeated onDestroy
        // skips it.
        if (rankingModel != null) {
            rankingModel.onDestroy();
            rankingModel = null;
        }
        super.onDestroy();
    }
}
