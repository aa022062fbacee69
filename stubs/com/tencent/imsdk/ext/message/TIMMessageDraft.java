// Stand-in for the Tencent IM SDK message extensions (com.tencent.imsdk.ext.message).
package com.tencent.imsdk.ext.message;

public class TIMMessageDraft {
}
