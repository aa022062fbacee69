/*
 * Relays calls from page JavaScript to a host callback: each bridge method is annotated so WebView
 * exposes it, and each forwards its arguments unchanged through one main-looper Handler. Because
 * every call goes through the same Handler queue, the host sees calls in the order the page made
 * them. The callback interface gives every method an empty default, so a host overrides only the
 * calls its pages use.
 */
package com.belrevel.surelive;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The object pages reach as window.Android. Each call is handed to the host on the main thread;
 * a host handles the calls its pages make and ignores the rest.
 */
public class JsBridge {
    /**
     * Set once at construction; every posted Runnable reads it only when it runs on the main
     * thread.
     */
    private final JsBridgeCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(JsBridgeCallback callback) {
        this.callback = callback;
    }

    /**
     * Mirrors the bridge one to one with the same parameter lists; the defaults do nothing, so a
     * call the host does not override is dropped without any error reaching the page.
     */
    public interface JsBridgeCallback {
        default void openRecharge(String money) {
        }

        default void requestWithParams(String a, String b, String c) {
        }

        default void requestAuthCode(String openId) {
        }

        default void openRoom(String roomId) {
        }

        default void enterRoom(String roomId) {
        }

        default void openUserInfo(String userId) {
        }

        default void openWebPage(String url) {
        }

        default void openH5Page(String url) {
        }

        default void showShareDialog(int shareType, String shareUrl) {
        }

        default void startWeChatLogin() {
        }

        default void showTip(String message) {
        }

        default void onLoadComplete() {
        }

        default void onReady() {
        }

        default void onCodeReceived(int code) {
        }

        default void onStatus(int status) {
        }

        default void onJsEvent(int type, String message) {
        }

        default void showRechargeDialog(String money) {
        }

        default void payWithRecharge(String orderNo, String orderSerialNumber, String payMoney) {
        }

        default void setActive(int state) {
        }

        default void hide() {
        }

        default void close() {
        }
    }

    /**
     * WebView invokes JavascriptInterface methods on a background thread of its own, so each call
     * is queued here and runs later on the UI thread; the JavaScript caller gets no return value
     * and does not wait for the host.
     */
    private void post(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * Amounts such as money arrive as strings and are passed on without parsing.
     */
    @JavascriptInterface
    public void openRecharge(String money) {
        post(() -> callback.openRecharge(money));
    }

    @JavascriptInterface
    public void requestWithParams(String a, String b, String c) {
        post(() -> callback.requestWithParams(a, b, c));
    }

    @JavascriptInterface
    public void requestAuthCode(String openId) {
        post(() -> callback.requestAuthCode(openId));
    }

    @JavascriptInterface
    public void openRoom(String roomId) {
        post(() -> callback.openRoom(roomId));
    }

    @JavascriptInterface
    public void enterRoom(String roomId) {
        post(() -> callback.enterRoom(roomId));
    }

    @JavascriptInterface
    public void openUserInfo(String userId) {
        post(() -> callback.openUserInfo(userId));
    }

    @JavascriptInterface
    public void openWebPage(String url) {
        post(() -> callback.openWebPage(url));
    }

    @JavascriptInterface
    public void openH5Page(String url) {
        post(() -> callback.openH5Page(url));
    }

    /**
     * WebView converts JavaScript numbers to the int parameters before this method runs.
     */
    @JavascriptInterface
    public void showShareDialog(int shareType, String shareUrl) {
        post(() -> callback.showShareDialog(shareType, shareUrl));
    }

    /**
     * The method reference captures the callback now, but the target method still runs only when
     * the Handler reaches it.
     */
    @JavascriptInterface
    public void startWeChatLogin() {
        post(callback::startWeChatLogin);
    }

    @JavascriptInterface
    public void showTip(String message) {
        post(() -> callback.showTip(message));
    }

    @JavascriptInterface
    public void onLoadComplete() {
        post(callback::onLoadComplete);
    }

    @JavascriptInterface
    public void onReady() {
        post(callback::onReady);
    }

    @JavascriptInterface
    public void onCodeReceived(int code) {
        post(() -> callback.onCodeReceived(code));
    }

    @JavascriptInterface
    public void onStatus(int status) {
        post(() -> callback.onStatus(status));
    }

    @JavascriptInterface
    public void onJsEvent(int type, String message) {
        post(() -> callback.onJsEvent(type, message));
    }

    @JavascriptInterface
    public void showRechargeDialog(String money) {
        post(() -> callback.showRechargeDialog(money));
    }

    @JavascriptInterface
    public void payWithRecharge(String orderNo, String orderSerialNumber, String payMoney) {
        post(() -> callback.payWithRecharge(orderNo, orderSerialNumber, payMoney));
    }

    @JavascriptInterface
    public void setActive(int state) {
        post(() -> callback.setActive(state));
    }

    @JavascriptInterface
    public void hide() {
        post(callback::hide);
    }

    /**
     * hide and close only relay the request; hiding or closing the page is left to the host.
     */
    @JavascriptInterface
    public void close() {
        post(callback::close);
    }
}
