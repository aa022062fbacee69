/*
 * Declares the view and model interfaces for editing a user's profile. Model calls return RxJava
 * Observables of JsonResultModel replies, and the payload types line up with the view callbacks:
 * UserInfoResponse2 with onUserInfoLoaded and CpResult with onCpResultLoaded.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.Map;

public class UserInfoEditContract {

    public interface View2 extends IView {

        void onUserInfoLoaded(UserProto.UserInfoResponse2 data);

        void onSaveSuccess();

        /**
         * Receives the CpResult type that getCpInfo returns.
         */
        void onCpResultLoaded(UserProto.CpResult data2);

        void showMessage(String msg);

        void saveProfile();
    }

    public interface Model extends IModel {
        /**
         * Fields go as a String-to-String map, so callers must convert other values to strings
         * first.
         */
        Observable<JsonResultModel<Object>> updateUserInfo(int key, Map<String, String> map, boolean b, String data);

        Observable<JsonResultModel<UserProto.UserInfoResponse2>> fetchUserInfo(ActionProto.UserInfoRequest request);

        Observable<JsonResultModel<UserProto.CpResult>> getUserDetail(String userId);

        /**
         * Takes the same String-to-String map form as updateUserInfo but with no key or extra
         * arguments.
         */
        Observable<JsonResultModel<Object>> updateProfile(Map<String, String> map);
    }


}
