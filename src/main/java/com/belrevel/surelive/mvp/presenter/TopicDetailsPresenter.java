/*
 * Supports the topic details screen: it loads a topic's moments, enters a room from the screen and
 * reads a follow state. loadTopicDetail and enterRoom run their request on the io scheduler and
 * register the subscription with addDisposable as soon as it starts, so BasePresenter can dispose
 * it. Both deliver results on the main thread. loadFollowState subscribes with a SimpleObserver
 * and sets no schedulers of its own.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.TopicDetailsContract;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.MajiabaoSwitch;
import com.belrevel.surelive.ReportUtil;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.mvp.model.MomentModel;
import com.belrevel.surelive.mvp.model.TopicModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * TopicModel is the declared model, but the requests below go through MomentModel, EnterRoomModel
 * and MajiabaoSwitch directly.
 */
public class TopicDetailsPresenter extends BasePresenter<TopicDetailsContract.Model, TopicDetailsContract.View2> {

    public TopicDetailsPresenter(TopicDetailsContract.View2 view) {
        super(new TopicModel(), view);
    }

    public void loadTopicDetail(String topicId) {
        MomentModel.getInstance()
                .fetchTopicMoments(topicId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<MomentResultProto.TopicDetailsInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<MomentResultProto.TopicDetailsInfo> jsonResultModel) {
                        // A response that arrives but is not marked successful is raised as a
                        // ServerException carrying its state, instead of being passed to
                        // showTopicDetail.
                        if(jsonResultModel.isSuccess()) {
                            view.showTopicDetail(jsonResultModel.getData());
                        } else {
                            throw new ServerException(jsonResultModel.getState());
                        }
                    }
        });
    }

    /**
     * roomId, type and source are final because the error handler passes them to
     * showPasswordDialog. roomPwd is used only for this attempt.
     */
    public void enterRoom(final String roomId, String roomPwd, final int type, final int source) {

        EnterRoomModel.getInstance()
                .enterRoom(roomId, roomPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> jsonResultModel) {
                        // The entry is reported with the caller's type and the room type from the
                        // response. After that, loading is closed and the view receives the
                        // response data.
                        ReportUtil.reportEnterRoom(type,jsonResultModel.getData().getRoomType());
                        view.dismissLoading();
                        view.onEnterRoomSuccess(jsonResultModel.getData());
                    }

                    @Override
                    public void handleErrorCode(int errCode, String errMsg) {
                        // Loading is dismissed first on every error, so neither branch leaves it
                        // showing.
                        view.dismissLoading();
                        // Codes -15 and 15 both open the password dialog with the same roomId,
                        // type and source and skip the inherited handling. Any other code goes to
                        // BaseObserver2.
                        if (errCode == -15 || errCode == 15) {
                            //出现了密码输入框
                            view.showPasswordDialog(roomId, type, source);
                        } else {
                            super.handleErrorCode(errCode, errMsg);
                        }
                    }
                });
    }

    public void loadFollowState(){

        // An error from the check is shown as false, so the view always ends up with a boolean.
        MajiabaoSwitch.checkPermission()
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean followState) {
                        view.showFollowState(followState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFollowState(false);
                    }
                });
    }
}
