// Stand-in for the WeChat open SDK: sign-in and payment answer "cancelled" unless a test sets the response.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Unlike the WeChat SDK, registerApp always returns true, sendReq only stores the request, and
 * handleIntent ignores the intent, giving the test-set response or a user-cancel for sign-in and
 * payment.
 */
public class WXAPIFactory {
    private static BaseReq lastReq;
    private static BaseResp nextResp;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                synchronized (WXAPIFactory.class) {
                    lastReq = req;
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp;
                synchronized (WXAPIFactory.class) {
                    resp = nextResp != null ? nextResp : cancelled(lastReq);
                    nextResp = null;
                    lastReq = null;
                }
                if (resp == null) {
                    return false;
                }
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** Sets the response that the next handleIntent hands over, in place of the cancelled answer. */
    public static synchronized void setNextResponse(BaseResp resp) {
        nextResp = resp;
    }

    private static BaseResp cancelled(BaseReq req) {
        BaseResp resp = req instanceof SendAuth.Req ? new SendAuth.Resp() : req instanceof PayReq ? new PayResp() : null;
        if (resp != null) {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        }
        return resp;
    }
}
