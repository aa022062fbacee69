/*
 * Presenter for the anchor center screen. Five loaders each fetch one piece of data through the
 * model or StaticConfigRepository, run on RxSchedulers.applySchedulers, and hand the result to the
 * view if it is still attached. loadIncomeInfo, loadAnchorState and loadDailyStats call
 * view.showLoading() first without a null check, so the view must be attached when they are
 * called. The family-info request falls through to loadIncomeInfo when the server answers with
 * code 76.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorCenterContract;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.AnchorCenterModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;

import java.util.List;

public class AnchorCenterPresenter extends BasePresenter<AnchorCenterContract.Model, AnchorCenterContract.AnchorCenterView> {

    public AnchorCenterPresenter(AnchorCenterContract.AnchorCenterView view) {
        super(new AnchorCenterModel(), view);
    }

    public void loadAnchorInfo() {
        // Requests the session user's info with the fixed value 24582 as the second argument and
        // passes the response data to showCharmInfo.
        model.getUserInfo(UserSession.getUserId(), 24582L)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> data) {
                        if(view==null) return;
                        view.showCharmInfo(data.getData());
                    }
                });
    }

    public void loadCharmLevels() {
        StaticConfigRepository.getCharmLvs()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<CharmLv>>() {
                    @Override
                    public void onResult(List<CharmLv> data) {
                        if(view==null) return;
                        view.showCharmLvs(data);
                    }
                });
    }

    /**
     * Despite the method name, this requests the certification status and passes it to
     * showCertificationStatus.
     */
    public void loadIncomeInfo() {
        view.showLoading();
        model.getCertStatus()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<CertProto.CertStatus>>() {
                    @Override
                    public void onResult(JsonResultModel<CertProto.CertStatus> data) {
                        if(view==null) return;
                        view.showCertificationStatus(data.getData());
                    }
                });
    }

    /**
     * Both success and the listed error codes end in showGuildStatus. On success, the response's
     * state goes along with the data.
     */
    public void loadAnchorState() {
        view.showLoading();
        model.getFamilyInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.FamilyInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.FamilyInfo> data) {
                        if(view==null) return;
                        view.showGuildStatus(data.getData(), data.getState());
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if(view==null) return;
                        switch (code){
                            // these states are shown by the view itself
                            case 70:
                            case 62:
                            case 64:
                            case 57:
                            case 58:
                            case 66:
                            case 61:
                            case 60:
                            case 59:
                            case 81:
                                // Data is null here, and the error code takes the place of the
                                // state.
                                view.showGuildStatus(null, code);
                                break;
                            // Code 76 switches to the certification-status request instead of
                            // showing a guild state.
                            case 76:
                                loadIncomeInfo();
                                break;
                            // Any other code gets BaseObserver2's standard error handling.
                            default:
                                super.handleErrorCode(code, msg);
                        }
                    }
                });
    }

    /**
     * type is not sent to the server; it is only passed back to the view alongside the anchor
     * info.
     */
    public void loadDailyStats(int type) {
        view.showLoading();
        model.getAnchorInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.AnchorInfo> data) {
                        if(view==null) return;
                        view.showAnchorStatus(type, data.getData());
                    }

                    // A failed request still reaches the view, with the same type and null data.
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null)view.showAnchorStatus(type, null);
                    }
                });
    }
}
