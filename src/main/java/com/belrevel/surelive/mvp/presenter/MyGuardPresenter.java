/*
 * Lists the users the viewer guards, enters one of their rooms, and forwards pay orders to a
 * PayPresenter built around the same view. Room entry uses the EnterRoomModel singleton and turns
 * the locked-room error codes into a password prompt instead of the default error handling.
 * onDestroy tears down the inner PayPresenter before its own teardown, so the pay flow owned here
 * ends with this presenter.
 */
package com.belrevel.surelive.mvp.presenter;

import android.app.Activity;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.MyGuardContract;
import com.belrevel.surelive.mvp.model.GuardianModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.presenter.common.PayPresenter;

/** The users the viewer guards: the list, entering their rooms, paying for a guard upgrade. */
public class MyGuardPresenter extends BasePresenter<GuardianModel, MyGuardContract.View2> {

    /**
     * Owned by this presenter: created in the constructor and destroyed in onDestroy.
     */
    private final PayPresenter payPresenter;

    public MyGuardPresenter(MyGuardContract.View2 view) {
        super(new GuardianModel(), view);
        payPresenter = new PayPresenter(view);
    }

    public void getGuardList() {
        model.fetchMyGuards()
                .compose(RxSchedulers.<JsonResultModel<GuardProto.InGuards>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<GuardProto.InGuards>>() {
                    @Override
                    public void onResult(JsonResultModel<GuardProto.InGuards> result) {
                        if (view == null) {
                            return;
                        }
                        // Null data and an empty list both end in showEmptyGuards, so
                        // showGuardList never receives an empty list.
                        if (result.getData() == null || result.getData().getListCount() == 0) {
                            view.showEmptyGuards();
                        } else {
                            view.showGuardList(result.getData().getListList());
                        }
                    }
                });
    }

    public void enterRoom(String roomId, String password) {
        EnterRoomModel.getInstance().enterRoom(roomId, password)
                .compose(RxSchedulers.<JsonResultModel<RoomProto.RoomEnterResponse>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> result) {
                        if (view != null) {
                            view.onRoomEntered(result.getData());
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // -15 / 15: the room is locked and no or a wrong password was given
                        if ((code == -15 || code == 15) && view != null) {
                            view.askRoomPassword(roomId);
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }

    public void createPayOrder(Activity activity, PayOrderParam param) {
        // Delegates entirely; results reach the view that was passed to PayPresenter's
        // constructor.
        payPresenter.pay(activity, param);
    }

    @Override
    public void onDestroy() {
        // The inner presenter is destroyed first, then super.onDestroy(), so both are torn down by
        // the one call.
        payPresenter.onDestroy();
        super.onDestroy();
    }
}
