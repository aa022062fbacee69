/*
 * Declares the view callback and the model call for a VIP card list that is fetched by position.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class VipCardContract {


    public interface View2 extends IView {
        void showVipList(List<CardProto.VipCardInfo> data);
    }

    public interface Model extends IModel {
        /**
         * pos is passed as a string, not an int.
         */
        Observable<JsonResultModel<CardProto.VIPListResult>> fetchVipList(String pos);
    }


}
