/*
 * Drives the guild sign-up screen. Each method sends one model request, applies the shared
 * RxSchedulers transformer and passes the unwrapped payload to the View2 through a BaseObserver2
 * callback. loadFamily reads the family out of the sign-up info, loadAnchorList pages the records
 * by cursor, and submitSign posts the application. The three calls share only the model and view
 * held by BasePresenter, and no call order is required.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.SignGuildContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.mvp.model.SignGuildModel;

/**
 * 公会入驻
 */
public class SignGuildPresenter extends BasePresenter<SignGuildContract.Model, SignGuildContract.View2> {
    /**
     * Builds its own SignGuildModel, so callers supply only the view.
     */
    public SignGuildPresenter(SignGuildContract.View2 view){
        super(new SignGuildModel(),view);
    }

    public void loadFamily(){
        model.getSignGuildInfo()
                .compose(RxSchedulers.<JsonResultModel<AnchorInfoResponse.AnchorInfo>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorInfo>>() {

                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.AnchorInfo> model) {
                        // The response may arrive after the view has been detached, so the view is
                        // checked before use.
                        if (view == null) return ;
                        view.showFamily(model.getData().getFamily());
                    }
                });
    }

    /**
     * refresh is final so the anonymous observer can hand it back, letting the view replace or
     * append the list. cursor goes to the model unchanged.
     */
    public void loadAnchorList(final boolean refresh, int cursor){
        model.getSignGuildRecords(cursor)
                .compose(RxSchedulers.<JsonResultModel<AnchorInfoResponse.AnchorListResult>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorListResult>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.AnchorListResult> model) {
                        if (view == null) return ;
                        view.showAnchorList(refresh,model.getData().getAnchorList());
                    }

                    @Override
                    public void handleErrorCode(int errCode, String errMsg) {
                        super.handleErrorCode(errCode, errMsg);
                        if (view == null) return ;
                        // On an error code the inherited handling runs first. The view is then
                        // called with a null list and the same refresh flag, so every page request
                        // gets an answer.
                        view.showAnchorList(refresh,null);
                    }
                });
    }

    /**
     * 提交家族单号申请
     * @param guildId
     * @param price
     */
    public void submitSign( String guildId,int price){
        // guildId and price go to the model as given. On success only completion is reported and
        // the response body is not read.
        model.signGuild(guildId,price)
                .compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        view.onSignSuccess();
                    }
                });
    }
}
