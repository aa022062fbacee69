/*
 * Builds a web-page share and hands it to the WeChat or QQ SDK chosen by the type constant, then
 * optionally finishes the calling activity. shareByType is the short form that fills in the app
 * name as title; share does the work.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

/**
 * Shares a web page to WeChat friends (type 1), WeChat moments (2), QQ (3) or QZone (4). WeChat
 * reports back through WXEntryActivity, QQ through QqShareListener.
 */
public class ShareHelper {
    public static final int WECHAT = 1;
    public static final int MOMENTS = 2;
    public static final int QQ = 3;
    public static final int QZONE = 4;

    private final Activity activity;
    /**
     * When true, the activity is finished as soon as the request has been handed to the SDK,
     * without waiting for any result.
     */
    private final boolean finishAfterShare;

    public ShareHelper(Activity activity, boolean finishAfterShare) {
        this.activity = activity;
        this.finishAfterShare = finishAfterShare;
    }

    /** Shares a page that carries no text of its own (H5 asks for it by type and address). */
    public void shareByType(int type, String url) {
        share(type, activity.getString(R.string.app_name), "", null, url);
    }

    public void share(int type, String title, String desc, String imageUrl, String url) {
        switch (type) {
            case WECHAT:
            case MOMENTS:
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = url;
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = page;
                message.title = title;
                message.description = desc;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction string only has to differ between requests, and the current
                // millisecond makes each one distinct.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = message;
                // WECHAT goes to a chat session, MOMENTS to the timeline.
                req.scene = type == WECHAT ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                App.getWxApi().sendReq(req);
                break;
            case QQ:
            case QZONE:
                Bundle params = new Bundle();
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);
                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
                // A new Tencent instance and a new QqShareListener are made on every QQ or QZone
                // share.
                Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getContext());
                if (type == QQ) {
                    tencent.shareToQQ(activity, params, new QqShareListener());
                } else {
                    tencent.shareToQzone(activity, params, new QqShareListener());
                }
                break;
            default:
                // An unknown type returns here, so nothing is sent and the activity is not
                // finished even when finishAfterShare is set.
                return;
        }
        if (finishAfterShare) {
            activity.finish();
        }
    }
}
