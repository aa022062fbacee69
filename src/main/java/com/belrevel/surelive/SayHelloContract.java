/*
 * Declares the say-hello MVP contract. The model fetches user info for a list of ids and a
 * createAt value; the view receives the unwrapped UserInfoResponse.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class SayHelloContract {

    public interface View2 extends BaseView {

        void showUserInfoList(UserProto.UserInfoResponse userInfoResponse);

    }

    public interface Model extends BaseModel {
        /**
         * A list of user ids plus a long value, returning one UserInfoResponse envelope.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfoList(List<String> userIds, long createAt);

    }
}
