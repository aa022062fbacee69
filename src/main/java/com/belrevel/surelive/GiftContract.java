/*
 * Gift panel contract: View2 receives a gift list and a CP result, while Model only fetches the CP
 * result for one user, wrapped in JsonResultModel.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import io.reactivex.Observable;

import java.util.List;

public class GiftContract {

    public interface View2 extends IView {
        void showGiftList(List<GiftListEntity> data);

        void showCpResult(UserProto.CpResult data1);
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<UserProto.CpResult>> fetchCpInfo(String userId);
    }


}
