// Stand-in for the WeChat open SDK: sign-in and payment answer "cancelled" unless a test sets the response.
package com.tencent.mm.opensdk.modelmsg;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
