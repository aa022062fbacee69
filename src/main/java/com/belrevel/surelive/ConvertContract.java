/*
 * Declares a Model of recharge-related server calls, some wrapped in JsonResultModel and two
 * emitting plain values. It also declares a View2 of callbacks for balance, options, info, loading
 * and errors.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;

import io.reactivex.Observable;

import java.util.List;

public class ConvertContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<UserProto.UserInfoResponse>> requestRechargeInfo(String id);

        Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> requestRechargeList();

        /**
         * RxJava 2 cannot emit null, so a balance from this Observable is never null.
         */
        Observable<Long> requestBalance();

        /**
         * Emits the list unwrapped, like requestBalance.
         */
        Observable<List<Recharge>> requestRechargeOptions();
    }

    public interface View2 extends IView{

        /**
         * Takes a boxed Long; unboxing a null argument throws NullPointerException.
         */
        void showBalance(Long balance);

        void showRechargeLoading();

        void showRechargeOptions(List<Recharge> rechargeOptions);

        void showRechargeInfo(AnchorInfoResponse.AnchorInfo info);

        void showRechargeError(String msg);
    }

}
