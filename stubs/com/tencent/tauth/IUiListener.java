// Stand-in for the QQ connect SDK: sign-in answers onCancel unless a test queues a result.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
