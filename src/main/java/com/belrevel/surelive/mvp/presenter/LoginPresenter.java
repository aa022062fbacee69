/*
 * Drives the login screen: it turns password, SMS-code, WeChat, QQ and visitor logins into server
 * requests and reports the outcome to the view. Each login path calls model.login first and, once
 * it has a tick token and user id, stores them in UserSession and calls model.relogon with them;
 * that second result is what the view sees. Each subscription is registered through addDisposable,
 * so it ends with the presenter. The QQ path spans several callbacks that share the tencent and
 * qqListener fields, and analytics events go through StatisticsUtil with the loginType field as
 * context.
 */
package com.belrevel.surelive.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.qq.gdt.action.GDTAction;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.permissions.RxPermissions;
import com.belrevel.surelive.App;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.ApiRequest2;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.Md5Utils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RetrofitClient;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.StatisticsUtil;
import com.belrevel.surelive.ChannelManager;
import com.belrevel.surelive.MajiabaoSwitch;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.LoginContract;
import com.belrevel.surelive.BlacklistDialog;
import com.belrevel.surelive.NotificationSettingsChecker;
import com.belrevel.surelive.RequestFactory;
import com.belrevel.surelive.WeChatApi;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.mvp.model.LoginModel;
import com.belrevel.surelive.mvp.model.entity.WeChatInfoEntity;
import com.belrevel.surelive.mvp.model.entity.WeChatTokenEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.ResultStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter bound to a LoginModel and a LoginContract.View2; most callbacks check view for null
 * before touching it because results can arrive after the view is gone.
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    /**
     * Tencent SDK instance created in loginWithQq only when no cached QQ token exists;
     * saveQqSession and fetchQqUserInfo return early while it is null.
     */
    private Tencent tencent;
    /**
     * Reused across QQ attempts and shared between tencent.login and onActivityResult, so both
     * deliver results to the same listener; cleared in onDestroy.
     */
    private QqLoginListener qqListener;
    /**
     * Set by the view through setLoginType; sent as key1 of every 0002-0004 report, and a value of
     * 2 triggers an extra 0002-0002 report on successful WeChat or QQ login.
     */
    private int loginType = 0;

    /**
     * Always builds its own LoginModel, so the inherited model field used by most methods is that
     * instance.
     */
    public LoginPresenter(LoginContract.View2 view) {
        super(new LoginModel(), view);
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Password login: the password is sent only as its MD5 hash in a "mobile" request, and on
     * success the phone number is kept as the saved user name.
     */
    public void loginByPassword(final String phoneNumber, String password) {
        ApiRequest2.ParamRequest.Builder builder = RequestFactory.create("mobile");
        builder.addParamKey("phoneNumber").addParamValue(phoneNumber);
        builder.addParamKey("password").addParamValue(Md5Utils.md5(password));

        // The first call returns a tick token; flatMap chains relogon onto it so the view only
        // sees the second, full login result.
        Observable<JsonResultModel<UserProto.LoginResultEntity>> observable =
                model.login(builder.build())
                        .flatMap(new Function<JsonResultModel<UserProto.LoginTokenEntity>, ObservableSource<JsonResultModel<UserProto.LoginResultEntity>>>() {
                            @Override
                            public ObservableSource<JsonResultModel<UserProto.LoginResultEntity>> apply(@NonNull JsonResultModel<UserProto.LoginTokenEntity> result) throws Exception {
                                // The session fields are written before relogon is subscribed, so
                                // they hold the new user even if relogon later fails.
                                if (result.isSuccess()) {
                                    MobclickAgent.onProfileSignIn("login_by_pwd", result.getData().getUserId());
                                    UserSession.setTickToken(result.getData().getTickToken());
                                    UserSession.setUserId(result.getData().getUserId());
                                    UserSession.setPhoneNumber(result.getData().getPhoneNumber());
                                    return model.relogon(result.getData().getUserId(), result.getData().getTickToken(), true);
                                } else {
                                    // A failed first step becomes a ServerException carrying the
                                    // server state, which ends the chain without calling relogon.
                                    return Observable.error(new ServerException(result.getState()));
                                }
                            }
                        });

        // The loading indicator is shown only once the subscription starts, and the disposable is
        // registered so onDestroy can cancel the request.
        observable.compose(RxSchedulers.<JsonResultModel<UserProto.LoginResultEntity>>applySchedulers()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                addDisposable(disposable);
                if (view != null) {
                    view.showLoading();
                }
            }
        }).subscribe(new BaseObserver2<JsonResultModel<UserProto.LoginResultEntity>>() {
            @Override
            public void onResult(final JsonResultModel<UserProto.LoginResultEntity> result) {
                // The 0002-0001 report with key1 "4" (the value this path uses) is sent for every
                // result reaching onResult, before isSuccess is checked.
                reportLoginStat("4", "1");
                // 登录接口调用成功
                if (result.isSuccess()) {
                    UserSession.save("user_logon_userName", phoneNumber);
                    UserSession.save("user_logon_info", JsonUtil.toJson(result.getData()));
                    UserSession.save("tips_login_way", "login_by_pwd");
                    // is_set_pwd and, when initData is present, is_show_dynamic_notify are saved
                    // from the relogon result for later screens to read.
                    UserSession.save("is_set_pwd", result.getData().getSetpassword());
                    if (result.getData().getInitData() != null) {
                        UserSession.save("is_show_dynamic_notify", result.getData().getInitData().getNewNote());
                    }
                    // 动态权限判断
                    if (view != null) {
                        // When MajiabaoSwitch.check(8) emits true the view is told no personal
                        // data setup is needed; when it emits false or fails, the server's
                        // needSetPersonData flag decides.
                        MajiabaoSwitch.check(8)
                                .subscribe(new SimpleObserver<Boolean>() {
                                    @Override
                                    public void onResult(Boolean iPhoneStatePermission) {
                                        if (iPhoneStatePermission) {
                                            view.onLoginSuccess(false);
                                        } else {
                                            view.onLoginSuccess(result.getData().getNeedSetPersonData());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        view.onLoginSuccess(result.getData().getNeedSetPersonData());
                                    }
                                });
                    }
                }
            }

            @Override
            public void handleErrorCode(int errorCode, String message) {
                if (view == null) {
                    return;
                }
                // For error codes 261, 104 or 90 the server message is shown in a BlacklistDialog;
                // the default handling in super still runs afterwards for every code.
                if (errorCode == 261 || errorCode == 104 || errorCode == 90) {
                    BlacklistDialog.show(view.getActivity(), message);
                }
                super.handleErrorCode(errorCode, message);
            }
        });
    }

    /**
     * Sends event 0002-0001 with key1 identifying the login path ("1" SMS, "2" WeChat, "3" QQ, "4"
     * password in this class) and key2 as given.
     */
    private void reportLoginStat(String value1, String value2) {
        Map<String, String> map = new HashMap<>();
        map.put("key1", value1);
        map.put("key2", value2);
        StatisticsUtil.report("0002", "0002-0001", map);
    }

    /**
     * Sends event 0002-0004; callers here pass loginType as key1, "1" for WeChat or "2" for QQ as
     * key2, and an outcome code as key3 ("1" success, "2" cancel, "3" server error, "4" QQ SDK
     * error).
     */
    private void reportLoginStatDetailed(String key1, String key2, String key3) {
        Map<String, String> map = new HashMap<>();
        map.put("key1", key1);
        map.put("key2", key2);
        map.put("key3", key3);
        StatisticsUtil.report("0002", "0002-0004", map);
    }

    /**
     * SMS login: same two-step login and relogon chain as the password path, but the request type
     * is "mobileSms" and the code is sent as msgCode unhashed.
     */
    public void loginBySms(final String phoneNumber, String msgCode) {
        ApiRequest2.ParamRequest.Builder builder = RequestFactory.create("mobileSms");

        builder.addParamKey("phoneNumber").addParamValue(phoneNumber);
        builder.addParamKey("msgCode").addParamValue(msgCode);

        model.login(builder.build())
                .flatMap(new Function<JsonResultModel<UserProto.LoginTokenEntity>, ObservableSource<JsonResultModel<UserProto.LoginResultEntity>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<UserProto.LoginResultEntity>> apply(@NonNull JsonResultModel<UserProto.LoginTokenEntity> result) throws Exception {
                        if (result.isSuccess()) {
                            MobclickAgent.onProfileSignIn("login_by_pwd", result.getData().getUserId());
                            UserSession.setTickToken(result.getData().getTickToken());
                            UserSession.setUserId(result.getData().getUserId());
                            UserSession.setPhoneNumber(result.getData().getPhoneNumber());
                            return model.relogon(result.getData().getUserId(), result.getData().getTickToken(), true);
                        } else {
                            return Observable.error(new ServerException(result.getState()));
                        }
                    }
                }).compose(RxSchedulers.<JsonResultModel<UserProto.LoginResultEntity>>applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Unlike the password path, this calls showLoading without a null check on
                    // view.
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading();
                    }
                }).subscribe(new BaseObserver2<JsonResultModel<UserProto.LoginResultEntity>>() {
            @Override
            public void onResult(final JsonResultModel<UserProto.LoginResultEntity> result) {
                // Statistics here are sent before the success check, so 0002-0002 with key3 "1" is
                // reported even when the server state is a failure.
                Logger.e(result.getData().toString());
                reportLoginStat("1", "1");
                Map<String, String> map = new HashMap<>();
                map.put("key1", "3");
                map.put("key2", "1");
                map.put("key3", "1");
                StatisticsUtil.report("0002", "0002-0002", map);

                // Throwing inside onResult stops the session writes below; a failed state never
                // reaches UserSession.
                if (!result.isSuccess()) {
                    throw new ServerException(result.getState());
                }

                // Stores the number under user_logon_phone, not user_logon_userName as the
                // password path does.
                UserSession.save("user_logon_phone", phoneNumber);
                UserSession.save("user_logon_info", JsonUtil.toJson(result.getData()));
                UserSession.save("is_set_pwd", result.getData().getSetpassword());
                UserSession.save("tips_login_way", "login_by_pwd");
                if (result.getData().getInitData() != null) {
                    UserSession.save("is_show_dynamic_notify", result.getData().getInitData().getNewNote());
                }
                if (view != null) {
                    MajiabaoSwitch.check(8)
                            .subscribe(new SimpleObserver<Boolean>() {
                                @Override
                                public void onResult(Boolean iPhoneStatePermission) {
                                    if (iPhoneStatePermission) {
                                        view.onLoginSuccess(false);
                                    } else {
                                        view.onLoginSuccess(result.getData().getNeedSetPersonData());
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    view.onLoginSuccess(result.getData().getNeedSetPersonData());
                                }
                            });
                }
            }

            @Override
            public void handleErrorCode(int errorCode, String message) {
                if (view == null) {
                    return;
                }
                // Reports 0002-0002 with key3 "2" for every error code before the blacklist dialog
                // check.
                Map<String, String> map = new HashMap<>();
                map.put("key1", "3");
                map.put("key2", "1");
                map.put("key3", "2");
                StatisticsUtil.report("0002", "0002-0002", map);

                //封号提示
                if (errorCode == 261 || errorCode == 104 || errorCode == 90) {
                    BlacklistDialog.show(view.getActivity(), message);
                }
                super.handleErrorCode(errorCode, message);
            }
        });
    }

    /**
     * Requests an SMS code through the model; 10 and false are passed through as given.
     */
    public void sendSmsCode(String phoneNumber) {
        model.sendSmsCode(phoneNumber, 10, false)
                .compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        LogUtils.e("---------------------------------login-->"+Thread.currentThread().getName());
                        addDisposable(disposable);
                        view.showLoading();
                    }
                }).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> result) {
                Logger.e(result.toString());
                // On success the 60-second countdown starts and 0002-0002 with key2 "1" is
                // reported; on failure the throw skips the success toast below.
                if (result.isSuccess()) {
                    startCountdown();
                    Map<String, String> map = new HashMap<>();
                    map.put("key1", "3");
                    map.put("key2", "1");
                    StatisticsUtil.report("0002", "0002-0002", map);
                } else {
                    throw new ServerException(result.getState());
                }
                ToastUtil.show("短信发送成功，请注意查收！");
            }

            @Override
            public void handleErrorCode(int errorCode, String message) {
                if (view == null) {
                    return;
                }

                // Errors are reported as 0002-0002 with key2 "2" before the default handling in
                // super.
                Map<String, String> map = new HashMap<>();
                map.put("key1", "3");
                map.put("key2", "2");
                StatisticsUtil.report("0002", "0002-0002", map);
                super.handleErrorCode(errorCode, message);
            }
        });
    }

    /**
     * Drives the resend button: disabled with a seconds label while CountdownTimer.countdown(60)
     * emits, re-enabled with a retry label when it completes.
     */
    public void startCountdown() {
        CountdownTimer.countdown(60).subscribe(new LoggingObserver() {
            @Override
            public void onNext(Object time) {
                // Each emitted value is cast to Integer and shown with an "s" suffix, so 42
                // becomes "42s".
                onTick((Integer) time);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The label is set to "60s" at subscription so the button is disabled before the
                // first tick arrives.
                addDisposable(d);
                if (view != null) {
                    view.showCodeCountdown(false, "60s");
                }
            }

            public void onTick(Integer time) {
                if (view != null) {
                    view.showCodeCountdown(false, time + "s");
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.showCodeCountdown(true, "重获验证码");
                }
            }
        });
    }

    /**
     * WeChat login entry point: reuses a cached access token and openId when both are present,
     * otherwise asks the WeChat app for authorization; the returned code is then handed to
     * fetchWeChatToken.
     */
    public void loginWithWeChat() {
        view.showLoading();
        if (VersionUtil.isWeChatInstalled(App.getContext())) {
            String weChatAccessToken = UserSession.getWeChatAccessToken();
            String weChatOpenId = UserSession.getWeChatOpenId();

            // 有缓存微信的accessToken和openId，直接进行登录
            if (StringUtils.isNotEmpty(weChatAccessToken) && StringUtils.isNotEmpty(weChatOpenId)) {
                // The cached path sends no nickname, icon or sex; null, null and 0 make
                // loginWithWeChatInfo leave those parameters out.
                loginWithWeChatInfo(weChatAccessToken, weChatOpenId, null, null, 0);
                return;
            }

            try {
                // 微信调起授权
                SendAuth.Req auth = new SendAuth.Req();
                // The snsapi_userinfo scope is needed because fetchWeChatToken later requests the
                // user's nickname, sex and head image.
                auth.scope = "snsapi_userinfo";
                auth.state = "wechat_login";
                App.getWxApi().sendReq(auth);
            } catch (SecurityException e) {
                e.printStackTrace();
                view.showErrorState();
                ToastUtil.show("权限不足,无法授权！");
            }
        } else {
            // Without the WeChat client installed no request is sent; the view goes straight to
            // its error state.
            view.showErrorState();
            ToastUtil.show("请先安装微信客户端！");
        }
    }

    /**
     * Requests four runtime permissions; whatever the outcome, each emitted value triggers a
     * START_APP action through GDTAction when ChannelManager.isGuangdiantong() is true, and the
     * permission value itself is not examined.
     */
    public void requestPermissions(Activity activity) {
        new RxPermissions(activity).request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object permission) {
                        onPermissionResult((Boolean) permission);
                    }

                    public void onPermissionResult(Boolean permission) {
                        // 广点通统计
                        if (ChannelManager.isGuangdiantong()) {
                            Logger.e("---------------------isGuangDianTong");
                            GDTAction.logAction("START_APP");
                        }
                    }
                });
    }

    /**
     * Exchanges a WeChat authorization code for an access token, then fetches the user's profile
     * and passes both to loginWithWeChatInfo.
     */
    public void fetchWeChatToken(String code) {
        final String tokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";
        final String infoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s";
        String requestTokenUrl = String.format(tokenUrl, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code);
        RetrofitClient.create(WeChatApi.class)
                .fetchToken(requestTokenUrl)
                .flatMap(new Function<WeChatTokenEntity, ObservableSource<WeChatInfoEntity>>() {
                    @Override
                    public ObservableSource<WeChatInfoEntity> apply(@NonNull WeChatTokenEntity weChatTokenEntity) throws Exception {
                        // An empty access_token fails the chain with code -10 before the profile
                        // request is made.
                        if (StringUtils.isEmpty(weChatTokenEntity.getAccess_token())) {
                            // 授权失败
                            return Observable.error(new ServerException(-10, "微信授权失败，请稍后再试！"));
                        } else {
                            // The token entity is saved here because onResult reloads it from
                            // UserSession under user_wechat_token; the profile response alone
                            // lacks the token and openId.
                            UserSession.save("user_wechat_token", JsonUtil.toJson(weChatTokenEntity));

                            // 请求获取用户信息
                            String requestInfoUrl = String.format(infoUrl, weChatTokenEntity.getAccess_token(), weChatTokenEntity.getOpenid());
                            return RetrofitClient.create(WeChatApi.class).fetchUserInfo(requestInfoUrl);
                        }
                    }
                }).compose(RxSchedulers.<WeChatInfoEntity>applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Shows loading once the subscription starts; the flatMap and onResult
                        // steps run only after this.
                        view.showLoading();
                    }
                }).subscribe(new BaseObserver2<WeChatInfoEntity>() {
            @Override
            public void onResult(WeChatInfoEntity result) {
                String nickName = result.getNickname();
                WeChatTokenEntity weChatTokenEntity = JsonUtil.fromJson(UserSession.load("user_wechat_token"), WeChatTokenEntity.class);
                // Maps WeChat's sex value: 1 stays 1 and anything else, such as 0 or 2, becomes 2,
                // so sex is never 0 here and is always sent.
                int sex = 0;
                if (result.getSex() == 1) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                loginWithWeChatInfo(weChatTokenEntity.getAccess_token(), weChatTokenEntity.getOpenid(), nickName, result.getHeadimgurl(), sex);
            }
        });
    }

    /**
     * Server login with WeChat credentials: openid and access_token are always sent, while sex,
     * nickName and headIcon are added only when non-zero or non-empty.
     */
    private void loginWithWeChatInfo(String accessToken, final String openId, String nickName, String iconUrl, int sex) {
        // The access token enters the chain through toObservable, and the value it emits is what
        // gets sent as access_token.
        toObservable(accessToken).flatMap(new Function<String, ObservableSource<JsonResultModel<UserProto.LoginTokenEntity>>>() {
            @Override
            public ObservableSource<JsonResultModel<UserProto.LoginTokenEntity>> apply(@NonNull String s) throws Exception {
                ApiRequest2.ParamRequest.Builder builder = RequestFactory.create("weixin");
                builder.addParamKey("openid").addParamValue(openId);
                builder.addParamKey("access_token").addParamValue(s);
                if (sex != 0) {
                    builder.addParamKey("sex").addParamValue(String.valueOf(sex));
                }
                if (StringUtils.isNotEmpty(nickName)) {
                    builder.addParamKey("nickName").addParamValue(nickName);
                }
                if (StringUtils.isNotEmpty(iconUrl)) {
                    builder.addParamKey("headIcon").addParamValue(iconUrl);
                }
                return model.login(builder.build());
            }
        }).flatMap(new Function<JsonResultModel<UserProto.LoginTokenEntity>, ObservableSource<JsonResultModel<UserProto.LoginResultEntity>>>() {
            @Override
            public ObservableSource<JsonResultModel<UserProto.LoginResultEntity>> apply(@NonNull JsonResultModel<UserProto.LoginTokenEntity> result) throws Exception {
                // Unlike the phone paths, this step does not check isSuccess before reading
                // getData and calling relogon.
                MobclickAgent.onProfileSignIn("login_by_wechat", result.getData().getUserId());
                UserSession.setTickToken(result.getData().getTickToken());
                UserSession.setUserId(result.getData().getUserId());
                UserSession.setPhoneNumber(result.getData().getPhoneNumber());
                return model.relogon(result.getData().getUserId(), result.getData().getTickToken(), true);
            }
        })
                .compose(RxSchedulers.<JsonResultModel<UserProto.LoginResultEntity>>applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // No showLoading here; callers have already shown it in loginWithWeChat or
                        // fetchWeChatToken.
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.LoginResultEntity>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.LoginResultEntity> result) {
                        // Success reports 0002-0001 with key1 "2", then 0002-0004 with key2 "1"
                        // and key3 "1"; when loginType is 2, 0002-0002 with key1 "1" is sent too.
                        reportLoginStat("2", "1");
                        reportLoginStatDetailed(String.valueOf(loginType), "1", "1");
                        if (loginType == 2) {
                            Map<String, String> map = new HashMap<>();
                            map.put("key1", "1");
                            map.put("key3", "1");
                            StatisticsUtil.report("0002", "0002-0002", map);
                        }
                        Logger.e(result.toString());
                        UserSession.save("user_logon_info", JsonUtil.toJson(result.getData()));
                        UserSession.save("tips_login_way", "login_by_wechat");
                        UserSession.save("is_set_pwd", result.getData().getSetpassword());
                        if (result.getData().getInitData() != null) {
                            UserSession.save("is_show_dynamic_notify", result.getData().getInitData().getNewNote());
                        }
                        // Always passes false, so the WeChat path never asks the view for personal
                        // data setup.
                        view.onLoginSuccess(false);
                    }

                    @Override
                    public void handleErrorCode(int errorCode, String message) {
                        if (view == null) {
                            return;
                        }
                        // Error outcome is reported as key3 "3" before the blacklist check and the
                        // default handling in super.
                        reportLoginStatDetailed(String.valueOf(loginType), "1", "3");
                        //封号提示
                        if (errorCode == 261 || errorCode == 104 || errorCode == 90) {
                            BlacklistDialog.show(view.getActivity(), message);
                        }
                        super.handleErrorCode(errorCode, message);
                    }
                });
    }

    /**
     * QQ login entry point: reuses a cached token and openId, otherwise starts SDK authorization
     * whose result arrives through qqListener.
     */
    public void loginWithQq(Activity activity) {
        view.showLoading();
        String qqAccessToken = UserSession.getQqAccessToken();
        String qqOpenId = UserSession.getQqOpenId();

        // 有缓存qq的accessToken和openId，直接进行登录
        if (StringUtils.isNotEmpty(qqAccessToken) && StringUtils.isNotEmpty(qqOpenId)) {
            // Empty strings and 0 make loginWithQqInfo leave out nickName, headIcon and sex.
            loginWithQqInfo(qqAccessToken, qqOpenId, "", "", 0);
        } else {
            // 调起qq授权
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getContext());
            // A null Tencent instance ends the attempt with the error state instead of calling
            // login.
            if (tencent == null) {
                Logger.e("mTencent-----null");
                view.showErrorState();
                return;
            }

            // The listener is created once and kept, so a later onActivityResult reaches the same
            // instance and its Activity reference.
            if (qqListener == null) {
                qqListener = new QqLoginListener(activity);
            }
            tencent.login(activity, "all", qqListener);
        }
    }

    /**
     * Must be called from the Activity's onActivityResult so the Tencent SDK can deliver the
     * authorization result to qqListener; a listener is created if none exists, for example after
     * onDestroy.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (qqListener == null) {
            qqListener = new QqLoginListener(activity);
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    /**
     * Server login with QQ credentials; openid and access_token are always sent, the other fields
     * only when present.
     */
    private void loginWithQqInfo(final String token, final String openId, final String nickname, final String iconUrl, final int sex) {
        LogUtils.e("----------->" + openId);
        ApiRequest2.ParamRequest.Builder builder = RequestFactory.create("qq");

        if (StringUtils.isNotEmpty(nickname)) {
            builder.addParamKey("nickName").addParamValue(nickname);
        }

        if (StringUtils.isNotEmpty(iconUrl)) {
            builder.addParamKey("headIcon").addParamValue(iconUrl);
        }

        builder.addParamKey("openid").addParamValue(openId);
        builder.addParamKey("access_token").addParamValue(token);
        if (sex != 0) {
            builder.addParamKey("sex").addParamValue(String.valueOf(sex));
        }

        // Subscription work goes to the io scheduler first; the disposable is registered before
        // the login and relogon calls run.
        model.login(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .flatMap(new Function<JsonResultModel<UserProto.LoginTokenEntity>, ObservableSource<JsonResultModel<UserProto.LoginResultEntity>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<UserProto.LoginResultEntity>> apply(@NonNull JsonResultModel<UserProto.LoginTokenEntity> result) throws Exception {
                        MobclickAgent.onProfileSignIn("login_by_qq", result.getData().getUserId());
                        UserSession.setTickToken(result.getData().getTickToken());
                        UserSession.setUserId(result.getData().getUserId());
                        UserSession.setPhoneNumber(result.getData().getPhoneNumber());
                        return model.relogon(result.getData().getUserId(), result.getData().getTickToken(), true);
                    }
                })
                .compose(RxSchedulers.<JsonResultModel<UserProto.LoginResultEntity>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.LoginResultEntity>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.LoginResultEntity> result) {
                        // Statistics are sent before the isSuccess check, so a failed state is
                        // still reported as a success with key2 "2" and key3 "1".
                        reportLoginStat("3", "1");
                        reportLoginStatDetailed(String.valueOf(loginType), "2", "1");
                        if (loginType == 2) {
                            Map<String, String> map = new HashMap<>();
                            map.put("key1", "2");
                            map.put("key3", "1");
                            StatisticsUtil.report("0002", "0002-0002", map);
                        }
                        // Throwing here skips the session writes and onLoginSuccess for a failed
                        // relogon result.
                        if (!result.isSuccess()) {
                            throw new ServerException(result.getState());
                        }

                        UserSession.save("user_logon_info", JsonUtil.toJson(result.getData()));
                        UserSession.save("tips_login_way", "login_by_qq");
                        UserSession.save("is_set_pwd", result.getData().getSetpassword());
                        if (result.getData().getInitData() != null) {
                            UserSession.save("is_show_dynamic_notify", result.getData().getInitData().getNewNote());
                        }
                        view.onLoginSuccess(false);
                    }

                    @Override
                    public void handleErrorCode(int errorCode, String message) {
                        if (view == null) {
                            return;
                        }
                        // Error outcome is reported as key3 "3" before the blacklist check and the
                        // default handling in super.
                        reportLoginStatDetailed(String.valueOf(loginType), "2", "3");
                        //封号提示
                        if (errorCode == 261 || errorCode == 104 || errorCode == 90) {
                            BlacklistDialog.show(view.getActivity(), message);
                        }
                        super.handleErrorCode(errorCode, message);
                    }
                });
    }

    /**
     * Shows a pending message in a BlacklistDialog once: AppConstants.isLoggedIn is cleared before
     * the dialog opens, so a second call does nothing until the flag is set again.
     */
    public void showPendingMessage() {
        if (AppConstants.isLoggedIn) {
            AppConstants.isLoggedIn = false;
            BlacklistDialog.show(view.getActivity(), AppConstants.searchKeyword);
        }
    }

    /**
     * Reads openid, access_token and expires_in from the SDK login response and loads them into
     * tencent; this must happen before fetchQqUserInfo, which builds its request from
     * tencent.getQQToken().
     */
    private void saveQqSession(Object values) {
        JSONObject jsonObject = (JSONObject) values;

        // A missing key throws JSONException and is only logged, which leaves tencent without the
        // new token.
        try {
            String openId = jsonObject.getString("openid");
            String accessToken = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            if (tencent == null) {
                return;
            }
            tencent.setOpenId(openId);
            tencent.setAccessToken(accessToken, expires);
            tencent.saveSession(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the QQ profile with the current token, caches that token and openId in UserSession
     * on success, and then starts loginWithQqInfo.
     */
    private void fetchQqUserInfo(Activity activity) {

        if (tencent == null) {
            return;
        }

        QQToken qqToken = tencent.getQQToken();
        UserInfo userInfo = new UserInfo(App.getContext(), qqToken);
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object values) {
                final JSONObject jsonObject = (JSONObject) values;
                try {
                    final String nickname = jsonObject.getString("nickname");
                    final String iconUrl = jsonObject.getString("figureurl_qq_2");
                    // A figureurl_qq_2 ending in "100" has those three characters replaced by "0",
                    // so "a/b/100" becomes "a/b/0"; other URLs are used unchanged.
                    final String iconRealUrl = iconUrl != null && iconUrl.endsWith("100") ? iconUrl.substring(0, iconUrl.length() - 3) + "0" : iconUrl;
                    String genderStr = jsonObject.getString("gender");
                    // Gender maps to 1 only for the exact string "男"; any other value, empty
                    // included, gives 2.
                    int sex = StringUtils.isNotEmpty(genderStr) && "男".equals(genderStr) ? 1 : 2;
                    // The token is cached only after the profile arrives, so the next loginWithQq
                    // call can skip authorization.
                    UserSession.setQqAccessToken(tencent.getQQToken().getAccessToken());
                    UserSession.setQqOpenId(tencent.getOpenId());
                    loginWithQqInfo(tencent.getQQToken().getAccessToken(), tencent.getOpenId(), nickname, iconRealUrl, sex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {
                // For error codes 100014, 100015 or 100016 the whole QQ login is restarted when an
                // Activity is available; every error is logged.
                if (uiError.errorCode == 100015 ||
                        uiError.errorCode == 100014 ||
                        uiError.errorCode == 100016) {
                    if (activity != null) {
                        loginWithQq(activity);
                    }
                }
                Logger.e("-------------" + uiError.errorCode + "--->" + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Subscribes to the result-status list from StaticConfigRepository, registering the
     * subscription through addDisposable.
     */
    public void loadStatusList() {
        StaticConfigRepository.getResultStatuses()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .compose(RxSchedulers.<List<ResultStatus>>applySchedulers())
                .subscribe(new BaseObserver2<List<ResultStatus>>() {

                    @Override
                    public void onResult(List<ResultStatus> result) {

                    }
                });
    }

    /**
     * Stores the boolean from NotificationSettingsChecker as the auto-login flag in UserSession.
     */
    public void setAutoLoginFlag() {
        new NotificationSettingsChecker().check().subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onResult(Boolean enabled) {
                UserSession.setAutoLogin(enabled);
            }
        });

    }

    /**
     * Visitor login: sends the current time in seconds with an MD5 signature, then runs the same
     * login and relogon chain.
     */
    public void loginAsVisitor() {

        // Seconds since the epoch as a string; 1234567 ms gives "1234", and the same string is
        // used in the signature.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        ApiRequest2.ParamRequest.Builder builder = RequestFactory.create("visitor");
        builder.addParamKey("time").addParamValue(time);

        // The signature input is the upper-cased device id, then the time string, then the app
        // key, in that order; any change in order or case changes the MD5.
        String signOriginalStr = VersionUtil.getDeviceId().toUpperCase() + time + ConfigLoader.getAppKey();
        String sign = Md5Utils.md5(signOriginalStr);
        LogUtils.e("sign:" + sign);
        builder.addParamKey("sign").addParamValue(sign);

        // A separate LoginModel instance serves both calls of this chain.
        final LoginModel loginModel = new LoginModel();
        Observable<JsonResultModel<UserProto.LoginResultEntity>> observable =
                loginModel.login(builder.build())
                        .flatMap(new Function<JsonResultModel<UserProto.LoginTokenEntity>, ObservableSource<JsonResultModel<UserProto.LoginResultEntity>>>() {
                            @Override
                            public ObservableSource<JsonResultModel<UserProto.LoginResultEntity>> apply(@NonNull JsonResultModel<UserProto.LoginTokenEntity> result) throws Exception {
                                UserSession.setTickToken(result.getData().getTickToken());
                                String userId = result.getData().getUserId();
                                UserSession.setUserId(userId);
                                UserSession.setPhoneNumber(result.getData().getPhoneNumber());
                                return loginModel.relogon(userId, result.getData().getTickToken(), true);
                            }
                        });

        observable.compose(RxSchedulers.<JsonResultModel<UserProto.LoginResultEntity>>applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.LoginResultEntity>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.LoginResultEntity> result) {
                        if (!result.isSuccess()) {
                            throw new ServerException(result.getState());
                        }
                        UserSession.save("is_set_pwd", result.getData().getSetpassword());
                        UserSession.save("tips_login_way", "login_by_visitor_model");
                        UserSession.save("user_logon_info", JsonUtil.toJson(result.getData()));
                        // The first-login preference is set to true if it was not already.
                        if (!UserPrefs.isFirstLogin()) {
                            UserPrefs.setFirstLogin(true);
                        }
                        // Hands the whole result to showLogonResult instead of onLoginSuccess,
                        // leaving navigation to the view.
                        view.showLogonResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        qqListener = null;
        super.onDestroy();
    }

    /**
     * Receives QQ SDK authorization results; it holds the Activity only through a WeakReference,
     * so the stored listener does not keep a finished Activity reachable.
     */
    class QqLoginListener implements IUiListener {
        private WeakReference<Activity> activityRef;

        QqLoginListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Saves the session before fetching the profile, because the profile request reads the
         * token that saveQqSession puts into tencent.
         */
        @Override
        public void onComplete(Object values) {
            // Results that arrive after the Activity has been collected are dropped.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            saveQqSession(values);
            fetchQqUserInfo(activityRef.get());
        }

        @Override
        public void onError(UiError uiError) {
            if (view == null) {
                return;
            }
            view.showErrorState();
            // For error codes 100030, 100014, 100015 or 100016 the login restarts when the
            // Activity is still reachable; every error is reported with key3 "4".
            if (uiError.errorCode == 100030 ||
                    uiError.errorCode == 100014 ||
                    uiError.errorCode == 100015 ||
                    uiError.errorCode == 100016) {
                if (activityRef != null && activityRef.get() != null) {
                    loginWithQq(activityRef.get());
                }
            }
            Logger.e("onError" + uiError.errorMessage);
            reportLoginStatDetailed(String.valueOf(loginType), "2", "4");
        }

        /**
         * A cancelled authorization shows the error state and is reported with key3 "2"; view is
         * not null-checked here.
         */
        @Override
        public void onCancel() {
            view.showErrorState();
            reportLoginStatDetailed(String.valueOf(loginType), "2", "2");
            Logger.e("onCancel");
        }
    }
}
