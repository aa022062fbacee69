/*
 * Looks up user configuration with a single pass-through: the caller-built user level request goes
 * straight to the inherited request call, and the result is declared as UserInfo3 data.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.StaticConfigContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class LevelDescriptionModel extends BaseModel implements StaticConfigContract.StaticConfigModel{
    /**
     * 获取用户配置
     */
    @Override
    public Observable<JsonResultModel<UserProto.UserInfo3>> getUserConfig(ActionProto.UserLevelRequest request) {
        return request(request);
    }
}
