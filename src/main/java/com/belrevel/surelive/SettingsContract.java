/*
 * Declares a settings contract whose model exposes five boolean switch setters, each emitting an
 * untyped JsonResultModel, and whose view receives change callbacks for sound, notify and vibrate.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class SettingsContract {

    public interface View2 extends IView {
        void onSoundChanged(boolean enabled);

        void onNotifyChanged(boolean enabled);

        void onVibrateChanged(boolean enabled);

        void showOfficialStatus(Boolean official);

        void onLogoutSuccess(boolean sound);
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<Object>> setNotifySwitch(boolean enabled);

        Observable<JsonResultModel<Object>> setVibrateSwitch(boolean enabled);

        Observable<JsonResultModel<Object>> setSoundSwitch(boolean enabled);

        /**
         * The room and group flags have no matching view callback, unlike the sound, notify and
         * vibrate switches.
         */
        Observable<JsonResultModel<Object>> setRoomFlag(boolean enabled);

        Observable<JsonResultModel<Object>> setGroupFlag(boolean enabled);
    }


}
