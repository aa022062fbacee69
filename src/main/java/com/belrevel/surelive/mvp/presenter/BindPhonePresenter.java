/*
 * Presenter for phone binding, verification-code sending and related account steps, each a single
 * model request whose success triggers one view callback. Sending a code starts a 60-second
 * countdown that drives the resend button text through showCodeCountdown. Most requests register
 * their Disposable with addDisposable at subscription; closeYouthMode, convert and
 * convertForTarget do not. Several handlers turn a response whose isSuccess() is false into a
 * ServerException, so their success callbacks run only for successful responses.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.BindPhoneContract;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.model.BindPhoneModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View2> {

    public BindPhonePresenter(BindPhoneContract.View2 view) {
        super(new BindPhoneModel(), view);
    }

    public void getVerifyCode(String phoneNumber, int urlType) {
        model.sendCode(phoneNumber, urlType, true)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> data) {
                        Logger.e(data.toString());
                        // A failed state is raised as a ServerException carrying that state, so
                        // the countdown, toast and onCodeSent only follow a successful send.
                        if (!data.isSuccess()) {
                            throw new ServerException(data.getState());
                        }
                        startCountdown();
                        ToastUtil.show("短信发送成功，请注意查收！");
                        view.onCodeSent();
                    }
                });
    }


    public void startCountdown() {
        // Each value emitted by CountdownTimer.countdown(60) is cast to Integer and shown with an
        // "s" suffix, and completion restores the button text.
        CountdownTimer.countdown(60)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The countdown joins the presenter's disposables, and the label shows 60s
                        // at once on subscription, before the first emitted value.
                        addDisposable(disposable);
                        view.showCodeCountdown(false, "60s");
                    }
                })
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object o) {
                        showCountdown((Integer) o);
                    }

                    private void showCountdown(Integer o) {
                        view.showCodeCountdown(false, o + "s");
                    }

                    // The first showCodeCountdown argument is false while counting and true only
                    // here, once the countdown has finished.
                    @Override
                    public void onComplete() {
                        view.showCodeCountdown(true, "重获验证码");
                    }
                });
    }

    /**
     * Submits the new number with its code and country code. A non-success state becomes a
     * ServerException; otherwise the response data goes to onPhoneChanged.
     */
    public void bindNewPhone(String phoneNumber, String verifyCode, String countryCode) {
        model.changePhone(phoneNumber, verifyCode, countryCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) {
                        if (!jsonResultModel.isSuccess()) {
                            throw new ServerException(jsonResultModel.getState());
                        }else{
                            view.onPhoneChanged(jsonResultModel.getData());
                        }
                    }
                });
    }

    /**
     * phoneNumber is final because the anonymous observer captures it and hands it back to
     * onPhoneBound with the response data.
     */
    public void bindPhone(final String phoneNumber, String newPhoneNumber) {
        view.showLoading();
        model.submitPhone(phoneNumber, newPhoneNumber)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) {
                        if (!jsonResultModel.isSuccess()) {
                            throw new ServerException(jsonResultModel.getState());
                        }else{
                            view.onPhoneBound(jsonResultModel.getData(), phoneNumber);
                        }
                    }
                });
    }

    /**
     * Calls the model's verifyCode with the password and access token; onResult goes straight to
     * onCodeVerified without an isSuccess check.
     */
    public void changePhone(String password, String accessToken) {
        model.verifyCode(password, accessToken)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) {
                        view.onCodeVerified();
                    }
                });
    }

    public void closeYouthMode(String phoneNumber) {
        // No schedulers are applied and no disposable is registered. Threading and cancellation
        // depend on what setPrivacy() returns.
        model.setPrivacy(false, null, phoneNumber)
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> data) {
                        view.onYouthModeClosed();
                    }
                });
    }

    /**
     * Confirms with phone, code and token, then closes the screen if the view is attached; the
     * result body itself is not read.
     */
    public void convert(String phone, String code, String token) {
        view.showLoading();
        model.confirmRecharge(phone, code, token)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Object>() {
                    @Override
                    public void onResult(Object jsonResultModel) {
                        if(view!=null)view.finishView();
                    }
                });
    }

    /**
     * Shows loading, submits with both codes and the token, and finishes the view if it is still
     * attached.
     */
    public void convertForTarget(String newPhone, String code, String oldCode, String token) {
        view.showLoading();
        model.submitRecharge(newPhone, code, oldCode, token)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> data) {
                        if(view!=null)view.finishView();
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        super.handleErrorCode(code, msg);
                    }
                });
    }

    /**
     * Dispatches by type and reorders its arguments. Type 0 calls convert with oldPhone as phone,
     * code as code and phone as token. Type 2 calls convertForTarget with oldCode as newPhone,
     * oldPhone as code, code as oldCode and phone as token. Any other type does nothing.
     */
    public void bindAndConvert(String phone, String code, int type, String oldCode, String oldPhone) {
        if (type == 0) {
            convert(oldPhone, code, phone);
        } else if (type == 2) {
            convertForTarget(oldCode, oldPhone, code, phone);
        }
    }
}
