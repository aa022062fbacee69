/*
 * Base RxJava observer for network calls: subclasses supply onResult, and every outcome becomes a
 * toast or a dialog dismissal plus a final onFinished call. onNext hands data to onResult, and
 * onError maps the throwable type to an error code and message. Both deliver through notifyError
 * and dispatchFinished, which re-emit through RxSchedulers.applySchedulers. The Disposable stored
 * in onSubscribe decides whether onFinished is still sent.
 */
package com.belrevel.surelive;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.belrevel.common.http.LocalStateCode;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.http.exception.MarsServerException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver2<T> implements Observer<T> {
    private Disposable d;

    @Override
    public void onComplete() {
        MessageUtil.dismiss();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    /**
     * Checks run in this order: null, HttpException, ServerException, then network and parse
     * exceptions. Anything else gets code 200 and an empty message, for which handleErrorCode
     * shows nothing. onFinished is dispatched only while the subscription is not disposed.
     */
    @Override
    public void onError(Throwable e) {
        ErrorReporter.handle(e);

        if (VersionUtil.shouldReport(e)) {
            ErrorReporter.report(e);
        }

        int code;
        String errorMsg = "";

        if (e == null) {
            notifyError(200, errorMsg);

            if (d != null && !d.isDisposed()) {
                dispatchFinished();
            }
            return;
        } else if (e instanceof HttpException) {     //   HTTP错误
            HttpException exception = (HttpException) e;
            errorMsg = CryptoUtil.getHttpErrorMessage(exception.code());
            code = exception.code();
        } else if (e instanceof ServerException) {    //   服务器返回的错误
            // A non-empty server message wins. Otherwise negative codes use the local state text,
            // and code 3 finishes with no message. Other codes look up their text asynchronously,
            // falling back to the local state text when the lookup is empty, so that notification
            // can arrive after onError has returned.
            final ServerException resultException = (ServerException) e;
            code = resultException.errorCode;
            if (StringUtils.isNotEmpty(resultException.msg)) {
                errorMsg = StringUtils.parseMessage(resultException.msg);

                notifyError(resultException.errorCode, errorMsg);

                if (d != null && !d.isDisposed()) {
                    dispatchFinished();
                }
                return;
            } else if (code < 0) {
                errorMsg = LocalStateCode.getStateCodeMsg(resultException.errorCode);
                notifyError(resultException.errorCode, errorMsg);

                if (d != null && !d.isDisposed()) {
                    dispatchFinished();
                }
                return;
            } else if (code == 3) {
                if (d != null && !d.isDisposed()) {
                    dispatchFinished();
                }
                return;
            }

            StaticConfigRepository.getResultStatusText(code).subscribe(new LoggingObserver<String>() {
                @Override
                public void onNext(String s) {
                    onResult(s);
                }

                @Override
                public void onResult(String result) {
                    if (StringUtils.isEmpty(result)) {
                        result = LocalStateCode.getStateCodeMsg(resultException.errorCode);
                    }

                    notifyError(resultException.errorCode, result);

                    if (d != null && !d.isDisposed()) {
                        dispatchFinished();
                    }
                }
            });
            return;
        } else if (e instanceof UnknownHostException) {   //  网络错误
            errorMsg = LocalStateCode.getStateCodeMsg(-7);
            code = -7;
        } else if (e instanceof SocketTimeoutException) {  // 连接超时
            errorMsg = LocalStateCode.getStateCodeMsg(-2);
            code = -2;
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof org.json.JSONException) {     //   解析错误
            errorMsg = LocalStateCode.getStateCodeMsg(-3);
            code = -3;
        } else if (e instanceof ConnectException) {
            errorMsg = LocalStateCode.getStateCodeMsg(-4);
            code = -4;
        } else {
            code = 200;
        }

        // Reached only from the branches after ServerException; the server toast is shown in
        // addition to the generic notification.
        if (e instanceof MarsServerException) {
            showServerToast((MarsServerException)e);
        }

        notifyError(code, errorMsg);

        if (d != null && !d.isDisposed()) {
            dispatchFinished();
        }
    }

    /**
     * Debug builds log the thread and payload first. A disposed subscription drops the item. An
     * exception thrown by onResult is routed to onError, so a subclass failure is reported like a
     * request failure.
     */
    @Override
    public void onNext(final T o) {
        try {
            if (LogUtils.isDebug) {
                String currentThread = Thread.currentThread().getName();

                if (null != currentThread && currentThread.contains("main")) {
                    LogUtils.info("observer_thread", "currentThread----->" + currentThread);
                } else {
                    LogUtils.e("observer_thread", "currentThread----->" + currentThread);
                }

                LogUtils.d("observer_thread_simpleClassName", "simpleClassName----->" + (o == null ? "null" : o.getClass().getCanonicalName() + "\n\n"));

                Log.e("observer_data", "\n----->" + (o == null ? "null" : o.toString()));
            }

            if (null != d && d.isDisposed()) {
                return;
            }

            onResult(o);
            dispatchFinished();
        } catch (Exception e) {
            onError(e);
        }
    }

    private void showServerToast(MarsServerException exception) {
        if (exception.isShowToast()) {
            ToastUtil.show(exception.getErrMsg());
        }
    }

    /**
     * Wraps the message in a one-item Observable so that handleErrorCode runs on the schedulers
     * applied by RxSchedulers.applySchedulers.
     */
    private void notifyError(final int errorCode, final String errorMsg) {
        Observable.just(errorMsg)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoggingObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onResult(String result) {
                        handleErrorCode(errorCode, result);
                    }
                });
    }

    private void dispatchFinished() {
        Observable.just("")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoggingObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onResult(String result) {
                        onFinished();
                    }
                });
    }

    //  异常错误处理
    public void handleErrorCode(int code, final String result) {
        MessageUtil.dismiss();
        String errorMsg = result;

        // -5 gets a fixed network toast; 2000, -1, 261, 104 and 90 only dismiss; 5000 shows the
        // message; -16 shows its local text. Any other code shows the message unless it is empty
        // or starts with ERROR, so code 200 with an empty message shows nothing.
        if (code == -5) {
            ToastUtil.show("当前网络不佳哦！");
        } else if (code == 2000
                || code == -1
                || code == 261
                || code == 104
                || code == 90) {
            MessageUtil.dismiss();
        } else if (code == 5000) {
            ToastUtil.show(errorMsg);
            MessageUtil.dismiss();
        } else if (code == -16) {
            ToastUtil.show(LocalStateCode.getStateCodeMsg(-16));
        } else {
            if (StringUtils.isNotEmpty(errorMsg)
                    && !errorMsg.startsWith("ERROR")) {
                ToastUtil.show(errorMsg);
            }
        }
    }

    /**
     * Empty hook, called through dispatchFinished after a delivered item or a handled error.
     */
    public void onFinished() {

    }

    /**
     * With a non-empty replacement list, the looked-up text is formatted and shown as a toast
     * directly. With an empty list, it goes through notifyError and the usual code handling.
     * replacement must not be null.
     */
    protected void showFormattedError(final int code, final List<String> replacement) {
        StaticConfigRepository.getResultStatusText(code).subscribe(new BaseObserver2<String>() {
            @Override
            public void onResult(String result) {
                if (replacement.size() > 0) {
                    ToastUtil.show(StringUtils.format(result, replacement));
                } else {
                    notifyError(code, result);
                }
            }
        });
    }

    public abstract void onResult(T result);
}
