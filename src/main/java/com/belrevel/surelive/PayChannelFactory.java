package com.belrevel.surelive;

import com.tencent.mm.opensdk.modelpay.PayReq;

/** Pay type 2 is WeChat; 1 is Alipay, whose SDK this build has not, so such an order fails. */
public class PayChannelFactory {

    public static PayChannel create(int payType) {
        if (payType == 2) {
            return (activity, presenter, order) -> {
                PayReq req = ((WechatPayParams.Builder) order).build().toPayReq();
                if (App.getWxApi() == null || !App.getWxApi().sendReq(req)) {
                    EventBus2.post(new PayResultEvent(2));
                }
            };
        }
        return (activity, presenter, order) -> EventBus2.post(new PayResultEvent(2));
    }
}
