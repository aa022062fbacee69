/*
 * Runs the password screens: checking a phone, setting or changing a password, sending an SMS code
 * with its resend countdown, and submitting the full form. Every request goes through the
 * RxSchedulers transformer. verifyPassword and changePassword show loading and register their
 * subscription when it starts. submitPasswordForm shows loading itself before subscribing. A
 * successful sendVerifyCode starts CountdownTimer with 60 and forwards its ticks and completion to
 * the view.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UpdatePasswordContract;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.UpdatePasswordModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.Model, UpdatePasswordContract.View2> {
    public UpdatePasswordPresenter(UpdatePasswordContract.View2 view) {
        super(new UpdatePasswordModel(), view);
    }

    /**
     * 校验手机号
     * @param phone
     */
    public void verifyPassword(String phone){
        // Uses the one-argument updatePassword. Success reports onPasswordSet(false), which lets
        // the view tell this path from changePassword's true.
        model.updatePassword(phone)
                .compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        view.onPasswordSet(false);
                    }
                });
    }

    /**
     * 修改密码
     * @param phone
     * @param password
     */
    public void changePassword(String phone,String password){
        model.updatePassword(phone,password)
                .compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        view.onPasswordSet(true);
                    }
                });
    }


    /**
     * 发送验证码
     */
    public void sendVerifyCode(){
        // The phone comes from UserSession rather than a parameter. 12 and true go to the model
        // unchanged.
        model.sendSmsCode(UserSession.getPhone(), 12,true)
                .compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        if (view == null) return ;
                        startCountdown();
                    }
                });
    }

    private void startCountdown() {
        // Each emitted count becomes onCodeCountdown(false, count) and completion becomes
        // onCodeCountdown(true, null), so the first argument tells ticks from the end.
        CountdownTimer.countdown(60)
                .compose(RxSchedulers.<Integer>applySchedulers())
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object o) {
                        // LoggingObserver's onNext takes Object, so the value is cast back to the
                        // Integer the countdown emits.
                        onTick((Integer) o);
                    }

                    public void onTick(Integer count) {
                        if (view == null) return ;
                        view.onCodeCountdown(false, count);
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return ;
                        view.onCodeCountdown(true, null);
                    }
                });
    }

    /**
     * 校验验证码
     * @param phone
     * @param msg
     * @param password
     */
    public void submitPasswordForm(String phone, String msg, String password) {

        // is_set_pwd is read before the request and captured as final. The view therefore gets the
        // value as it stood when the form was submitted.
        final boolean isSet = UserSession.getFlag("is_set_pwd");
        // Loading is shown synchronously here, before the subscription exists.
        view.showLoading();
        model.changePassword(phone, msg, password)
                .compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        if (view == null) return ;
                        view.onSubmitSuccess(isSet);
                    }
                });
    }
}
