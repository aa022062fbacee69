/*
 * Satisfies MomentContract.Model for adding a comment and deleting a moment; both methods return
 * null without calling BaseModel.request, so no request is sent and callers receive null instead
 * of an Observable.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.MomentContract;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class UserDynamicModel extends BaseModel implements MomentContract.Model {

    @Override
    public Observable<JsonResultModel<Object>> addComment(MomentProto.AddCommentRequest commentRequest) {
        return null;
    }

    @Override
    public Observable<JsonResultModel<Object>> deleteMoment(MomentProto.MomentIdRequest momentIdRequest) {
        return null;
    }
}
