/*
 * Handles actions from a chat or group settings screen: reporting a user or a room, two kinds of
 * ban, deleting a room avatar, checking OfficialModel.isOfficialAndPatrol, and leaving a group.
 * Each server call goes through the model with RxSchedulers.applySchedulers. banUser and
 * deleteAvatar also show loading and register their subscription through addDisposable as soon as
 * it starts. Leaving a group runs in a fixed order: an IM member-change message is sent, then the
 * server leave request is made, then the local conversation and its messages are deleted, and only
 * then is the view told.
 */
package com.belrevel.surelive.mvp.presenter;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.GroupMessageUtil;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.MessageSendCallback;
import com.belrevel.surelive.ChatSettingContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.app.chat.model.GroupMemberChangeMessage;
import com.belrevel.surelive.mvp.model.ChatSettingModel;
import com.belrevel.surelive.mvp.model.OfficialModel;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ChatSettingPresenter extends BasePresenter<ChatSettingContract.Model, ChatSettingContract.View2> {

    public ChatSettingPresenter(ChatSettingContract.View2 view) {
        super(new ChatSettingModel(), view);
    }

    /**
     * User reports go through reportUser and content reports through reportGroup. Both
     * show the same toast and then call onReportSent, without checking isSuccess().
     */
    public void reportUser(String targetId, int reportType, int reasonId) {
        mModel.reportUser(targetId, reportType, reasonId).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                ToastUtil.show("\u4e3e\u62a5\u6210\u529f\uff01");
                mView.onReportSent();
            }
        });
    }

    public void reportContent(String roomId, int reportType, int reasonId) {
        mModel.reportGroup(roomId, reportType, reasonId).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                ToastUtil.show("\u4e3e\u62a5\u6210\u529f\uff01");
                mView.onReportSent();
            }
        });
    }

    /**
     * banned is sent to the model unchanged and also chooses which of two fixed success toasts is
     * shown. When isSuccess() is false nothing is shown, and the view is never notified in either
     * case.
     */
    public void banUser(String roomId, final boolean banned) {
        mModel.banUser(roomId, banned).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mView.showLoading();
                addDisposable(disposable);
            }
        }).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                if (objectJsonResultModel.isSuccess()) {
                    ToastUtil.show(banned ? "\u6c38\u4e45\u5c01\u7981\u6210\u529f" : "\u5c01\u798124\u5c0f\u65f6\u6210\u529f");
                }
            }
        });
    }

    public void deleteAvatar(String roomId) {
        // The model call used here is requestRoomClose with the room id. A fixed toast is shown
        // only when the reply reports success.
        mModel.requestRoomClose(roomId).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mView.showLoading();
                addDisposable(disposable);
            }
        }).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                if (objectJsonResultModel.isSuccess()) {
                    ToastUtil.show("\u5220\u9664\u5934\u50cf\u6210\u529f");
                }
            }
        });
    }

    public void loadOfficialState() {
        // Uses the static OfficialModel call rather than mModel, together with a SimpleObserver.
        // The Boolean result is forwarded as it is if the view is still attached.
        OfficialModel.isOfficialAndPatrol().compose(RxSchedulers.<Boolean>applySchedulers()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onResult(Boolean officialState) {
                if (mView != null) {
                    mView.showOfficialState(officialState);
                }
            }
        });
    }

    /**
     * 退出圈子
     *
     * @param id
     * @param name
     */
    public void quitGroup(final String id, String name) {
        // The leave message is built from name through UserConvert.getLeaveGroupMessage before
        // anything is sent.
        final GroupMemberChangeMessage message = new GroupMemberChangeMessage(UserConvert.getLeaveGroupMessage(name));
        GroupMessageUtil.sendGroupMemberChangeWithCallback(id, message, new MessageSendCallback() {
            @Override
            public void onSuccess(TIMMessage data) {
                // onSuccess forwards to onSendSuccess, so both success callbacks lead to the same
                // leave request.
                onSendSuccess(data);
            }

            @Override
            public void onSendSuccess(TIMMessage message) {
                // leaveGroup is only issued from this send-success path, so in this code the
                // server leave never happens unless the IM message send has reported success. id
                // is final so these nested callbacks can use it.
                mModel.leaveGroup(id).compose(RxSchedulers.<JsonResultModel<Object>>applySchedulers())
                        .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                            @Override
                            public void onResult(JsonResultModel<Object> objectJsonResultModel) {
                                // A failed local delete is only logged, and onGroupLeft(id) is
                                // still called.
                                if (!TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.Group, id)) {
                                    Logger.warn("deleteConversation failed");
                                }
                                // The reply arrives after two asynchronous steps, so the view may
                                // have been detached by then.
                                if (mView != null) {
                                    mView.onGroupLeft(id);
                                }
                            }
                        });
            }
        });
    }
}
