/*
 * Enters a room through the model; when the server answers with error code -15 it shows a password
 * dialog and repeats the same request with the typed password, and this repeats until entry
 * succeeds or a different error arrives. Success hands the enter response to the view, and any
 * other error finishes the view's activity before the base error handling runs.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RoomPasswordDialog;
import com.belrevel.surelive.WebBridgeContract;
import com.belrevel.surelive.mvp.model.WebBridgeModel;

public class WebBridgePresenter extends BasePresenter<WebBridgeContract.Model, WebBridgeContract.View2> {
    public WebBridgePresenter(WebBridgeContract.View2 view) {
        super(new WebBridgeModel(), view);
    }

    public void sendRequest(String roomId, String password){
        mModel.enterRoom(roomId, password).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> model) {
                        // Responses can arrive after the view has been detached, so the result is
                        // dropped instead of being delivered.
                        if(mView==null){
                            return;
                        }
                        mView.onRoomEntered(model.getData());
                    }

                    @Override
                    public void handleErrorCode(int code, String messages) {
                        if(mView==null)return;
                        // -15: ask for the room password and retry
                        if(code==-15){
                            mView.hideLoading();
                            confirmPassword(roomId);
                        }else{
                            // The activity is finished before super.handleErrorCode, so the base
                            // handling runs while the screen is already closing.
                            mView.getActivity().finish();
                            super.handleErrorCode(code, messages);
                        }
                    }
                });
    }
    private void confirmPassword(final String did){
        new RoomPasswordDialog.Builder(mView.getActivity()).showDialog().withConfirmListener((pwd)->retryWithPassword(did,pwd));
    }
    /**
     * Goes back through sendRequest with the same room id, so a wrong password produces -15 again
     * and reopens the dialog.
     */
    private void retryWithPassword(String roomId,String password){
        sendRequest(roomId,password);
    }

}
