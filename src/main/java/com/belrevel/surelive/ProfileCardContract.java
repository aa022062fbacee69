package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class ProfileCardContract {

    public interface ProfileCardView extends BaseView {

        void showCardUser(UserProto.UserInfoResponse userInfoResponse);

    }

    public interface ProfileCardModel extends BaseModel {
        /**
         * A list of user ids plus a long value, returning one UserInfoResponse envelope.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchCardUsers(List<String> userIds, long createAt);

    }
}
