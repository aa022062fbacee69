/*
 * Pages, marks and deletes interaction notifications by building protobuf requests and sending
 * them through the model. Listing and deletion report back to the view while mView is non-null.
 * Both marking paths share the private view method, which sends the request and ignores the reply.
 * A list error goes to the default handling first and is then reported to the view with the server
 * message.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.NotificationCmdProto;
import com.belrevel.surelive.NotificationEntity;
import com.belrevel.surelive.NotificationContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.mvp.model.InteractiveNotificationModel;

/** Interaction notifications of one type (comments or likes): pages, read marks, deletion. */
public class NotificationPresenter extends BasePresenter<NotificationContract.Model, NotificationContract.View2> {

    public NotificationPresenter(NotificationContract.View2 view) {
        super(new InteractiveNotificationModel(), view);
    }

    /** Up to size notifications older than lastId; an empty lastId asks for the newest. */
    public void getNotificationList(String lastId, int size, int type) {
        // Protobuf builder setters reject null, so lastId must be a string; the next page is asked
        // for with the last id of the page already shown.
        mModel.fetchNotifications(NotificationCmdProto.ListNotificationRequest.newBuilder()
                .setLastId(lastId).setSize(size).setType(type).build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<NotificationEntity.NotificationListResult>>() {
                    @Override
                    public void onResult(JsonResultModel<NotificationEntity.NotificationListResult> result) {
                        if (mView != null) {
                            mView.showNotifications(result.getData());
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // Default handling runs first, then the view's error state is shown.
                        super.handleErrorCode(code, msg);
                        if (mView != null) {
                            mView.showNotificationsError(msg);
                        }
                    }
                });
    }

    /** Marks every notification of the type as seen. */
    public void loadData(int type) {
        // Only the type is set, so the request covers the whole type rather than one notification.
        view(NotificationCmdProto.ViewNotificationRequest.newBuilder().setType(type).build());
    }

    public void markRead(String id) {
        // Only the id is set, so just this notification is marked.
        view(NotificationCmdProto.ViewNotificationRequest.newBuilder().setId(id).build());
    }

    private void view(NotificationCmdProto.ViewNotificationRequest request) {
        mModel.viewNotification(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    // The reply carries nothing the view needs, so success does nothing and errors
                    // get BaseObserver2's default handling.
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                    }
                });
    }

    public void deleteNotification(String id) {
        mModel.deleteNotification(NotificationCmdProto.DelNotificationRequest.newBuilder().setId(id).build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        if (mView != null) {
                            // The view gets the server's result data, which may be null.
                            mView.onNotificationDeleted(result.getData());
                        }
                    }
                });
    }
}
