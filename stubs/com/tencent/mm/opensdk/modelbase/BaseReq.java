// Stand-in for the WeChat open SDK: sign-in and payment answer "cancelled" unless a test sets the response.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String openId;
}
