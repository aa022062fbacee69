package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Each model setter sends one boolean setting and returns an untyped result.
 */
public class SettingsContract2 {

    public interface View2 extends IView {
        /**
         * Takes a boxed Boolean, so implementations can receive null.
         */
        void onSaveResult(Boolean succ);

        void onSoundChanged(boolean succ);

        void onNotifyChanged(boolean enabled);

        void onPrivacyChanged(boolean enabled);

        void onVibrateChanged(boolean enabled);
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<Object>> setNotifyEnabled(boolean enabled);

        Observable<JsonResultModel<Object>> setSoundEnabled(boolean enabled);

        Observable<JsonResultModel<Object>> setVibrateEnabled(boolean enabled);

        Observable<JsonResultModel<Object>> setPrivacyEnabled(boolean enabled);

        Observable<JsonResultModel<Object>> setShowOnlineEnabled(boolean enabled);
    }


}
