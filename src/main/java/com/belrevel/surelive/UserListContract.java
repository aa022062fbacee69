/*
 * Pairs a view that receives UserProto.UserBase entries with a parallel integer list, and a model
 * whose fetchData emits a RedEnvelopeResultProto.UserListResponse wrapped in JsonResultModel.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class UserListContract {
    public interface UserListView extends IView {
        /**
         * 显示用户列表
         */
        void showUserList(List<UserProto.UserBase> userList, List<Integer> list);

        /**
         * Separate from showUserList, so an implementation can end loading even when no list
         * arrives.
         */
        void onLoadFinished();
    }

    public interface UserListModel extends IModel {
        Observable<JsonResultModel<RedEnvelopeResultProto.UserListResponse>> fetchData();
    }
}
