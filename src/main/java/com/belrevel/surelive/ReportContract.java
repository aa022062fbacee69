package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class ReportContract {

    public interface ReportView extends BaseView {


        /**
         * Failure and success both get an untyped Object. Implementations must cast to use any
         * field of it.
         */
        void showReportFailure(Object data);

        void showReportSuccess(Object data);

        void showReportResult(NotificationProto.NotificationListResult data);

    }


    /**
     * Each call takes its own NotificationCmdProto message type, so none of them can be passed to
     * another call.
     */
    public interface ReportModel extends BaseModel {
        Observable<JsonResultModel<Object>> submitReportReason(NotificationCmdProto.ReportReason reportReason);

        /**
         * The only call here whose envelope has a typed payload. The submit calls return Object.
         */
        Observable<JsonResultModel<NotificationProto.NotificationListResult>> fetchReportResult(NotificationCmdProto.ReportResultRequest reportResultRequest);

        Observable<JsonResultModel<Object>> submitReportAppeal(NotificationCmdProto.ReportAppeal orEmpty);

        Observable<JsonResultModel<Object>> submitReportDetail(NotificationCmdProto.ReportDetail reportDetail);

    }
}
