/*
 * Serves a user's profile feed. loadUserDynamic fetches the user's info and loadMomentList pages
 * their moments by cursor. likeMoment and unlikeMoment toggle a like and report the moment id and
 * list position back. recordMomentView fires a detail request whose result is discarded. The
 * presenter is built with only the view and owns a MyModel and a UserInfoModel, which it releases
 * in onDestroy. recordMomentView uses the MomentModel singleton instead. The moment, like and
 * unlike requests run on io, register with addDisposable at subscription and deliver on the main
 * thread.
 */
package com.belrevel.surelive.mvp.presenter;

import android.text.TextUtils;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.MomentContract;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.MomentModel;
import com.belrevel.surelive.mvp.model.MyModel;
import com.belrevel.surelive.mvp.model.UserInfoModel;
import com.belrevel.surelive.mvp.model.entity.moment.SquareMomentEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserDynamicPresenter extends BasePresenter<MomentContract.Model, MomentContract.View2> {
    /**
     * Owned by this presenter. onDestroy releases both models and clears the fields.
     */
    private UserInfoModel userInfoModel = new UserInfoModel();
    private MyModel myModel = new MyModel();

    public UserDynamicPresenter(MomentContract.View2 view) {
        super(view);
    }

    public void loadUserDynamic(String uid) {
        // An empty uid returns before any request, so the view gets no callback at all.
        if (StringUtils.isEmpty(uid)) {
            return;
        }
        myModel.queryUserStatus(uid)
                .compose(RxSchedulers.<JsonResultModel<UserProto.UserInfoResponse2>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse2>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse2> model) {
                        if (view == null) return;

                        UserProto.UserInfoResponse2 user = model.getData();
                        view.showUserInfo(user);
                    }
                });
    }

    public void loadMomentList(final String uid, final String cursor) {
        if (StringUtils.isEmpty(uid)) {
            return;
        }
        // An empty cursor marks the first page, and only then does the result also hide the
        // loading indicator. Later pages only append through showMoments.
        userInfoModel.fetchUserMoments(uid, cursor)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<SquareMomentEntity>>() {
                    @Override
                    public void onResult(List<SquareMomentEntity> list) {
                        if (StringUtils.isEmpty(cursor)) {
                            view.hideLoading();
                        }
                        view.showMoments(list);
                    }
                });
    }

    public void likeMoment(final String momentId, final int position) {
        // The request carries only the moment id.
        MomentProto.MomentIdRequest.Builder builder = MomentProto.MomentIdRequest.newBuilder();
        builder.setMomentId(momentId);
        userInfoModel.likeMoment(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) {
                        // position is passed back untouched so the view can locate the item. A
                        // response not marked successful is raised as a ServerException with its
                        // state instead.
                        if (jsonResultModel.isSuccess()) {
                            view.onLikeChanged(momentId, position);
                        } else {
                            throw new ServerException(jsonResultModel.getState());
                        }
                    }
                });
    }

    public void unlikeMoment(final String momentId, final int position) {
        // The unlike request is built as an AddCommentRequest carrying only the moment id, the
        // type unlikeMoment is given here.
        MomentProto.AddCommentRequest.Builder builder = MomentProto.AddCommentRequest.newBuilder();
        builder.setMomentId(momentId);
        userInfoModel.unlikeMoment(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) {
                        if (jsonResultModel.isSuccess()) {
                            view.onUnlikeChanged(momentId, position);
                        } else {
                            throw new ServerException(jsonResultModel.getState());
                        }
                    }
                });
    }

    public void recordMomentView(String momentId) {
        // Empty ids are ignored.
        if (TextUtils.isEmpty(momentId)) {
            return;
        }
        MomentModel.getInstance()
                .fetchMomentDetail(momentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Each owned model gets its onDestroy and its field is cleared before the base class tears
        // down. The null checks let a repeat call skip models already released.
        if (myModel != null) {
            myModel.onDestroy();
            myModel = null;
        }
        if (userInfoModel != null) {
            userInfoModel.onDestroy();
            userInfoModel = null;
        }
        super.onDestroy();
    }
}
