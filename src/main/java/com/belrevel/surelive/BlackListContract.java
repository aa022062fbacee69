/*
 * Pairs one model call, which takes a type, a lastId cursor and a size, with the view callback
 * that receives the users it returns along with a refresh flag.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class BlackListContract {

    public interface Model extends IModel{
        /**
         * Two int parameters sit on either side of lastId; swapping type and size still
         * compiles.
         */
        Observable<JsonResultModel<UserProto.UserList>> fetchBlackList(int type, String lastId, int size);
    }

    public interface View2 extends IView{

        void showBlackList(boolean refresh, List<UserProto.UserBase> users);
    }

}
