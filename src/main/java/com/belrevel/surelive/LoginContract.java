/*
 * Lists the calls a login presenter makes: model requests return JsonResultModel streams, and the
 * view gets the login outcome, code countdown ticks, sticker frames and empty or error states.
 */
package com.belrevel.surelive;

import android.support.rastermill.WebpSequenceDrawable;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class LoginContract {

    public interface View2 extends BaseView {

        void onLoginSuccess(boolean needSetPersonData);

        /**
         * Each tick passes the text to show and whether the countdown has ended.
         */
        void showCodeCountdown(boolean finished, String text);

        /**
         * Gets the full JsonResultModel envelope, not the unwrapped LoginResultEntity.
         */
        void showLogonResult(JsonResultModel<UserProto.LoginResultEntity> entityJsonResultModel);


        void hideLoading();


        /**
         * Frames arrive already decoded as WebpSequenceDrawable, the type that
         * ImageDownloader.loadWebp emits.
         */
        void showStickerFrames(List<WebpSequenceDrawable> drawables);

        void showEmptyState();

        void showErrorState();

    }

    public interface Model extends BaseModel {


        Observable<JsonResultModel<UserProto.UserInfoResponse2>> fetchUserInfo();

        /**
         * Returns the same envelope type as logon, which sends this request with relogon false.
         */
        Observable<JsonResultModel<UserProto.LoginResultEntity>> relogon(String userId, String tickToken, boolean relogon);

        /**
         * logon and relogon both yield a LoginResultEntity envelope, while login yields a
         * LoginTokenEntity instead.
         */
        Observable<JsonResultModel<UserProto.LoginResultEntity>> logon(String userId, String tickToken);

        Observable<JsonResultModel<Object>> sendSmsCode(String phone, int type, boolean check);

        /**
         * The request type is ApiRequest2.ParamRequest, while the other calls here take plain
         * values.
         */
        Observable<JsonResultModel<UserProto.LoginTokenEntity>> login(ApiRequest2.ParamRequest param);
    }
}
