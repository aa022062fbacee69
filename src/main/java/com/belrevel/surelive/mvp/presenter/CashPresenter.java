/*
 * Drives a phone verification form. sendSmsCode requests an SMS code, and on a reply that reports
 * success it shows a toast, notifies the view and calls startCountdown, which updates the view
 * once per countdown value. submitAccount sends the phone, code, account string and type together.
 * The subscriptions from sendSmsCode and from the countdown are registered with addDisposable as
 * soon as they start.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.GiftSendContract;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.model.CashModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CashPresenter extends BasePresenter<GiftSendContract.Model, GiftSendContract.View2> {
    public CashPresenter(GiftSendContract.View2 view) {
        super(new CashModel(), view);
    }

    /**
     * showGiftLoading is called for any reply that reaches onResult, because the reply's isSuccess
     * flag is not checked here.
     */
    public void submitAccount(String phone, String code, String wxNo,int type) {
        mModel.requestGiftSendBatch(phone, code, wxNo,type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                mView.showGiftLoading();
            }
        });
    }

    public void sendSmsCode(String phone) {
        // The fixed type 6 and the false flag are passed to requestGiftSend unchanged.
        final int type = 6;
        mModel.requestGiftSend(phone, type, false).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // doOnSubscribe runs when the request starts, so loading is shown before any reply
                // and the disposable is registered with the presenter.
                mView.showLoading();
                addDisposable(disposable);
            }
        }).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> model) {
                Logger.info(model.toString());
                // A reply that arrives but reports failure becomes a ServerException carrying the
                // server state, so the toast, showSendSuccess and the countdown never run for it.
                if (!model.isSuccess()) {
                    throw new ServerException(model.getState());
                }
                ToastUtil.show("\u77ed\u4fe1\u53d1\u9001\u6210\u529f\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536\uff01");
                mView.showSendSuccess();
                startCountdown();
            }
        });
    }

    /**
     * 启动倒计时
     */
    public void startCountdown() {
        // Each call subscribes to a fresh countdown(60); every emitted value reaches onNext, and
        // on completion showGiftResult(true, ...) is called with a fixed label.
        CountdownTimer.countdown(60).subscribe(new LoggingObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object o) {
                // Each value is cast to Integer and shown with a seconds suffix while the first
                // argument is false; for example, 42 becomes "42s".
                showCountdown((Integer) o);
            }

            private void showCountdown(Integer leftTime) {
                mView.showGiftResult(false, leftTime + "s");
            }

            @Override
            public void onComplete() {
                mView.showGiftResult(true, "\u91cd\u83b7\u9a8c\u8bc1\u7801");
            }
        });
    }
}
