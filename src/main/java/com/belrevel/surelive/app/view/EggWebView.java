/*
 * Embeds a transparent WebView that loads a room-specific H5 page from the server and talks with
 * it both ways. The page calls into the app through a JsBridge registered as "Android". The bridge
 * callbacks here either pass requests to a WebViewPresenter or change visibility and active state
 * and report them through EggWebViewCallback. The app calls into the page by evaluating
 * JavaScript, both for recharge results that arrive over EventBus2 and for protobuf broadcasts
 * given to sendBroadcastToH5. The constructor registers with EventBus2 and builds the WebView, and
 * release must be called to undo both and destroy the WebView.
 */
package com.belrevel.surelive.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.belrevel.surelive.App;
import com.google.protobuf.MessageLite;
import com.belrevel.surelive.BaseObserver2;
import com.google.protobuf.Message;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.JsBridge;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.MessageSerializer;
import com.belrevel.surelive.PayResultEvent;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.presenter.WebViewPresenter;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EggWebView extends LinearLayout implements JsBridge.JsBridgeCallback {

    /**
     * Room id and room type, sent to the page as query parameters.
     */
    private final String roomId;
    private final int roomType;
    private FrameLayout rootView;
    private WebView webView;
    /**
     * Set by the page through setActive; it is true only for state 1.
     */
    private boolean active = false;
    private EggWebViewCallback callback;
    private WebViewPresenter presenter;

    public EggWebView(Context context, final String roomId, int roomType, final EggWebViewCallback callback) {
        super(context);
        // Registering comes first, so the pay-result subscriber is live from construction until
        // release.
        EventBus2.register(this);
        this.roomId = roomId;
        this.roomType = roomType;
        this.callback = callback;
        presenter = new WebViewPresenter(context);
        initWebView();
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComingEvent(PayResultEvent payResultEvent) {
        /**
         * 处理充值单
         */
        if (payResultEvent.getType() != 1) {
            // Only pay results of type 1 are passed on to the page; every other type is ignored.
            return;
        }
        // Posting runs the script on the WebView's thread, and the result callback ignores the
        // returned value.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:rechargeSuccess()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
    }

    private void initWebView() {
        LayoutInflater.from(getContext()).inflate(R.layout.transparency_web_view, this);
        rootView = findViewById(R.id.fl_rootView);
        // Built on the application context rather than this view's context, then added to the
        // inflated root frame.
        webView = new WebView(App.getInstance());
        rootView.addView(webView);
        // Clears cached resources and history before the first load.
        webView.clearCache(true);
        webView.clearHistory();
        WebSettings settings = webView.getSettings();
        //如果访问的页面中有Javascript，则WebView必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        //背景透明
        webView.setBackgroundColor(Color.TRANSPARENT);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollbarOverlay(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        // Navigation goes through EggWebViewClient, which decides where each link opens.
        webView.setWebViewClient(new EggWebViewClient());
        // The bridge passes page calls to the JsBridgeCallback methods below once it is registered
        // under the name "Android".
        JsBridge jsBridge = new JsBridge(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets a secure page load some insecure subresources under the platform's
            // compatibility mode.
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //添加交互处理类
        webView.addJavascriptInterface(jsBridge, "Android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//根据 cache-control 决定是否使用缓存
        // The page URL carries the user id, the URL-encoded user name, fixed version and channel
        // values, the URL-encoded room id and the room type, on the base URL from ServerUrls.
        String path = ServerUrls.getCertifyBaseUrl() + "/h5activity/smashEgg?userId=" + UserSession.getUserId() + "&userName="
                + Uri.encode(UserPrefs.getUserName()) + "&version=5.1.1&channels=official&roomId=" + Uri.encode(roomId) + "&roomType=" + roomType;
        webView.loadUrl(path);
    }

    private void init() {

    }


    @Override
    public void hide() {
        // The page asks to close itself; the visibility change runs through an Observable composed
        // with RxSchedulers.applySchedulers, and then the callback hears GONE.
        Observable.just("")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object o) {
                        setVisibility(GONE);
                        if (callback != null) {
                            callback.onStateChanged(GONE);
                        }
                    }
                });
    }


    @Override
    public void onReady() {
    }

    @Override
    public void onJsEvent(int type, String message) {
    }

    @Override
    public void showRechargeDialog(String moneyCustom) {
        // Recharge, payment, profile and room requests from the page go straight to the presenter
        // and are skipped once release has cleared it.
        if (presenter != null) {
            presenter.showRechargeDialog(moneyCustom);
        }
    }

    @Override
    public void payWithRecharge(String orderNo, String orderSerialNumber, final String payMoney) {
        if (presenter != null) {
            presenter.payWithRecharge(orderNo, orderSerialNumber, payMoney);
        }
    }

    @Override
    public void openUserInfo(String userId) {
        if (presenter != null) {
            presenter.openUserInfo(userId);
        }
    }

    @Override
    public void enterRoom(String roomId) {
        if (presenter != null) {
            presenter.enterRoom(roomId);
        }
    }


    @Override
    public void setActive(final int state) {
        // State 1 marks the view active and reports onHidden; state 0 clears it and reports
        // onEnabled; any other value clears it with no callback.
        Observable.just("")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<String>() {
                    @Override
                    public void onResult(String o) {
                        active = state == 1;
                        if (state == 0 && callback != null) {
                            callback.onEnabled();
                        }
                        if (state == 1 && callback != null) {
                            callback.onHidden();
                        }
                    }
                });
    }

    @Override
    public void openH5Page(String url) {
        // Links to other hosts open in WebViewActivity, wrapped in an H5Entity of type 3.
        H5Entity h5Entity = new H5Entity(url, 3);
        WebViewActivity.start(getContext(), h5Entity);
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Compares hosts case-insensitively with the certify base URL; a URL with no host never
     * matches.
     */
    private static boolean isServerHost(String url) {
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(ServerUrls.getCertifyBaseUrl()).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    public void sendBroadcastToH5(int code, MessageLite msgEntity) {
        try {
            // Builds a call to onBroadcastCallJS with the code and the message as JSON. The cast
            // needs a full protobuf Message, so a lite-only message throws ClassCastException,
            // which the catch logs, and nothing is sent. Calling after release also ends in the
            // catch, because webView is null then.
            final String content = "javascript:onBroadcastCallJS(" + code + "," + MessageSerializer.toJson((Message) msgEntity) + ")";
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Logger.e("通知h5" + content);
                    webView.evaluateJavascript(content, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public interface EggWebViewCallback {
        void onStateChanged(int visibility);

        void onHidden();

        void onEnabled();
    }

    class EggWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL is handled here and true is returned, so the WebView never navigates on
            // its own. URLs accepted by isHttpUrl on the server host load in place, other such
            // URLs open in WebViewActivity, and all other URLs are blocked.
            if (VersionUtil.isHttpUrl(url)) {
                if (isServerHost(url)) {
                    view.loadUrl(url);
                } else {
                    openH5Page(url);
                }
            } else {
                return true;
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
            super.onPageStarted(view, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }


    }

    /**
     * Tears things down in order: the presenter is destroyed and the callback dropped, so later
     * presenter and callback calls are skipped. Next the page is blanked, the WebView is detached
     * from its parent before destroy, and the bridge and client are removed. Last, rootView is
     * emptied. After this, webView and rootView are null.
     */
    public void release() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        callback = null;
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeJavascriptInterface("Android");
            webView.setOnKeyListener(null);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;

            rootView.removeAllViews();
            rootView = null;
        }
        // Unregistered even when the WebView is already gone, so the pay-result subscriber stops
        // after release.
        EventBus2.unregister(this);
    }


}
