/*
 * Pairs the income screen's view callbacks with a model of four RxJava calls, each emitting a
 * JsonResultModel wrapper around the balance, the certification status, the anchor info or the
 * family info; the view methods take the unwrapped values.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;

import io.reactivex.Observable;

import java.util.List;

/** The anchor income screen: balance, withdraw rules, certification and guild state. */
public interface AnchorIncomeContract {

    /**
     * Besides the model results, it also receives the public configs, a single cash config and a
     * family review state alongside the family info.
     */
    interface View2 extends IView {
        void showPublicConfigs(List<PublicConfig> value);

        void showIncomeInfo(AnchorInfoResponse.BalanceResult balanceResult);

        void showCertStatus(CertProto.CertStatus status, int anchorType);

        void showAnchorType(AnchorInfoResponse.AnchorInfo value);

        void showCashConfig(PublicConfig value);

        void showAnchorTypeChecked(AnchorInfoResponse.AnchorInfo value);

        void showFamilyStatus(AnchorInfoResponse.FamilyInfo info, int examineState);
    }

    interface Model extends IModel {
        Observable<JsonResultModel<AnchorInfoResponse.BalanceResult>> getBalance();

        Observable<JsonResultModel<CertProto.CertStatus>> getCertStatus();

        Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> getAnchorInfo();

        Observable<JsonResultModel<AnchorInfoResponse.FamilyInfo>> getFamilyInfo();
    }
}
