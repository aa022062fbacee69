/*
 * Sends guild requests: applying to join, reading guild details and anchor info, and quitting
 * either by force or by request. Every call follows one pattern: the request runs on the IO
 * scheduler, its Disposable goes to addDisposable as soon as it is subscribed, and the result is
 * delivered on the Android main thread. Join and quit results end in onGuildRequestDone. Both quit
 * paths send error code 69 to showQuitError and leave other codes to the default handling.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GuildInfoContract;
import com.belrevel.surelive.mvp.model.GuildInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GuildInfoPresenter extends BasePresenter<GuildInfoContract.Model, GuildInfoContract.View2> {

    public GuildInfoPresenter(GuildInfoContract.View2 view) {
        super(new GuildInfoModel(), view);
    }

    public void submitGuildApplication(String guildName, String remark, int sex, int maxCount) {
        // Name, remark, sex and count go to the model as given, with no check made here.
        model.applyJoinGuild(guildName, remark, sex, maxCount)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) {
                        // The result state is not checked; any result calls onGuildRequestDone.
                        view.onGuildRequestDone();
                    }
                });
    }

    public void loadGuildInfo(final String guildId, final int type) {
        model.fetchGuildDetail(guildId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.GuildDetail>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.GuildDetail> jsonResultModel) {
                        // The detail data goes to the view without a success check, and type is
                        // passed to the model as given.
                        view.showGuildDetail(jsonResultModel.getData());
                    }
                });
    }

    public void loadGuildMembers() {
        model.fetchAnchorInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.AnchorInfo> jsonResultModel) {
                        // Anchor info goes to the view without a success check.
                        view.showAnchorInfo(jsonResultModel.getData());
                    }
                });
    }

    /**
     * 强制退出
     */
    public void forceQuitGuild(String guildId) {
        model.forceQuitGuild(guildId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) {
                        // This handler shows the toast and notifies the view without checking the
                        // result state.
                        ToastUtil.show("你已强制退出家族！");
                        view.onGuildRequestDone();
                    }

                    @Override
                    public void handleErrorCode(int errorCode, String msg) {
                        // If the view is already gone, error handling ends here, so the default
                        // handling does not run either.
                        if (view == null) {
                            return;
                        }
                        // Code 69 goes to the view through showQuitError instead of the
                        // default handling. requestQuitGuild treats it the same way.
                        if (errorCode == 69) {
                            view.showQuitError(errorCode);
                        } else {
                            super.handleErrorCode(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * 申请退出
     */
    public void requestQuitGuild(String guildId) {
        model.applyQuitGuild(guildId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) {
                        // As with the forced quit, the toast and onGuildRequestDone run without a
                        // check of the result state.
                        ToastUtil.show("你申请退出家族，会长会五天内审核！");
                        view.onGuildRequestDone();
                    }

                    @Override
                    public void handleErrorCode(int errorCode, String msg) {
                        // If the view is gone, the error is dropped without any default handling.
                        if (view == null) {
                            return;
                        }
                        if (errorCode == 69) {
                            view.showQuitError(errorCode);
                        } else {
                            super.handleErrorCode(errorCode, msg);
                        }
                    }
                });
    }
}
