/*
 * Loads user profiles for friend or followed ids and enters a live room for a chosen user. In both
 * loading paths an id list is fetched first and then turned into a second request for user
 * details, which the view receives as a UserInfoResponse. loadFollowingIds does this with two
 * separate subscriptions, while loadFollowUserInfo chains them with flatMap. enterRoom shows
 * loading when it is subscribed and hides it on both result and error.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.FollowContract;
import com.belrevel.surelive.mvp.model.FollowModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FollowPresenter extends BasePresenter<FollowContract.Model, FollowContract.View2> {

    public FollowPresenter(FollowContract.View2 view) {
        super(new FollowModel(), view);
    }

    public void loadFollowingIds(final int limit) {
        model.fetchFriendIds(limit)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserIdsData>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserIdsData> model) {
                        // Missing data gives an empty id list, and fetchUsersInfo is still called
                        // with it.
                        List<String> idList = model.getData() != null ? model.getData().getUserIdsList() : new ArrayList<>();
                        fetchUsersInfo(idList);
                    }
                });
    }

    public void fetchUsersInfo(List<String> idList) {
        // Used by loadFollowingIds and by callers that already have an id list. Only a successful
        // result is shown; any other result throws a ServerException from onResult that carries
        // the server state.
        model.fetchUserInfoList(idList, 23L)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> model) {
                        if (model.isSuccess()) {
                            view.showUserInfoList(model.getData());
                        } else {
                            throw new ServerException(model.getState());
                        }
                    }
                });
    }

    /**
     * 获取关注
     */
    public void loadFollowUserInfo() {
        model.fetchFollowIds()
                .flatMap(new Function<JsonResultModel<RoomProto.FollowUserIdsResult>, ObservableSource<JsonResultModel<UserProto.UserInfoResponse>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<UserProto.UserInfoResponse>> apply(JsonResultModel<RoomProto.FollowUserIdsResult> resultModel) throws Exception {
                        if (resultModel.isSuccess()) {
                            List<String> userIdsList = resultModel.getData().getUserIdsList();
                            // This path passes 134217751L, where fetchUsersInfo passes 23L with
                            // its ids.
                            return model.fetchUserInfoList(userIdsList, 134217751L);
                        } else {
                            return Observable.error(new ServerException(resultModel.getState()));
                        }
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> model) {
                        if (model.isSuccess()) {
                            view.showUserInfoList(model.getData());
                        } else {
                            throw new ServerException(model.getState());
                        }
                    }
                });
    }

    public void enterRoom(final String userId, String rid) {
        EnterRoomModel.getInstance().enterRoom(userId, rid)
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        view.showLoading();
                        addDisposable(d);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> resultModel) {
                        // On a result, loading is hidden before the room data goes to the view,
                        // and the response is not checked for success.
                        view.hideLoading();
                        view.onRoomEntered(resultModel.getData());
                    }

                    @Override
                    public void handleErrorCode(int errorCode, String msg) {
                        // If the view is already gone, error handling stops before loading is
                        // touched.
                        if (view == null) {
                            return;
                        }
                        // Loading is hidden for every code; code -15 also gives the view the failed
                        // user's id. Other codes go to the default handling.
                        view.hideLoading();
                        if (errorCode == -15) {
                            // 进入房间失败
                            view.onEnterRoomFailed(userId);
                        } else {
                            super.handleErrorCode(errorCode, msg);
                        }
                    }
                });
    }
}
