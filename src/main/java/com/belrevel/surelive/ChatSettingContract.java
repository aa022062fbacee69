/*
 * Pairs a Model of server calls, each emitting a JsonResultModel with an untyped payload, with a
 * View2 of callbacks that a chat-settings screen implements.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Holds only the Model and View2 interfaces.
 */
public class ChatSettingContract {

    public interface Model extends IModel{
        Observable<JsonResultModel<Object>> leaveGroup(String groupId);

        /**
         * Has the same parameter list as reportGroup; the two ints are adjacent,
         * so swapping them still compiles.
         */
        Observable<JsonResultModel<Object>> reportUser(String targetId, int entrance, int reasonId);

        Observable<JsonResultModel<Object>> banUser(String targetId, boolean forever);

        Observable<JsonResultModel<Object>> requestRoomClose(String roomId);

        /**
         * type sits where reportUser has entrance, so the two report calls take their ints in the
         * same positions.
         */
        Observable<JsonResultModel<Object>> reportGroup(String groupId, int type, int reasonId);
    }

    public interface View2 extends IView{

        void onReportSent();

        void onGroupLeft(String groupId);

        void showOfficialState(boolean official);
    }

}
