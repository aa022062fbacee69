// Stand-in for the QQ connect SDK: sign-in answers onCancel unless a test queues a result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

public class Tencent {
    private static final Deque<Object> results = new ArrayDeque<>();

    private final QQToken token = new QQToken();
    private String openId;

    /**
     * appId and context are ignored, while the SDK ties the instance to them.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Queues the answer to the next login or user-info request: a UiError for onError, else onComplete. */
    public static synchronized void queueResult(Object result) {
        results.add(result);
    }

    /** Answers listener with the next queued result, or onCancel when there is none. */
    public static void answerNext(IUiListener listener) {
        Object result;
        synchronized (Tencent.class) {
            result = results.poll();
        }
        if (result == null) {
            listener.onCancel();
        } else if (result instanceof UiError) {
            listener.onError((UiError) result);
        } else {
            listener.onComplete(result);
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        answerNext(listener);
        return 0;
    }

    /** Shares answer like login: the next queued result, or onCancel. */
    public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
        answerNext(listener);
    }

    public void shareToQzone(Activity activity, android.os.Bundle params, IUiListener listener) {
        answerNext(listener);
    }

    /** login answers at once, so no activity result is left to hand over. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    /** The session is kept in memory only. */
    public void saveSession(JSONObject session) {
    }

    public QQToken getQQToken() {
        return token;
    }
}
