/*
 * Presenter for an about screen that fetches update package info and channel configuration for the
 * view, and fires a ping whose reply is ignored. The two loaders deliver on the main thread and
 * skip the view once it is null.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AboutContract;
import com.belrevel.surelive.RetrofitClient;
import com.belrevel.surelive.ApkService;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ChannelManager;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.DataModel;
import com.belrevel.surelive.mvp.model.entity.ApkBean;
import com.belrevel.surelive.mvp.model.entity.staticentity.ChannelInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AboutSurePresenter extends BasePresenter<AboutContract.Model, AboutContract.AboutSureView> {

    public AboutSurePresenter(AboutContract.AboutSureView view) {
        super(view);
    }

    public void loadApkInfo(String currVersion, String type) {
        // Sends the current version with the channel from ChannelManager. Network work runs on the
        // io scheduler, and the result returns on the main thread for the view.
        RetrofitClient.create(ApkService.class)
                .getApkInfo(currVersion, ChannelManager.getChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<ApkBean>() {
                    @Override
                    public void onResult(ApkBean data) {
                        // The view may be gone by the time the reply arrives, so nothing is shown
                        // then.
                        if(view==null) return;
                        view.showApkInfo(data);
                    }
                });
    }

    public void loadChannelList() {
        // Only observeOn is applied, so the thread the repository loads on is whatever
        // getChannelInfos sets.
        StaticConfigRepository.getChannelInfos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<ChannelInfo>>() {
                    @Override
                    public void onResult(List<ChannelInfo> data) {
                        if(view==null) return;
                        view.showUpdateResult(data);
                    }
                });
    }

    public void pingDataModel() {
        // No schedulers are applied and the reply is dropped; only BaseObserver2's own handling
        // reacts to it.
        new DataModel().ping()
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> data) {
                    }
                });
    }
}
