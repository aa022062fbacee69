/*
 * Feeds the online-members square. loadOnlineMembers asks the model for members of the given type
 * and count and passes the list straight to the view. refreshOnline calls the online-count request
 * and reports completion through onInviteSuccess. Both use the RxSchedulers transformer and
 * override only onResult, so failures go to BaseObserver2's own handling.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.SquareOnlineContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.mvp.model.SquareOnlineModel;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVo;

import java.util.List;

public class SquareOnlinePresenter extends BasePresenter<SquareOnlineContract.Model, SquareOnlineContract.View> {
    public SquareOnlinePresenter(SquareOnlineContract.View view) {
        super(new SquareOnlineModel(), view);
    }

    public void loadOnlineMembers(int type, int count) {
        // The model emits a plain list rather than a JsonResultModel wrapper, so the observer gets
        // the members directly.
        model.getOnlineMembers(type, count)
                .compose(RxSchedulers.<List<MemberInfoVo>>applySchedulers())
                .subscribe(new BaseObserver2<List<MemberInfoVo>>() {
                    @Override
                    public void onResult(List<MemberInfoVo> memberInfoVos) {
                        view.showOnlineMembers(memberInfoVos);
                    }
                });
    }

    public void refreshOnline() {
        // The response body is ignored. Only success matters, and it reaches the view as
        // onInviteSuccess.
        model.getOnlineCount()
                .compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        view.onInviteSuccess();
                    }
                });
    }
}
