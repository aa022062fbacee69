/*
 * Collects the signed fields of a WeChat pay order through a Builder and turns them into an SDK
 * PayReq.
 */
package com.belrevel.surelive;

import com.tencent.mm.opensdk.modelpay.PayReq;

/** The fields WeChat pay needs, as the order server signed them. */
public class WechatPayParams {
    /**
     * The Builder is stored, not copied, so setters called on it after build() change what
     * toPayReq returns.
     */
    private final Builder b;

    private WechatPayParams(Builder b) {
        this.b = b;
    }

    public PayReq toPayReq() {
        PayReq req = new PayReq();
        req.appId = b.appId;
        req.partnerId = b.partnerId;
        req.prepayId = b.prepayId;
        req.nonceStr = b.nonceStr;
        req.timeStamp = b.timestamp;
        // This value is fixed for every request, while all the other fields come from the builder.
        req.packageValue = "Sign=WXPay";
        req.sign = b.sign;
        return req;
    }

    public static class Builder {
        private String nonceStr, partnerId, prepayId, sign, timestamp, appId;

        public Builder setNonceStr(String v) { nonceStr = v; return this; }

        public Builder setPartnerId(String v) { partnerId = v; return this; }

        public Builder setPrepayId(String v) { prepayId = v; return this; }

        public Builder setSign(String v) { sign = v; return this; }

        public Builder setTimestamp(String v) { timestamp = v; return this; }

        public Builder setAppId(String v) { appId = v; return this; }

        /**
         * No field is checked here. A setter that was never called leaves its PayReq field null.
         */
        public WechatPayParams build() {
            return new WechatPayParams(this);
        }
    }
}
