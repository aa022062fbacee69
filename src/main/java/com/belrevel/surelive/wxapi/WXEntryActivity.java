/*
 * Receives WeChat SDK callbacks in a short-lived activity that routes each result and closes. Both
 * onCreate and onNewIntent pass the intent to App.d() with this activity as handler, which is how
 * onReq and onResp are reached. onResp logs cancellations to statistics, turns type-2 successes
 * into a toast and SHARE_SUC_EVENT, and broadcasts the auth code of any other success inside the
 * package.
 */
package com.belrevel.surelive.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.belrevel.surelive.App;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private Context context = this;

    private void handleWxIntent(Intent intent){
        App.d().handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest callback intent when the activity is reused.
        setIntent(intent);
        handleWxIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        // Any incoming request is treated as a failure: a failed-to-get-code toast, then the
        // screen closes.
        Toast.makeText(context, "获取Code失败", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Map<String, String> params = new HashMap<String, String>();
                params.put("key1", "1");
                params.put("key2", "1");
                params.put("key3", "2");
                StatisticsUtil.onEvent("0002", "0002-0004", params);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                //分享成功回调
                if ( 2 == resp.getType()) {
                    ToastUtil.show("分享成功！");
                    EventBus2.post(new EventMessage("SHARE_SUC_EVENT"));
                    finish();
                    return;
                }
                // Any other successful response is cast to SendAuth.Resp, so it must be a login
                // authorization result.
                String code = ((SendAuth.Resp) resp).code;
                Intent intent = new Intent("get_wx_code_handler");
                intent.putExtra("wx_auth_code", code);
                // Scoping the broadcast to this package keeps the code under wx_auth_code visible
                // only to the app's own receivers.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                finish();
                break;
        }
        // Also reached for error codes no case matches, so those close the activity too.
        finish();
    }

    public void launchApp(WXMediaMessage obj) {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launchIntent);
    }

    public void showExtInfo(WXMediaMessage obj) {
        if (obj != null && obj.mediaObject != null && (obj.mediaObject instanceof WXAppExtendObject)) {
            Toast.makeText(this, ((WXAppExtendObject) obj.mediaObject).extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
