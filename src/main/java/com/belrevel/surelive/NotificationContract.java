/*
 * Declares a notification screen. The model lists, deletes, cleans and views notifications through
 * request-typed calls, and the view shows the list, errors and deletions.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class NotificationContract {

    public interface View2 extends BaseView {


        /**
         * Failure and success both get an untyped Object. Implementations must cast to use any
         * field of it.
         */
        void showNotificationsError(Object data);

        void onNotificationDeleted(Object data);

        /**
         * Takes the same typed payload that fetchNotifications wraps.
         */
        void showNotifications(NotificationEntity.NotificationListResult data);

    }


    /**
     * Each call takes its own NotificationCmdProto message type, so none of them can be passed to
     * another call.
     */
    public interface Model extends BaseModel {
        Observable<JsonResultModel<Object>> deleteNotification(NotificationCmdProto.DelNotificationRequest request);

        /**
         * The only call here whose envelope has a typed payload. The submit calls return Object.
         */
        Observable<JsonResultModel<NotificationEntity.NotificationListResult>> fetchNotifications(NotificationCmdProto.ListNotificationRequest request);

        /**
         * As with deleteNotification and viewNotification, only the envelope's success or failure
         * carries meaning here.
         */
        Observable<JsonResultModel<Object>> cleanNotifications(NotificationCmdProto.CleanNotificationRequest request);

        Observable<JsonResultModel<Object>> viewNotification(NotificationCmdProto.ViewNotificationRequest request);

    }
}
