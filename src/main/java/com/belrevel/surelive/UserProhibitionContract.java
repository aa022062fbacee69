/*
 * Declares the view and model for listing prohibited users. The model takes IM messages and
 * returns an Observable of ProhibitionListResult, and the view shows a list of UserProto.UserBase
 * entries.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMMessage;
import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class UserProhibitionContract {

    public interface View2 extends IView {
        void showProhibitedUsers(List<UserProto.UserBase> data);
    }

    public interface Model extends IModel {
        /**
         * Takes IM messages but returns a ProhibitionListResult; the view receives UserBase lists.
         */
        Observable<JsonResultModel<UserProto.ProhibitionListResult>> fetchProhibitionList(List<TIMMessage> list);
    }


}
