/*
 * Maps a pay type to a PayChannel: type 2 sends a WeChat PayReq through App's WeChat API, and
 * every other type fails at once.
 */
package com.belrevel.surelive;

import com.tencent.mm.opensdk.modelpay.PayReq;

/** Pay type 2 is WeChat; 1 is Alipay, whose SDK this build has not, so such an order fails. */
public class PayChannelFactory {

    public static PayChannel create(int payType) {
        if (payType == 2) {
            return (activity, presenter, order) -> {
                // For type 2 the order object must be a WechatPayParams.Builder, or the cast
                // throws.
                PayReq req = ((WechatPayParams.Builder) order).build().toPayReq();
                if (App.getWxApi() == null || !App.getWxApi().sendReq(req)) {
                    notPaid();
                }
            };
        }
        return (activity, presenter, order) -> notPaid();
    }

    /** Tells the user the order was not paid, as WXPayEntryActivity does, and posts the failure. */
    private static void notPaid() {
        ToastUtil.show("支付失败");
        // The one-argument constructor gives the event type 1.
        EventBus2.post(new PayResultEvent(2));
    }
}
