/*
 * Sends each settings switch to the server through SettingsModel and reflects the change in the
 * view or in local prefs once a result comes back. Notify, vibrate and sound pass the requested
 * value back to the view through their own callbacks; privacy and auto-lock do not call the view.
 * loadOfficialStatus asks OfficialModel and shows the answer.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SettingsContract;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.mvp.model.OfficialModel;
import com.belrevel.surelive.mvp.model.SettingsModel;

public class SettingsPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {
    public SettingsPresenter(SettingsContract.View2 view) {
        super(new SettingsModel(), view);
    }
    /**
     * enable is final so the observer can pass the same value to onNotifyChanged; onResult does
     * not check data.isSuccess, so any delivered reply counts as applied.
     */
    public void setNotifyEnabled(final boolean enable) {
        mModel.setNotifySwitch(enable).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> data) {
                if(mView==null){
                    return;
                }
                mView.onNotifyChanged(enable);
            }

        });
    }
    /**
     * Same pattern as setNotifyEnabled, reported through onVibrateChanged.
     */
    public void setVibrateEnabled(final boolean enable) {
        mModel.setVibrateSwitch(enable).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> data) {
                if(mView==null){
                    return;
                }
                mView.onVibrateChanged(enable);
            }

        });
    }
    /**
     * Same pattern as setNotifyEnabled, reported through onSoundChanged.
     */
    public void setSoundEnabled(final boolean enable) {
        mModel.setSoundSwitch(enable).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> data) {
                if(mView==null){
                    return;
                }
                mView.onSoundChanged(enable);
            }

        });
    }

    public void setPrivacyEnabled(final boolean enable) {
        // Privacy goes through setRoomFlag. The result is ignored and the view is not updated.
        mModel.setRoomFlag(enable).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> data) {
            }
        });
    }

    public void setAutoLock(final boolean autoLock) {
        // The local need-agree preference is written only after the server call returns a result,
        // so it follows the server rather than leading it.
        mModel.setGroupFlag(autoLock).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<Object>() {
            @Override
            public void onResult(Object data) {
                UserPrefs.setNotFriendNeedAgree(autoLock);
            }
        });
    }
    /**
     * isOfficial is a static call on OfficialModel, not on this presenter's model; the Boolean
     * goes to the view unchanged.
     */
    public void loadOfficialStatus(){
        OfficialModel.isOfficial().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<Boolean>() {
            @Override
            public void onResult(Boolean isOfficial) {
                if(mView==null){
                    return;
                }
                mView.showOfficialStatus(isOfficial);
            }
        });
    }
}
