/*
 * Handles QQ share callbacks: on completion it shows a toast and posts a SHARE_SUC_EVENT message
 * through EventBus2, while errors and cancels are only logged.
 */
package com.belrevel.surelive;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QqShareListener implements IUiListener {

    @Override
    public void onComplete(Object o) {
        ToastUtil.show("分享成功");
        EventBus2.post(new EventMessage("SHARE_SUC_EVENT"));
    }

    @Override
    public void onError(UiError error) {
        Logger.e("QQ、QZone回调 onError");
    }

    @Override
    public void onCancel() {
        Logger.e("QQ、QZone回调 onCancel");
    }
}
