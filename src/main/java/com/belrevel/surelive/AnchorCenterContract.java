/*
 * Declares the anchor center's screen callbacks and its model; the model extends the income model,
 * so the center can fetch balance, certification, anchor and family info as well as user info.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;

import io.reactivex.Observable;

import java.util.List;

/** The anchor center: charm level, certification, income and guild entries. */
public interface AnchorCenterContract {

    interface AnchorCenterView extends IView {
        void showCertificationStatus(CertProto.CertStatus status);

        void showGuildStatus(AnchorInfoResponse.FamilyInfo info, int status);

        void showCharmLvs(List<CharmLv> charmLevels);

        void showCharmInfo(UserProto.UserInfoResponse response);

        void showAnchorStatus(int type, AnchorInfoResponse.AnchorInfo info);
    }

    /**
     * Takes the four income calls unchanged and adds only getUserInfo.
     */
    interface Model extends AnchorIncomeContract.Model {
        Observable<JsonResultModel<UserProto.UserInfoResponse>> getUserInfo(String userId, long type);
    }
}
