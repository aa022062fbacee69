/*
 * Moment feed contract: View2 shows moments and user info and receives like and unlike updates as
 * a moment id with a like count. Model adds comments and deletes moments, each answered with an
 * untyped JsonResultModel.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;

import io.reactivex.Observable;

import java.util.List;

public class MomentContract {

    public interface View2 extends IView {
        void showMoments(List<SquareMomentEntity> moments);

        void showUserInfo(UserProto.UserInfoResponse2 data);

        void onLikeChanged(String momentId, int likeCount);

        void onUnlikeChanged(String momentId, int likeCount);
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<Object>> addComment(MomentProto.AddCommentRequest request);

        Observable<JsonResultModel<Object>> deleteMoment(MomentProto.MomentIdRequest request);
    }


}
