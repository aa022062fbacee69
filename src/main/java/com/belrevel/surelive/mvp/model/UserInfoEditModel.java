/*
 * Sends profile edits for the current user. updateUserInfo and updateProfile copy values from a
 * string map keyed by field name into a request and send it through BaseModel.request.
 * fetchUserInfo sends a prepared request as is, and getUserDetail delegates to an owned MyModel
 * that onDestroy releases.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.download.SPDownloadUtil;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserInfoEditContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class UserInfoEditModel extends BaseModel implements UserInfoEditContract.Model {

    private MyModel myModel = new MyModel();

    @Override
    public Observable<JsonResultModel<Object>> updateUserInfo(int sex, Map<String, String> displayMap, boolean isNeedHeader, String photoIds) {
        ActionProto.PerfectInfoRequest.Builder builder = ActionProto.PerfectInfoRequest.newBuilder();
        // Nickname and slogan are passed through StringUtils.encodeText; birthday and position are
        // sent as stored in the map.
        builder.setNickName(StringUtils.encodeText(displayMap.get("nickname")));
        builder.setSex(sex);
        builder.setBirthday(displayMap.get("birthday"));
        String cityCodeNew = displayMap.get("cityCode");
        Logger.e("上传资料时"+cityCodeNew);
        // The city code, like the photo ids below, is set only when non-empty, so an empty value
        // leaves that request field unset.
        if(StringUtils.isNotEmpty(cityCodeNew))
            builder.setCityCode(cityCodeNew);
        builder.setLogo(isNeedHeader);
        // The edit time is saved locally while the request is being built, before any server
        // reply, so it is recorded even if the update later fails.
        if(isNeedHeader)
            SPDownloadUtil.getInstance().save("modify_head_icon_time",String.valueOf(System.currentTimeMillis()));

        if(StringUtils.isNotEmpty(photoIds)){
            builder.setPhotoIds(photoIds);
        }

        builder.setPosition(displayMap.get("position"));//位置 可能会为空
        builder.setSlogan(StringUtils.encodeText(displayMap.get("slogan")));
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse2>> fetchUserInfo(ActionProto.UserInfoRequest userInfoRequest) {
        return request(userInfoRequest);
    }

    @Override
    public Observable<JsonResultModel<Object>> updateProfile(Map<String, String> displayMap) {
        // All eleven profile fields are copied verbatim from displayMap under keys matching their
        // setter names, with no encoding.
        ActionProto.UpdateProfileRequest.Builder builder = ActionProto.UpdateProfileRequest.newBuilder();
        builder.setLocation(displayMap.get("location"));
        builder.setHeight(displayMap.get("height"));
        builder.setEducation(displayMap.get("education"));
        builder.setCareer(displayMap.get("career"));
        builder.setLivewith(displayMap.get("livewith"));
        builder.setCohabit(displayMap.get("cohabit"));
        builder.setTlocation(displayMap.get("tlocation"));
        builder.setTage(displayMap.get("tage"));
        builder.setTheight(displayMap.get("theight"));
        builder.setTeducation(displayMap.get("teducation"));
        builder.setTsalary(displayMap.get("tsalary"));
        return request(builder.build());
    }

    @Override
    public void onDestroy() {
        if (null != myModel) {
            myModel.onDestroy();
            myModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<UserProto.CpResult>> getUserDetail(String userId) {
        return myModel.getUserDetail(userId);
    }



}
