/*
 * Shows a generic secondary web page in a Tencent X5 WebView. start serializes an H5Entity to
 * JSON. initData parses it back, configures the WebView, registers a JsBridge under the name
 * "Android" and loads the URL. Page requests arrive through JsBridge callbacks (recharge, room
 * entry, payment, WeChat login, share), which forward to WebViewPresenter or to WebBridgeActivity.
 * Results go back to the page by evaluating named JavaScript functions. webType chooses the
 * right-hand button: 1 and 2 give feedback, 3 hides it, and other values show share when isShare
 * is non-zero. onDestroy unregisters the WeChat receiver and tears down the WebView.
 */
package com.belrevel.surelive.mvp.ui.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.belrevel.surelive.MessageSerializer;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.app.view.ShareView;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.PayResultEvent;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.WebViewContract;
import com.belrevel.surelive.ShareHelper;
import com.belrevel.surelive.JsBridge;
import com.belrevel.surelive.WebViewChromeClient;
import com.belrevel.surelive.WebPageClient;
import com.belrevel.surelive.WebViewCallback;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.presenter.WebViewPresenter;
import com.belrevel.surelive.mvp.ui.activity.FeedbackActivity;
import com.belrevel.surelive.mvp.ui.activity.FeedbackListActivity;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二级页面-网页 通用的
 */

public class WebViewActivity extends BaseActivity implements View.OnKeyListener, WebViewContract.View2, JsBridge.JsBridgeCallback, WebViewCallback {

    /**
     * This request code is checked in onActivityResult to route chooser results to the pending
     * file callbacks.
     */
    public static final int REQUEST_FILE_CHOOSER = 100;

