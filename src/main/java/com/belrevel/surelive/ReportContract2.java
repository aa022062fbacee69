package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

public class ReportContract2 {

    /**
     * hideLoading is separate from both outcome callbacks.
     */
    public interface View2 extends IView {
        void onReportSuccess();

        void onReportError(String msg);

        void hideLoading();
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<Object>> submitReport(boolean flag, String roomId, String reason);
    }


}
