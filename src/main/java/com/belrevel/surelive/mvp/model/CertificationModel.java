/*
 * Serves CertificationContract.Model mostly through LiveRoomModel. Submitting and confirming the
 * real-name check call inherited methods, saving setup sends the caller's prebuilt request
 * unchanged, and the live setup list comes from the static config rather than from a request.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.ConfigProto;
import com.belrevel.surelive.CertificationContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.mvp.model.entity.staticentity.LiveSetUp;

import io.reactivex.Observable;

import java.util.List;

/** Real-name certification: start it with name and id number, confirm it by certify id. */
public class CertificationModel extends LiveRoomModel implements CertificationContract.Model {

    @Override
    public Observable<JsonResultModel<SureliveProto.StringListMessage>> submitRealName(String realName, String idCard) {
        // Name and id number go to the inherited submitRealNameCert unchanged.
        return submitRealNameCert(realName, idCard);
    }

    @Override
    public Observable<JsonResultModel<CertProto.CertStatus>> requestSetupSave(ConfigProto.SetupRequest.SaveRequest req) {
        // The caller builds the whole SaveRequest, and it is sent exactly as given.
        return request(req);
    }

    @Override
    public Observable<JsonResultModel<Object>> confirmCertification(String certifyId) {
        // The certify id goes to the inherited confirmCertify.
        return confirmCertify(certifyId);
    }

    @Override
    public Observable<List<LiveSetUp>> requestLiveSetUpList() {
        // Read from StaticConfigRepository, so no request is made.
        return StaticConfigRepository.getLiveSetUps();
    }
}
