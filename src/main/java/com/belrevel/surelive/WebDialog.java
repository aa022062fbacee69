/*
 * A dialog that loads a given URL in the com.tencent.smtt.sdk WebView from dialog_webview.
 */
package com.belrevel.surelive;

import android.annotation.SuppressLint;
import android.content.Context;
import com.tencent.smtt.sdk.WebView;

/** Shows a web page; a tap on the backdrop closes it. */
public class WebDialog extends BaseDialog {
    private final String url;

    public WebDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // The layout's root view closes the dialog when it is clicked.
        findViewById(R.id.rootView).setOnClickListener(v -> dismiss());
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage are switched on before loadUrl, so the page's scripts and
        // local storage already work during the first load.
        webView.loadUrl(url);
    }
}
