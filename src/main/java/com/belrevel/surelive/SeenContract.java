/*
 * Declares the badge MVP contract. fetchBadgeList emits the BadgeResult that the view's
 * showBadgeDetail takes. fetchBadgeDetail's untyped Object result has to be cast by the caller.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class SeenContract {

    public interface View2 extends BaseView{
        void showBadgeCount(int count);
        void showBadgeDetail(UserProto.BadgeResult badgeResult);
    }

    public interface Model extends BaseModel{
        /**
         * rankId and dayType are both ints, so swapping them compiles.
         */
        Observable<JsonResultModel<UserProto.BadgeResult>> fetchBadgeList(int rankId, int dayType);

        /**
         * Returns an untyped Object envelope, unlike fetchBadgeList.
         */
        Observable<JsonResultModel<Object>> fetchBadgeDetail(String userId);
    }
}
