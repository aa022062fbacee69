package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class UserActionContract {

    public interface View2 extends IView {
        void onFollowChanged(boolean flag);

        /**
         * err is a boxed Integer and may be null, so check it before unboxing.
         */
        void onRelationChanged(boolean succ, Integer err);

        void onBlockChanged(boolean flag);
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<Object>> followUser(String userId);

        /**
         * pos and follow are sent together with the user id in one request.
         */
        Observable<JsonResultModel<Object>> updateRelation(String userId, int pos, boolean follow);

        Observable<JsonResultModel<Object>> reportUser(String userId, String code);

        Observable<JsonResultModel<Object>> sendAction(String userId, String code, String msg);
    }


}
