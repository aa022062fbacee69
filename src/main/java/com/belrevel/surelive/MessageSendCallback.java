/*
 * Base for IM send callbacks: subclasses override only onSendSuccess, and errors need no handling
 * of their own.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * IM send callback whose failures are only logged; success goes to onSendSuccess unless onSuccess
 * is overridden.
 */
public abstract class MessageSendCallback implements TIMValueCallBack<TIMMessage> {
    @Override
    public void onError(int code, String desc) {
        LogUtils.e("IM send failed, code:" + code + ", desc:" + desc);
    }

    @Override
    public void onSuccess(TIMMessage message) {
        onSendSuccess(message);
    }

    /**
     * Empty by default, so a subclass that only cares about logging errors can skip it.
     */
    public void onSendSuccess(TIMMessage message) {
    }
}
