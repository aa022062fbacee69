/*
 * Sends the entered code as a SetInvitationCodeRequest and, on success, tells the view through
 * onInviteCodeSubmitted. Errors get only BaseObserver2's own handling, so this presenter calls no
 * view method for a refused code.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.InviteCodeContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.mvp.model.base.BaseModel;

/** Sends the inviter's code; the server refuses a code that names no other user. */
public class InviteCodePresenter extends BasePresenter<BaseModel, InviteCodeContract.InviteCodeView> {

    public InviteCodePresenter(InviteCodeContract.InviteCodeView view) {
        super(new BaseModel(), view);
    }

    /**
     * The code is sent as given; the response body is typed Object and never read.
     */
    public void submitInviteCode(String code) {
        model.<Object>request(ActionProto.SetInvitationCodeRequest.newBuilder().setCode(code).build())
                .compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        // The callback is dropped when the view has been detached before the
                        // answer arrives.
                        if (view != null) {
                            view.onInviteCodeSubmitted();
                        }
                    }
                });
    }
}
