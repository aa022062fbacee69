/*
 * Shows a full-screen dialog holding a JavaScript-enabled WebView that loads a page built from the
 * certify base URL and the current user id. A JsBridge, constructed with this dialog as its
 * callback, is exposed to the page. Through it, close dismisses the dialog, requestWithParams goes
 * to the WebViewPresenter and openWebPage opens a WebViewActivity. The other bridge callbacks have
 * empty bodies. Clicks on the root view also dismiss the dialog.
 */
package com.belrevel.surelive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.presenter.WebViewPresenter;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

public class WebViewDialog extends BaseDialog implements JsBridge.JsBridgeCallback {

    private final WebViewPresenter presenter;

    private WebView webView;
    private View rootView;

    public WebViewDialog(Context mContext) {
        super(mContext, R.style.double_dialog);
        // The presenter is created with the dialog's context and handles requests the page sends
        // through the bridge.
        presenter = new WebViewPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        rootView = findViewById(R.id.rootView);
        // Clicks that reach the root view close the dialog.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewDialog.this.dismiss();
            }
        });
        webView = findViewById(R.id.webView);
        // Clearing cache and history on each creation makes the page load fresh every time.
        webView.clearCache(true);
        webView.clearHistory();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Transparent, so the dialog's own background shows through areas the page leaves empty.
        webView.setBackgroundColor(Color.TRANSPARENT);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        JsBridge jsBridge = new JsBridge(this);
        // Page scripts reach the bridge under the name "Android", and those calls land in the
        // JsBridgeCallback methods below.
        webView.addJavascriptInterface(jsBridge, "Android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The mixed-content setting exists only from API 21 onward.
        if (Build.VERSION.SDK_INT >= 21) {
            // never load insecure content into a secure page
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The page learns which user is signed in through the userId query parameter.
        String url = ServerUrls.getCertifyBaseUrl() + "/h5activity/first?userId=" + UserSession.getUserId();
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onStatus(int status) {

    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void showShareDialog(int i, String s) {

    }

    @Override
    public void openRecharge(String s) {

    }

    @Override
    public void startWeChatLogin() {

    }

    @Override
    public void requestAuthCode(String s) {

    }

    @Override
    public void requestWithParams(String method, String url, String data) {
        // The page supplies the method, url and data, and the presenter runs the request with
        // them.
        presenter.payWithRecharge(method, url, data);
    }

    @Override
    public void openWebPage(String w) {
        // Opens the given address in a full activity, with 3 as the second H5Entity argument.
        WebViewActivity.start(getContext(), new H5Entity(w,3));

    }

    @Override
    public void openRoom(String s) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // The window size is applied after super.show(), once the window exists: it fills the
        // screen and is anchored to the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

}
