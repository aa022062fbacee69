/*
 * Presenter for the anchor income screen that loads balance, public configuration, certification
 * status, anchor info and family info, each through RxSchedulers.applySchedulers and each ending
 * in one view callback. Several loaders share the anchor-info request but differ in what they
 * show. loadAnchorType forwards only anchors of type 0 and ignores errors, while loadWithdrawInfo
 * forwards any result and sends null on failure. loadIncomeState chains into loadIncomeDetail(2)
 * when the server answers with code 76.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorIncomeContract;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.AnchorIncomeModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;

import java.util.List;

public class AnchorIncomePresenter extends BasePresenter<AnchorIncomeContract.Model, AnchorIncomeContract.View2> {

    public AnchorIncomePresenter(AnchorIncomeContract.View2 view) {
        super(new AnchorIncomeModel(), view);
    }

    public void loadAnchorData() {
        model.getBalance()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.BalanceResult>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.BalanceResult> data) {
                        view.showIncomeInfo(data.getData());
                    }
                });
    }

    /**
     * The whole public config list goes to the view unfiltered, whereas loadPublicConfig fetches
     * one entry by key.
     */
    public void loadPublicConfigs() {
        StaticConfigRepository.getPublicConfigs()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<PublicConfig>>() {
                    @Override
                    public void onResult(List<PublicConfig> data) {
                        view.showPublicConfigs(data);
                    }
                });
    }

    /**
     * type is only echoed to showCertStatus along with the certification status; loadIncomeState
     * passes 2.
     */
    public void loadIncomeDetail(int type) {
        model.getCertStatus()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<CertProto.CertStatus>>() {
                    @Override
                    public void onResult(JsonResultModel<CertProto.CertStatus> data) {
                        if(view!=null)view.showCertStatus(data.getData(), type);
                    }
                });
    }

    public void loadAnchorType(){
        model.getAnchorInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.AnchorInfo> data) {
                        // A missing data payload is treated like a non-matching anchor type:
                        // nothing is shown.
                        if(view==null || data.getData() == null) return;
                        // Only anchorType 0 reaches the view; any other type leaves the view
                        // untouched.
                        if(data.getData().getAnchorType()==0){
                            view.showAnchorType(data.getData());
                        }
                    }

                    // The empty body keeps server error codes for this request away from
                    // BaseObserver2's default handling.
                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // errors are ignored here
                    }
                });
    }

    public void loadPublicConfig(){
        // Reads the single public config stored under key 100 and shows it as the cash
        // configuration.
        StaticConfigRepository.getPublicConfigByKey(100)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<PublicConfig>() {
                    @Override
                    public void onResult(PublicConfig data) {
                        view.showCashConfig(data);
                    }
                });
    }

    /**
     * Unlike loadAnchorType, every result goes to showAnchorTypeChecked whatever the anchor type,
     * and a failed request sends null.
     */
    public void loadWithdrawInfo() {
        view.showLoading();
        model.getAnchorInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.AnchorInfo> data) {
                        if(view==null) return;
                        view.showAnchorTypeChecked(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view!=null)view.showAnchorTypeChecked(null);
                    }
                });
    }

    /**
     * Same error-code mapping as the anchor center's family request, but code 76 chains to
     * loadIncomeDetail(2) and states go to showFamilyStatus.
     */
    public void loadIncomeState() {
        view.showLoading();
        model.getFamilyInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.FamilyInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.FamilyInfo> data) {
                        if(view==null) return;
                        view.showFamilyStatus(data.getData(), data.getState());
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
                                // Null data, with the error code standing in for the state.
                                view.showFamilyStatus((AnchorInfoResponse.FamilyInfo) null, code);
                                break;
                            // Falls through to the certification-status request, echoing type 2.
                            case 76:
                                loadIncomeDetail(2);
                                break;
                            default:
                                super.handleErrorCode(code, msg);
                        }
                    }
                });
    }
}
