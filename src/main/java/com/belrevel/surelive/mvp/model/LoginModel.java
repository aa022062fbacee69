/*
 * Runs the sign-in flow. login and relogon send their requests, and then, inside a flatMap, save
 * fields from the reply into UserSession and UserPrefs and log in to ImManager before emitting the
 * same response again unchanged. Because the saving happens inside the stream, subscribers see the
 * response only after those side effects have run, and an exception from any of them becomes an
 * error on the stream. logon calls relogon, fetchUserInfo is a plain request, and SMS codes go
 * through the owned ServiceModel.
 */
package com.belrevel.surelive.mvp.model;

import com.qq.gdt.action.GDTAction;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.ApiRequest2;
import com.belrevel.surelive.AppInfoUtil;
import com.belrevel.surelive.ChannelManager;
import com.belrevel.surelive.ImManager;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.LoginContract;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Owns a ServiceModel, used only by sendSmsCode and destroyed in onDestroy before this model's own
 * teardown.
 */
public class LoginModel extends BaseModel implements LoginContract.Model {
    private ServiceModel serviceModel = new ServiceModel();

    @Override
    public void onDestroy() {
        if (serviceModel != null) {
            serviceModel.onDestroy();
            serviceModel = null;
        }
        super.onDestroy();
    }

    /**
     * 登录
     */
    @Override
    public Observable<JsonResultModel<UserProto.LoginTokenEntity>> login(ApiRequest2.ParamRequest request2) {
        Observable<JsonResultModel<UserProto.LoginTokenEntity>> observable = request(request2);
        return observable
                .flatMap(new Function<JsonResultModel<UserProto.LoginTokenEntity>, ObservableSource<JsonResultModel<UserProto.LoginTokenEntity>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<UserProto.LoginTokenEntity>> apply(JsonResultModel<UserProto.LoginTokenEntity> responseJsonResultModel) throws Exception {
                        return toSaveUserInfo(responseJsonResultModel);
                    }

                    private ObservableSource<JsonResultModel<UserProto.LoginTokenEntity>> toSaveUserInfo(JsonResultModel<UserProto.LoginTokenEntity> responseJsonResultModel) throws Exception {
                        // The user id for every save on this path comes from the response data,
                        // not the request, and the auth and young types are always stored.
                        UserSession.saveAuthType(responseJsonResultModel.getData().getUserId(), responseJsonResultModel.getData().getAuthType());
                        UserSession.saveYoungType(responseJsonResultModel.getData().getUserId(), responseJsonResultModel.getData().getYoungType());
                        ImManager.login(responseJsonResultModel.getData().getUserId());
                        UserPrefs.setRegister(responseJsonResultModel.getData().getIsRegister());
                        // Emits the original response again, so this flatMap adds side effects
                        // without changing the item.
                        return Observable.just(responseJsonResultModel);
                    }
                });
    }

    @Override
    public Observable<JsonResultModel<UserProto.LoginResultEntity>> logon(String userId, String userTick) {
        // Same request as relogon with reconnet false, so auth and young types are not
        // re-saved.
        return relogon(userId,userTick,false);
    }

    @Override
    public Observable<JsonResultModel<UserProto.LoginResultEntity>> relogon(final String userId, String token, final boolean reconnet) {
        ApiRequest2.RelogonRequest.Builder request = ApiRequest2.RelogonRequest.newBuilder();
        request.setUserId(userId);
        request.setTickToken(token);
        // The channel id and app version name come from global helpers, and refToken is always
        // false, for both logon and relogon.
        request.setChannelId(ChannelManager.getChannel());
        request.setRelogon(reconnet);
        LogUtils.debug("---------------logon--------------是否重登----relogon----->" + reconnet);
        request.setRefToken(false);
        request.setVersion(AppInfoUtil.getVersionName());
        Observable<JsonResultModel<UserProto.LoginResultEntity>> observable = request(request.build());
        return observable
                .flatMap(new Function<JsonResultModel<UserProto.LoginResultEntity>, ObservableSource<JsonResultModel<UserProto.LoginResultEntity>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<UserProto.LoginResultEntity>> apply(
                            JsonResultModel<UserProto.LoginResultEntity> responseJsonResultModel) throws Exception {
                        return toSaveUserInfo(responseJsonResultModel);
                    }

                    private ObservableSource<JsonResultModel<UserProto.LoginResultEntity>> toSaveUserInfo(
                            JsonResultModel<UserProto.LoginResultEntity> responseJsonResultModel) throws Exception {
                        // Unlike login, the user id saved here is the one passed in, captured as a
                        // final parameter, not a field of the response.
                        UserSession.saveUserId(userId);
                        UserPrefs.setNewPkgGift(responseJsonResultModel.getData().getInitData().getNewPkgGift());
                        //处理黑名单状态
                        saveBlackStatus(responseJsonResultModel);
                        // The REGISTER action is logged for every response handled here when
                        // ChannelManager.isGuangdiantong() is true; this handler does not check
                        // whether the user is newly registered.
                        if (ChannelManager.isGuangdiantong()) {
                            GDTAction.logAction("REGISTER");
                        }
                        // The TLS signature is stored before ImManager.login is called with the
                        // same user id.
                        UserSession.saveTlsSig(userId, responseJsonResultModel.getData().getTlsSig());
                        ImManager.login(userId);
                        UserSession.saveYoungOpen(responseJsonResultModel.getData().getYoungOpen());
                        // The auth and young types are refreshed only when reconnet is true. logon
                        // passes false, so its responses leave any values saved by login in place.
                        if (reconnet) {
                            UserSession.saveAuthType(userId, responseJsonResultModel.getData().getAuthType());
                            UserSession.saveYoungType(userId, responseJsonResultModel.getData().getYoungType());
                        }
                        // The whole response data is stored as JSON under the user_logon_info key.
                        // Its data-version list then goes to StaticConfigRepository, and the
                        // channel-room values go to UserPrefs.
                        UserSession.saveValue("user_logon_info", JsonUtil.toJson(responseJsonResultModel.getData()));
                        StaticConfigRepository.updateDataVersions(responseJsonResultModel.getData().getDataVersionsList());
                        UserPrefs.setChannelRoomTips(responseJsonResultModel.getData().getChannelRoomTips());
                        UserPrefs.setChannelRoom(responseJsonResultModel.getData().getChannelRoom());
                        return Observable.just(responseJsonResultModel);
                    }
                });
    }
    /**
     * Stores the blacklist flag only when the response carries data; null data leaves the saved
     * flag unchanged.
     */
    private void saveBlackStatus(JsonResultModel<UserProto.LoginResultEntity> response) {
        UserProto.LoginResultEntity loginResultEntity = response.getData();
        if (loginResultEntity != null) {
            UserSession.saveIsBlack(loginResultEntity.getIsBlack());
        }
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse2>> fetchUserInfo() {
        // The user id field is set to the empty string instead of a session value, and the reply
        // is decoded as UserInfoResponse2.
        ActionProto.UserInfoRequest.Builder builder = ActionProto.UserInfoRequest.newBuilder();
        builder.setUserId("");
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<Object>> sendSmsCode(String phone, int type, boolean flag) {
        // Delegates to the owned ServiceModel, so it must not be called after onDestroy has set
        // that field to null.
        return serviceModel.sendSmsCode(phone, type, flag);
    }
}
