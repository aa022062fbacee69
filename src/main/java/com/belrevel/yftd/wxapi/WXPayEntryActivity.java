/*
 * Receives WeChat payment results, shows a toast and republishes the outcome as a PayResultEvent.
 * onCreate creates the api and routes the launch intent to it; onNewIntent reuses that api, so it
 * depends on onCreate having run.
 */
package com.belrevel.yftd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.PayResultEvent;
import com.belrevel.surelive.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Logs the request's openId under the pay-finish label; requests do not close the
        // activity.
        Logger.d((Object) ("onPayFinish, errCode = " + req.openId));
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.d((Object) ("onPayFinish, errCode = " + resp.errCode));
        // 5: WeChat pay response
        if(resp.getType() == 5){
            // Codes map to events: 0 gives PayResultEvent(1), -1 gives 2, -2 gives 3; any other
            // code posts nothing but still closes.
            if(resp.errCode==0){
                ToastUtil.show("支付成功");
                EventBus2.postEvent(new PayResultEvent(1));
            }else if(resp.errCode==-1){
                ToastUtil.show("支付失败");
                EventBus2.postEvent(new PayResultEvent(2));
            }else if(resp.errCode==-2){
                ToastUtil.show("取消支付");
                EventBus2.postEvent(new PayResultEvent(3));
            }
            finish();
        }
    }
}
