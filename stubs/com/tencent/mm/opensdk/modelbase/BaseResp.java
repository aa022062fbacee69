// Stand-in for the WeChat open SDK: sign-in and payment answer "cancelled" unless a test sets the response.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;

    /** 1 = sign-in, 2 = share, 5 = payment. */
    public abstract int getType();
}
