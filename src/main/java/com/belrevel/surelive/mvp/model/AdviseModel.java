/*
 * Requests one page of the user's feedback posts from the server through BaseModel.request.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AdviseCmdProto;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

/** The user's feedback posts. */
public class AdviseModel extends BaseModel {

    public Observable<JsonResultModel<PostProto.PostList>> fetchPostList(int page, int size) {
        // The page argument goes into the request's start field unchanged.
        return request(AdviseCmdProto.AdviseListRequest.newBuilder().setStart(page).setSize(size).build());
    }
}
