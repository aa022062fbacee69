/*
 * An MVP contract whose Model issues order requests, each an Observable of JsonResultModel with
 * its own result type, and whose View2 shows order outcomes. The View2 callbacks take different
 * types from the ones the Model emits, so a result cannot be passed straight from one to the
 * other.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import io.reactivex.Observable;

import java.util.List;

public class HistoryContract {

    public interface Model extends IModel{

        /**
         * Create, cancel, refund, detail and pay all take the same four parameters in the same
         * order, so one argument list serves each of them.
         */
        Observable<JsonResultModel<AnchorInfoResponse.OrderCreateResult>> requestOrderCreate(String giftId, String s, int i, String totlen);

        Observable<JsonResultModel<AnchorInfoResponse.OrderCancelResult>> requestOrderCancel(String giftId, String s, int i, String totlen);

        /**
         * Unlike the other order requests, the status request takes only the first two arguments.
         */
        Observable<JsonResultModel<SureliveProto.LongDataMessage>> requestOrderStatus(String giftId, String s);

        Observable<JsonResultModel<BagProto.OrderResult>> requestOrderRefund(String giftId, String s, int i, String totlen);

        Observable<JsonResultModel<RechargeResultProto.OrderDetailResult>> requestOrderDetail(String giftId, String s, int i, String totlen);

        /**
         * The long follows the String list; an int argument widens to long without complaint.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> requestOrderUsers(List<String> userIds, long orderId);

        Observable<JsonResultModel<AnchorInfoResponse.OrderPayResult>> requestOrderPay(String giftId, String s, int i, String totlen);
    }

    public interface View2 extends IView{

        /**
         * Combines three separate results, which the view receives together in one call.
         */
        void showOrderResult(BagProto.GiftLogList result, List<GiftListEntity> list, UserProto.UserInfoResponse response);

        void showOrderStatus(SureliveProto.LongDataMessage status);

        /**
         * Takes an IncomeListResponse, not the OrderPayResult that requestOrderPay emits; likewise
         * showOrderCancelled, showOrderCreated and showOrderDetail take list responses rather than
         * the Model's result types.
         */
        void showOrderPaid(AnchorInfoResponse.IncomeListResponse result);

        void showOrderCancelled(AnchorInfoResponse.ConvertListResponse result);

        void showOrderCreated(AnchorInfoResponse.CashListResponse result);

        void showOrderDetail(RechargeResultProto.RechargeListResponse order);
    }

}
