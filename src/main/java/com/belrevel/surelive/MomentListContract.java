/*
 * Declares the moment-feed contract: model queries emit lists of SquareMomentEntity directly,
 * while publish, like and delete emit JsonResultModel wrappers. The view has separate entry points
 * for showing, refreshing and appending moment lists, and its own loading, empty and retry states.
 */
package com.belrevel.surelive;

import android.os.Bundle;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;

import io.reactivex.Observable;

import java.util.List;

public class MomentListContract {

    public interface Model extends IModel{

        Observable<List<SquareMomentEntity>> requestMomentsByType(int squareTabType);

        Observable<List<SquareMomentEntity>> requestMomentsQuery(MomentProto.MomentQueryRequest req);

        Observable<List<SquareMomentEntity>> requestMomentsByUser(String userId);

        /**
         * The only request taking an Android Bundle, passed along with the user id and page
         * number.
         */
        Observable<List<SquareMomentEntity>> requestMomentsPage(String userId, int pageNumber, int i, Bundle args);

        /**
         * Emits a comment list on success, the same type that showMomentPublished accepts.
         */
        Observable<JsonResultModel<CommentResultProto.CommentList>> requestMomentPublish(String userId, int i, String content, String s, int i1, String s1);

        Observable<JsonResultModel<Object>> requestMomentLike(String momentId);

        Observable<JsonResultModel<Object>> requestMomentDelete(String momentId);
    }

    public interface View2 extends IView{

        void showMoments(List<SquareMomentEntity> list);

        void showMomentsLoading();

        void showMomentsEmpty();

        void showMomentsRetry();

        void showMomentsRefresh(List<SquareMomentEntity> response);

        void showMomentFlag(Boolean aBoolean);

        void showMomentDetail(MomentResultProto.MomentItemResult detail);

        void showMomentPublished(CommentResultProto.CommentList commentList);

        void appendMoments(List<SquareMomentEntity> moments);
    }

}
