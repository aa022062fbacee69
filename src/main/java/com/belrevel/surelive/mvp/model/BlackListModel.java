/*
 * Turns one blacklist page query into a PageRequest and returns the Observable of users from the
 * request.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BlackListContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

/** One page of the user's blacklist: the users after lastId (all from the start when empty). */
public class BlackListModel extends BaseModel implements BlackListContract.Model {

    @Override
    public Observable<JsonResultModel<UserProto.UserList>> fetchBlackList(int type, String lastId, int size) {
        // Protobuf setters reject null, so lastId must not be null; to get the next page, pass the
        // id of the last user on the previous page.
        return request(ActionProto.PageRequest.newBuilder().setType(type).setLastId(lastId).setSize(size).build());
    }
}
