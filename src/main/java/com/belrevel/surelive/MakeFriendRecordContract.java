/*
 * Declares the view and model of a sign-in and conversation screen. The model fetches a page of
 * row conversations keyed by lastId and submits a sign-in. The view shows the sign-in outcome and
 * hides its loading state.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class MakeFriendRecordContract {

    public interface View2 extends BaseView {
        /**
         * Two booleans sit on either side of an int. Swapping the booleans still compiles.
         */
        void showSignInResult(boolean rankAlwaysLevel,int relation,boolean checkInOwner);
        void hideSignInLoading();
    }

    public interface Model extends BaseModel {
        /**
         * buyValue is a String while buyCount is an int. The two are not interchangeable.
         */
        Observable<JsonResultModel<UserProto.LatestConversationResult>> fetchLatestConversations(String userId,String lastId, int row);
        /**
         * Emits an envelope with no typed payload, so success is read from the envelope alone.
         */
        Observable<JsonResultModel<Object>> submitSignIn(String userId);
    }
}
