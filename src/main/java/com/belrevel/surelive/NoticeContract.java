/*
 * Declares a notice view that shows a UserProto.UserInfoResponse, paired with a model that adds
 * nothing to BaseModel.
 */
package com.belrevel.surelive;

public class NoticeContract {

    public interface NoticeView extends BaseView {

        void showNotice(UserProto.UserInfoResponse userInfoResponse);

    }

    public interface NoticeModel extends BaseModel {
    }
}
