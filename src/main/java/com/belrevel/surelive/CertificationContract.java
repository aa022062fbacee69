/*
 * Declares a Model of server calls that return RxJava Observables, and a View2 of callbacks that a
 * real-name certification screen implements. Every call except the setup list wraps its payload in
 * JsonResultModel.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.LiveSetUp;

import io.reactivex.Observable;

import java.util.List;

public class CertificationContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<SureliveProto.StringListMessage>> submitRealName(String realName, String idCard);

        /**
         * Takes a fully built save request rather than separate fields.
         */
        Observable<JsonResultModel<CertProto.CertStatus>> requestSetupSave(ConfigProto.SetupRequest.SaveRequest req);

        /**
         * The payload type is Object, so a caller can rely only on the wrapper and not on any
         * typed data.
         */
        Observable<JsonResultModel<Object>> confirmCertification(String certifyId);

        /**
         * Emits the list directly, with no JsonResultModel wrapper around it.
         */
        Observable<List<LiveSetUp>> requestLiveSetUpList();
    }

    public interface View2 extends IView{

        void onCertificationConfirmed();

        void showRealNameResult(SureliveProto.StringListMessage result);

        void showIdentifyMode(String mode);
    }

}
