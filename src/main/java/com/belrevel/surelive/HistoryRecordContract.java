/*
 * An MVP contract whose Model fetches a month's records and the room config, and whose View2 shows
 * the record result with a status flag, a selection result with a string, and a list of strings.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public class HistoryRecordContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<AnchorInfoResponse.MonthlyRecordResult>> fetchMonthlyRecords(String month, int type, String roomId, String lastId);

        Observable<JsonResultModel<RoomProto.RoomDetailInfo>> fetchRoomConfig();
    }

    public interface View2 extends IView{

        void showSettingsInfo(boolean status, AnchorInfoResponse.MonthlyRecordResult result);

        void showSettingsResult(boolean isSelected, String str);

        /**
         * Declared as ArrayList rather than List, so passing a plain List, such as one from
         * Arrays.asList, does not compile.
         */
        void showSettingsList(ArrayList<String> list);
    }

}
