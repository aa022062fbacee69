package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.PayOrderEntity;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;

import io.reactivex.Observable;

/**
 * 支付相关
 */
public class PayContract {

    /**
     * Adds nothing to BaseView. MyGuardContract.View2, MyWalletContract.View2 and BagView extend it.
     */
    public interface PayView extends BaseView {

    }

    public interface PayModel2 extends BaseModel {
        /**
         * 创建支付订单
         */
        Observable<PayOrderEntity> createPayOrder(PayOrderParam param);

    }
}
