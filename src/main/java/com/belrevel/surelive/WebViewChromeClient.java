/*
 * A WebChromeClient that forwards load progress and file-chooser requests to a weakly held
 * WebViewCallback, so the client does not keep the host reachable.
 */
package com.belrevel.surelive;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

public class WebViewChromeClient extends WebChromeClient {
    private WeakReference<WebViewCallback> callbackRef;
    public WebViewChromeClient(WebViewCallback webViewCallback){
        callbackRef = new WeakReference<>(webViewCallback);

    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // callbackRef is only cleared in onCloseWindow, never nulled, so checking get() suffices.
        if(callbackRef.get() == null){
            return;
        }
        callbackRef.get().onProgress(i);
        super.onProgressChanged(webView, i);
    }


    public void handleFileChooser(ValueCallback<Uri> valueCallback) {
        if(callbackRef.get() == null){
            return;
        }
        callbackRef.get().onFileChooser(valueCallback);
    }

    /**
     * The raw ValueCallback goes to onFileChooser unchecked, and the accept-type string is
     * ignored.
     */
    public void handleFileChooserWithType(ValueCallback valueCallback, String s) {
        if(callbackRef.get() == null){
            return;
        }
        callbackRef.get().onFileChooser(valueCallback);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
        if(callbackRef.get() == null){
            return;
        }
        callbackRef.get().onFileChooser(valueCallback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Returns true in both branches; the multi-file callback is handed to the host unchanged.
        if(callbackRef.get() == null){
            return true;
        }
        callbackRef.get().onShowFileChooser(valueCallback);
        return true;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        // Clearing the weak reference turns every later event here into a no-op.
        callbackRef.clear();
        super.onCloseWindow(webView);
    }
}
