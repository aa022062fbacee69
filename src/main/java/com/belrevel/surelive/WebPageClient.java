/*
 * A WebViewClient for the X5 WebView that keeps every link navigation inside the same view. It
 * tells a weakly held WebViewCallback when a page starts and which title it finished with.
 */
package com.belrevel.surelive;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;

public class WebPageClient extends WebViewClient {
    private WeakReference<WebViewCallback> callbackRef;
    public WebPageClient(WebViewCallback webViewCallback){
        callbackRef = new WeakReference<>(webViewCallback);

    }


    /**
     * Request-based variant: it unwraps the URL and reuses the string overload, so both paths
     * behave alike.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {

        return shouldOverrideUrlLoading(webView,webResourceRequest.getUrl().toString());
    }



    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Every branch returns true, so the WebView never handles navigation itself; with no live
        // callback, or after release, the click is swallowed.
        if(callbackRef == null || callbackRef.get() == null){
            return true;
        }

        // Only URLs accepted by VersionUtil.isValidUrl are loaded; all others are dropped.
        if(VersionUtil.isValidUrl(url)){
            webView.loadUrl(url);
            return true;
        }
        return true;



    }
    @Override
    public void onPageFinished(WebView webView, String s) {
        if(callbackRef == null || callbackRef.get() == null){
            return;
        }
        callbackRef.get().onTitleReceived(webView.getTitle());
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

        if(callbackRef == null || callbackRef.get() == null){
            return;
        }
        callbackRef.get().onPageStarted();
        super.onPageStarted(webView, s, bitmap);

    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView,  webResourceRequest,  webResourceError);

    }

    /**
     * After this, each override finds no callback: navigation is swallowed and page events are not
     * reported.
     */
    public void release(){
        callbackRef = null;
    }
}