    /**
     * These are copied from the entity in initData; title may later be filled from the page's own
     * title when sharing.
     */
    private String title, url, shareTitle, shareIcon;
    /**
     * webType can change after start, since onActivityResult sets it to 2 after a submitted
     * feedback so the right button opens the feedback list.
     */
    private int isShare, webType;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.fl_rootView)
    FrameLayout flRootView;

    private WebView webView;

    /**
     * The entity travels as a JSON string under "entity"; initData finishes if the extras or the
     * parsed entity are null.
     */
    public static void start(Context context, H5Entity entity) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("entity", JsonUtil.toJson(entity));
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // The call is posted to the WebView's queue so the page's refreshSum runs on the UI thread
        // each time the user returns to this screen.
        webView.post(() -> refreshSummary());
    }

    // h5数据刷新
    private void refreshSummary() {
        webView.evaluateJavascript("javascript:refreshSum()", null);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    // 支付结果回调，只处理类型为 1 的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComingEvent(PayResultEvent event) {
        // Only type 1 results are passed to the page; all others are ignored.
        if (event.getType() != 1) {
            return;
        }

        // evaluateJavascript runs from the WebView's queue; the value the page returns is
        // discarded.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:rechargeSuccess()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        onJsValue(value);
                    }

                    public void onJsValue(String value) {
                    }
                });
            }

        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        H5Entity entity = JsonUtil.fromJson(bundle.getString("entity"), H5Entity.class);
        if (entity == null) {
            finish();
            return;
        }

        // The WebView is looked up here rather than bound, so it stays null if initData finished
        // early; onDestroy checks for that.
        webView = (WebView) findViewById(R.id.webView);

        title = entity.getH5Titlt();
        url = entity.getUrl();
        shareTitle = entity.getShareTitle();
        shareIcon = entity.getShareIcon();
        isShare = entity.getIsShare();
        webType = entity.getWebType();

        // The title falls back to shareTitle, then to empty text; empty text lets onTitleReceived
        // show the page's title later.
        tvTitle.setText(!TextUtils.isEmpty(title) ? title : (!TextUtils.isEmpty(shareTitle) ? shareTitle : ""));
        if (1 == webType || 2 == webType) {
            tvRight.setTextColor(getResources().getColor(R.color.main_color));
        }

        // History is cleared so that both back paths, onKey and the back icon, only walk pages
        // loaded in this screen.
        webView.clearCache(true);
        webView.clearHistory();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.setWebViewClient(new WebPageClient(this));

        JsBridge bridge = new JsBridge(this);
        // The page reaches the bridge as window.Android; onDestroy removes the same name.
        webView.addJavascriptInterface(bridge, "Android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(0);
        }
        // The key listener lets the hardware back key step back through page history first (see
        // onKey).
        webView.setOnKeyListener(this);

        LogUtils.e("----url->" + url);
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    // the right button follows the entity that initData reads
    @Override
    public void onInitComplete(Bundle savedInstanceState) {
        // These conditions match the colour choice in initData, so the feedback types get both the
        // colour and the label.
        if (1 == webType || 2 == webType) {
            tvRight.setText("反馈建议");
            tvRight.setVisibility(View.VISIBLE);
        } else if (3 == webType) {
            tvRight.setVisibility(View.GONE);
        } else {
            if (isShare == 0) {
                tvRight.setVisibility(View.GONE);
            } else {
                tvRight.setText("分享");
                tvRight.setVisibility(View.VISIBLE);
            }
        }
    }

    protected WebViewPresenter newPresenter() {
        return new WebViewPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon behaves like onKey: it steps back in the page if it can, otherwise
                // it closes the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                if (1 == webType) {
                    FeedbackActivity.startFeedbackForResult(getActivity());
                } else if (2 == webType) {
                    FeedbackListActivity.startFeedbackList(getActivity());
                } else {
                    // Sharing uses the page's document title when no title was given.
                    if (StringUtils.isEmpty(title)) {
                        title = webView.getTitle();
                    }
                    new ShareView("2", getContext(), title, shareTitle, shareIcon, url, 2).show();
                }
                break;
        }
    }

    @Override
    public void openRecharge(String differenceMoney) {
        // Type 2 selects the recharge path; the shortfall string must parse as a long in
        // WebBridgeActivity.
        WebBridgeActivity.start(this, 2, differenceMoney);
    }

    @Override
    public void requestWithParams(String productType, String productDesc, String productName) {
        ((WebViewPresenter) presenter).payWithRecharge(productType, productDesc, productName);
    }

    @Override
    public void requestAuthCode(String openId) {
        ((WebViewPresenter) presenter).openUserInfo(openId);
    }

    @Override
    public void openRoom(String roomId) {
        hideSoftInput();
        // Type 1 selects the room-join path; the keyboard is hidden first.
        WebBridgeActivity.start(this, 1, roomId);
    }

    private ShareHelper shareDialog;

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onCodeReceived(int code) {
    }

    @Override
    public void showShareDialog(int shareType, String shareUrl) {
        // The share helper is created on first use and reused afterwards.
        if (shareDialog == null) {
            shareDialog = new ShareHelper(WebViewActivity.this, false);
        }
        shareDialog.shareByType(shareType, shareUrl);
    }

    @Override
    public void showTip(String message) {
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        String flag = eventMessage.getFlag();
        switch (flag) {
            case "WECHAT_CANCLE":  // 微信取消
                // The item is routed ioToMain so hideLoading runs on the main thread whatever
                // thread delivered the event; other flags are ignored.
                Observable.just("")
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new SimpleObserver<String>() {
                            @Override
                            public void onResult(String s) {
                                hideLoading();
                            }
                        });
                break;
        }
    }

    private WxAuthReceiver wxAuthReceiver;

    @Override
    public void startWeChatLogin() {
        // The receiver is registered only once per activity and unregistered in onDestroy.
        if (wxAuthReceiver == null) {
            wxAuthReceiver = new WxAuthReceiver();
            IntentFilter filter = new IntentFilter("get_wx_code_handler");
            registerAppReceiver(wxAuthReceiver, filter);
        }
        ((WebViewPresenter) presenter).loginWithWechat();
    }

    class WxAuthReceiver extends BroadcastReceiver {

        private WxAuthReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The code from the "wx_auth_code" extra is handed to the presenter to fetch the union
            // id.
            String authCode = intent.getStringExtra("wx_auth_code");
            ((WebViewPresenter) presenter).fetchWechatUnionId(authCode);
        }

    }

    @Override
    public void onTitleReceived(String t) {
        // Each of these page callbacks does nothing while presenter is null.
        if (presenter == null) return;
        progressBar.setVisibility(View.GONE);

        // The page title is used only while the header is still empty, so an entity title is never
        // overwritten.
        if (tvTitle != null && TextUtils.isEmpty(tvTitle.getText().toString()) && !TextUtils.isEmpty(t)) {
            tvTitle.setText(t);
        }
    }

    @Override
    public void onPageStarted() {
        if (presenter == null) return;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(int progress) {
        if (presenter == null) return;
        progressBar.setProgress(progress);
    }

    @Override
    public void onFileChooser(ValueCallback<Uri> valueCallback) {
        if (presenter == null) return;
        // The callback waits for onActivityResult; the presenter asks for camera permission first.
        filePathCallback = valueCallback;
        ((WebViewPresenter) presenter).requestCameraPermission();
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> valueCallback) {
        if (presenter == null) return;
        filePathCallbacks = valueCallback;
        ((WebViewPresenter) presenter).requestCameraPermission();
    }

    /**
     * Pending chooser callbacks; each is answered once and then nulled so the page never gets two
     * answers.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbacks;
    private Uri cameraImageUri; // Uri of the camera picture

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FeedbackActivity.REQUEST_CODE && resultCode == FeedbackActivity.RESULT_CODE_SUBMITTED) {
            webType = 2;
        } else if (requestCode == REQUEST_FILE_CHOOSER) {
            // With nothing pending, the result has nobody to go to.
            if (filePathCallback == null && filePathCallbacks == null) {
                return;
            }
            // A cancelled or empty result gives the single-file callback null.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // It returns when the request code differs or no array callback is pending.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallbacks == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            // An OK result without data answers with cameraImageUri as the only entry.
            if (data == null) {
                results = new Uri[]{cameraImageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multiple selection yields one Uri per clip item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A data string replaces any clip results, e.g. one picked file that fills both
                // gives a single-entry array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A cancelled result sends null to the page.
        filePathCallbacks.onReceiveValue(results);
        filePathCallbacks = null;
    }

    @Override
    public void onDestroy() {
        // 动态广播反注册
        if (wxAuthReceiver != null) {
            unregisterReceiver(wxAuthReceiver);
            wxAuthReceiver = null;
        }

        if (webView != null) {
            // The WebView loads a blank page, is detached from its parent, loses its bridge and
            // listeners, and only then is destroyed.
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

            // flRootView is nulled here as well, and the view binding's unbind would also clear
            // it.
            flRootView.removeAllViews();
            flRootView = null;
        }

        super.onDestroy();
    }

    private static void onJsResult(String value) {

    }

    // 把房间广播消息转给 H5 的 onBroadcastCallJS
    @Override
    public void onGiftSent(int roomEvent, MessageLite roomMsg) {
        if (webView == null) {
            return;
        }

        try {
            // This builds a call such as "javascript:onBroadcastCallJS(5,{...})" for roomEvent 5;
            // a MessageLite that is not a Message fails the cast and is caught and logged.
            final String fromJava = "javascript:onBroadcastCallJS(" + roomEvent + "," + MessageSerializer.toJson((Message) roomMsg) + ")";
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(fromJava, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            onJsValue(value);
                        }

                        public void onJsValue(String value) {
                        }
                    });
                }
            });
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * 通知H5，微信已获取unionid
     */
    @Override
    public void notifyWeChatUnionid(String unionid) {
        if (webView == null) {
            return;
        }

        try {
            // The id is wrapped in double quotes, e.g. abc becomes onWeChatUnionidJs("abc").
            final String fromJava = "javascript:onWeChatUnionidJs(\"" + unionid + "\")";
            webView.post(() -> {
                callWeChatUnionid(fromJava);
            });
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    private void callWeChatUnionid(String js) {
        webView.evaluateJavascript(js, value -> {
            onJsResult(value);
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a back key-down with page history is consumed; returning false lets the activity
        // handle back normally.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This clears any loading indicator on every resume, for instance after returning from
        // WeChat.
        hideLoading();
    }

}
