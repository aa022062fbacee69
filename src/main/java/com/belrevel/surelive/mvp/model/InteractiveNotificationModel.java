/*
 * Sends notification list, view, delete and clean commands. Each method takes a request the caller
 * has already built and passes it unchanged to the inherited request call, so the caller supplies
 * all field values. The methods differ only in the request type they accept and the result type
 * they declare: a list result for fetching, and an untyped Object result for the three commands
 * that change notifications.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.NotificationCmdProto;
import com.belrevel.surelive.NotificationEntity;
import com.belrevel.surelive.NotificationContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class InteractiveNotificationModel extends BaseModel implements NotificationContract.Model {
    @Override
    public Observable<JsonResultModel<NotificationEntity.NotificationListResult>> fetchNotifications(NotificationCmdProto.ListNotificationRequest request) {
        return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> viewNotification(NotificationCmdProto.ViewNotificationRequest request) {
    return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> deleteNotification(NotificationCmdProto.DelNotificationRequest request) {
       return request(request);
    }

    @Override
    public Observable<JsonResultModel<Object>> cleanNotifications(NotificationCmdProto.CleanNotificationRequest request) {
        return request(request);
    }
}
