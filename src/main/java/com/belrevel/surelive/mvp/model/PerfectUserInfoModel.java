/*
 * Sends the profile-completion data (nickname, sex, birthday, and either an avatar index or the
 * logo flag) as one PerfectInfoRequest through the inherited request.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.PerfectUserInfoContract;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class PerfectUserInfoModel extends BaseModel implements PerfectUserInfoContract.Model {

    @Override
    public Observable<JsonResultModel<Object>> submitPerfectInfo(String userId, int sex,
                                                                  String birthday, int headUrl) {
        // The userId argument is normalized by StringUtils and sent as the nickname field.
        ActionProto.PerfectInfoRequest.Builder builder = ActionProto.PerfectInfoRequest.newBuilder()
                .setNickName(StringUtils.normalize(userId))
                .setSex(sex)
                .setBirthday(birthday);
        // Exactly one of the two fields is set. A headUrl of -1 sends setLogo(true) with no head
        // URL, while any other value, such as 3, is sent as the string "3" in HeadUrl.
        if (headUrl != -1) {
            builder.setHeadUrl(String.valueOf(headUrl));
        } else {
            builder.setLogo(true);
        }
        return request(builder.build());
    }
}
