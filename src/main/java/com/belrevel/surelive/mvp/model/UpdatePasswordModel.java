/*
 * Builds password requests for the signed-in user and validates reset input. Both updatePassword
 * forms fill an UpdatePasswordRequest with UserSession's user id and Md5Utils-encrypted passwords
 * before BaseModel.request. changePassword checks its input locally and passes valid data to
 * MyModel.resetPassword. sendSmsCode delegates to ServiceModel, and onDestroy releases both owned
 * models.
 */
package com.belrevel.surelive.mvp.model;

import android.text.TextUtils;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.Md5Utils;
import com.belrevel.surelive.UpdatePasswordContract;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class UpdatePasswordModel extends BaseModel implements UpdatePasswordContract.Model {

    private MyModel myModel = new MyModel();
    private ServiceModel serviceModel = new ServiceModel();

    @Override
    public void onDestroy() {
        if (null != myModel) {
            myModel.onDestroy();
            myModel = null;
        }
        if(serviceModel != null) {
            serviceModel.onDestroy();
            serviceModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<Object>> updatePassword(String newPW) {
        ActionProto.UpdatePasswordRequest.Builder builder = ActionProto.UpdatePasswordRequest.newBuilder();
        builder.setUserId(UserSession.getUserId());
        // This form leaves the old password field empty and encrypts only the new one.
        builder.setOldPassword("");
        builder.setNewPassword(Md5Utils.encrypt(newPW));
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> updatePassword(String oldPW, String newPW) {
        ActionProto.UpdatePasswordRequest.Builder builder = ActionProto.UpdatePasswordRequest.newBuilder();
        builder.setUserId(UserSession.getUserId());
        builder.setOldPassword(Md5Utils.encrypt(oldPW));
        builder.setNewPassword(Md5Utils.encrypt(newPW));
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> changePassword(final String authCode, final String password, final String confirmPassword) {
        // Running the checks in switchMap over a single item defers them to subscription. Each
        // failure then arrives through onError as a ServerException with code 5000, instead of
        // being thrown.
        return Observable.just("").switchMap(new Function<String, ObservableSource<JsonResultModel<Object>>>() {
            @Override
            public ObservableSource<JsonResultModel<Object>> apply(String s) throws Exception {
                // The auth code is checked first, so an empty code is reported even when the
                // passwords are also bad.
                if (TextUtils.isEmpty(authCode)){
                    return Observable.error(new ServerException(5000,"请输入验证码"));
                }
                // An empty or rule-failing value in either field gets the format message. Equality
                // is checked only when both pass: "abc123" and "abc124" give the mismatch error.
                // Only authCode and password reach resetPassword.
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword) && VersionUtil.isValidPassword(password) && VersionUtil.isValidPassword(confirmPassword)) {
                    if (!password.equals(confirmPassword)) {
                        return Observable.error(new ServerException(5000,"两次输入密码不一致！"));
                    }
                    return myModel.resetPassword(authCode,password);
                } else {
                    return Observable.error(new ServerException(5000,"请输入6-16位字母数字组合密码"));
                }
            }
        });
    }

    @Override
    public Observable<JsonResultModel<Object>> sendSmsCode(String phone,int codeType,boolean needValified) {
        return serviceModel.sendSmsCode(phone,codeType,needValified);
    }
}
