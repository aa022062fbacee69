/*
 * MVP contract for signing with a guild. The model loads anchor records by a sort value, fetches
 * the current sign info and sends a sign request for a room with a status; the view shows the
 * list, a family value and sign success.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class SignGuildContract {

    public interface View2 extends IView {
        void showAnchorList(boolean show, List<AnchorInfoResponse.AnchorItem> list);

        void showFamily(int family);

        void onSignSuccess();
    }

    /**
     * Each request returns a JsonResultModel wrapper as an RxJava Observable.
     */
    public interface Model extends IModel {
        Observable<JsonResultModel<AnchorInfoResponse.AnchorListResult>> getSignGuildRecords(int sort);

        /**
         * The result body is untyped, so callers only see success or failure.
         */
        Observable<JsonResultModel<Object>> signGuild(String roomId, int status);

        Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> getSignGuildInfo();
    }


}
