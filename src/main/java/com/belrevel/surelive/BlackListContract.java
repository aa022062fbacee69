package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class BlackListContract {

    public interface Model extends IModel{
        /**
         * Two int parameters sit on either side of the room id; swapping code and pageNumber still
         * compiles.
         */
        Observable<JsonResultModel<UserProto.UserList>> requestMemberList(int code, String roomId, int pageNumber);
    }

    public interface View2 extends IView{

        void showMemberList(boolean refresh, List<UserProto.UserBase> members);
    }

}
